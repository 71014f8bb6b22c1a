/*
 * Applet entry point that builds the Collision2D_e model, takes its simulation and view, starts it
 * with initEmersion, and hands reset, initialize and stop on to the model.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class Collision2D_eApplet extends LauncherApplet {

  @Override
  public void init() {
    super.init();
    // Adds the code-base folder and the relative folder as resource search paths, so model files
    // can be found either way.
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    // With a parent frame the model starts in the "frameBasic" view; otherwise the starting view
    // is null.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new Collision2D_e("frameBasic",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new Collision2D_e(null,null,getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() {
    _model._onExit(); 
  }
  
}
