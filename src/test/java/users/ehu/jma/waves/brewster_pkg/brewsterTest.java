/*
 * Drives the brewster model through its own Swing view, as a user would, and checks both the
 * model's fields and the view elements' properties. Each test builds a fresh model, whose
 * constructor also creates the simulation and the view. Every action on a control goes through
 * user(), so it runs on the event thread and has finished before the assertions read the results.
 * The later tests turn the same controls into checks of Snell's law, the critical and Brewster
 * angles, and the boundary conditions at the origin.
 */
package users.ehu.jma.waves.brewster_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the window, each done on the view's own controls, then the physics they rest on */
public class brewsterTest {
  /**
   * Rebuilt before every test, so no slider position or time carries over from one test to the
   * next.
   */
  private brewster model;
  private brewsterView view;

  @Before public void start() {
    model = new brewster(); // as main does
    view = model._view;
  }

  /**
   * Pauses the simulation before disposing of the window, so the simulation is stopped before its
   * window goes.
   */
  @After public void close() throws Exception {
    user(() -> { model._pause(); ((JFrame) view.Main).dispose(); });
  }

  /**
   * invokeAndWait returns only after the step has run on the event thread; an exception thrown
   * inside comes back wrapped in InvocationTargetException.
   */
  private static void user(Runnable step) throws Exception { SwingUtilities.invokeAndWait(step); }

  /**
   * Posting the action event after setting the text acts like pressing Enter in the N field.
   */
  private void type(String text) throws Exception {
    user(() -> { view.Nvalue.setText(text); view.Nvalue.postActionEvent(); });
  }

  /**
   * Only the first n entries count, because the arrays have room for Nmax points but only N are
   * filled; starting from 0 makes an empty range give 0.
   */
  private static double largest(double[] values, int n) {
    double largest = 0;
    for (int j = 0; j < n; j++) largest = Math.max(largest, Math.abs(values[j]));
    return largest;
  }

  // ---------------------------------------------------------------- the jobs

  @Test public void startOpensTheWindowWithTheInitialScene() {
    JFrame frame = (JFrame) view.Main;
    assertEquals("Reflection and refraction of electromagnetic waves", frame.getTitle());
    assertTrue(frame.isShowing());
    // sin θ2 = sin 45° / 1.5 = 0.4714, so θ2 = 28.13°.
    assertEquals("\u03b82 = 28.13", view.Refraction.getText());
    assertTrue(model._simulation.isPaused());
  }

  @Test public void startButtonPlaysAndPauses() throws Exception {
    user(view.startButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(((ImageIcon) view.startButton.getIcon()).getDescription().endsWith("pause.gif"));
    // While playing, the steps in these 400 ms must advance t; after the pause, t must stay the
    // same for the next 200 ms.
    Thread.sleep(400);
    user(view.startButton::doClick);
    double t = model.t;
    assertTrue(t > 0);
    assertTrue(((ImageIcon) view.startButton.getIcon()).getDescription().endsWith("play.gif"));
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test public void resetButtonRestoresTheInitialValues() throws Exception {
    // Changes several values and starts the run, so that reset has something to undo.
    user(() -> { view.n2n1.setDoubleValue(0.5); view.Eperpendicular.setDoubleValue(8); view.startButton.doClick(); });
    type("10");
    Thread.sleep(200);
    user(view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(1.5, model.n2, 0);
    assertEquals(10, model.xmax, 0);
    assertEquals(40, model.N);
    assertEquals(1.5, view.n2n1.getDoubleValue(), 0);
    assertEquals("N = 40", view.Nvalue.getText());
    assertEquals("\u03b82 = 28.13", view.Refraction.getText());
  }

  @Test public void incidenceSliderFollowsSnellsLaw() throws Exception {
    user(() -> view.Incidence.setDoubleValue(30));
    assertEquals(30, model.thetaiDegrees, 0);
    assertEquals("\u03b82 = 19.47", view.Refraction.getText());
    // Snell's law with n2/n1 = 1.5: sin 30° = 1.5 sin θ2, giving θ2 = asin(1/3) = 19.47°.
    assertEquals(Math.sin(Math.PI / 6), 1.5 * Math.sin(model.thetar), 1e-12);
    // -length·cos θ2 with length 20, the value _method_for_Fray_sizeZ gives.
    assertEquals(-20 * Math.cos(model.thetar), (Double) view.Fray.coordinates[5], 1e-12);
    // -length·sin 30° = -10, as _method_for_Iray_y gives.
    assertEquals(-10, (Double) view.Iray.coordinates[1], 1e-12);
  }

  @Test public void n2n1SliderGivesTotalReflectionAndHidesTheReflectionAtOne() throws Exception {
    // sin 40° / 0.5 = 1.29 > 1, so _constraints1 takes the total reflection branch and sets θ2 to
    // 90°.
    user(() -> { view.Incidence.setDoubleValue(40); view.n2n1.setDoubleValue(0.5); });
    assertTrue(model.totalReflection);
    assertEquals("\u03b82 = 90", view.Refraction.getText());
    assertTrue(view.Rray.visible);
    // At n2/n1 = 1, reflects() is false, which hides the reflected ray and its arrows, and θ2 =
    // asin(sin 40°) = 40°.
    user(() -> view.n2n1.setDoubleValue(1));
    assertFalse(view.Rray.visible || view.Erpar.visible || view.Erper.visible);
    assertEquals(40, model.thetarDegrees, 1e-9);
  }

  @Test public void amplitudeSlidersScaleTheFields() throws Exception {
    user(() -> { view.Eperpendicular.setDoubleValue(8); view.Eparallel.setDoubleValue(0); });
    // xmax = max(xmin, 2·Eper) = max(5, 16) = 16, and the panel spans -16 to 16 in X.
    assertEquals(16, model.xmax, 0);
    assertEquals(16, view.Space.maximumX, 0);
    assertEquals(-16, view.Space.minimumX, 0);
    assertEquals(8, largest(model.Eix, model.N), 0.1);
    // With Epar = 0, every parallel component is zero.
    assertEquals(0, largest(model.Eiy, model.N) + largest(model.Ery, model.N) + largest(model.Efz, model.N), 0);
    user(() -> view.Eperpendicular.setDoubleValue(1));
    // max(5, 2·1) = 5.
    assertEquals(5, model.xmax, 0); // never below xmin
  }

  /** Eix(j) P(j+1) - Eix(j+1) P(j), P the parallel component: zero for every j when the polarisation is linear */
  private double ellipticity() {
    double largest = 0;
    for (int j = 0; j + 1 < model.N; j++) {
      largest = Math.max(largest, Math.abs(model.Eix[j] * model.Eiz[j + 1] - model.Eix[j + 1] * model.Eiz[j]));
    }
    return largest;
  }

  @Test public void phaseSliderTurnsLinearIntoEllipticPolarisation() throws Exception {
    assertEquals(0, ellipticity(), 1e-9);
    user(() -> view.Phase.setDoubleValue(90));
    assertEquals(Math.PI / 2, model.delta, 1e-12);
    assertEquals("\u03b4 = 90", ((javax.swing.border.TitledBorder) view.Phase.getBorder()).getTitle());
    assertTrue(ellipticity() > 0.5);
  }

  @Test public void lambdaSliderSetsTheWaveNumber() throws Exception {
    user(() -> view.Lambda.setDoubleValue(4));
    assertEquals(Math.PI / 2, model.k, 1e-12);
    // With λ = 4, k = 2π/4 = π/2; at j = 1, s = 20/40 = 0.5 and t = 0, so Eix[1] = 5 cos(-π/2 ·
    // 0.5).
    assertEquals(5 * Math.cos(-Math.PI / 2 * 20.0 / 40), model.Eix[1], 1e-12); // s = length/N = 0.5
  }

  @Test public void dtSliderSetsTheTimeStep() throws Exception {
    user(() -> view.dt.setDoubleValue(0.5));
    // One step adds dt, so t = 0.5; at j = 0, s = 0, so Eix[0] = 5 cos(-k·0.5).
    user(model._simulation::step);
    assertEquals(0.5, model.t, 1e-12);
    assertEquals(5 * Math.cos(-model.k * 0.5), model.Eix[0], 1e-12);
  }

  @Test public void checkBoxesChooseWhatTheSceneShows() throws Exception {
    // Each click toggles its flag from its initial value.
    user(() -> { view.sE.doClick(); view.ShowSurface.doClick(); view.ShowIncidence.doClick(); view.ShowAxes.doClick(); });
    assertTrue(model.showE && !model.showSurface && model.showIncidence && !model.showAxes);
    // With showE on, the total-field arrows appear and the component arrows hide; Er also needs
    // reflects(), which is true at n2/n1 = 1.5.
    assertTrue(view.Ei.visible && view.Ef.visible && view.Er.visible && view.IncidencePlane.visible);
    assertFalse(view.Eipar.visible || view.Efper.visible || view.Erpar.visible || view.Boundary.visible);
    assertFalse(view.Xaxis.visible || view.Zlabel.visible);
  }

  @Test public void nFieldKeepsNFromOneToNmax() throws Exception {
    // The test expects out-of-range entries to be clamped to 1..Nmax, and unreadable text to leave
    // N as it was.
    type("25");
    assertEquals(25, model.N);
    assertEquals(25, view.Ef.numberOfElements);
    type("N = 500");
    assertEquals(100, model.N);
    assertEquals("N = 100", view.Nvalue.getText());
    type("0");
    assertEquals(1, model.N);
    type("many");
    assertEquals(1, model.N);
    assertEquals("N = 1", view.Nvalue.getText());
  }

  @Test public void alphaAndBetaTurnTheCamera() throws Exception {
    user(() -> { view.Alpha.setDoubleValue(1); view.Beta.setDoubleValue(-0.5); });
    assertEquals(1, model.alpha, 0);
    assertEquals(-0.5, model.beta, 0);
    assertEquals(1, view.Space.cameraAzimuth, 0);
    assertEquals(-0.5, view.Space.cameraAltitude, 0);
  }

  // ---------------------------------------------------------------- the physics they rest on

  @Test public void totalReflectionStartsAtTheCriticalAngleAndReflectsEverything() throws Exception {
    // For n2/n1 = 0.5 the critical angle is asin 0.5 = 30°, so 29° refracts and 31° reflects
    // totally.
    user(() -> { view.n2n1.setDoubleValue(0.5); view.Incidence.setDoubleValue(29); });
    assertFalse(model.totalReflection);
    user(() -> { view.Incidence.setDoubleValue(31); view.Phase.setDoubleValue(0); });
    assertTrue(model.totalReflection);
    assertEquals(90, model.thetarDegrees, 0);
    // Sampling all 100 points brings the largest samples close to the peaks. With |rs| = |rp| = 1
    // under total reflection, Erx peaks at Eper = 5 and Ery at Epar·cos θi.
    type("100");
    assertEquals(5, largest(model.Erx, 100), 0.05); // |rs| = 1
    assertEquals(5 * model.csi, largest(model.Ery, 100), 0.05); // |rp| = 1
  }

  @Test public void brewstersAngleEmptiesTheReflectedParallelField() throws Exception {
    // Brewster's angle is atan 1.5 = 56.31°. Near it rp is close to zero, so the reflected
    // parallel field almost vanishes while rs keeps Erx large. At 57° rp changes sign, and so does
    // Ery[0] = Epar·rp·cos θi (s = t = δ = 0).
    user(() -> view.Incidence.setDoubleValue(56)); // tan 56.31 = 1.5
    double below = model.Ery[0];
    assertTrue(largest(model.Ery, model.N) < 0.02 * 5);
    assertTrue(largest(model.Erx, model.N) > 1);
    user(() -> view.Incidence.setDoubleValue(57));
    assertTrue(below * model.Ery[0] < 0);
  }

  @Test public void fieldsMeetTheBoundaryConditionsAtTheOrigin() throws Exception {
    // Checks continuity of the tangential x and y fields and of n²·Ez at the origin. At 50°, 1.5
    // refracts and 0.5 reflects totally, since sin 50° / 0.5 > 1.
    for (double n : new double[] { 1.5, 0.5 }) { // refraction, then total reflection
      user(() -> { view.n2n1.setDoubleValue(n); view.Incidence.setDoubleValue(50); view.Phase.setDoubleValue(60); });
      user(model._simulation::step);
      assertEquals(model.Efx[0], model.Eix[0] + model.Erx[0], 1e-12);
      assertEquals(model.Efy[0], model.Eiy[0] + model.Ery[0], 1e-12);
      assertEquals(n * n * model.Efz[0], model.Eiz[0] + model.Erz[0], 1e-12);
      assertNotEquals(0, model.Efy[0], 1e-3);
    }
  }

  @Test public void wavelengthZeroIsRaisedToTheNextTick() throws Exception {
    // _method_for_Lambda_action raises 0 to 2, so k = π, and the slider follows the changed
    // variable.
    user(() -> view.Lambda.setDoubleValue(0));
    assertEquals(2, model.lambda, 0);
    assertEquals(Math.PI, model.k, 1e-12);
    assertEquals(2, view.Lambda.getDoubleValue(), 0);
  }
}
