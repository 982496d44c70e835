// Stand-in for the OSP class of that name: a sizeX by sizeY rectangle centred at its position, in the XY
// plane turned by its transformation, drawn filled.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;

public class ElementPlane extends Element {
  /** angle, axisX, axisY, axisZ: the rotation of the plane, or null */
  public double[] transformation;

  void paint(Graphics2D g, DrawingPanel3D panel) {
    Polygon outline = new Polygon();
    for (int[] corner : new int[][] { { -1, -1 }, { 1, -1 }, { 1, 1 }, { -1, 1 } }) {
      double[] v = { corner[0] * coordinate(3, 0) / 2, corner[1] * coordinate(4, 0) / 2, 0 };
      if (transformation != null) v = rotate(v);
      Point point = panel.project(coordinate(0, 0) + v[0], coordinate(1, 0) + v[1], coordinate(2, 0) + v[2]);
      outline.addPoint(point.x, point.y);
    }
    g.setColor(fillColor);
    g.fillPolygon(outline);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.drawPolygon(outline);
  }

  /** Rodrigues' rotation of v by the angle about the unit axis */
  private double[] rotate(double[] v) {
    double angle = transformation[0], norm = Math.sqrt(transformation[1] * transformation[1]
        + transformation[2] * transformation[2] + transformation[3] * transformation[3]);
    double kx = transformation[1] / norm, ky = transformation[2] / norm, kz = transformation[3] / norm;
    double cos = Math.cos(angle), sin = Math.sin(angle), dot = (kx * v[0] + ky * v[1] + kz * v[2]) * (1 - cos);
    return new double[] {
      v[0] * cos + (ky * v[2] - kz * v[1]) * sin + kx * dot,
      v[1] * cos + (kz * v[0] - kx * v[2]) * sin + ky * dot,
      v[2] * cos + (kx * v[1] - ky * v[0]) * sin + kz * dot };
  }
}
