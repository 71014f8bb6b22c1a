/*
 * Stand-in for the OSP display library's InteractiveParticle (org.opensourcephysics.displayejs), written
 * for this project from its callers: an ellipse of size sizex by sizey centred at (x,y).
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  /** Filled when the style is "FILLED_CIRCLE", else outlined */
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double left = panel.xToPix(x-sizex/2), top = panel.yToPix(y+sizey/2);
    Ellipse2D shape = new Ellipse2D.Double(left, top, panel.xToPix(x+sizex/2)-left, panel.yToPix(y-sizey/2)-top);
    g.setColor(color);
    if (style.equals("FILLED_CIRCLE")) g.fill(shape);
    else g.draw(shape);
  }
}
