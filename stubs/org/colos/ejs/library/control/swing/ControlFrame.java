// Stand-in for the EJS class of that name: a window.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public Object getObject() { return frame; }

  protected Container container() { return frame.getContentPane(); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "location": { int[] point = toInts(value); frame.setLocation(point[0], point[1]); break; }
      case "size": { int[] size = toInts(value); frame.setSize(size[0], size[1]); break; }
      case "exit": frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      default: super.apply(property, value);
    }
  }
}
