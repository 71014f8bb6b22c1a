/*
 * Stand-in for the EJS runtime's LauncherApplet (org.colos.ejs.library), written for this project from
 * its callers: the applet that runs a model inside a page, its window shown within the applet.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame that holds this applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Shows the contents of the model's named window inside this applet, and hides that window */
  public void captureWindow(AbstractModel model, String name) {
    JFrame window = (JFrame) model.getView().getElement(name).getObject();
    setContentPane(window.getContentPane());
    window.setContentPane(new JPanel());
    window.setVisible(false);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
