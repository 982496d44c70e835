// Stand-in for the EJS class of that name: a text field that shows a number variable in its format and,
// when editable, sets it to the number typed when Enter is pressed.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      Double number = parse(field.getText().trim());
      if (number == null) show();
      else changed(number, "action");
    });
  }

  public Object getObject() { return field; }

  /** The number typed, with or without the format's text around it; null when there is none */
  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number != null && position.getIndex() == text.length()) return number.doubleValue();
    try { return Double.valueOf(text); }
    catch (NumberFormatException exception) { return null; }
  }

  private void show() { field.setText(format.format(value)); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); show(); break;
      case "format": format = toFormat(value); show(); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
