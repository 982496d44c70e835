// Stand-in for the EJS class org.colos.ejs.library.View: what the simulation asks of its view.
package org.colos.ejs.library;

public interface View {
  /** Pushes the model's values to every element and refreshes them */
  void update();
  /** Gives the elements their initial properties again */
  void reset();
}
