/*
 * Stand-in for the OSP display library's OSPRuntime (org.opensourcephysics.display), written for this
 * project from its callers: the program's look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets the installed look and feel of that name, case ignored, or of that class name; an unknown one
   * leaves the current. Decorated windows have their borders drawn by the look and feel.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("No look and feel "+name+": "+exc); }
  }
}
