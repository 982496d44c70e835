// Stand-in for the EJS class org.colos.ejs.library.control.ControlElement: an element of a view, whose
// properties are constants, variables of the table (kept in step both ways), %expressions% or actions.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> variables = new HashMap<>(), expressions = new HashMap<>(), actions = new HashMap<>();
  private String position = BorderLayout.CENTER;
  private boolean quiet;

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (property.startsWith("action") || property.equals("_ejs_SecondAction_")) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).add(this);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (value.startsWith("%")) {
      expressions.put(property, value);
      set(property, control.call(value));
    }
    else if (control.hasVariable(value)) {
      variables.put(property, value);
      set(property, control.getObject(value));
    }
    else set(property, value);
    return this;
  }

  /** Gives a property its value; the element's own changes that follow are not the user's */
  private void set(String property, Object value) {
    quiet = true;
    try { apply(property, value); }
    finally { quiet = false; }
  }

  void variableChanged(String name, Object value) {
    for (Map.Entry<String, String> entry : variables.entrySet()) {
      if (entry.getValue().equals(name)) set(entry.getKey(), value);
    }
  }

  /** Evaluates the expressions again */
  protected void update() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) set(entry.getKey(), control.call(entry.getValue()));
  }

  String variable() { return variables.get("variable"); }

  void run(String action) {
    String call = actions.get(action);
    if (call != null) control.call(call);
  }

  /** The user changed the element: the new value of its variable (or null) and the action to run */
  protected void changed(Object value, String action) {
    if (!quiet) control.userChanged(this, value, action);
  }

  /** Places a child element inside this one */
  protected void add(ControlElement child) {
    Container container = container();
    container.add((Component) child.getObject(), container.getLayout() instanceof BorderLayout ? child.position : null);
    container.revalidate();
  }

  protected Container container() { return (Container) getObject(); }

  /** The properties that Swing elements share; those with no effect on the stand-in are ignored */
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "text": ((AbstractButton) component).setText(value.toString()); break;
      case "mnemonic": ((AbstractButton) component).setMnemonic(value.toString().charAt(0)); break;
      case "tooltip": ((JComponent) component).setToolTipText(value.toString()); break;
      case "layout": container().setLayout(toLayout(value.toString())); break;
      case "size": {
        int[] size = toInts(value);
        Dimension preferred = component.getPreferredSize();
        component.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
        break;
      }
      default:
    }
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  public static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = (int) Double.parseDouble(parts[i].trim());
    return numbers;
  }

  /** "red", "orange"... or "r,g,b,a" */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try { return (Color) Color.class.getField(text).get(null); }
    catch (ReflectiveOperationException exception) { throw new IllegalArgumentException("Unknown color " + text); }
  }

  /** "border", "border:hgap,vgap" or "grid:rows,columns,hgap,vgap" */
  private static LayoutManager toLayout(String layout) {
    String[] parts = layout.split(":");
    if (parts[0].equals("grid")) {
      int[] n = toInts(parts[1]);
      return new GridLayout(n[0], n[1], n[2], n[3]);
    }
    int[] gaps = parts.length > 1 ? toInts(parts[1]) : new int[2];
    return new BorderLayout(gaps[0], gaps[1]);
  }

  /** A number format, with the $\theta$-like names shown as Greek letters */
  public static DecimalFormat toFormat(Object pattern) {
    String text = pattern.toString().replace("$\\theta$", "\u03b8").replace("$\\delta$", "\u03b4")
        .replace("$\\lambda$", "\u03bb").replace("$\\Delta$", "\u0394");
    return new DecimalFormat(text, DecimalFormatSymbols.getInstance(Locale.US));
  }
}
