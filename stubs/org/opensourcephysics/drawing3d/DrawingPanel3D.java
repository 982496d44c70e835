// Stand-in for the OSP class of that name. The OSP 3D renderer is not rebuilt: this panel draws its
// visible elements as a wireframe, projected along the camera's azimuth and altitude, with the box from
// minimum to maximum X, Y, Z fitted to the panel.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double cameraAzimuth, cameraAltitude;
  private final List<Element> elements = new ArrayList<>();
  private double scale;

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  /** Planes go first, so that the lines stay in sight */
  public void addElement(Element element) {
    if (element instanceof ElementPlane) elements.add(0, element);
    else elements.add(element);
  }

  /** The point of the panel where (x,y,z) is seen: the camera looks at the centre of the box */
  Point project(double x, double y, double z) {
    x -= (minimumX + maximumX) / 2;
    y -= (minimumY + maximumY) / 2;
    z -= (minimumZ + maximumZ) / 2;
    double cosA = Math.cos(cameraAzimuth), sinA = Math.sin(cameraAzimuth);
    double across = -x * sinA + y * cosA;
    double up = -(x * cosA + y * sinA) * Math.sin(cameraAltitude) + z * Math.cos(cameraAltitude);
    return new Point((int) Math.round(getWidth() / 2.0 + scale * across), (int) Math.round(getHeight() / 2.0 - scale * up));
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double dx = maximumX - minimumX, dy = maximumY - minimumY, dz = maximumZ - minimumZ;
    scale = 0.95 * Math.min(getWidth(), getHeight()) / Math.sqrt(dx * dx + dy * dy + dz * dz);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.paint(g, this);
    }
    g.dispose();
  }
}
