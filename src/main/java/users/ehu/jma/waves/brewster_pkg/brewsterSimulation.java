/*
 * Wires a brewster model to a brewsterView by registering the model, pointing its _simulation
 * here, building the view, then resetting.
 */
package users.ehu.jma.waves.brewster_pkg;

class brewsterSimulation extends org.colos.ejs.library.Simulation {

  public brewsterSimulation (brewster _model, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    setModel (_model);
    _model._simulation = this;
    setView (new brewsterView (this,_replaceName,_replaceOwnerFrame));
    // Runs last, once both the model and the view exist.
    reset();
  }

} // end of class brewsterSimulation
