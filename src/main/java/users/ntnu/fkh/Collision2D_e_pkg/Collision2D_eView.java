/*
 * Builds the Swing window for a two-particle 2D collision model and moves values between the
 * model's public fields and named view variables. The constructor resets the model, creates the
 * control elements on the Swing event thread, pushes the model state out, and then registers a
 * listener for each shared variable. propagateValues copies the model fields, plus the
 * simulation's playing and paused flags, into the view by name, while read(String) copies one
 * named view value back into the matching model field. Elements refer to those same names in their
 * property strings, so the model fields, the names in both methods and the bindings in
 * createControl must stay in step.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

/**
 * EJS generated view
 */
class Collision2D_eView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Owning simulation, set once in the constructor; it supplies the model, the play/pause state
   * and the translated strings.
   */
  private Collision2D_eSimulation           _simulation = null;
  /**
   * The model whose public fields this view reads and writes directly; it is taken from the
   * simulation and cast, so the simulation's model must be a Collision2D_e.
   */
  private Collision2D_e                     _model = null;

  /**
   * Swing components returned by the elements built in createControl; these public fields stay
   * null until createControl has run.
   */
  public javax.swing.JPanel                 panel2;
  public javax.swing.JButton                reset;
  public javax.swing.JPanel                 panelM;
  public javax.swing.JButton                pause;
  public javax.swing.JButton                play;
  public javax.swing.JCheckBox              checkBoxpPause;
  public javax.swing.JPanel                 panel;

  /**
   * Horizontal sliders in panelM, bound to m1, m2, v1 and v2; their ranges are set in
   * createControl and set again in reset.
   */
  public javax.swing.JSlider                slider_m1;

  public javax.swing.JSlider                slider_m2;
  public javax.swing.JSlider                sliderV1;
  public javax.swing.JSlider                sliderV2;

  /**
   * Drawing surface and the two discs drawn on it, whose centres follow x1/y1 and x2/y2 and whose
   * diameters follow size1 and size2.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle particle1;
  public org.opensourcephysics.displayejs.InteractiveParticle particle2;

  /**
   * Arrows anchored at a particle's centre: arrow spans (dx, dy), arrow1/arrow2 show velocities,
   * arrowp and arrown show the px/py and nx/ny components.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow arrow;
  public org.opensourcephysics.displayejs.InteractiveArrow arrow1;
  public org.opensourcephysics.displayejs.InteractiveArrow arrow2;
  public org.opensourcephysics.displayejs.InteractiveArrow arrowp1;
  public org.opensourcephysics.displayejs.InteractiveArrow arrowp2;
  public org.opensourcephysics.displayejs.InteractiveArrow arrown1;
  public org.opensourcephysics.displayejs.InteractiveArrow arrown2;
  /**
   * Vertical sliders on the west and east edges of the frame, bound to y1 and y2 over the model's
   * ymin..ymax range.
   */
  public javax.swing.JSlider                slidery1;
  public javax.swing.JSlider                slidery2;
  /**
   * Main frame, held as a plain Component because nothing here needs more than that.
   */
  public java.awt.Component                 frameBasic;

  /**
   * The order of steps matters. The model is reset before initialize() and update() so that the
   * first values pushed out are its starting state. Simulation updates stay off until every
   * element exists, and listeners are added only at the end.
   */
  public Collision2D_eView(Collision2D_eSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (Collision2D_e) _simulation.getModel();
    // Registers the simulation and model under the names used in action strings, so that a string
    // such as "_model._method_for_reset_action()" resolves to a call on this model.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    _model.reset();
    initialize();
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. When that property is absent, new
    // URL(null) throws MalformedURLException, which is caught and ignored, so no codebase is set.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the component fields are filled before the menu entries and the
    // second update run. Its two checked exceptions are caught and ignored.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else { try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } ); }
      catch(java.lang.reflect.InvocationTargetException exc) {} catch(java.lang.InterruptedException exc) {}
    }
    addElementsMenuEntries();
    // Second update, now that the elements exist, so they show the model's current values before
    // simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // Pairs each shared variable with an apply call that carries the same name, so that a change
    // to that variable from a control element triggers the named action. The names must match
    // those used in read(String) and propagateValues.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size1","apply(\"size1\")");
    addListener("size2","apply(\"size2\")");
    addListener("max","apply(\"max\")");
    addListener("min","apply(\"min\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("vx1","apply(\"vx1\")");
    addListener("vy1","apply(\"vy1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    addListener("vx2","apply(\"vx2\")");
    addListener("vy2","apply(\"vy2\")");
    addListener("m1","apply(\"m1\")");
    addListener("m2","apply(\"m2\")");
    addListener("v1","apply(\"v1\")");
    addListener("v2","apply(\"v2\")");
    addListener("vcst","apply(\"vcst\")");
    addListener("ddt","apply(\"ddt\")");
    addListener("cs","apply(\"cs\")");
    addListener("sc","apply(\"sc\")");
    addListener("vp1","apply(\"vp1\")");
    addListener("vp2","apply(\"vp2\")");
    addListener("vn1","apply(\"vn1\")");
    addListener("vn2","apply(\"vn2\")");
    addListener("vp3","apply(\"vp3\")");
    addListener("vp4","apply(\"vp4\")");
    addListener("r12","apply(\"r12\")");
    addListener("mcm","apply(\"mcm\")");
    addListener("momentum","apply(\"momentum\")");
    addListener("Vrel","apply(\"Vrel\")");
    addListener("eta","apply(\"eta\")");
    addListener("dmin","apply(\"dmin\")");
    addListener("collisionPause","apply(\"collisionPause\")");
    addListener("collisionStage","apply(\"collisionStage\")");
    addListener("collisionView","apply(\"collisionView\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("px1","apply(\"px1\")");
    addListener("px2","apply(\"px2\")");
    addListener("py1","apply(\"py1\")");
    addListener("py2","apply(\"py2\")");
    addListener("nx1","apply(\"nx1\")");
    addListener("nx2","apply(\"nx2\")");
    addListener("ny1","apply(\"ny1\")");
    addListener("ny2","apply(\"ny2\")");
  }

  /**
   * Empty bulk read; model fields change only through the per-name read(String).
   */
  public void read() {}

  /**
   * Copies a single named view value into the same-named model field. Each test is a separate if,
   * not an else-if, so every comparison runs on each call, but at most one branch matches because
   * the names differ. Matching is exact and case-sensitive, so "Vrel" matches and "vrel" does
   * nothing. An unknown name or null leaves the model unchanged, since "x".equals(null) is false.
   * For example, read("m2") runs only the m2 branch and sets _model.m2 = getDouble("m2").
   */
  public void read(java.lang.String _name) {
    if("xmin".equals(_name))
      _model.xmin = getDouble("xmin");
    if("xmax".equals(_name))
      _model.xmax = getDouble("xmax");
    if("ymin".equals(_name))
      _model.ymin = getDouble("ymin");
    if("ymax".equals(_name))
      _model.ymax = getDouble("ymax");
    if("t".equals(_name))
      _model.t = getDouble("t");
    if("dt".equals(_name))
      _model.dt = getDouble("dt");
    if("size".equals(_name))
      _model.size = getDouble("size");
    if("size1".equals(_name))
      _model.size1 = getDouble("size1");
    if("size2".equals(_name))
      _model.size2 = getDouble("size2");
    if("max".equals(_name))
      _model.max = getDouble("max");
    if("min".equals(_name))
      _model.min = getDouble("min");
    if("x1".equals(_name))
      _model.x1 = getDouble("x1");
    if("y1".equals(_name))
      _model.y1 = getDouble("y1");
    if("vx1".equals(_name))
      _model.vx1 = getDouble("vx1");
    if("vy1".equals(_name))
      _model.vy1 = getDouble("vy1");
    if("x2".equals(_name))
      _model.x2 = getDouble("x2");
    if("y2".equals(_name))
      _model.y2 = getDouble("y2");
    if("vx2".equals(_name))
      _model.vx2 = getDouble("vx2");
    if("vy2".equals(_name))
      _model.vy2 = getDouble("vy2");
    if("m1".equals(_name))
      _model.m1 = getDouble("m1");
    if("m2".equals(_name))
      _model.m2 = getDouble("m2");
    if("v1".equals(_name))
      _model.v1 = getDouble("v1");
    if("v2".equals(_name))
      _model.v2 = getDouble("v2");
    if("vcst".equals(_name))
      _model.vcst = getDouble("vcst");
    if("ddt".equals(_name))
      _model.ddt = getDouble("ddt");
    if("cs".equals(_name))
      _model.cs = getDouble("cs");
    if("sc".equals(_name))
      _model.sc = getDouble("sc");
    if("vp1".equals(_name))
      _model.vp1 = getDouble("vp1");
    if("vp2".equals(_name))
      _model.vp2 = getDouble("vp2");
    if("vn1".equals(_name))
      _model.vn1 = getDouble("vn1");
    if("vn2".equals(_name))
      _model.vn2 = getDouble("vn2");
    if("vp3".equals(_name))
      _model.vp3 = getDouble("vp3");
    if("vp4".equals(_name))
      _model.vp4 = getDouble("vp4");
    if("r12".equals(_name))
      _model.r12 = getDouble("r12");
    if("mcm".equals(_name))
      _model.mcm = getDouble("mcm");
    if("momentum".equals(_name))
      _model.momentum = getDouble("momentum");
    if("Vrel".equals(_name))
      _model.Vrel = getDouble("Vrel");
    if("eta".equals(_name))
      _model.eta = getDouble("eta");
    if("dmin".equals(_name))
      _model.dmin = getDouble("dmin");
    // collisionPause and collisionView are read as booleans and collisionStage as an int. Every
    // other variable is a double, so the getter must match the model field's type.
    if("collisionPause".equals(_name))
      _model.collisionPause = getBoolean("collisionPause");
    if("collisionStage".equals(_name))
      _model.collisionStage = getInt("collisionStage");
    if("collisionView".equals(_name))
      _model.collisionView = getBoolean("collisionView");
    if("dx".equals(_name))
      _model.dx = getDouble("dx");
    if("dy".equals(_name))
      _model.dy = getDouble("dy");
    if("px1".equals(_name))
      _model.px1 = getDouble("px1");
    if("px2".equals(_name))
      _model.px2 = getDouble("px2");
    if("py1".equals(_name))
      _model.py1 = getDouble("py1");
    if("py2".equals(_name))
      _model.py2 = getDouble("py2");
    if("nx1".equals(_name))
      _model.nx1 = getDouble("nx1");
    if("nx2".equals(_name))
      _model.nx2 = getDouble("nx2");
    if("ny1".equals(_name))
      _model.ny1 = getDouble("ny1");
    if("ny2".equals(_name))
      _model.ny2 = getDouble("ny2");
  }

  /**
   * Pushes the whole model outward by name. It is the reverse of read(String) and covers the same
   * variables, plus the two simulation state flags that no model field holds.
   */
  public void propagateValues() {
    // These flags drive the enabled property of the pause and play buttons in createControl. While
    // the simulation is playing, _isPlaying enables pause; while it is paused, _isPaused enables
    // play.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size1",_model.size1);
    setValue("size2",_model.size2);
    setValue("max",_model.max);
    setValue("min",_model.min);
    setValue("x1",_model.x1);
    setValue("y1",_model.y1);
    setValue("vx1",_model.vx1);
    setValue("vy1",_model.vy1);
    setValue("x2",_model.x2);
    setValue("y2",_model.y2);
    setValue("vx2",_model.vx2);
    setValue("vy2",_model.vy2);
    setValue("m1",_model.m1);
    setValue("m2",_model.m2);
    setValue("v1",_model.v1);
    setValue("v2",_model.v2);
    setValue("vcst",_model.vcst);
    setValue("ddt",_model.ddt);
    setValue("cs",_model.cs);
    setValue("sc",_model.sc);
    setValue("vp1",_model.vp1);
    setValue("vp2",_model.vp2);
    setValue("vn1",_model.vn1);
    setValue("vn2",_model.vn2);
    setValue("vp3",_model.vp3);
    setValue("vp4",_model.vp4);
    setValue("r12",_model.r12);
    setValue("mcm",_model.mcm);
    setValue("momentum",_model.momentum);
    setValue("Vrel",_model.Vrel);
    setValue("eta",_model.eta);
    setValue("dmin",_model.dmin);
    setValue("collisionPause",_model.collisionPause);
    setValue("collisionStage",_model.collisionStage);
    setValue("collisionView",_model.collisionView);
    setValue("dx",_model.dx);
    setValue("dy",_model.dy);
    setValue("px1",_model.px1);
    setValue("px2",_model.px2);
    setValue("py1",_model.py1);
    setValue("py2",_model.py2);
    setValue("nx1",_model.nx1);
    setValue("nx2",_model.nx2);
    setValue("ny1",_model.ny1);
    setValue("ny2",_model.ny2);
  }

  /**
   * Builds the element tree. Each element names its parent, so a parent must be created before its
   * children. Property values that name a model variable, such as "x1" or "ymin", bind the element
   * to that variable, while literals such as "0.5" are fixed. Each element also carries
   * updateAfterModelAction() as a second action string.
   */
  private void createControl() {
    // A hidden 100 by 100 frame element that is never made visible here.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with a border layout. Closing it exits, after the model's _onExit() action, and
    // its title and default size come from translated strings, falling back to "frameBasic" and
    // "473,360".
    frameBasic = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"frameBasic").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.frameBasic.title","frameBasic")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.frameBasic.size","473,360")).getObject();
    panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","frameBasic").setProperty("layout","vbox").getObject();
    // One-row grid inside the south panel, so the four value sliders sit side by side above the
    // button row.
    panelM = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panelM").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel2").setProperty("layout","grid:1,0,0,0").getObject();
    // The m1 and m2 sliders both span 1 to 4 ("4." and "4.0" parse to the same value). The format
    // strings label the value with one decimal, for example m1=2.5.
    slider_m1 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider_m1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelM").setProperty("variable","m1").setProperty("minimum","1.0").setProperty("maximum","4.").setProperty("format",_simulation.translateString("View.slider_m1.format","m1=0.0")).setProperty("dragaction","_model._method_for_slider_m1_dragaction()").getObject();
    slider_m2 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider_m2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panelM").setProperty("variable","m2").setProperty("minimum","1.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.slider_m2.format","m2=0.0")).setProperty("dragaction","_model._method_for_slider_m2_dragaction()").getObject();
    // Speed sliders from 0 to 200, so v1 and v2 set through them are never negative. Each slider's
    // drag action calls its own model method while the knob moves.
    sliderV1 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderV1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panelM").setProperty("variable","v1").setProperty("minimum","0.").setProperty("maximum","200.").setProperty("format",_simulation.translateString("View.sliderV1.format","v1=0.0")).setProperty("dragaction","_model._method_for_sliderV1_dragaction()").getObject();
    sliderV2 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderV2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelM").setProperty("variable","v2").setProperty("minimum","0.").setProperty("maximum","200.").setProperty("format",_simulation.translateString("View.sliderV2.format","v2=0.0")).setProperty("dragaction","_model._method_for_sliderV2_dragaction()").getObject();
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel2").setProperty("layout","hbox").getObject();
    reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("text",_simulation.translateString("View.reset.text","reset")).setProperty("action","_model._method_for_reset_action()").getObject();
    // enabled is bound to the flags pushed first in propagateValues, so these buttons switch on
    // and off as the simulation starts and pauses.
    pause = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"pause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("text",_simulation.translateString("View.pause.text","pause")).setProperty("enabled","_isPlaying").setProperty("action","_model._method_for_pause_action()").getObject();
    play = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("text",_simulation.translateString("View.play.text","play")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_play_action()").getObject();
    // Check box bound to collisionPause, so ticking it writes the flag into the model through
    // read("collisionPause") and also runs its model action.
    checkBoxpPause = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"checkBoxpPause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","collisionPause").setProperty("text",_simulation.translateString("View.checkBoxpPause.text","paused when collide")).setProperty("action","_model._method_for_checkBoxpPause_action()").getObject();
    // Autoscale is off and the bounds are bound to xmin, xmax, ymin and ymax, so the visible world
    // area is whatever the model holds. square keeps one unit the same length on both axes.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","frameBasic").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").setProperty("action","_model._method_for_drawingPanel_action()").getObject();
    particle1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","size1").setProperty("sizey","size1").setProperty("style","FILLED_CIRCLE").setProperty("color","cyan").getObject();
    particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","size2").setProperty("sizey","size2").setProperty("style","FILLED_CIRCLE").setProperty("color","green").getObject();
    // Red segment from particle 1's centre spanning (dx, dy). It starts hidden, and reset hides it
    // again.
    arrow = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","dx").setProperty("sizey","dy").setProperty("visible","false").setProperty("style","SEGMENT").setProperty("color","red").getObject();
    // Velocity arrows drawn at half scale: with vx1 = 40 and vy1 = 0, arrow1 is 20 units long.
    // Dragging one calls its model drag action.
    arrow1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrow1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","vx1").setProperty("sizey","vy1").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("dragaction","_model._method_for_arrow1_dragaction()").getObject();
    arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrow2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","vx2").setProperty("sizey","vy2").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("dragaction","_model._method_for_arrow2_dragaction()").getObject();
    // Component arrows shown only while collisionView is true. Setting enabled to false keeps them
    // from being dragged, unlike the velocity arrows.
    arrowp1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrowp1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","px1").setProperty("sizey","py1").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("visible","collisionView").setProperty("enabled","false").setProperty("color","red").getObject();
    arrowp2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrowp2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","px2").setProperty("sizey","py2").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("visible","collisionView").setProperty("enabled","false").setProperty("color","red").getObject();
    arrown1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrown1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","nx1").setProperty("sizey","ny1").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("visible","collisionView").setProperty("enabled","false").setProperty("color","black").getObject();
    arrown2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"arrown2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex","nx2").setProperty("sizey","ny2").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("visible","collisionView").setProperty("enabled","false").setProperty("color","black").getObject();
    // These sliders share ymin and ymax with the drawing panel's vertical bounds, so a slider's
    // full travel covers the visible height.
    slidery1 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slidery1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","frameBasic").setProperty("variable","y1").setProperty("minimum","ymin").setProperty("maximum","ymax").setProperty("orientation","vertical").getObject();
    slidery2 = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slidery2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","frameBasic").setProperty("variable","y2").setProperty("minimum","ymin").setProperty("maximum","ymax").setProperty("orientation","vertical").getObject();
  }

  /**
   * Reapplies the fixed, unbound properties and re-translates the text, then defers to the
   * superclass reset, which runs last. Bound properties such as variable, x, y and the
   * collisionView visibility are not set here; they follow the model through propagated values.
   */
  public void reset() {
    getElement("frameBasic").setProperty("title",_simulation.translateString("View.frameBasic.title","frameBasic")).setProperty("visible","true");
    // Panels have no fixed properties to restore, so these lookups change nothing.
    getElement("panel2");
    getElement("panelM");
    getElement("slider_m1").setProperty("minimum","1.0").setProperty("maximum","4.").setProperty("format",_simulation.translateString("View.slider_m1.format","m1=0.0"));
    getElement("slider_m2").setProperty("minimum","1.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.slider_m2.format","m2=0.0"));
    getElement("sliderV1").setProperty("minimum","0.").setProperty("maximum","200.").setProperty("format",_simulation.translateString("View.sliderV1.format","v1=0.0"));
    getElement("sliderV2").setProperty("minimum","0.").setProperty("maximum","200.").setProperty("format",_simulation.translateString("View.sliderV2.format","v2=0.0"));
    getElement("panel");
    getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","reset"));
    getElement("pause").setProperty("text",_simulation.translateString("View.pause.text","pause"));
    getElement("play").setProperty("text",_simulation.translateString("View.play.text","play"));
    getElement("checkBoxpPause").setProperty("text",_simulation.translateString("View.checkBoxpPause.text","paused when collide"));
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("particle1").setProperty("style","FILLED_CIRCLE").setProperty("color","cyan");
    getElement("particle2").setProperty("style","FILLED_CIRCLE").setProperty("color","green");
    // Hiding this arrow again here means anything that showed it during a run is undone by reset.
    getElement("arrow").setProperty("visible","false").setProperty("style","SEGMENT").setProperty("color","red");
    getElement("arrow1").setProperty("scalex","0.5").setProperty("scaley","0.5");
    getElement("arrow2").setProperty("scalex","0.5").setProperty("scaley","0.5");
    // The component arrows get their scale, colour and disabled state back, but their visibility
    // stays bound to collisionView.
    getElement("arrowp1").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","false").setProperty("color","red");
    getElement("arrowp2").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","false").setProperty("color","red");
    getElement("arrown1").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","false").setProperty("color","black");
    getElement("arrown2").setProperty("scalex","0.5").setProperty("scaley","0.5").setProperty("enabled","false").setProperty("color","black");
    getElement("slidery1").setProperty("orientation","vertical");
    getElement("slidery2").setProperty("orientation","vertical");
    super.reset();
  }

}
