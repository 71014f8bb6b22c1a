/*
 * Stand-in for the EJS runtime's Simulation (org.colos.ejs.library), written for this project from its
 * callers: the loop that steps the model and refreshes its view on the Swing event thread, and the
 * model's description pages.
 */
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private final Timer timer = new Timer(100, e -> tick());
  private int stepsPerDisplay = 1;
  private boolean autoplay, loopEnabled = true;
  private final List<Action> descriptionPages = new ArrayList<>();

  /** Where the EJS configuration lies: this stand-in reads none */
  public static void setPathToLibrary(String path) {}

  /** Whether the EJS editor runs the simulation: this stand-in has no editor */
  public void setUnderEjs(boolean underEjs) {}

  /** The code base of an applet: its resources are found through ResourceLoader's search paths */
  public void setCodebase(URL codebase) {}

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether reset() plays the simulation once done */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** One tick of the loop: the model's steps, then one refresh of the view */
  private void tick() {
    if (!loopEnabled) return;
    for (int i=0; i<stepsPerDisplay && isPlaying(); i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** No step runs until enableLoop() */
  public void disableLoop() { loopEnabled = false; }

  public void enableLoop() { loopEnabled = true; }

  /** Pauses, resets and initializes the model and the view, then plays if autoplay is set */
  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  /** Sets the view's texts in the current language: the base has none of its own */
  protected void setViewLocale() {}

  /** This stand-in knows no argument beyond those that a model's main reads */
  public void processArguments(String[] args) {}

  /** Prepares an applet's windows to leave its page: LauncherApplet.captureWindow keeps them in it */
  public void initEmersion() {}

  /** Adds a page of the model's description, shown in a window of this size */
  public void addDescriptionPage(String title, String file, int width, int height) {
    descriptionPages.add(new AbstractAction(title) {
      public void actionPerformed(ActionEvent event) {
        try {
          JEditorPane page = new JEditorPane(ResourceLoader.getResource(file));
          page.setEditable(false);
          JFrame window = new JFrame(title);
          window.add(new JScrollPane(page));
          window.setSize(width, height);
          window.setVisible(true);
        }
        catch (IOException exc) { throw new UncheckedIOException(file, exc); }
      }
    });
  }

  /** The actions that open the description pages */
  public List<Action> getDescriptionPages() { return descriptionPages; }
}
