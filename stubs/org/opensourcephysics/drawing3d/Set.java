// Stand-in for the OSP class of that name: a set of numberOfElements segments.
package org.opensourcephysics.drawing3d;

public class Set extends Element { }
