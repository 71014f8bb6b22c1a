/*
 * Stand-in for the EJS runtime's ControlArrow (org.colos.ejs.library.control.displayejs), written for
 * this project from its callers: an arrow of a drawing panel, whose head the user can drag.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Point2D;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlArrow extends ControlInteractiveElement<InteractiveArrow> {
  public ControlArrow() { super(new InteractiveArrow()); }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "scalex": element.scalex = toDouble(value); break;
      case "scaley": element.scaley = toDouble(value); break;
      default: super.set(property, value);
    }
  }

  /** Whether a press at this pixel takes the head of the arrow, which must be shown and enabled */
  public boolean grabs(DrawingPanel2D panel, int x, int y) {
    return element.visible && element.enabled && Point2D.distance(panel.xToPix(element.headX()), panel.yToPix(element.headY()), x, y)<8;
  }

  /** The user dragged the head to this point: the sizes follow, divided by the scales */
  public void dragTo(double x, double y) {
    element.sizex = (x-element.x)/element.scalex;
    element.sizey = (y-element.y)/element.scaley;
    userSet("sizex", element.sizex);
    userSet("sizey", element.sizey);
    userDone();
  }
}
