// Stand-in for the EJS class of that name: a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addPropertyChangeListener("doubleValue", e -> changed(e.getNewValue(), "action"));
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); return;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      case "ticks": slider.ticks = (int) toDouble(value); break;
      case "closest": slider.closest = toBoolean(value); break;
      case "format": slider.format = toFormat(value); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: super.apply(property, value); return;
    }
    slider.rescale();
  }
}
