/*
 * Stand-in for the EJS runtime's AbstractModel (org.colos.ejs.library), written for this project from
 * its callers: the base of a model, with the calls that play, pause, restart and end its simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** The link to an external application: none is connected, but it is never null */
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  /** Starts the model again from its initial conditions; the loop stays playing or paused */
  public void _initialize() {
    initialize();
    update();
    getView().update();
  }

  public void _reset() { getSimulation().reset(); }

  /** Stops the loop and frees what the model holds */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
