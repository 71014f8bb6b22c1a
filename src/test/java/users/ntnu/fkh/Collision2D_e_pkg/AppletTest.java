/*
 * Runs the model as an applet in the host's frame and checks four things: the drawing panel sits
 * inside the applet while the standalone window stays hidden, the loop plays at once, the applet's
 * _initialize and _reset reach the model, and closing the frame stops the loop.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Test;

import applethost.AppletHost;

/** The applet, in the frame of the host example */
public class AppletTest extends GuiTest {
  @Test public void theAppletRunsTheSimulationInsideItsFrame() throws Exception {
    Collision2D_eApplet applet = new Collision2D_eApplet();
    JFrame frame = AppletHost.open(applet);
    // _model is protected in LauncherApplet, so reflection reads it.
    Field field = LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    model = (Collision2D_e) field.get(applet);
    view = model._view;
    waitFor(view.drawingPanel::isShowing);
    assertSame(applet, SwingUtilities.getAncestorOfClass(Applet.class, view.drawingPanel));
    assertFalse(view.frameBasic.isVisible());
    assertTrue(playing());
    onEdt(() -> view.slider_m1.setValue(1000));
    waitFor(() -> model.x1>-70);
    double[] x1 = new double[1];
    // Reading x1 in the same event-thread task keeps a timer tick from moving the disc before the
    // check.
    onEdt(() -> { applet._initialize(); x1[0] = model.x1; });
    assertEquals(-75, x1[0], 0);
    assertEquals(4, model.m1, 0);
    // _initialize kept m1 at 4, but reset brings back the starting mass and plays again.
    onEdt(applet::_reset);
    assertEquals(1, model.m1, 0);
    assertTrue(playing());
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(playing());
  }
}
