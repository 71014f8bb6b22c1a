/*
 * A short host for an applet, in place of the applet container of a browser or viewer, which Java 17
 * no longer has: a frame that holds the applet, with a stub whose code base is the folder that the
 * applet's classes come from. It calls init() and start(), and stop() when the frame closes.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {
  /** Runs the applet of the class that the first argument names */
  public static void main(String[] args) throws ReflectiveOperationException {
    open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
  }

  /** Opens a frame that holds the applet, and starts it */
  public static JFrame open(Applet applet) {
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(473, 360);
    applet.init();
    frame.setVisible(true);
    applet.start();
    return frame;
  }
}
