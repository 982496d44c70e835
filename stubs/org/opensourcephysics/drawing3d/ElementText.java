// Stand-in for the OSP class of that name: a text at a point of the scene.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.Point;

public class ElementText extends Element {
  public String text = "";

  void paint(Graphics2D g, DrawingPanel3D panel) {
    Point point = panel.project(coordinate(0, 0), coordinate(1, 0), coordinate(2, 0));
    g.setColor(lineColor);
    g.drawString(text, point.x, point.y);
  }
}
