/*
 * Starts the program through main and checks the description pages reached from the drawing
 * panel's popup, the look and feel chosen by argument, and the screen chosen by the screen system
 * property. Static settings that a test changes are put back in its finally block.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.synth.SynthSliderUI;

import org.colos.ejs.library.control.EjsControl;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What main sets up: the description pages, the look and feel, the screen */
public class PagesAndLookTest extends GuiTest {
  @Test public void aDescriptionPageOpensFromThePanelsPopup() throws Exception {
    Collision2D_e.main(new String[0]);
    waitFor(() -> frame("frameBasic")!=null);
    DrawingPanel2D panel = find(frame("frameBasic"), DrawingPanel2D.class);
    JPopupMenu menu = panel.getComponentPopupMenu();
    onEdt(() -> menu.show(panel, 10, 10));
    // The entries are filled in when the menu is about to show, so the count is checked only after
    // show.
    assertEquals(2, menu.getComponentCount());
    onEdt(((JMenuItem) menu.getComponent(0))::doClick);
    waitFor(() -> frame("Intro Page")!=null);
    JFrame page = frame("Intro Page");
    assertEquals(new Dimension(563, 381), page.getSize());
    JEditorPane text = find(page, JEditorPane.class);
    // The page's text can arrive after its window shows, hence the wait.
    waitFor(() -> text.getText().contains("Collision of two discs"));
  }

  @Test public void lookAndFeelIsTheNamedOneOrLeftAsItIs() throws Exception {
    try {
      Collision2D_e.main(new String[] {"-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      waitFor(() -> frame("frameBasic")!=null);
      assertTrue(find(frame("frameBasic"), JSlider.class).getUI() instanceof SynthSliderUI);
      close();
      // An unknown name must leave the Nimbus look from the first run in place.
      Collision2D_e.main(new String[] {"-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      waitFor(() -> frame("frameBasic")!=null);
    }
    finally { UIManager.setLookAndFeel(new MetalLookAndFeel()); }
  }

  @Test public void theScreenPropertyOpensTheWindowsOnThatScreen() throws Exception {
    // Index 1 is the second screen device, so this test needs at least two screens.
    System.setProperty("screen", "1");
    try {
      Collision2D_e.main(new String[0]);
      waitFor(() -> frame("frameBasic")!=null);
      assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[1], frame("frameBasic").getGraphicsConfiguration().getDevice());
    }
    finally {
      System.clearProperty("screen");
      // The default screen is static and would otherwise carry into later tests.
      EjsControl.setDefaultScreen(0);
    }
  }
}
