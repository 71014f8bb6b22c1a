/*
 * Part of the stand-in for the OSP display library (org.opensourcephysics.displayejs), written for this
 * project: what the particles and arrows of a drawing panel share.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  /** Position and size in the panel's world units */
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled = true;
  public String style = "";
  public Color color = Color.BLUE;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
