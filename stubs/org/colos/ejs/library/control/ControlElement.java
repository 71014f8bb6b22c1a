/*
 * Stand-in for the EJS runtime's ControlElement (org.colos.ejs.library.control), written for this
 * project from its callers: a named element of a view, whose properties are constants or are bound to
 * the view's table of values.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String,String> bindings = new HashMap<>();
  private final Map<String,String> properties = new HashMap<>();

  /** The Swing or drawing object of this element */
  public abstract Object getObject();

  /** A value that names an entry of the view's table binds the property to it; any other is a constant */
  public ControlElement setProperty(String property, String value) {
    Object bound = control.getValue(value);
    if (bound!=null) bindings.put(property, value);
    else bindings.remove(property);
    set(property, bound!=null ? bound : value);
    return this;
  }

  /**
   * Gives the property its constant, a String, or its bound value. The base keeps the value (the
   * actions among them) and places the element in its parent.
   */
  protected void set(String property, Object value) {
    properties.put(property, value.toString());
    if (property.equals("parent") || property.equals("position")) {
      ControlElement parent = control.getElement(properties.get("parent"));
      if (parent!=null) parent.addChild(this, properties.get("position"));
    }
  }

  /** Places a child element at that position (null when none is given) */
  protected void addChild(ControlElement child, String position) {}

  /** The view's reset */
  protected void reset() {}

  /** Gives every bound property the table's value */
  protected void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) set(binding.getKey(), control.getValue(binding.getValue()));
  }

  /** The user changed a property: when it is bound, the table takes the value and its listeners run */
  protected void userSet(String property, Object value) {
    String name = bindings.get(property);
    if (name!=null) control.userSet(name, value);
  }

  /** After a change by the user: the element's action and drag action, then its second action */
  protected void userDone() {
    runAction("action");
    runAction("dragaction");
    runAction("_ejs_SecondAction_");
  }

  /** Runs the action string that this property holds, if any */
  protected void runAction(String property) {
    String action = properties.get(property);
    if (action!=null) control.invoke(action);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A colour by its name, such as "cyan", or its code, such as "#00FFFF" */
  protected static Color toColor(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (ReflectiveOperationException exc) { return Color.decode(value.toString()); }
  }
}
