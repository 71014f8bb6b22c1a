/*
 * Stand-in for the EJS runtime's ControlSlider (org.colos.ejs.library.control.swing), written for this
 * project from its callers: a slider bound to a double value between a minimum and a maximum, which
 * shows the value through its format.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Maps the value linearly onto slider steps 0 to 1000 and back. The setting flag keeps its own
 * setValue from reporting as a user change, and a set format shows the value in a titled border.
 */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS);
  private double value, minimum, maximum = 1;
  private DecimalFormat format;
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (setting) return;
      value = minimum+(maximum-minimum)*slider.getValue()/STEPS;
      showValue();
      userSet("variable", value);
      userDone();
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void set(String property, Object newValue) {
    switch (property) {
      case "variable": value = toDouble(newValue); break;
      case "minimum": minimum = toDouble(newValue); break;
      case "maximum": maximum = toDouble(newValue); break;
      case "format":
        format = new DecimalFormat(newValue.toString());
        slider.setBorder(new TitledBorder(""));
        break;
      case "orientation": slider.setOrientation(newValue.equals("vertical") ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      default: super.set(property, newValue); return;
    }
    setting = true;
    slider.setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS));
    setting = false;
    showValue();
  }

  private void showValue() {
    if (format==null) return;
    ((TitledBorder) slider.getBorder()).setTitle(format.format(value));
    slider.repaint();
  }
}
