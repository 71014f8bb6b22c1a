/*
 * Stand-in for the OSP display library's InteractiveArrow (org.opensourcephysics.displayejs), written
 * for this project from its callers: an arrow from (x,y) to (x+sizex*scalex, y+sizey*scaley).
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public double scalex = 1, scaley = 1;

  public double headX() { return x+sizex*scalex; }

  public double headY() { return y+sizey*scaley; }

  /** The style "SEGMENT" draws no head */
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(headX()), y1 = panel.yToPix(headY());
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (style.equals("SEGMENT") || (x0==x1 && y0==y1)) return;
    double angle = Math.atan2(y1-y0, x1-x0);
    Path2D head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1-10*Math.cos(angle-0.4), y1-10*Math.sin(angle-0.4));
    head.lineTo(x1-10*Math.cos(angle+0.4), y1-10*Math.sin(angle+0.4));
    head.closePath();
    g.fill(head);
  }
}
