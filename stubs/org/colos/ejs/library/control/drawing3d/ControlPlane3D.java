// Stand-in for the EJS class of that name: a plane in a 3D drawing panel.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementPlane;

public class ControlPlane3D extends ControlElement3D {
  public ControlPlane3D() { super(new ElementPlane()); }
}
