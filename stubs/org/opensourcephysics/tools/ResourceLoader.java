/*
 * Stand-in for the OSP display library's ResourceLoader (org.opensourcephysics.tools), written for this
 * project from its callers: finds a program's files under its search paths.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * getResource gives a URL here; the library's ResourceLoader gives a Resource object.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** A folder: a URL such as an applet's code base, a class path folder or a file folder */
  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The named file under the first search path that has it, else the name alone; null when none has it */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = find(path+name);
      if (url!=null) return url;
    }
    return find(name);
  }

  private static URL find(String name) {
    try {
      if (name.contains(":")) {
        URL url = new URL(name);
        url.openStream().close();
        return url;
      }
      URL url = ResourceLoader.class.getClassLoader().getResource(name);
      if (url==null && new File(name).exists()) url = new File(name).toURI().toURL();
      return url;
    }
    catch (IOException exc) { return null; }
  }
}
