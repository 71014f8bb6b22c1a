/*
 * Stand-in for the OSP display library's ToolForData (org.opensourcephysics.tools): the tool that a
 * simulation's data can be sent to. This project sends none, so the tool is only installed.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
