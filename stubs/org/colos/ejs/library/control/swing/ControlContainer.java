/*
 * Part of the stand-in for the EJS runtime's Swing elements (org.colos.ejs.library.control.swing),
 * written for this project: what a frame and a panel share, a layout that holds their children.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

abstract class ControlContainer extends ControlElement {
  /** The container that the children go into */
  protected abstract Container getContainer();

  /** "border", "vbox", "hbox" or "grid:rows,columns,hgap,vgap" */
  @Override protected void set(String property, Object value) {
    if (!property.equals("layout")) { super.set(property, value); return; }
    Container container = getContainer();
    String layout = value.toString();
    if (layout.equals("vbox")) container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    else if (layout.equals("hbox")) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else if (layout.startsWith("grid:")) {
      String[] grid = layout.substring(5).split(",");
      container.setLayout(new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3])));
    }
    else container.setLayout(new BorderLayout());
  }

  /** A position such as "center" is BorderLayout's "Center"; other layouts pass it over */
  @Override protected void addChild(ControlElement child, String position) {
    getContainer().add((Component) child.getObject(), position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
  }
}
