/*
 * Stand-in for the EJS runtime's ControlPanel (org.colos.ejs.library.control.swing), written for this
 * project from its callers: a panel that holds other elements.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JPanel;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override public Object getObject() { return panel; }

  @Override protected Container getContainer() { return panel; }
}
