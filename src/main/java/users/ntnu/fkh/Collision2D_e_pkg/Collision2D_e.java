package users.ntnu.fkh.Collision2D_e_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Collision2D_e extends AbstractModel
{
  // Model
  public Collision2D_eSimulation _simulation = null;
  public Collision2D_eView _view = null;
  public Collision2D_e _model = this;

  // EJS initialization data
  public static String _getEjsModel() { return "users/ntnu/fkh/Collision2D_e.xml"; }
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  // Standalone launcher
  public static void main(String[] args) {
    String _ejs_look_and_feel = null;
    boolean _ejs_decorate = true;
    // Note: search for user defined arguments
   if (args!=null) for (int i=0; i<args.length; i++) {
     // The value after "-_lookAndFeel" is taken as the look-and-feel name, and the loop index
     // skips past it.
     if (args[i].equals("-_lookAndFeel")) _ejs_look_and_feel = args[++i];
     else if (args[i].equals("-_decorateWindows")) _ejs_decorate = true;
     else if (args[i].equals("-_doNotDecorateWindows")) _ejs_decorate = false;
   }

    // The decorate flags only take effect together with a look-and-feel argument. On their own
    // they change nothing.
    if (_ejs_look_and_feel!=null) OSPRuntime.setLookAndFeel(_ejs_decorate,_ejs_look_and_feel);

    
    ResourceLoader.addSearchPath(_getModelDirectory());
    

   // Note: when running under EJS, set the library path here
   boolean _ejs_debug = false;
   try {
     // Under EJS the library path is set before the screen is chosen. Otherwise it is set
     // afterwards, just before the model is built.
     if (System.getProperty("osp_ejs")!=null) {
       Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
       _ejs_debug = true;
     }
   } catch(Exception _ejs_error) { _ejs_debug = false; }

    // Note: set default display screen
    try {  EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));} catch(Exception _ejs_error) { }

    // Note: otherwise set the library path afterwards
    if (!_ejs_debug) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
   
    // Runs standalone with the command-line arguments, which are handed to the simulation once the
    // view exists.
    new Collision2D_e(args);
  }
  /** Constructor */
  public Collision2D_e() { this(null,null,null,null,null,false); }
  /** Constructor */
  public Collision2D_e(String [] args) { this(null,null,null,null,args,true); }
  /** Constructor */
  public Collision2D_e(final String _ejs_begining, final Frame _ejs_parent, final URL _ejs_codebase, final LauncherApplet _ejs_applet, final String[] _ejs_arguments, final boolean _ejs_standalone) {
    super();
    __theArguments = _ejs_arguments;
    __theApplet = _ejs_applet;
    
    NumberFormat _ejs_format = NumberFormat.getInstance();
    if (_ejs_format instanceof DecimalFormat && ((DecimalFormat) _ejs_format).getDecimalFormatSymbols().getDecimalSeparator()!='.') {
      Locale.setDefault(Locale.Category.FORMAT, Locale.ROOT);
    }
    // The simulation constructor stores itself and the new view into _simulation and _view on this
    // model. The view is read back only after it returns.
    _simulation = new Collision2D_eSimulation(this, _ejs_begining, _ejs_parent, _ejs_codebase, _ejs_standalone);
    
    _view = (Collision2D_eView) _simulation.getView();
    
    // Arguments are processed last, once both the simulation and the view exist.
    _simulation.processArguments(_ejs_arguments);
  }

  /** Overrides AbstractModel getView */
  public View getView() {return _view;}

  /** Overrides AbstractModel getSimulation */
  public Simulation getSimulation() {return _simulation;}

  // -------------------
  // Initialization and reset
  // -------------------
  /** Resets the solver */
  public void _resetSolvers() {
    _external.resetIC();
    
  }
  /** Initialize external application */
  public String _externalInitCommand(String _external_name) { return (new StringBuffer()).toString(); }
  /** Get values from external application */
  public synchronized void _externalGetValues(boolean _ejs_initialization, ExternalApp _external_app) {
    
  }
  /** Sets values to external application */
  public synchronized void _externalSetValues(boolean _ejs_initialization, ExternalApp _external_app) {
    
  }
  
  // -------------------
  // Variables
  // -------------------
  /** Xmin variable */
  public double xmin = -150.0;
  /** Xmax variable */
  public double xmax = 150.0;
  /** Ymin variable */
  public double ymin = -100.0;
  /** Ymax variable */
  public double ymax = 100.0;
  /** T variable */
  public double t = 0.0;
  /** DT variable */
  public double dt = 0.05;
  /** Size variable */
  public double size = 50.0;
  /** Size1 variable */
  public double size1 = size;
  /** Size2 variable */
  public double size2 = size;
  /** Max variable */
  public double max;
  /** Min variable */
  public double min;
  /** X1 variable */
  public double x1;
  /** Y1 variable */
  public double y1;
  /** VX1 variable */
  public double vx1;
  /** Vy1 variable */
  public double vy1;
  /** X2 variable */
  public double x2;
  /** Y2 variable */
  public double y2;
  /** VX2 variable */
  public double vx2;
  /** Vy2 variable */
  public double vy2;
  /** M1 variable */
  public double m1 = 1;
  /** M2 variable */
  public double m2 = 1;
  /** V1 variable */
  public double v1 = 80.0;
  /** V2 variable */
  public double v2 = 80.0;
  /** Vcst variable */
  public double vcst = 0.5;
  /** Ddt variable */
  public double ddt;
  /** Cs variable */
  public double cs;
  /** Sc variable */
  public double sc;
  /** Vp1 variable */
  public double vp1;
  /** Vp2 variable */
  public double vp2;
  /** Vn1 variable */
  public double vn1;
  /** Vn2 variable */
  public double vn2;
  /** Vp3 variable */
  public double vp3;
  /** Vp4 variable */
  public double vp4;
  /** R12 variable */
  public double r12;
  /** Mcm variable */
  public double mcm = (m1+m2);
  /** Momentum variable */
  public double momentum;
  /** Vrel variable */
  public double Vrel;
  /** Eta variable */
  public double eta = 1;
  /** Dmin variable */
  public double dmin = (size1+size2)/2;
  /** CollisionPause variable */
  public boolean collisionPause = false;
  /** CollisionStage variable */
  public int collisionStage = 0;
  /** CollisionView variable */
  public boolean collisionView = false;
  /** Dx variable */
  public double dx;
  /** Dy variable */
  public double dy;
  /** Px1 variable */
  public double px1;
  /** Px2 variable */
  public double px2;
  /** Py1 variable */
  public double py1;
  /** Py2 variable */
  public double py2;
  /** Nx1 variable */
  public double nx1;
  /** Nx2 variable */
  public double nx2;
  /** Ny1 variable */
  public double ny1;
  /** Ny2 variable */
  public double ny2;


  // -------------------------------------------------------
  // Method for initialization in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Initializes variables
  */
  public void _initialization1() {
    // Particles start halfway between the centre and their own side wall, on the x axis. With the
    // defaults x1 = -75 and x2 = 75, and they close at 80 + 80 = 160 per unit time.
    x1 = xmin/2;  // initial position
    y1 = 0;
    vx1 = v1;
    vy1 = 0;
    x2 = xmax/2;
    y2 = 0;
    // Particle 2 moves toward particle 1, so v2 is used as a speed with the sign flipped.
    vx2 = -v2;
    vy2 = 0;
    collisionStage = 0;   // no collision
    collisionView = false;
    
  }

  // -------------------------------------------------------
  // Method for evolution in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Evolves variables
  */
  public void _evolution1() {
    // This is a constant-velocity Euler step. Walls and contact are handled afterwards in
    // update().
    t = t+dt;      
    x1 = x1+vx1*dt;
    y1 = y1+vy1*dt;
    x2 = x2+vx2*dt;
    y2 = y2+vy2*dt;
    
  }

  // -------------------------------------------------------
  // Method for constraints in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables so that they satisfy constraints
  */
  public void _constraints1() {
    // max and min are shared scratch fields, reused for each axis and by _constraints2, so they
    // hold nothing lasting.
    max = xmax-size1/2;
    min = xmin+size1/2;
    if (x1>max) {
       // Mirrors the overshoot back inside the wall and reverses the velocity. With size1 = 50 the
       // limit is 150 - 25 = 125, so x1 = 128 becomes 122. Only one wall per axis is handled per
       // call.
       x1 = 2*max-x1;
       vx1 = -vx1;
    }
    else if (x1<min) {
       x1 = 2*min-x1;
       vx1 = -vx1;
    }
    max = ymax-size1/2;
    min = ymin+size1/2;
    if (y1>max) {
       y1 = 2*max-y1;
       vy1 = -vy1;
    }
    else if (y1<min) {
       y1 = 2*min-y1;
       vy1 = -vy1;
    }
    
  }

  // -------------------------------------------------------
  // Method for constraints in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables so that they satisfy constraints
  */
  public void _constraints2() {
    // Same wall reflection as _constraints1, using particle 2's size.
    max = xmax-size2/2;
    min = xmin+size2/2;
    if (x2>max) {
       x2 = 2*max-x2;
       vx2 = -vx2;
    }
    else if (x2<min) {
       x2 = 2*min-x2;
       vx2 = -vx2;
    }
    max = ymax-size2/2;
    min = ymin+size2/2;
    if (y2>max) {
       y2 = 2*max-y2;
       vy2 = -vy2;
    }
    else if (y2<min) {
       y2 = 2*min-y2;
       vy2 = -vy2;
    }
    
  }

  // -------------------------------------------------------
  // Method for constraints in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables so that they satisfy constraints
  */
  public void _constraints3() {
    // Contact is detected only after a step has already overlapped the discs, so collision()
    // starts by backing them out. dmin must stay (size1+size2)/2, which updateM keeps.
    r12 = Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));  // distance between centers of the particles
    if (r12<dmin) {
      collision();
    } 
    
  }

  // -------------------------------------------------------
  // Method for other in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables other than from constraints
  */
  public void updateV() {
    // Speeds are recomputed after an arrow drag. _initialization1 sets vx1 = v1 and vx2 = -v2, so
    // a later start uses the dragged speeds.
    v1 = Math.sqrt(vx1*vx1+vy1*vy1);
    v2 = Math.sqrt(vx2*vx2+vy2*vy2);  
    
  }

  // -------------------------------------------------------
  // Method for other in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables other than from constraints
  */
  public void updateM() {
    // Size grows with the square root of mass: m1 = 4 gives size1 = 2*50 = 100. dmin and mcm are
    // refreshed here too, and collision() relies on both matching the current sizes and masses.
    size1 = Math.sqrt(m1)*size;
    size2 = Math.sqrt(m2)*size;
    dmin = (size1+size2)/2;
    mcm = m1+m2;  
    
  }

  // -------------------------------------------------------
  // Method for other in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables other than from constraints
  */
  public void collision() {
    
     // The collision
     
   if (collisionStage<1) {  // first stage: locate the moment of contact
    
      // The unit vector (cs, sc) points from particle 1 to particle 2. vp1 and vp2 are the
      // velocity components along it.
      cs = (x2-x1)/r12;  // cos of impact angle
      sc = (y2-y1)/r12;  // sin of impact angle
      vp1 = vx1*cs+vy1*sc; // initial tangential velocity, particle 1
      vp2 = vx2*cs+vy2*sc; // initial tangential velocity, particle 2     
      // Overlap divided by closing speed gives how far to rewind. With the defaults the discs
      // first overlap at r12 = 46. Then ddt = (50 - 46)/(80 + 80) = 0.025, which moves each
      // particle back 2 units to r12 = 50.
      ddt = (dmin-r12)/(vp1-vp2);  // collision approximated to be at this time 
      // An estimate longer than one step is discarded, and the positions are left as they are.
      if (ddt>dt) ddt = 0;         // (should be close to 0)
      x1 = x1-vx1*ddt;    // move particles back to the moment of collision 
      y1 = y1-vy1*ddt;
      x2 = x2-vx2*ddt;
      y2 = y2-vy2*ddt;

      // update some variables with the new positions
      r12 = Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));  // distance between centers of the particles
      // Direction and components are recomputed because the rewind changed the relative position.
      cs = (x2-x1)/r12;  // cos of impact angle
      sc = (y2-y1)/r12;  // sin of impact angle
      vp1 = vx1*cs+vy1*sc; // initial tangential velocity, particle 1
      vp2 = vx2*cs+vy2*sc; // initial tangential velocity, particle 2
      // vn is the component along (sc, -cs), perpendicular to the line of centres. The impact
      // leaves it unchanged.
      vn1 = vx1*sc-vy1*cs; // initial normal velocity, particle 1
      vn2 = vx2*sc-vy2*cs; // initial normal velocity, particle 2
     
      // In pause mode the contact state is shown first: stage 1 is stored and the method returns.
      // The next call skips the rewind and goes straight to the momentum exchange.
      if (collisionPause) {
         // some data for visualization
         px1 = vp1*cs;      // tangential outcome vector
         py1 = vp1*sc;
         px2 = vp2*cs;
         py2 = vp2*sc;
         nx1 = vn1*sc;     // normal component
         ny1 = -vn1*cs;
         nx2 = vn2*sc;
         ny2 = -vn2*cs;
         dx = x2-x1;  // relative distance
         dy = y2-y1;
         
         _pause();
         collisionView = true;
         collisionStage = 1;
         return;
      }
        
   }
  
   // Without pause mode, stage 0 falls through to here in the same call.
   if (collisionStage<2) {  // second stage: exchange of momentum
         
      // one-dimensional collision along the line of centers
      momentum = m1*vp1+m2*vp2;
      Vrel = vp2-vp1;
      // One-dimensional collision with restitution eta, relying on mcm = m1 + m2. Momentum along
      // the line is kept for any eta, and the relative velocity becomes -eta*Vrel. With m1 = m2 =
      // 1, vp1 = 80, vp2 = -80 and eta = 1, the two simply swap: vp1 = -80, vp2 = 80.
      vp1 = (momentum+eta*m2*Vrel)/mcm;   // final velocity, particle 1
      vp2 = (momentum-eta*m1*Vrel)/mcm;   // final velocity, particle 2

      // update some variables     
      px1 = vp1*cs;      // tangential outcome vector
      py1 = vp1*sc;
      px2 = vp2*cs;
      py2 = vp2*sc;
      // Rebuilds the x and y velocities from the new line component and the unchanged
      // perpendicular one, inverting the projection above.
      vx1 = vp1*cs+vn1*sc;  // final velocity, particle 1
      vx2 = vp2*cs+vn2*sc;
      vy1 = vp1*sc-vn1*cs;
      vy2 = vp2*sc-vn2*cs;

      // Pausing again at stage 2 lets the outcome be viewed. The next call then lands in the else
      // branch.
      if (collisionPause) {
        _pause();
        collisionStage = 2;
      }

  } 
       
  else { 
    // On the third call after a paused collision, the state is cleared and the run continues.
    collisionStage = 0;       // no collision
    collisionView = false;   
    _play(); 
  } 
   
  }

  // -------------------------------------------------------
  // Method for other in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Processes variables other than from constraints
  */
  public void collisionPlay() {
    // With pause mode off, any half-finished paused collision is dropped so play simply resumes.
    if(!collisionPause) {
      collisionStage = 0;
      collisionView = false;
    }
    // A positive stage means a paused collision is waiting. It is advanced one stage instead of
    // resuming.
    if(collisionStage>0) {
      collision();
    } else {
      _play();
    }
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: slider_m1 
  */
  public void _method_for_slider_m1_dragaction() {
    // The loop is disabled around each handler so the change is not mixed with a running step.
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    updateM();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: slider_m2 
  */
  public void _method_for_slider_m2_dragaction() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    updateM();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: sliderV1 
  */
  public void _method_for_sliderV1_dragaction() {
    // Speed sliders reinitialize because v1 and v2 only reach vx1 and vx2 in _initialization1.
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _initialize();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: sliderV2 
  */
  public void _method_for_sliderV2_dragaction() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _initialize();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for action in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: reset 
  */
  public void _method_for_reset_action() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _initialize();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for action in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: pause 
  */
  public void _method_for_pause_action() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _pause();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for action in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: play 
  */
  public void _method_for_play_action() {
    // Play, the pause checkbox and a click on the drawing panel all go through collisionPlay. Each
    // one advances a paused collision by one stage.
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    collisionPlay();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for action in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: checkBoxpPause 
  */
  public void _method_for_checkBoxpPause_action() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    collisionPlay();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for action in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: drawingPanel 
  */
  public void _method_for_drawingPanel_action() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    collisionPlay();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: arrow1 
  */
  public void _method_for_arrow1_dragaction() {
    // Dragging an arrow changes the velocity components, so the speeds are refreshed.
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _model.updateV();
    _simulation.enableLoop();
    
  }

  // -------------------------------------------------------
  // Method for dragaction in Easy Java Simulations
  // -------------------------------------------------------
  /** 
    * Inserted from: arrow2 
  */
  public void _method_for_arrow2_dragaction() {
    _simulation.disableLoop();
    // Insert wanted actions while the simulation loop is NOT running
    _model.updateV();
    _simulation.enableLoop();
    
  }

// =======================================================
// NO need to edit this part
// =======================================================
  /** Resets to initial values */
  public synchronized void reset() {
    // These values match the field initializers. Order matters: size before size1 and size2, those
    // before dmin, and the masses before mcm.
    xmin = -150.0;
    xmax = 150.0;
    ymin = -100.0;
    ymax = 100.0;
    t = 0.0;
    dt = 0.05;
    size = 50.0;
    size1 = size;
    size2 = size;
    m1 = 1;
    m2 = 1;
    v1 = 80.0;
    v2 = 80.0;
    vcst = 0.5;
    mcm = (m1+m2);
    eta = 1;
    dmin = (size1+size2)/2;
    collisionPause = false;
    collisionStage = 0;
    collisionView = false;
  }
  /** Initializes the system */
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }
  /** Does a simulation step */
  public synchronized void step() {
    _evolution1();
  }
  /** Updates the application variables */
  public synchronized void update() {
    // Walls are applied to both particles before the contact check, so collision() sees the
    // positions after reflection.
    _constraints1();
    _constraints2();
    _constraints3();
  }
  public void _freeMemory() {
    System.gc();
  }

}
