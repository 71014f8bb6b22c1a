/*
 * Stand-in for the EJS runtime's View (org.colos.ejs.library), written for this project from its
 * callers: what a simulation and its model ask of their view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Copies every view value into the model */
  void read();
  /** Copies the named view value into the model */
  void read(String name);
  /** Sends the model's values to the view */
  void propagateValues();
  void reset();
  void update();
  void initialize();
  ControlElement getElement(String name);
}
