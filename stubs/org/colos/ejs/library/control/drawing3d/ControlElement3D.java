// Stand-in for the EJS base of the 3D elements: passes their properties to the drawn element.
package org.colos.ejs.library.control.drawing3d;

import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementPlane;
import org.opensourcephysics.drawing3d.ElementText;

public abstract class ControlElement3D extends ControlElement {
  private static final List<String> COORDINATES = Arrays.asList("x", "y", "z", "sizeX", "sizeY", "sizeZ");
  private final Element element;

  protected ControlElement3D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  /** Properties with no effect on the wireframe (resolution, enabledPosition...) are ignored */
  protected void apply(String property, Object value) {
    int coordinate = COORDINATES.indexOf(property);
    if (coordinate >= 0) element.coordinates[coordinate] = value instanceof double[] ? value : toDouble(value);
    switch (property) {
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "numberOfElements": element.numberOfElements = (int) toDouble(value); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      case "transformation":
        ((ElementPlane) element).transformation = Arrays.stream(value.toString().split(",")).mapToDouble(Double::parseDouble).toArray();
        break;
      default:
    }
  }
}
