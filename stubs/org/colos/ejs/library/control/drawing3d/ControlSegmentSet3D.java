// Stand-in for the EJS class of that name: a set of segments in a 3D drawing panel.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

public class ControlSegmentSet3D extends ControlElement3D {
  public ControlSegmentSet3D() { super(new Set()); }
}
