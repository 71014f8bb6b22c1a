package users.ntnu.fkh.Collision2D_e_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the window tests share: a model started as main starts it, and the Swing event thread */
abstract class GuiTest {
  Collision2D_e model;
  Collision2D_eView view;

  /** Returns once the loop has shown its first step, so that the pause button is enabled */
  void start() throws InterruptedException {
    // The model is built as main builds it, with no arguments, and opens its own window.
    model = new Collision2D_e(new String[0]);
    view = model._view;
    // Pause is enabled only after the first step, so the tests never press it while it is still
    // disabled.
    waitFor(view.pause::isEnabled);
  }

  boolean playing() { return model._simulation.isPlaying(); }

  @After public void close() throws Exception {
    // _onExit stops the timer, so no step of this model runs during the next test.
    if (model!=null) model._onExit();
    // Every window is disposed, so frame(title) in a later test cannot find this test's frames.
    onEdt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // The wait polls every 20 ms and fails after 5 seconds.
    long end = System.currentTimeMillis()+5000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis()<end);
      Thread.sleep(20);
    }
  }

  /** A left-button mouse event on the drawing panel, at the pixel of this world point */
  void mouse(int id, double x, double y) throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    // The world-to-pixel mapping is used only once the panel is on screen.
    waitFor(panel::isShowing);
    // A release carries no button in its modifiers, since the button is already up; a press or
    // drag holds BUTTON1_DOWN_MASK.
    int modifiers = id==MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, id, 0, modifiers, (int) Math.round(panel.xToPix(x)), (int) Math.round(panel.yToPix(y)), 1, false, MouseEvent.BUTTON1)));
  }

  /** The showing frame of this title, or null */
  static JFrame frame(String title) {
    for (Frame frame : Frame.getFrames()) {
      // Disposed frames of earlier tests are still listed by getFrames, so only showing ones
      // count.
      if (frame.isShowing() && frame.getTitle().equals(title)) return (JFrame) frame;
    }
    return null;
  }

  /**
   * Depth first, in component order: the first match is returned, or null when none is found.
   */
  static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T found = component instanceof Container ? find((Container) component, type) : null;
      if (found!=null) return found;
    }
    return null;
  }
}
