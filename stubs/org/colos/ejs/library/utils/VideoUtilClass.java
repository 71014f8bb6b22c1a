/*
 * Stand-in for the EJS runtime's VideoUtilClass (org.colos.ejs.library.utils): the video capture of a
 * simulation, which this project never starts.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
