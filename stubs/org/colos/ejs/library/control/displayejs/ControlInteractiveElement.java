/*
 * Part of the stand-in for the EJS runtime's drawing elements (org.colos.ejs.library.control.displayejs),
 * written for this project: what a particle and an arrow share.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

abstract class ControlInteractiveElement<T extends InteractiveElement> extends ControlElement {
  protected final T element;

  protected ControlInteractiveElement(T element) { this.element = element; }

  @Override public Object getObject() { return element; }

  /** Positions and sizes are in the drawing panel's world units */
  @Override protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizex": element.sizex = toDouble(value); break;
      case "sizey": element.sizey = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "enabled": element.enabled = toBoolean(value); break;
      case "style": element.style = value.toString(); break;
      case "color": element.color = toColor(value); break;
      default: super.set(property, value);
    }
  }
}
