/*
 * Drives the sliders, the collision-pause check box and mouse events on the drawing panel as a
 * user would, on the event thread, and checks the model values they set. Each test starts the
 * model as main does. Pausing first keeps the loop from moving the discs between a change and its
 * assertion.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.border.TitledBorder;

import org.junit.Test;

/** The sliders, the "paused when collide" check box and the drawing panel, used as a user does */
public class ControlsTest extends GuiTest {
  @Test public void massSliderGrowsTheDisc() throws Exception {
    start();
    // Slider value 1000 must give m1 4, a disc size of 100 and a contact distance dmin of 75, and
    // the slider's title must show the new mass.
    onEdt(() -> view.slider_m1.setValue(1000));
    assertEquals(4, model.m1, 0);
    assertEquals(100, model.size1, 1e-9);
    assertEquals(75, model.dmin, 1e-9);
    assertEquals("m1=4.0", ((TitledBorder) view.slider_m1.getBorder()).getTitle());
  }

  @Test public void speedSliderStartsTheDiscsAgainWithTheNewSpeed() throws Exception {
    start();
    waitFor(() -> model.x1>-70);
    onEdt(view.pause::doClick);
    // The speed sliders hold five times the speed, so 500 gives v2 100. The discs go back to minus
    // and plus 75 with vx2 -100, and the loop stays paused.
    onEdt(() -> view.sliderV2.setValue(500));
    assertEquals(100, model.v2, 1e-9);
    assertEquals(-75, model.x1, 0);
    assertEquals(75, model.x2, 0);
    assertEquals(-100, model.vx2, 1e-9);
    assertFalse(playing());
  }

  @Test public void verticalSliderMovesADiscForAnOffCentreCollision() throws Exception {
    start();
    onEdt(view.pause::doClick);
    onEdt(view.reset::doClick);
    onEdt(() -> view.slidery1.setValue(650));
    assertEquals(30, model.y1, 1e-9);
    onEdt(view.play::doClick);
    waitFor(() -> model.vy1!=0);
    assertTrue(model.vy1>0 && model.vy2<0);
  }

  @Test public void pausedWhenCollideShowsTheComponentsBeforeAndAfter() throws Exception {
    start();
    onEdt(view.checkBoxpPause::doClick);
    assertTrue(model.collisionPause);
    waitFor(() -> view.arrowp1.visible);
    assertFalse(playing());
    // At the collision the loop pauses and shows the components from before it (px1 80). One play
    // click shows them from after it (px1 and vx1 -80) while still paused, and the next click
    // resumes and hides the arrows.
    assertEquals(80, model.px1, 1e-9);
    onEdt(view.play::doClick);
    assertFalse(playing());
    assertTrue(view.arrowp1.visible);
    assertEquals(-80, model.px1, 1e-9);
    assertEquals(-80, model.vx1, 1e-9);
    onEdt(view.play::doClick);
    assertTrue(playing());
    assertFalse(view.arrowp1.visible);
  }

  @Test public void uncheckingDuringTheCollisionPauseResumes() throws Exception {
    start();
    onEdt(view.checkBoxpPause::doClick);
    waitFor(() -> view.arrowp1.visible);
    onEdt(view.checkBoxpPause::doClick);
    assertTrue(playing());
    assertEquals(0, model.collisionStage);
    assertFalse(view.arrowp1.visible);
  }

  @Test public void draggingAnArrowHeadSetsTheVelocity() throws Exception {
    start();
    onEdt(view.pause::doClick);
    // The velocity arrow's head lies half the velocity away from the centre, so dragging it 30
    // units up should give vy1 about 60, within pixel rounding.
    double x = model.x1+model.vx1/2, y = model.y1;
    mouse(MOUSE_PRESSED, x, y);
    mouse(MOUSE_DRAGGED, x, y+30);
    mouse(MOUSE_RELEASED, x, y+30);
    assertEquals(60, model.vy1, 2);
    assertEquals(Math.hypot(model.vx1, model.vy1), model.v1, 1e-9);
    assertEquals(model.v1*5, view.sliderV1.getValue(), 1);
    assertFalse(playing());
    onEdt(view.play::doClick);
    waitFor(() -> model.y1>0);
  }

  @Test public void componentArrowsShowOnlyAtACollisionAndCannotBeDragged() throws Exception {
    start();
    assertFalse(view.arrown1.visible);
    onEdt(view.pause::doClick);
    onEdt(view.reset::doClick);
    onEdt(() -> view.slidery1.setValue(600));
    onEdt(view.checkBoxpPause::doClick);
    waitFor(() -> view.arrown1.visible);
    // The mouse aims at the middle of the normal-component arrow; a drag there must leave nx1 and
    // ny1 unchanged and keep view.arrow hidden.
    double nx1 = model.nx1, ny1 = model.ny1, x = model.x1+nx1/2, y = model.y1+ny1/2;
    mouse(MOUSE_PRESSED, x, y);
    mouse(MOUSE_DRAGGED, x+20, y+20);
    assertEquals(nx1, model.nx1, 0);
    assertEquals(ny1, model.ny1, 0);
    assertFalse(view.arrow.visible);
  }

  @Test public void aClickOnThePanelResumesAPausedRun() throws Exception {
    start();
    onEdt(view.pause::doClick);
    mouse(MOUSE_PRESSED, 0, 80);
    mouse(MOUSE_RELEASED, 0, 80);
    assertTrue(playing());
  }
}
