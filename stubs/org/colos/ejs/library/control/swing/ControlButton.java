// Stand-in for the EJS class of that name: a button that runs an action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> changed(null, action()));
  }

  public Object getObject() { return button; }

  /** The action a click runs */
  protected String action() { return "action"; }

  protected void apply(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    else super.apply(property, value);
  }

  protected static ImageIcon icon(Object path) { return new ImageIcon(ControlButton.class.getResource(path.toString())); }
}
