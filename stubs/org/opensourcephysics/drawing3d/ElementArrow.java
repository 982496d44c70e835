// Stand-in for the OSP class of that name: an arrow, drawn as the segment from its position along its size.
package org.opensourcephysics.drawing3d;

public class ElementArrow extends Element { }
