/*
 * Stand-in for the EJS runtime's ControlCheckBox (org.colos.ejs.library.control.swing), written for
 * this project from its callers: a check box bound to a boolean value.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> {
      userSet("variable", box.isSelected());
      userDone();
    });
  }

  @Override public Object getObject() { return box; }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "variable": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      default: super.set(property, value);
    }
  }
}
