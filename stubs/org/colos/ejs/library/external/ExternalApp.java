/*
 * Stand-in for the EJS runtime's ExternalApp (org.colos.ejs.library.external): the link to an external
 * application. No such application is connected in this project, so a link has no initial conditions
 * to reset.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() {}
}
