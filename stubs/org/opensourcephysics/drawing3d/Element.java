// Stand-in for the OSP class of that name: an element of the wireframe scene of DrawingPanel3D, drawn
// as the segments from (x,y,z) to (x+sizeX, y+sizeY, z+sizeZ).
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

public class Element {
  /** x, y, z, sizeX, sizeY, sizeZ: each a Double, or a double[] with one value per segment */
  public final Object[] coordinates = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
  public int numberOfElements = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.LIGHT_GRAY;
  public float lineWidth = 1;

  protected double coordinate(int index, int segment) {
    Object value = coordinates[index];
    return value instanceof double[] ? ((double[]) value)[segment] : (Double) value;
  }

  void paint(Graphics2D g, DrawingPanel3D panel) {
    int count = numberOfElements;
    for (Object value : coordinates) {
      if (value instanceof double[]) count = Math.min(count, ((double[]) value).length);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < count; i++) {
      double x = coordinate(0, i), y = coordinate(1, i), z = coordinate(2, i);
      Point from = panel.project(x, y, z), to = panel.project(x + coordinate(3, i), y + coordinate(4, i), z + coordinate(5, i));
      g.drawLine(from.x, from.y, to.x, to.y);
    }
  }
}
