// Stand-in for the EJS class of that name: the 3D drawing panel, redrawn at every update.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.addElement((Element) child.getObject()); }

  protected void update() {
    super.update();
    panel.repaint();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "minimumZ": panel.minimumZ = toDouble(value); break;
      case "maximumZ": panel.maximumZ = toDouble(value); break;
      case "cameraAzimuth": panel.cameraAzimuth = toDouble(value); break;
      case "cameraAltitude": panel.cameraAltitude = toDouble(value); break;
      default: super.apply(property, value);
    }
  }
}
