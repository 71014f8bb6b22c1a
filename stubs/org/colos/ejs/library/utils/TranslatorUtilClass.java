/*
 * Stand-in for the EJS runtime's TranslatorUtilClass (org.colos.ejs.library.utils): the translations
 * of a simulation's texts. No translation ships with this project, so each text keeps its default.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}

  public String translateString(String key, String defaultValue) { return defaultValue; }
}
