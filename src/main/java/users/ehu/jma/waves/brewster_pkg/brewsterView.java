/*
 * Builds and keeps in step the Swing and 3D interface of a simulation of electromagnetic waves
 * reflected and refracted at a boundary. Each widget or drawing element is bound by name to a
 * variable or method of the brewster model. The constructor links the view and the model, resets
 * the model, builds every element on the event dispatch thread, and then registers a listener for
 * each shared variable name. Values flow both ways: read(name) copies a value changed in the
 * interface into the model, and propagateValues pushes model values and the simulation's
 * play/pause state back out. A per-variable flag, cleared by blockVariable, stops propagateValues
 * from overwriting that variable until read or reset sets the flag again.
 */
package users.ehu.jma.waves.brewster_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlPlane3D;
import org.colos.ejs.library.control.drawing3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementPlane;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Set;

/**
 * Extends EjsControl, whose inherited getDouble, getInt, getBoolean, getValue, setValue,
 * addElement and getElement calls are used by every method below to reach one shared table of
 * named values and elements.
 */
class brewsterView extends EjsControl implements View {

  /**
   * Used by propagateValues to ask isPlaying and isPaused on every pass, and registered as the
   * target named "_simulation" in the constructor.
   */
  private brewsterSimulation    _simulation;
  /**
   * Taken from simulation.getModel() and cast to brewster. Its public fields are read and written
   * directly by read and propagateValues, so renaming a model field means renaming it there and in
   * every matching string name in this class.
   */
  private brewster                     _model;
                                  
  /**
   * These widget and drawing references have no initializer and are assigned only in
   * createControl, from the objects returned by addElement(...).getObject(). Each cast must match
   * the kind of control added, for example a JSliderDouble for a ControlSlider.
   */
  public JPanel Figure;
  public JSliderDouble Alpha;
  public JSliderDouble Beta;
  public DrawingPanel3D Space;
  public ElementArrow Xaxis;
  public ElementArrow Yaxis;
  public ElementArrow Zaxis;
  public ElementText Xlabel;
  public ElementText Ylabel;
  public ElementText Zlabel;
  public Set Eipar;
  public Set Eiper;
  public Set Ei;
  public ElementArrow Iray;
  public Set Efpar;
  public Set Efper;
  public Set Ef;
  public ElementArrow Fray;
  public Set Erpar;
  public Set Erper;
  public Set Er;
  public ElementArrow Rray;
  public ElementPlane IncidencePlane;
  public ElementPlane Boundary;
  public JPanel Left;
  public JSliderDouble Incidence;
  public JTextField Refraction;
  public JPanel Bottom;
  public JPanel Sliders;
  public JSliderDouble n2n1;
  public JSliderDouble Eparallel;
  public JSliderDouble Eperpendicular;
  public JSliderDouble Phase;
  public JSliderDouble Lambda;
  public JSliderDouble dt;
  public JPanel Controls;
  public JPanel Fields;
  public JCheckBox sE;
  public JCheckBox ShowSurface;
  public JCheckBox ShowIncidence;
  public JCheckBox ShowAxes;
  public JTextField Nvalue;
  public JPanel Right;
  public JPanel Buttons;
  public JButton startButton;
  public JButton resetButton;
  public Component Main;

  /**
   * There is one flag per shared variable, and all start true. blockVariable clears a flag; read
   * for the same name, or reset, sets it again; propagateValues pushes a model value only while
   * its flag is true. Adding a variable to the view needs a flag here, plus matching branches in
   * read, propagateValues, blockVariable and reset, and an addListener call in the constructor.
   */
  private boolean __t_canBeChanged__ = true,	__Epar_canBeChanged__ = true,	__Eper_canBeChanged__ = true,	__delta_canBeChanged__ = true,
	__lambda_canBeChanged__ = true,	__k_canBeChanged__ = true,	__thetai_canBeChanged__ = true,	__thetar_canBeChanged__ = true,
	__n2_canBeChanged__ = true,	__Nmax_canBeChanged__ = true,	__N_canBeChanged__ = true,	__Eix_canBeChanged__ = true,
	__Eiy_canBeChanged__ = true,	__Eiz_canBeChanged__ = true,	__Efx_canBeChanged__ = true,	__Efy_canBeChanged__ = true,
	__Efz_canBeChanged__ = true,	__Erx_canBeChanged__ = true,	__Ery_canBeChanged__ = true,	__Erz_canBeChanged__ = true,
	__yi_canBeChanged__ = true,	__zi_canBeChanged__ = true,	__yf_canBeChanged__ = true,	__zf_canBeChanged__ = true,
	__yr_canBeChanged__ = true,	__zr_canBeChanged__ = true,	__length_canBeChanged__ = true,	__showE_canBeChanged__ = true,
	__totalReflection_canBeChanged__ = true,	__alpha_canBeChanged__ = true,	__beta_canBeChanged__ = true,	__xmin_canBeChanged__ = true,
	__xmax_canBeChanged__ = true,	__ymax_canBeChanged__ = true,	__dt_canBeChanged__ = true,	__deltaDegrees_canBeChanged__ = true,
	__thetaiDegrees_canBeChanged__ = true,	__thetarDegrees_canBeChanged__ = true,	__csi_canBeChanged__ = true,	__sni_canBeChanged__ = true,
	__csr_canBeChanged__ = true,	__snr_canBeChanged__ = true,	__showSurface_canBeChanged__ = true,	__showIncidence_canBeChanged__ = true,
	__showAxes_canBeChanged__ = true;
//--------------------------------------------------------------------------------------------------
//  Constructor and initialization
//--------------------------------------------------------------------------------------------------
public brewsterView (brewsterSimulation simulation, String _ref, Frame _frame) {
	// The base class gets the simulation, the reference string and the frame first, so that the
	// addTarget, addElement and listener calls that follow all act on an initialized control.
	super (simulation,_ref,_frame);
	this._simulation  = simulation;
	this._model = (brewster) simulation.getModel();
	// Gives the model a reference back to this view before anything else in the constructor
	// touches the model.
	this._model._view = this;

	// Registers the simulation and the model under the names that prefix the action strings in
	// createControl, such as _model._method_for_resetButton_action(), so those strings have an
	// object to resolve against.
	addTarget("_simulation",simulation);
	addTarget("_model",_model);

	// The model is reset before initialize and before any element exists, so the first update
	// below already sees the model's initial values.
	this._model._resetModel();	// Initializes the model 

 	initialize();
 	// Updates are kept from reaching the simulation while the elements are still being built. They
 	// are turned back on only after the second update, once every element exists.
 	setUpdateSimulation (false);  // no update yet

	// Set the codebase properly
	try {
		// If the jnlp.codebase property is not set, getProperty returns null, the URL constructor
		// throws, and the empty catch swallows the error. The user codebase is then simply not
		// set.
		setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
	} catch (Exception _exception) { }

	update();
	// Swing components must be created on the event dispatch thread. createControl runs directly
	// when the constructor is already on that thread; otherwise invokeAndWait blocks the
	// constructor until it finishes. If that call fails, the stack trace is printed and
	// construction goes on regardless.
	if(SwingUtilities.isEventDispatchThread()) createControl();
	else {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		} catch (InvocationTargetException iExc) { iExc.printStackTrace(); }
		catch (InterruptedException iExc) { iExc.printStackTrace(); }
	}

	// Menu entries are added only after createControl has put the elements they refer to in place.
	addElementsMenuEntries();     // Add the menu entries 
 	// This second update runs once the elements exist, so every bound element receives the current
 	// model values before updates may reach the simulation again.
 	update();  setUpdateSimulation(true);

	// Each name here matches a flag above, a branch in read, propagateValues and blockVariable,
	// and a plain variable name used as a property value in createControl. The order follows the
	// flag declaration.
	addListener("t");
	addListener("Epar");
	addListener("Eper");
	addListener("delta");
	addListener("lambda");
	addListener("k");
	addListener("thetai");
	addListener("thetar");
	addListener("n2");
	addListener("Nmax");
	addListener("N");
	addListener("Eix");
	addListener("Eiy");
	addListener("Eiz");
	addListener("Efx");
	addListener("Efy");
	addListener("Efz");
	addListener("Erx");
	addListener("Ery");
	addListener("Erz");
	addListener("yi");
	addListener("zi");
	addListener("yf");
	addListener("zf");
	addListener("yr");
	addListener("zr");
	addListener("length");
	addListener("showE");
	addListener("totalReflection");
	addListener("alpha");
	addListener("beta");
	addListener("xmin");
	addListener("xmax");
	addListener("ymax");
	addListener("dt");
	addListener("deltaDegrees");
	addListener("thetaiDegrees");
	addListener("thetarDegrees");
	addListener("csi");
	addListener("sni");
	addListener("csr");
	addListener("snr");
	addListener("showSurface");
	addListener("showIncidence");
	addListener("showAxes");
} // end of constructor

//--------------------------------------------------------------------------------------------------
//  Public methods
//-------------------------------------------------------------------------------------------------
	public void read () { }
	/**
	 * Copies the one interface value named by _name into the model field of the same name, then
	 * sets that variable's flag true again so propagateValues resumes pushing it. A name that is
	 * not listed, including null, matches no branch and changes nothing. Every comparison is still
	 * made, but the names are distinct, so at most one branch runs.
	 */
	public void read (String _name) {
		if("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if("Epar".equals(_name)) {
			_model.Epar = getDouble("Epar");
			__Epar_canBeChanged__ = true;
		}
		if("Eper".equals(_name)) {
			_model.Eper = getDouble("Eper");
			__Eper_canBeChanged__ = true;
		}
		if("delta".equals(_name)) {
			_model.delta = getDouble("delta");
			__delta_canBeChanged__ = true;
		}
		if("lambda".equals(_name)) {
			_model.lambda = getDouble("lambda");
			__lambda_canBeChanged__ = true;
		}
		if("k".equals(_name)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if("thetai".equals(_name)) {
			_model.thetai = getDouble("thetai");
			__thetai_canBeChanged__ = true;
		}
		if("thetar".equals(_name)) {
			_model.thetar = getDouble("thetar");
			__thetar_canBeChanged__ = true;
		}
		if("n2".equals(_name)) {
			_model.n2 = getDouble("n2");
			__n2_canBeChanged__ = true;
		}
		if("Nmax".equals(_name)) {
			// Nmax and N are the only variables read with getInt; all other scalars are doubles or
			// booleans.
			_model.Nmax = getInt("Nmax");
			__Nmax_canBeChanged__ = true;
		}
		if("N".equals(_name)) {
			_model.N = getInt("N");
			__N_canBeChanged__ = true;
		}
		// Array variables are copied element by element into the array the model already holds, so
		// the model keeps the same array object. The copy stops at the shorter of the two lengths.
		// For example, 12 incoming values into a model array of 10 copies ten; 8 incoming values
		// leave model entries 8 and 9 unchanged. The value is cast to double[], so any other type
		// throws ClassCastException.
		if("Eix".equals(_name)) {
			double[] _values = (double[])getValue("Eix").getObject();
			int _length = _values.length;
			if(_length>_model.Eix.length) _length = _model.Eix.length;
			for(int _i=0; _i<_length; _i++) _model.Eix[_i] = _values[_i];
			__Eix_canBeChanged__ = true;
		}
		if("Eiy".equals(_name)) {
			double[] _values = (double[])getValue("Eiy").getObject();
			int _length = _values.length;
			if(_length>_model.Eiy.length) _length = _model.Eiy.length;
			for(int _i=0; _i<_length; _i++) _model.Eiy[_i] = _values[_i];
			__Eiy_canBeChanged__ = true;
		}
		if("Eiz".equals(_name)) {
			double[] _values = (double[])getValue("Eiz").getObject();
			int _length = _values.length;
			if(_length>_model.Eiz.length) _length = _model.Eiz.length;
			for(int _i=0; _i<_length; _i++) _model.Eiz[_i] = _values[_i];
			__Eiz_canBeChanged__ = true;
		}
		if("Efx".equals(_name)) {
			double[] _values = (double[])getValue("Efx").getObject();
			int _length = _values.length;
			if(_length>_model.Efx.length) _length = _model.Efx.length;
			for(int _i=0; _i<_length; _i++) _model.Efx[_i] = _values[_i];
			__Efx_canBeChanged__ = true;
		}
		if("Efy".equals(_name)) {
			double[] _values = (double[])getValue("Efy").getObject();
			int _length = _values.length;
			if(_length>_model.Efy.length) _length = _model.Efy.length;
			for(int _i=0; _i<_length; _i++) _model.Efy[_i] = _values[_i];
			__Efy_canBeChanged__ = true;
		}
		if("Efz".equals(_name)) {
			double[] _values = (double[])getValue("Efz").getObject();
			int _length = _values.length;
			if(_length>_model.Efz.length) _length = _model.Efz.length;
			for(int _i=0; _i<_length; _i++) _model.Efz[_i] = _values[_i];
			__Efz_canBeChanged__ = true;
		}
		if("Erx".equals(_name)) {
			double[] _values = (double[])getValue("Erx").getObject();
			int _length = _values.length;
			if(_length>_model.Erx.length) _length = _model.Erx.length;
			for(int _i=0; _i<_length; _i++) _model.Erx[_i] = _values[_i];
			__Erx_canBeChanged__ = true;
		}
		if("Ery".equals(_name)) {
			double[] _values = (double[])getValue("Ery").getObject();
			int _length = _values.length;
			if(_length>_model.Ery.length) _length = _model.Ery.length;
			for(int _i=0; _i<_length; _i++) _model.Ery[_i] = _values[_i];
			__Ery_canBeChanged__ = true;
		}
		if("Erz".equals(_name)) {
			double[] _values = (double[])getValue("Erz").getObject();
			int _length = _values.length;
			if(_length>_model.Erz.length) _length = _model.Erz.length;
			for(int _i=0; _i<_length; _i++) _model.Erz[_i] = _values[_i];
			__Erz_canBeChanged__ = true;
		}
		// The position arrays yi, zi, yf, zf, yr and zr use the same truncating in-place copy as
		// the field component arrays above.
		if("yi".equals(_name)) {
			double[] _values = (double[])getValue("yi").getObject();
			int _length = _values.length;
			if(_length>_model.yi.length) _length = _model.yi.length;
			for(int _i=0; _i<_length; _i++) _model.yi[_i] = _values[_i];
			__yi_canBeChanged__ = true;
		}
		if("zi".equals(_name)) {
			double[] _values = (double[])getValue("zi").getObject();
			int _length = _values.length;
			if(_length>_model.zi.length) _length = _model.zi.length;
			for(int _i=0; _i<_length; _i++) _model.zi[_i] = _values[_i];
			__zi_canBeChanged__ = true;
		}
		if("yf".equals(_name)) {
			double[] _values = (double[])getValue("yf").getObject();
			int _length = _values.length;
			if(_length>_model.yf.length) _length = _model.yf.length;
			for(int _i=0; _i<_length; _i++) _model.yf[_i] = _values[_i];
			__yf_canBeChanged__ = true;
		}
		if("zf".equals(_name)) {
			double[] _values = (double[])getValue("zf").getObject();
			int _length = _values.length;
			if(_length>_model.zf.length) _length = _model.zf.length;
			for(int _i=0; _i<_length; _i++) _model.zf[_i] = _values[_i];
			__zf_canBeChanged__ = true;
		}
		if("yr".equals(_name)) {
			double[] _values = (double[])getValue("yr").getObject();
			int _length = _values.length;
			if(_length>_model.yr.length) _length = _model.yr.length;
			for(int _i=0; _i<_length; _i++) _model.yr[_i] = _values[_i];
			__yr_canBeChanged__ = true;
		}
		if("zr".equals(_name)) {
			double[] _values = (double[])getValue("zr").getObject();
			int _length = _values.length;
			if(_length>_model.zr.length) _length = _model.zr.length;
			for(int _i=0; _i<_length; _i++) _model.zr[_i] = _values[_i];
			__zr_canBeChanged__ = true;
		}
		if("length".equals(_name)) {
			_model.length = getDouble("length");
			__length_canBeChanged__ = true;
		}
		if("showE".equals(_name)) {
			// Boolean variables are read with getBoolean. showE, showSurface, showIncidence and
			// showAxes drive the visible property of elements built in createControl.
			_model.showE = getBoolean("showE");
			__showE_canBeChanged__ = true;
		}
		if("totalReflection".equals(_name)) {
			_model.totalReflection = getBoolean("totalReflection");
			__totalReflection_canBeChanged__ = true;
		}
		if("alpha".equals(_name)) {
			_model.alpha = getDouble("alpha");
			__alpha_canBeChanged__ = true;
		}
		if("beta".equals(_name)) {
			_model.beta = getDouble("beta");
			__beta_canBeChanged__ = true;
		}
		if("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		// The three degree variables are copied on their own. read does not derive thetai, thetar
		// or delta from them, nor the other way round.
		if("deltaDegrees".equals(_name)) {
			_model.deltaDegrees = getDouble("deltaDegrees");
			__deltaDegrees_canBeChanged__ = true;
		}
		if("thetaiDegrees".equals(_name)) {
			_model.thetaiDegrees = getDouble("thetaiDegrees");
			__thetaiDegrees_canBeChanged__ = true;
		}
		if("thetarDegrees".equals(_name)) {
			_model.thetarDegrees = getDouble("thetarDegrees");
			__thetarDegrees_canBeChanged__ = true;
		}
		// csi, sni, csr and snr are stored as given; read does not check them against thetai or
		// thetar.
		if("csi".equals(_name)) {
			_model.csi = getDouble("csi");
			__csi_canBeChanged__ = true;
		}
		if("sni".equals(_name)) {
			_model.sni = getDouble("sni");
			__sni_canBeChanged__ = true;
		}
		if("csr".equals(_name)) {
			_model.csr = getDouble("csr");
			__csr_canBeChanged__ = true;
		}
		if("snr".equals(_name)) {
			_model.snr = getDouble("snr");
			__snr_canBeChanged__ = true;
		}
		if("showSurface".equals(_name)) {
			_model.showSurface = getBoolean("showSurface");
			__showSurface_canBeChanged__ = true;
		}
		if("showIncidence".equals(_name)) {
			_model.showIncidence = getBoolean("showIncidence");
			__showIncidence_canBeChanged__ = true;
		}
		if("showAxes".equals(_name)) {
			_model.showAxes = getBoolean("showAxes");
			__showAxes_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state out to the interface. _isPlaying and _isPaused are set first on every
	 * call, from the simulation, which keeps the start button bound to _isPaused in line with the
	 * simulation's actual state. Each model variable then follows only while its flag is true, so
	 * a blocked variable keeps the value the interface holds, and the model value is simply not
	 * pushed on that pass.
	 */
	public void propagateValues() {
	  	setValue("_isPlaying",_simulation.isPlaying());
	  	setValue("_isPaused",_simulation.isPaused());

		if(__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if(__Epar_canBeChanged__) {
			setValue("Epar",_model.Epar);
		}
		if(__Eper_canBeChanged__) {
			setValue("Eper",_model.Eper);
		}
		if(__delta_canBeChanged__) {
			setValue("delta",_model.delta);
		}
		if(__lambda_canBeChanged__) {
			setValue("lambda",_model.lambda);
		}
		if(__k_canBeChanged__) {
			setValue("k",_model.k);
		}
		if(__thetai_canBeChanged__) {
			setValue("thetai",_model.thetai);
		}
		if(__thetar_canBeChanged__) {
			setValue("thetar",_model.thetar);
		}
		if(__n2_canBeChanged__) {
			setValue("n2",_model.n2);
		}
		if(__Nmax_canBeChanged__) {
			setValue("Nmax",_model.Nmax);
		}
		if(__N_canBeChanged__) {
			setValue("N",_model.N);
		}
		// Array variables are passed as the model's own array objects, the same objects that read
		// fills in place.
		if(__Eix_canBeChanged__) {
			setValue ("Eix",_model.Eix);
		}
		if(__Eiy_canBeChanged__) {
			setValue ("Eiy",_model.Eiy);
		}
		if(__Eiz_canBeChanged__) {
			setValue ("Eiz",_model.Eiz);
		}
		if(__Efx_canBeChanged__) {
			setValue ("Efx",_model.Efx);
		}
		if(__Efy_canBeChanged__) {
			setValue ("Efy",_model.Efy);
		}
		if(__Efz_canBeChanged__) {
			setValue ("Efz",_model.Efz);
		}
		if(__Erx_canBeChanged__) {
			setValue ("Erx",_model.Erx);
		}
		if(__Ery_canBeChanged__) {
			setValue ("Ery",_model.Ery);
		}
		if(__Erz_canBeChanged__) {
			setValue ("Erz",_model.Erz);
		}
		if(__yi_canBeChanged__) {
			setValue ("yi",_model.yi);
		}
		if(__zi_canBeChanged__) {
			setValue ("zi",_model.zi);
		}
		if(__yf_canBeChanged__) {
			setValue ("yf",_model.yf);
		}
		if(__zf_canBeChanged__) {
			setValue ("zf",_model.zf);
		}
		if(__yr_canBeChanged__) {
			setValue ("yr",_model.yr);
		}
		if(__zr_canBeChanged__) {
			setValue ("zr",_model.zr);
		}
		if(__length_canBeChanged__) {
			setValue("length",_model.length);
		}
		if(__showE_canBeChanged__) {
			setValue("showE",_model.showE);
		}
		if(__totalReflection_canBeChanged__) {
			setValue("totalReflection",_model.totalReflection);
		}
		if(__alpha_canBeChanged__) {
			setValue("alpha",_model.alpha);
		}
		if(__beta_canBeChanged__) {
			setValue("beta",_model.beta);
		}
		if(__xmin_canBeChanged__) {
			setValue("xmin",_model.xmin);
		}
		if(__xmax_canBeChanged__) {
			setValue("xmax",_model.xmax);
		}
		if(__ymax_canBeChanged__) {
			setValue("ymax",_model.ymax);
		}
		if(__dt_canBeChanged__) {
			setValue("dt",_model.dt);
		}
		if(__deltaDegrees_canBeChanged__) {
			setValue("deltaDegrees",_model.deltaDegrees);
		}
		if(__thetaiDegrees_canBeChanged__) {
			setValue("thetaiDegrees",_model.thetaiDegrees);
		}
		if(__thetarDegrees_canBeChanged__) {
			setValue("thetarDegrees",_model.thetarDegrees);
		}
		if(__csi_canBeChanged__) {
			setValue("csi",_model.csi);
		}
		if(__sni_canBeChanged__) {
			setValue("sni",_model.sni);
		}
		if(__csr_canBeChanged__) {
			setValue("csr",_model.csr);
		}
		if(__snr_canBeChanged__) {
			setValue("snr",_model.snr);
		}
		if(__showSurface_canBeChanged__) {
			setValue("showSurface",_model.showSurface);
		}
		if(__showIncidence_canBeChanged__) {
			setValue("showIncidence",_model.showIncidence);
		}
		if(__showAxes_canBeChanged__) {
			setValue("showAxes",_model.showAxes);
		}

	}

	/**
	 * Marks one variable as held by the interface, so propagateValues stops overwriting it. The
	 * flag stays false until read receives the same name or reset runs. An unknown or null name
	 * leaves every flag as it was.
	 */
	public void blockVariable (String _name) {
		if("t".equals (_name)) __t_canBeChanged__ = false;
		if("Epar".equals (_name)) __Epar_canBeChanged__ = false;
		if("Eper".equals (_name)) __Eper_canBeChanged__ = false;
		if("delta".equals (_name)) __delta_canBeChanged__ = false;
		if("lambda".equals (_name)) __lambda_canBeChanged__ = false;
		if("k".equals (_name)) __k_canBeChanged__ = false;
		if("thetai".equals (_name)) __thetai_canBeChanged__ = false;
		if("thetar".equals (_name)) __thetar_canBeChanged__ = false;
		if("n2".equals (_name)) __n2_canBeChanged__ = false;
		if("Nmax".equals (_name)) __Nmax_canBeChanged__ = false;
		if("N".equals (_name)) __N_canBeChanged__ = false;
		if("Eix".equals (_name)) __Eix_canBeChanged__ = false;
		if("Eiy".equals (_name)) __Eiy_canBeChanged__ = false;
		if("Eiz".equals (_name)) __Eiz_canBeChanged__ = false;
		if("Efx".equals (_name)) __Efx_canBeChanged__ = false;
		if("Efy".equals (_name)) __Efy_canBeChanged__ = false;
		if("Efz".equals (_name)) __Efz_canBeChanged__ = false;
		if("Erx".equals (_name)) __Erx_canBeChanged__ = false;
		if("Ery".equals (_name)) __Ery_canBeChanged__ = false;
		if("Erz".equals (_name)) __Erz_canBeChanged__ = false;
		if("yi".equals (_name)) __yi_canBeChanged__ = false;
		if("zi".equals (_name)) __zi_canBeChanged__ = false;
		if("yf".equals (_name)) __yf_canBeChanged__ = false;
		if("zf".equals (_name)) __zf_canBeChanged__ = false;
		if("yr".equals (_name)) __yr_canBeChanged__ = false;
		if("zr".equals (_name)) __zr_canBeChanged__ = false;
		if("length".equals (_name)) __length_canBeChanged__ = false;
		if("showE".equals (_name)) __showE_canBeChanged__ = false;
		if("totalReflection".equals (_name)) __totalReflection_canBeChanged__ = false;
		if("alpha".equals (_name)) __alpha_canBeChanged__ = false;
		if("beta".equals (_name)) __beta_canBeChanged__ = false;
		if("xmin".equals (_name)) __xmin_canBeChanged__ = false;
		if("xmax".equals (_name)) __xmax_canBeChanged__ = false;
		if("ymax".equals (_name)) __ymax_canBeChanged__ = false;
		if("dt".equals (_name)) __dt_canBeChanged__ = false;
		if("deltaDegrees".equals (_name)) __deltaDegrees_canBeChanged__ = false;
		if("thetaiDegrees".equals (_name)) __thetaiDegrees_canBeChanged__ = false;
		if("thetarDegrees".equals (_name)) __thetarDegrees_canBeChanged__ = false;
		if("csi".equals (_name)) __csi_canBeChanged__ = false;
		if("sni".equals (_name)) __sni_canBeChanged__ = false;
		if("csr".equals (_name)) __csr_canBeChanged__ = false;
		if("snr".equals (_name)) __snr_canBeChanged__ = false;
		if("showSurface".equals (_name)) __showSurface_canBeChanged__ = false;
		if("showIncidence".equals (_name)) __showIncidence_canBeChanged__ = false;
		if("showAxes".equals (_name)) __showAxes_canBeChanged__ = false;

	}

//--------------------------------------------------------------------------------------------------
//  Creation and synchronization of the control
//--------------------------------------------------------------------------------------------------

   	private void createControl () {
		// Adds every element in parent-before-child order: each parent property names an element
		// added earlier, from Main down to Buttons. Property values are strings. A bare name such
		// as alpha or showAxes is a variable registered with addListener, strings between percent
		// signs name _model methods, and the rest are literals. Every element also names
		// updateAfterModelAction() as its _ejs_SecondAction_. This first frame is invisible, 100
		// by 100, and no other element uses it as a parent.
		addElement(new ControlFrame (),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");

		// Main is the root frame, 640 by 540 with a border layout. Figure fills its center, Left
		// its west side and Bottom its south side.
		Main = (java.awt.Component) addElement(new ControlFrame (),"Main")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Reflection and refraction of electromagnetic waves")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","4,0")
			.setProperty("size","640,540")
			.getObject();
		// Figure puts the Alpha slider on top, the vertical Beta slider on the right and the 3D
		// Space in the middle.
		Figure = (javax.swing.JPanel)addElement(new ControlPanel () ,"Figure")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Main")
			.setProperty("layout","border")
			.getObject();
		// Alpha and Beta write alpha and beta. Space uses these same variables as cameraAzimuth
		// and cameraAltitude, so moving either slider turns the camera. Both slider ranges come
		// from model methods.
		Alpha = (JSliderDouble) addElement(new ControlSlider (),"Alpha")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Figure")
			.setProperty("variable","alpha")
			.setProperty("minimum","%_model._method_for_Alpha_minimum()%")
			.setProperty("maximum","%_model._method_for_Alpha_maximum()%")
			.setProperty("tooltip","Viewpoint")
			.getObject();
		Beta = (JSliderDouble) addElement(new ControlSlider (),"Beta")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Figure")
			.setProperty("variable","beta")
			.setProperty("minimum","%_model._method_for_Beta_minimum()%")
			.setProperty("maximum","%_model._method_for_Beta_maximum()%")
			.setProperty("orientation","VERTICAL")
			.setProperty("tooltip","Viewpoint")
			.getObject();
		// The X range ends at xmax, while Y and Z both end at ymax, so changing ymax rescales two
		// axes at once. All three lower bounds come from model methods. The camera focus is fixed
		// at the origin, at distance 150 from the screen.
		Space = (DrawingPanel3D) addElement(new ControlDrawingPanel3D (),"Space")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Figure")
			.setProperty("minimumX","%_model._method_for_Space_minimumX()%")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","%_model._method_for_Space_minimumY()%")
			.setProperty("maximumY","ymax")
			.setProperty("minimumZ","%_model._method_for_Space_minimumZ()%")
			.setProperty("maximumZ","ymax")
			.setProperty("projectionMode","PERSPECTIVE")
			.setProperty("cameraAzimuth","alpha")
			.setProperty("cameraAltitude","beta")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","150.0")
			.setProperty("decorationType","NONE")
			.setProperty("tooltip","Use the mouse to change the viewpoint")
			.getObject();
		// Each axis arrow has zero size along the two other axes and a length from a model method.
		// Its resolution puts 10 steps along its own axis only. All three arrows and all three
		// labels share showAxes as their visibility.
		Xaxis = (ElementArrow) addElement(new ControlArrow3D () ,"Xaxis")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","%_model._method_for_Xaxis_sizeX()%")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("visible","showAxes")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,1,1")
			.getObject();
		Yaxis = (ElementArrow) addElement(new ControlArrow3D () ,"Yaxis")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_Yaxis_sizeY()%")
			.setProperty("sizeZ","0")
			.setProperty("visible","showAxes")
			.setProperty("lineWidth","2")
			.setProperty("resolution","1,10,1")
			.getObject();
		Zaxis = (ElementArrow) addElement(new ControlArrow3D () ,"Zaxis")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","0")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","%_model._method_for_Zaxis_sizeZ()%")
			.setProperty("visible","showAxes")
			.setProperty("lineWidth","2")
			.setProperty("resolution","1,1,10")
			.getObject();
		// Each label sets only the coordinate along its own axis, from a model method; the other
		// two coordinates are not set here.
		Xlabel = (ElementText) addElement(new ControlText3D (),"Xlabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("x","%_model._method_for_Xlabel_x()%")
			.setProperty("visible","showAxes")
			.setProperty("text","X")
			.getObject();
		Ylabel = (ElementText) addElement(new ControlText3D (),"Ylabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("y","%_model._method_for_Ylabel_y()%")
			.setProperty("visible","showAxes")
			.setProperty("text","Y")
			.getObject();
		Zlabel = (ElementText) addElement(new ControlText3D (),"Zlabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("z","%_model._method_for_Zlabel_z()%")
			.setProperty("visible","showAxes")
			.setProperty("text","Z")
			.getObject();
		// The incident field is drawn as N segments starting at x = 0 and at the (yi, zi)
		// positions. Eipar takes only the y and z components, Eiper only the x component, and Ei
		// all three. So the parallel part is drawn in the y-z plane and the perpendicular part
		// along x. Ei is shown when showE is true; the two component sets get their visibility
		// from model methods. All three are red.
		Eipar = (Set) addElement(new ControlSegmentSet3D (),"Eipar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yi")
			.setProperty("z","zi")
			.setProperty("sizeX","0")
			.setProperty("sizeY","Eiy")
			.setProperty("sizeZ","Eiz")
			.setProperty("visible","%_model._method_for_Eipar_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10")
			.getObject();
		Eiper = (Set) addElement(new ControlSegmentSet3D () ,"Eiper")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yi")
			.setProperty("z","zi")
			.setProperty("sizeX","Eix")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("visible","%_model._method_for_Eiper_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10")
			.getObject();
		Ei = (Set) addElement(new ControlSegmentSet3D () ,"Ei")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yi")
			.setProperty("z","zi")
			.setProperty("sizeX","Eix")
			.setProperty("sizeY","Eiy")
			.setProperty("sizeZ","Eiz")
			.setProperty("visible","showE")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10")
			.getObject();
		// The incident ray is the only ray arrow whose start position is set, through model
		// methods for y and z. Its Y and Z sizes also come from model methods, and zero X size
		// keeps it in the y-z plane. It is drawn in dark red 128,0,0.
		Iray = (ElementArrow) addElement(new ControlArrow3D () ,"Iray")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("y","%_model._method_for_Iray_y()%")
			.setProperty("z","%_model._method_for_Iray_z()%")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_Iray_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_Iray_sizeZ()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","128,0,0,255")
			.setProperty("fillColor","128,0,0,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10")
			.getObject();
		// The transmitted field repeats the incident pattern with yf, zf and the Efx, Efy, Efz
		// arrays, in green 0,128,0 to match Fray. Efpar and Efper get their visibility from model
		// methods, and Ef from showE.
		Efpar = (Set) addElement(new ControlSegmentSet3D () ,"Efpar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yf")
			.setProperty("z","zf")
			.setProperty("sizeX","0")
			.setProperty("sizeY","Efy")
			.setProperty("sizeZ","Efz")
			.setProperty("visible","%_model._method_for_Efpar_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10")
			.getObject();
		Efper = (Set) addElement(new ControlSegmentSet3D () ,"Efper")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yf")
			.setProperty("z","zf")
			.setProperty("sizeX","Efx")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("visible","%_model._method_for_Efper_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10")
			.getObject();
		Ef = (Set) addElement(new ControlSegmentSet3D () ,"Ef")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yf")
			.setProperty("z","zf")
			.setProperty("sizeX","Efx")
			.setProperty("sizeY","Efy")
			.setProperty("sizeZ","Efz")
			.setProperty("visible","showE")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10")
			.getObject();
		// Fray sets no start position, only zero X size and Y and Z sizes from model methods,
		// unlike Iray.
		Fray = (ElementArrow) addElement(new ControlArrow3D () ,"Fray")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_Fray_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_Fray_sizeZ()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("fillColor","0,128,0,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10")
			.getObject();
		// The reflected field uses yr, zr and the Erx, Ery, Erz arrays in blue. Unlike Ei and Ef,
		// the total set Er takes its visibility from a model method rather than directly from
		// showE, as does Rray below.
		Erpar = (Set) addElement(new ControlSegmentSet3D () ,"Erpar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yr")
			.setProperty("z","zr")
			.setProperty("sizeX","0")
			.setProperty("sizeY","Ery")
			.setProperty("sizeZ","Erz")
			.setProperty("visible","%_model._method_for_Erpar_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10")
			.getObject();
		Erper = (Set) addElement(new ControlSegmentSet3D () ,"Erper")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yr")
			.setProperty("z","zr")
			.setProperty("sizeX","Erx")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("visible","%_model._method_for_Erper_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10")
			.getObject();
		Er = (Set) addElement(new ControlSegmentSet3D () ,"Er")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("numberOfElements","N")
			.setProperty("x","0")
			.setProperty("y","yr")
			.setProperty("z","zr")
			.setProperty("sizeX","Erx")
			.setProperty("sizeY","Ery")
			.setProperty("sizeZ","Erz")
			.setProperty("visible","%_model._method_for_Er_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10")
			.getObject();
		Rray = (ElementArrow) addElement(new ControlArrow3D () ,"Rray")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","0")
			.setProperty("sizeY","%_model._method_for_Rray_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_Rray_sizeZ()%")
			.setProperty("visible","%_model._method_for_Rray_visible()%")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,0,128,255")
			.setProperty("fillColor","0,0,128,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10")
			.getObject();
		// Its three sizes come from model methods, and it has a fixed transformation string. It is
		// shown while showIncidence is true, with a fill alpha of 128 out of 255, so elements
		// behind it stay visible.
		IncidencePlane = (ElementPlane) addElement(new ControlPlane3D () ,"IncidencePlane")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","%_model._method_for_IncidencePlane_sizeX()%")
			.setProperty("sizeY","%_model._method_for_IncidencePlane_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_IncidencePlane_sizeZ()%")
			.setProperty("transformation","1.5707963267948966192313216916398,0.0,1.0,0.0")
			.setProperty("visible","showIncidence")
			.setProperty("enabledPosition","false")
			.setProperty("fillColor","255,192,255,128")
			.setProperty("resolution","10,10,1")
			.getObject();
		// Zero Z size keeps this plane flat, with its X and Y extent from two model methods.
		// showSurface toggles it.
		Boundary = (ElementPlane) addElement(new ControlPlane3D () ,"Boundary")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Space")
			.setProperty("sizeX","%_model._method_for_Boundary_sizeX()%")
			.setProperty("sizeY","%_model._method_for_Boundary_sizeY()%")
			.setProperty("sizeZ","0")
			.setProperty("visible","showSurface")
			.setProperty("enabledPosition","false")
			.setProperty("fillColor","orange")
			.setProperty("resolution","10,10,1")
			.getObject();
		// Left holds the incidence slider in its center and the read-only refraction angle field
		// below it.
		Left = (javax.swing.JPanel)addElement(new ControlPanel () ,"Left")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Main")
			.setProperty("layout","border")
			.setProperty("size","80,15")
			.getObject();
		// Bound to thetaiDegrees, not to thetai, with minimum 90 and maximum 0 given in that
		// order. Its 91 ticks over the 90-degree span put one tick at each whole degree, and
		// closest is set to true.
		Incidence = (JSliderDouble) addElement(new ControlSlider (),"Incidence")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Left")
			.setProperty("variable","thetaiDegrees")
			.setProperty("minimum","90.0")
			.setProperty("maximum","0.0")
			.setProperty("format","$\\theta$1 = 0.##")
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","91")
			.setProperty("closest","true")
			.setProperty("foreground","red")
			.setProperty("tooltip","Incidence angle")
			.getObject();
		// Shows thetarDegrees and is not editable, so the refraction angle changes only through
		// the model.
		Refraction = (JTextField) addElement(new ControlParsedNumberField (),"Refraction")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Left")
			.setProperty("variable","thetarDegrees")
			.setProperty("format","$\\theta$2 = 0.##")
			.setProperty("editable","false")
			.setProperty("size","60,20")
			.setProperty("foreground","blue")
			.setProperty("tooltip","Refraction angle")
			.getObject();
		// Bottom stacks the Sliders row above the Controls panel.
		Bottom = (javax.swing.JPanel)addElement(new ControlPanel () ,"Bottom")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Main")
			.setProperty("layout","border:0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// One row of six columns, one column for each of the six sliders added next.
		Sliders = (javax.swing.JPanel)addElement(new ControlPanel () ,"Sliders")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Bottom")
			.setProperty("layout","grid:1,6,0,0")
			.getObject();
		// Ratio n2/n1 from 0.1 to 2.0. Its 20 ticks give 19 gaps of (2.0 − 0.1)/19 = 0.1. It has
		// no action, so moving it only writes n2.
		n2n1 = (JSliderDouble) addElement(new ControlSlider (),"n2n1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","n2")
			.setProperty("minimum","0.1")
			.setProperty("maximum","2.0")
			.setProperty("format","n2/n1 = 0.##")
			.setProperty("ticks","20")
			.setProperty("closest","true")
			.setProperty("tooltip","Quotient of refraction indexes")
			.getObject();
		// Amplitudes run from 0 to 10 with 11 ticks, one per unit. Of the two amplitude sliders
		// only the perpendicular one also calls a model action; this one just writes Epar.
		Eparallel = (JSliderDouble) addElement(new ControlSlider (),"Eparallel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","Epar")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format","Epar = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("foreground","red")
			.setProperty("tooltip","Amplitude of the parallel electric field")
			.getObject();
		Eperpendicular = (JSliderDouble) addElement(new ControlSlider (),"Eperpendicular")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","Eper")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format","Eper = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("action","_model._method_for_Eperpendicular_action()")
			.setProperty("foreground","red")
			.setProperty("tooltip","Amplitude of the perpendicular electric field")
			.getObject();
		// Writes deltaDegrees over 0 to 360.1 with 13 ticks, and the format shows whole degrees.
		// Each move also calls a model action method.
		Phase = (JSliderDouble) addElement(new ControlSlider (),"Phase")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","deltaDegrees")
			.setProperty("minimum","0.0")
			.setProperty("maximum","360.1")
			.setProperty("format","$\\delta$ = 0")
			.setProperty("ticks","13")
			.setProperty("closest","true")
			.setProperty("action","_model._method_for_Phase_action()")
			.setProperty("foreground","black")
			.setProperty("tooltip","Phase difference of field components (in degrees)")
			.getObject();
		// 0 to 20 with 11 ticks gives a step of 2. Moving it writes lambda and calls a model
		// action.
		Lambda = (JSliderDouble) addElement(new ControlSlider (),"Lambda")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","lambda")
			.setProperty("minimum","0.0")
			.setProperty("maximum","20.0")
			.setProperty("format","$\\lambda$ = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("action","_model._method_for_Lambda_action()")
			.setProperty("foreground","black")
			.setProperty("tooltip","Wavelength")
			.getObject();
		// 0.1 to 1.0 with 10 ticks gives a step of 0.1. There is no action, so the new value
		// reaches the model only as the dt variable.
		dt = (JSliderDouble) addElement(new ControlSlider (),"dt")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Sliders")
			.setProperty("variable","dt")
			.setProperty("minimum","0.1")
			.setProperty("maximum","1.0")
			.setProperty("format","$\\Delta$t = 0.##")
			.setProperty("ticks","10")
			.setProperty("closest","true")
			.setProperty("foreground","black")
			.setProperty("tooltip","Animation-step")
			.getObject();
		// Controls puts the Fields row on the west and the Right button area in the center.
		Controls = (javax.swing.JPanel)addElement(new ControlPanel () ,"Controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Bottom")
			.setProperty("layout","border:0,0")
			.getObject();
		// A grid of one row and six columns holding the four checkboxes and the N field.
		Fields = (javax.swing.JPanel)addElement(new ControlPanel () ,"Fields")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Controls")
			.setProperty("layout","grid:1,6,0,0")
			.getObject();
		// Writes showE, the visibility of the total-field sets Ei and Ef. The component sets and
		// Er use model methods instead.
		sE = (JCheckBox) addElement(new ControlCheckBox (),"sE")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Fields")
			.setProperty("variable","showE")
			.setProperty("text","Total E")
			.setProperty("mnemonic","e")
			.setProperty("foreground","red")
			.setProperty("tooltip","Show total electric field insted of its components")
			.getObject();
		ShowSurface = (JCheckBox) addElement(new ControlCheckBox (),"ShowSurface")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Fields")
			.setProperty("variable","showSurface")
			.setProperty("text","Surface")
			.setProperty("mnemonic","s")
			.setProperty("foreground","orange")
			.setProperty("tooltip","Show surface between both media")
			.getObject();
		ShowIncidence = (JCheckBox) addElement(new ControlCheckBox (),"ShowIncidence")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Fields")
			.setProperty("variable","showIncidence")
			.setProperty("text","Incidence")
			.setProperty("mnemonic","i")
			.setProperty("foreground","255,128,255,255")
			.setProperty("tooltip","Show plane of incidence")
			.getObject();
		// The only checkbox created with selected set to true. It writes showAxes, the visibility
		// of all three axis arrows and labels.
		ShowAxes = (JCheckBox) addElement(new ControlCheckBox (),"ShowAxes")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Fields")
			.setProperty("variable","showAxes")
			.setProperty("selected","true")
			.setProperty("text","Axes")
			.setProperty("mnemonic","a")
			.setProperty("tooltip","Show coordinate axes")
			.getObject();
		// An editable field bound to N, which is the numberOfElements of all nine segment sets.
		// Its format shows an integer, matching the getInt used for N in read.
		Nvalue = (JTextField) addElement(new ControlParsedNumberField (),"Nvalue")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Fields")
			.setProperty("variable","N")
			.setProperty("format","N = 0")
			.setProperty("size","60,0")
			.setProperty("tooltip","Number of vectors")
			.getObject();
		Right = (javax.swing.JPanel)addElement(new ControlPanel () ,"Right")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Controls")
			.setProperty("layout","grid:1,2,0,0")
			.getObject();
		Buttons = (javax.swing.JPanel)addElement(new ControlPanel () ,"Buttons")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Right")
			.setProperty("layout","grid:1,2,2,0")
			.getObject();
		// A two-state button bound to _isPaused, which propagateValues refreshes from the
		// simulation on every pass. Each state runs its own model action.
		startButton = (JButton) addElement(new ControlTwoStateButton (),"startButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Buttons")
			.setProperty("variable","_isPaused")
			.setProperty("tooltip","Start and stop the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_startButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_startButton_actionOff()")
			.getObject();
		// Calls the model's reset action; its mnemonic is h.
		resetButton = (JButton) addElement(new ControlButton (),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Buttons")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("mnemonic","h")
			.setProperty("action","_model._method_for_resetButton_action()")
			.setProperty("tooltip","Reset initial settings")
			.getObject();

	}

	/**
	 * Restores only the fixed literal properties of each element. Properties bound to variables or
	 * model methods are not repeated here, nor are parent, position and layout. Elements with
	 * nothing to restore are still looked up by name. Afterwards every flag is set true, and
	 * super.reset() runs last.
	 */
	public void reset() {

		// Only Main's title and visibility are restored; its size and location are left as they
		// are.
		getElement("Main")
			.setProperty("title","Reflection and refraction of electromagnetic waves")
			.setProperty("visible","true");
		getElement("Figure");
		getElement("Alpha")
			.setProperty("tooltip","Viewpoint");
		getElement("Beta")
			.setProperty("orientation","VERTICAL")
			.setProperty("tooltip","Viewpoint");
		getElement("Space")
			.setProperty("projectionMode","PERSPECTIVE")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","150.0")
			.setProperty("decorationType","NONE")
			.setProperty("tooltip","Use the mouse to change the viewpoint");
		// Axis lengths from model methods and the showAxes visibility are not reapplied here, only
		// the zero sizes, line width and resolution.
		getElement("Xaxis")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,1,1");
		getElement("Yaxis")
			.setProperty("sizeX","0")
			.setProperty("sizeZ","0")
			.setProperty("lineWidth","2")
			.setProperty("resolution","1,10,1");
		getElement("Zaxis")
			.setProperty("sizeX","0")
			.setProperty("sizeY","0")
			.setProperty("lineWidth","2")
			.setProperty("resolution","1,1,10");
		getElement("Xlabel")
			.setProperty("text","X");
		getElement("Ylabel")
			.setProperty("text","Y");
		getElement("Zlabel")
			.setProperty("text","Z");
		// For each segment set only x = 0, the zero sizes, enabledPosition, colour and resolution
		// are reapplied. The sizes and positions bound to arrays, and numberOfElements, are not.
		getElement("Eipar")
			.setProperty("x","0")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10");
		getElement("Eiper")
			.setProperty("x","0")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10");
		getElement("Ei")
			.setProperty("x","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","red")
			.setProperty("resolution","10,10,10");
		// The ray arrows get back their zero X size, colours, width and resolution. Positions,
		// sizes and visibility from model methods are not reapplied.
		getElement("Iray")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","128,0,0,255")
			.setProperty("fillColor","128,0,0,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10");
		getElement("Efpar")
			.setProperty("x","0")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10");
		getElement("Efper")
			.setProperty("x","0")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10");
		getElement("Ef")
			.setProperty("x","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("resolution","10,10,10");
		getElement("Fray")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,128,0,255")
			.setProperty("fillColor","0,128,0,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10");
		getElement("Erpar")
			.setProperty("x","0")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10");
		getElement("Erper")
			.setProperty("x","0")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10");
		getElement("Er")
			.setProperty("x","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","blue")
			.setProperty("resolution","10,10,10");
		getElement("Rray")
			.setProperty("sizeX","0")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","0,0,128,255")
			.setProperty("fillColor","0,0,128,255")
			.setProperty("lineWidth","2")
			.setProperty("resolution","10,10,10");
		getElement("IncidencePlane")
			.setProperty("transformation","1.5707963267948966192313216916398,0.0,1.0,0.0")
			.setProperty("enabledPosition","false")
			.setProperty("fillColor","255,192,255,128")
			.setProperty("resolution","10,10,1");
		getElement("Boundary")
			.setProperty("sizeZ","0")
			.setProperty("enabledPosition","false")
			.setProperty("fillColor","orange")
			.setProperty("resolution","10,10,1");
		getElement("Left")
			.setProperty("size","80,15");
		// Incidence gets minimum 90, maximum 0 and 91 ticks again, exactly as in createControl.
		getElement("Incidence")
			.setProperty("minimum","90.0")
			.setProperty("maximum","0.0")
			.setProperty("format","$\\theta$1 = 0.##")
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","91")
			.setProperty("closest","true")
			.setProperty("foreground","red")
			.setProperty("tooltip","Incidence angle");
		getElement("Refraction")
			.setProperty("format","$\\theta$2 = 0.##")
			.setProperty("editable","false")
			.setProperty("size","60,20")
			.setProperty("foreground","blue")
			.setProperty("tooltip","Refraction angle");
		getElement("Bottom")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("Sliders");
		// Slider limits, formats and tick counts are restored to their createControl values, so
		// the tick steps worked out there still hold after a reset. The variable bindings and
		// action methods are not touched.
		getElement("n2n1")
			.setProperty("minimum","0.1")
			.setProperty("maximum","2.0")
			.setProperty("format","n2/n1 = 0.##")
			.setProperty("ticks","20")
			.setProperty("closest","true")
			.setProperty("tooltip","Quotient of refraction indexes");
		getElement("Eparallel")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format","Epar = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("foreground","red")
			.setProperty("tooltip","Amplitude of the parallel electric field");
		getElement("Eperpendicular")
			.setProperty("minimum","0.0")
			.setProperty("maximum","10.0")
			.setProperty("format","Eper = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("foreground","red")
			.setProperty("tooltip","Amplitude of the perpendicular electric field");
		getElement("Phase")
			.setProperty("minimum","0.0")
			.setProperty("maximum","360.1")
			.setProperty("format","$\\delta$ = 0")
			.setProperty("ticks","13")
			.setProperty("closest","true")
			.setProperty("foreground","black")
			.setProperty("tooltip","Phase difference of field components (in degrees)");
		getElement("Lambda")
			.setProperty("minimum","0.0")
			.setProperty("maximum","20.0")
			.setProperty("format","$\\lambda$ = 0.##")
			.setProperty("ticks","11")
			.setProperty("closest","true")
			.setProperty("foreground","black")
			.setProperty("tooltip","Wavelength");
		getElement("dt")
			.setProperty("minimum","0.1")
			.setProperty("maximum","1.0")
			.setProperty("format","$\\Delta$t = 0.##")
			.setProperty("ticks","10")
			.setProperty("closest","true")
			.setProperty("foreground","black")
			.setProperty("tooltip","Animation-step");
		getElement("Controls");
		getElement("Fields");
		getElement("sE")
			.setProperty("text","Total E")
			.setProperty("mnemonic","e")
			.setProperty("foreground","red")
			.setProperty("tooltip","Show total electric field insted of its components");
		getElement("ShowSurface")
			.setProperty("text","Surface")
			.setProperty("mnemonic","s")
			.setProperty("foreground","orange")
			.setProperty("tooltip","Show surface between both media");
		getElement("ShowIncidence")
			.setProperty("text","Incidence")
			.setProperty("mnemonic","i")
			.setProperty("foreground","255,128,255,255")
			.setProperty("tooltip","Show plane of incidence");
		// ShowAxes is selected again, as in createControl.
		getElement("ShowAxes")
			.setProperty("selected","true")
			.setProperty("text","Axes")
			.setProperty("mnemonic","a")
			.setProperty("tooltip","Show coordinate axes");
		getElement("Nvalue")
			.setProperty("format","N = 0")
			.setProperty("size","60,0")
			.setProperty("tooltip","Number of vectors");
		getElement("Right");
		getElement("Buttons");
		// Only the images and tooltip are restored. The two actions and the _isPaused binding are
		// left as they were.
		getElement("startButton")
			.setProperty("tooltip","Start and stop the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("mnemonic","h")
			.setProperty("tooltip","Reset initial settings");

		// Every flag is set back to true before super.reset(), so any block made earlier is
		// dropped, and the next propagateValues pushes every model variable.
		__t_canBeChanged__ = true;
		__Epar_canBeChanged__ = true;
		__Eper_canBeChanged__ = true;
		__delta_canBeChanged__ = true;
		__lambda_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__thetai_canBeChanged__ = true;
		__thetar_canBeChanged__ = true;
		__n2_canBeChanged__ = true;
		__Nmax_canBeChanged__ = true;
		__N_canBeChanged__ = true;
		__Eix_canBeChanged__ = true;
		__Eiy_canBeChanged__ = true;
		__Eiz_canBeChanged__ = true;
		__Efx_canBeChanged__ = true;
		__Efy_canBeChanged__ = true;
		__Efz_canBeChanged__ = true;
		__Erx_canBeChanged__ = true;
		__Ery_canBeChanged__ = true;
		__Erz_canBeChanged__ = true;
		__yi_canBeChanged__ = true;
		__zi_canBeChanged__ = true;
		__yf_canBeChanged__ = true;
		__zf_canBeChanged__ = true;
		__yr_canBeChanged__ = true;
		__zr_canBeChanged__ = true;
		__length_canBeChanged__ = true;
		__showE_canBeChanged__ = true;
		__totalReflection_canBeChanged__ = true;
		__alpha_canBeChanged__ = true;
		__beta_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__deltaDegrees_canBeChanged__ = true;
		__thetaiDegrees_canBeChanged__ = true;
		__thetarDegrees_canBeChanged__ = true;
		__csi_canBeChanged__ = true;
		__sni_canBeChanged__ = true;
		__csr_canBeChanged__ = true;
		__snr_canBeChanged__ = true;
		__showSurface_canBeChanged__ = true;
		__showIncidence_canBeChanged__ = true;
		__showAxes_canBeChanged__ = true;
		// The base reset runs only after this view's element properties and flags have been
		// restored.
		super.reset();
	}

} // end of brewsterView class
