/*
 * Stand-in for the OSP display library's DrawingPanel2D (org.opensourcephysics.drawing2d), written for
 * this project from its callers: a panel that draws its elements in world units, the limits filling it.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;
  private final List<InteractiveElement> elements = new ArrayList<>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  /** Whether one x unit is drawn as long as one y unit */
  public void setSquareAspect(boolean square) { this.square = square; }

  public void addDrawable(InteractiveElement element) { elements.add(element); }

  private double scaleX() {
    double scale = getWidth()/(xmax-xmin);
    return square ? Math.min(scale, getHeight()/(ymax-ymin)) : scale;
  }

  private double scaleY() {
    double scale = getHeight()/(ymax-ymin);
    return square ? Math.min(scale, getWidth()/(xmax-xmin)) : scale;
  }

  public double xToPix(double x) { return getWidth()/2.0+(x-(xmin+xmax)/2)*scaleX(); }

  public double yToPix(double y) { return getHeight()/2.0-(y-(ymin+ymax)/2)*scaleY(); }

  public double pixToX(int x) { return (xmin+xmax)/2+(x-getWidth()/2.0)/scaleX(); }

  public double pixToY(int y) { return (ymin+ymax)/2-(y-getHeight()/2.0)/scaleY(); }

  /** The box of the limits, then every visible element */
  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.GRAY);
    g.draw(new Rectangle2D.Double(xToPix(xmin), yToPix(ymax), xToPix(xmax)-xToPix(xmin), yToPix(ymin)-yToPix(ymax)));
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(this, g);
    }
    g.dispose();
  }
}
