/*
 * Stand-in for the EJS runtime's ControlFrame (org.colos.ejs.library.control.swing), written for this
 * project from its callers: a window of the view.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlContainer {
  private final JFrame frame;
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean visible = true, waitForReset, exit;

  /** Closing the frame runs its onExit action, then ends the program when exit is set */
  public ControlFrame() {
    GraphicsConfiguration screen = EjsControl.getDefaultScreen();
    frame = new JFrame(screen);
    if (screen!=null) frame.setLocation(screen.getBounds().getLocation());
    frame.setContentPane(content);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }

  @Override protected Container getContainer() { return content; }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "background": content.setBackground(toColor(value)); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "waitForReset": waitForReset = toBoolean(value); show(); break;
      case "exit": exit = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  /** The children are in: the frame may show */
  @Override protected void reset() {
    waitForReset = false;
    show();
  }

  /** Shown when visible, unless it waits for the view's reset or its contents were taken elsewhere */
  private void show() {
    frame.setVisible(visible && !waitForReset && frame.getContentPane()==content);
  }
}
