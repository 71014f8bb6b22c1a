/*
 * Stand-in for the EJS runtime's ControlParticle (org.colos.ejs.library.control.displayejs), written
 * for this project from its callers: a particle of a drawing panel.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement<InteractiveParticle> {
  public ControlParticle() { super(new InteractiveParticle()); }
}
