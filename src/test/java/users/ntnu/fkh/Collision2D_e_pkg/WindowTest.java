/*
 * Runs the standalone window and checks its title, its size and its play, pause and reset buttons.
 * It also checks that closing the window pauses the loop and ends the program with status 0.
 * Further tests call update() directly on a model built without arguments to check that walls and
 * collisions keep the rules of motion.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.JFrame;

import org.junit.Test;

/** The standalone window and the model's rules of motion */
public class WindowTest extends GuiTest {
  @Test public void theWindowPlaysAndItsButtonsPausePlayAndReset() throws Exception {
    start();
    JFrame frame = (JFrame) view.frameBasic;
    waitFor(frame::isShowing);
    assertEquals("frameBasic", frame.getTitle());
    assertEquals(new Dimension(473, 360), frame.getSize());
    assertTrue(playing());
    // Waiting until both velocities have reversed makes the paused positions differ from the reset
    // ones.
    waitFor(() -> model.vx1<0 && model.vx2>0);
    onEdt(view.pause::doClick);
    assertFalse(playing());
    assertFalse(view.pause.isEnabled());
    assertTrue(view.play.isEnabled());
    double x1 = model.x1;
    Thread.sleep(200);
    assertEquals(x1, model.x1, 0);
    onEdt(view.reset::doClick);
    assertEquals(-75, model.x1, 0);
    assertEquals(75, model.x2, 0);
    assertEquals(80, model.vx1, 0);
    assertFalse(playing());
    onEdt(view.play::doClick);
    assertTrue(playing());
    waitFor(() -> model.x1>-75);
  }

  @Test public void closingTheWindowStopsTheLoopAndEndsTheProgram() throws Exception {
    start();
    JFrame frame = (JFrame) view.frameBasic;
    // checkExit throws, so System.exit becomes an exception that invokeAndWait wraps in
    // InvocationTargetException; the empty checkPermission lets the manager be removed afterwards.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit "+status); }
    });
    try {
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      fail("the program did not end");
    }
    catch (InvocationTargetException exit) { assertEquals("exit 0", exit.getCause().getMessage()); }
    finally { System.setSecurityManager(null); }
    assertFalse(playing());
  }

  @Test public void wallsReflectTheOvershootAndTheVelocity() {
    model = new Collision2D_e();
    model.x1 = 128;
    model.vx1 = 50;
    model.y2 = -80;
    model.vy2 = -10;
    model.update();
    // Reflecting the overshoot about 125 turns 128 into 122, and reflecting about -75 turns -80
    // into -70; each velocity changes sign.
    assertEquals(122, model.x1, 1e-9);
    assertEquals(-50, model.vx1, 0);
    assertEquals(-70, model.y2, 1e-9);
    assertEquals(10, model.vy2, 0);
  }

  @Test public void equalMassesMovedBackToContactSwapVelocities() {
    model = new Collision2D_e();
    // The discs overlap, 48 apart instead of the 50 of contact, so each moves back 1 before the
    // equal masses swap vx1 80 and vx2 -80.
    model.x1 = -24;
    model.x2 = 24;
    model.update();
    assertEquals(-25, model.x1, 1e-9);
    assertEquals(25, model.x2, 1e-9);
    assertEquals(-80, model.vx1, 1e-9);
    assertEquals(80, model.vx2, 1e-9);
  }

  @Test public void unequalMassesOffCentreKeepMomentumAndEnergy() {
    model = new Collision2D_e();
    model.m1 = 4;
    model.updateM();
    model.x1 = -35;
    model.y1 = 30;
    model.x2 = 30;
    // These are the momentum and twice the kinetic energy, with masses 4 and 1. y1 of 30 makes the
    // collision off-centre, so vy1 becomes non-zero.
    double px = 4*model.vx1+model.vx2, py = 4*model.vy1+model.vy2;
    double energy = 4*(model.vx1*model.vx1+model.vy1*model.vy1)+model.vx2*model.vx2+model.vy2*model.vy2;
    model.update();
    assertNotEquals(0, model.vy1, 1);
    assertEquals(px, 4*model.vx1+model.vx2, 1e-9);
    assertEquals(py, 4*model.vy1+model.vy2, 1e-9);
    assertEquals(energy, 4*(model.vx1*model.vx1+model.vy1*model.vy1)+model.vx2*model.vx2+model.vy2*model.vy2, 1e-6);
  }
}
