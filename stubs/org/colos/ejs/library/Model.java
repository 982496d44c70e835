// Stand-in for the EJS class org.colos.ejs.library.Model: the base of a generated model.
package org.colos.ejs.library;

public abstract class Model {
  public abstract Simulation getSimulation();
  /** Gives every variable its initial value */
  public abstract void _resetModel();
  /** The initialization pages */
  public abstract void _initialize();
  /** One step of the evolution, followed by the fixed relations */
  public abstract void _step();
  /** The fixed relations */
  public abstract void _update();

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
}
