// Stand-in for the EJS class of that name: a text in a 3D drawing panel.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlElement3D {
  public ControlText3D() { super(new ElementText()); }
}
