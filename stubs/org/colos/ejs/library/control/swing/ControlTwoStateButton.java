// Stand-in for the EJS class of that name: a button that shows imageOn and runs actionOn while its
// variable is true, imageOff and actionOff while it is false.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  protected String action() { return on ? "actionOn" : "actionOff"; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.apply(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
