/*
 * Stand-in for the EJS runtime's EjsControl (org.colos.ejs.library.control), written for this project
 * from its callers: a view's table of named values, the elements bound to them, and the action strings
 * that the elements run.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final Map<String,Object> values = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /**
   * The starting view and the parent frame tell where a page puts the view. They are not used: the
   * applet here takes its window with LauncherApplet.captureWindow instead.
   */
  public EjsControl(Simulation simulation, String startingView, Frame parent) {
    this.simulation = simulation;
  }

  /** Windows open on this screen when it exists */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The screen that windows open on, or null for the usual one */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen>=0 && defaultScreen<screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public abstract void propagateValues();

  public abstract void read(String name);

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  /** The table's value of that name, or null when it has none */
  Object getValue(String name) { return values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Action strings such as "_model._onExit()" run on the target of that name */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The action runs when the user changes the named value */
  public void addListener(String name, String action) {
    listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(action);
  }

  /** While false, a change by the user runs no listener */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The code base of a Java Web Start launch: its resources are found through ResourceLoader */
  public void setUserCodebase(URL codebase) {}

  /** Initializes the model, so that the next update() sends its starting values */
  public void initialize() { simulation.getModel().initialize(); }

  /** Takes the model's values into the table, then into every element property bound to one */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Ends the elements' wait for the view's reset */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void updateAfterModelAction() { update(); }

  /** Reads the named value into the model */
  public void apply(String name) { read(name); }

  /** The user changed a bound value: the table takes it, then its listeners run */
  void userSet(String name, Object value) {
    values.put(name, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
  }

  /** Runs an action string: "method()" or "method(\"text\")", on the named target or on this control */
  void invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot<0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot+1, open).trim();
    String argument = action.substring(open+1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) target.getClass().getMethod(method).invoke(target);
      else target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length()-1));
    }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException(action, exc); }
  }

  /** Gives each drawing panel a popup menu with one entry for each description page */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        menu.removeAll();
        for (Action page : simulation.getDescriptionPages()) menu.add(page);
      }
      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}
      public void popupMenuCanceled(PopupMenuEvent event) {}
    });
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
    }
  }
}
