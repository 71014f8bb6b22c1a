/*
 * Stand-in for the EJS runtime's ControlButton (org.colos.ejs.library.control.swing), written for this
 * project from its callers: a button that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userDone());
  }

  @Override public Object getObject() { return button; }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      default: super.set(property, value);
    }
  }
}
