// Stand-in for the EJS class org.colos.ejs.library.Simulation: runs a model and keeps its view up to date.
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step()); // about 20 steps a second, on the Swing thread

  public Model getModel() { return model; }
  public void setModel(Model model) { this.model = model; }
  public void setView(View view) { this.view = view; }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }

  public void step() {
    model._step();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initialize();
    model._update();
    view.reset();
    view.update();
  }

  /** Called after the user changes something: the fixed relations, then the view */
  public void updateAfterModelAction() {
    model._update();
    view.update();
  }
}
