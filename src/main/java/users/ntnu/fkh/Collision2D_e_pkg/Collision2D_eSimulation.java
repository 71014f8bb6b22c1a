/*
 * Links the collision model to its view and runs it as an EJS Simulation. The constructor wires
 * model and simulation both ways, builds the view, sets the display rate and adds description
 * pages. setViewLocale applies translated titles, sizes, slider formats and button labels to named
 * view elements.
 */
package users.ntnu.fkh.Collision2D_e_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class Collision2D_eSimulation extends Simulation {

  static {
    // Runs once, when the class loads, so the full data tool is installed before any instance is
    // built.
    ToolForData.setTool(new ToolForDataFull());
  }

  /** Constructor */
  public Collision2D_eSimulation(Collision2D_e _ejs_model, String _ejs_starting_view, Frame _ejs_parent, URL _ejs_codebase, boolean _ejs_standalone) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // The under-EJS flag is true only when the osp_ejs property is exactly "true"; any exception
    // while reading it leaves the flag false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_ejs_codebase);
    setModel(_ejs_model);
    // Set before the view is built, so the link already exists while the view is being
    // constructed; the model's own constructor assigns the same object only after this constructor
    // returns.
    _ejs_model._simulation = this;
    // One expression both stores the new view in the model's _view field and registers it here;
    // the model later reads it back through getView.
    setView(_ejs_model._view = new Collision2D_eView(this,_ejs_starting_view,_ejs_parent));
    if (_ejs_model._isApplet()) _ejs_model._getApplet().captureWindow(_ejs_model,"frameBasic");
    // At 20 frames per second with one step per frame and the model's dt of 0.05, model time
    // advances by 20 × 0.05 = 1 unit per second.
    setFPS(20);
    setStepsPerDisplay(1);
    // the order of autoplay and reset depends on whether it runs standalone
    if (_ejs_standalone) {
      setAutoplay(true);
      reset();
    }
    else {
      reset();
      setAutoplay(true);
    }
    // Each page has a title, an HTML file and a size of 563 by 381.
    addDescriptionPage("Intro Page","Collision2D_e_Intro 1.html",563,381);
    addDescriptionPage("author","Collision2D_e_Intro 2.html",563,381);
  }

  /** Overrides Simulation getWindowsList */
  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add("frameBasic");
    return list;
  }

  /** Overrides Simulation getMainWindow */
  public String getMainWindow() {
    return "frameBasic";
  }

  /** Overrides Simulation setViewLocale */
  protected void setViewLocale() {
    // translateString takes a key and a default for when no translation exists, so the frame size
    // falls back to "473,360".
    getView().getElement("frameBasic").setProperty("title",translateString("View.frameBasic.title","frameBasic"))
      .setProperty("size",translateString("View.frameBasic.size","473,360"));
    // Elements fetched without a setProperty call have no translatable text here.
    getView().getElement("panel2");
    getView().getElement("panelM");
    getView().getElement("slider_m1")
      .setProperty("format",translateString("View.slider_m1.format","m1=0.0"));
    getView().getElement("slider_m2")
      .setProperty("format",translateString("View.slider_m2.format","m2=0.0"));
    getView().getElement("sliderV1")
      .setProperty("format",translateString("View.sliderV1.format","v1=0.0"));
    getView().getElement("sliderV2")
      .setProperty("format",translateString("View.sliderV2.format","v2=0.0"));
    getView().getElement("panel");
    getView().getElement("reset")
      .setProperty("text",translateString("View.reset.text","reset"));
    getView().getElement("pause")
      .setProperty("text",translateString("View.pause.text","pause"));
    getView().getElement("play")
      .setProperty("text",translateString("View.play.text","play"));
    getView().getElement("checkBoxpPause")
      .setProperty("text",translateString("View.checkBoxpPause.text","paused when collide"));
    getView().getElement("drawingPanel");
    getView().getElement("particle1");
    getView().getElement("particle2");
    getView().getElement("arrow");
    getView().getElement("arrow1");
    getView().getElement("arrow2");
    getView().getElement("arrowp1");
    getView().getElement("arrowp2");
    getView().getElement("arrown1");
    getView().getElement("arrown2");
    getView().getElement("slidery1");
    getView().getElement("slidery2");
    super.setViewLocale();
  }

}
