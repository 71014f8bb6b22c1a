/*
 * Stand-in for the EJS runtime's ControlDrawingPanel (org.colos.ejs.library.control.swing), written for
 * this project from its callers: a drawing panel with fixed limits whose arrows can be dragged, and
 * whose other clicks run its action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A left press picks the arrow whose head it grabs (the last such child if several do), and drags
 * move that head in world units. A left release with no arrow picked runs userDone. Each child is
 * added once and drawn by the panel.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlElement> children = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      private ControlArrow dragged;
      @Override public void mousePressed(MouseEvent event) {
        dragged = null;
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        for (ControlElement child : children) {
          if (child instanceof ControlArrow && ((ControlArrow) child).grabs(panel, event.getX(), event.getY())) dragged = (ControlArrow) child;
        }
      }
      @Override public void mouseDragged(MouseEvent event) {
        if (dragged!=null) dragged.dragTo(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
      }
      @Override public void mouseReleased(MouseEvent event) {
        if (dragged==null && SwingUtilities.isLeftMouseButton(event)) userDone();
        dragged = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override public Object getObject() { return panel; }

  /** The limits are always minimumX to maximumX and minimumY to maximumY: this stand-in does not autoscale */
  @Override protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": minimumX = toDouble(value); break;
      case "maximumX": maximumX = toDouble(value); break;
      case "minimumY": minimumY = toDouble(value); break;
      case "maximumY": maximumY = toDouble(value); break;
      case "square": panel.setSquareAspect(toBoolean(value)); return;
      default: super.set(property, value); return;
    }
    panel.setPreferredMinMax(minimumX, maximumX, minimumY, maximumY);
  }

  @Override protected void addChild(ControlElement child, String position) {
    if (children.contains(child)) return;
    children.add(child);
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  @Override protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
