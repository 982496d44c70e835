// Stand-in for the EJS class of that name: a slider over a range of doubles, its value shown in its border.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.UIResource;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;
  int ticks;
  boolean closest;
  DecimalFormat format;
  private double value;
  private boolean positioning;
  private final TitledBorder title = BorderFactory.createTitledBorder("");

  public JSliderDouble() {
    super(0, 1000, 0);
    addChangeListener(e -> {
      if (positioning) return;
      double newValue = minimum + (maximum - minimum) * getValue() / getMaximum();
      if (closest && ticks > 1) {
        double step = (maximum - minimum) / (ticks - 1);
        newValue = minimum + Math.round((newValue - minimum) / step) * step;
      }
      setDoubleValue(newValue);
    });
  }

  public double getDoubleValue() { return value; }

  /** Sets the value, moves the knob to it and tells the listeners of "doubleValue" */
  public void setDoubleValue(double newValue) {
    double old = value;
    value = newValue;
    positioning = true;
    setValue(maximum == minimum ? 0 : (int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    positioning = false;
    if (format != null) {
      title.setTitle(format.format(value));
      title.setTitleColor(getForeground() instanceof UIResource ? null : getForeground());
      setBorder(title);
      repaint();
    }
    firePropertyChange("doubleValue", old, value);
  }

  /** Places the ticks for the range, then the knob at the value */
  void rescale() {
    int spacing = ticks > 1 ? 1000 / (ticks - 1) : 0;
    positioning = true;
    setMaximum(ticks > 1 ? spacing * (ticks - 1) : 1000);
    setMajorTickSpacing(spacing);
    setPaintTicks(ticks > 1);
    positioning = false;
    setDoubleValue(value);
  }
}
