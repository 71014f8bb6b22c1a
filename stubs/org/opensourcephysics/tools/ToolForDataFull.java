/*
 * Stand-in for the OSP display library's ToolForDataFull (org.opensourcephysics.tools): the full data
 * tool, installed by the simulation and, in this project, sent no data.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
