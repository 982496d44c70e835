package users.ehu.jma.waves.brewster_pkg;

public class brewster extends org.colos.ejs.library.Model {

  public brewsterSimulation _simulation=null;
  public brewsterView _view=null;

//--------------------------------------------------------------------------------------------------
//  Main
//--------------------------------------------------------------------------------------------------
  static public void main (String[] _args) {
    new brewster();
  }

  public brewster () {
    new brewsterSimulation (this,null,null);  // sets _simulation and _view
  }

  public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

//--------------------------------------------------------------------------------------------------
//  Variables
//--------------------------------------------------------------------------------------------------
  public double t;  // Time
  public double Epar;  // Amplitude of the parallel field
  public double Eper;  // Amplitude of the perpendicular field
  public double delta;  // Phase difference of the parallel and perpendicular fields
  public double lambda;  // Wavelength in medium 1
  public double k;  // Wave number in medium 1 (and angular frequency)
  public double thetai;  // Incidence angle
  public double thetar;  // Refraction angle
  public double n2;  // n2/n1
  public int Nmax;  // Room for vectors on each ray
  public int N;  // Vectors on each ray
  public double[] Eix, Eiy, Eiz;  // Incident field
  public double[] Efx, Efy, Efz;  // Refracted field
  public double[] Erx, Ery, Erz;  // Reflected field
  public double[] yi, zi;  // Points of the incident ray
  public double[] yf, zf;  // Points of the refracted ray
  public double[] yr, zr;  // Points of the reflected ray
  public double length;  // Length of the rays
  public boolean showE;  // Total field instead of its components
  public boolean totalReflection;
  public double alpha;  // Camera azimuth
  public double beta;  // Camera altitude
  public double xmin;  // Least X half-range of the scene
  public double xmax;  // X half-range of the scene
  public double ymax;  // Y and Z half-range of the scene
  public double dt;  // Time step
  public double deltaDegrees;
  public double thetaiDegrees;
  public double thetarDegrees;
  public double csi, sni;  // cos and sin of thetai
  public double csr, snr;  // cos and sin of thetar
  public boolean showSurface;
  public boolean showIncidence;
  public boolean showAxes;

  public void _resetModel () {
    t = 0.0;
    Epar = 5.0;
    Eper = 5.0;
    lambda = 10.0;
    n2 = 1.5;
    Nmax = 100;
    N = 40;
    Eix = new double[Nmax];  Eiy = new double[Nmax];  Eiz = new double[Nmax];
    Efx = new double[Nmax];  Efy = new double[Nmax];  Efz = new double[Nmax];
    Erx = new double[Nmax];  Ery = new double[Nmax];  Erz = new double[Nmax];
    yi = new double[Nmax];  zi = new double[Nmax];
    yf = new double[Nmax];  zf = new double[Nmax];
    yr = new double[Nmax];  zr = new double[Nmax];
    length = 20.0;
    showE = false;
    alpha = 0.5;
    beta = 0.25;
    xmin = 5.0;
    xmax = 10.0;
    ymax = 20.0;
    dt = 0.1;
    deltaDegrees = 0.0;
    thetaiDegrees = 45.0;
    showSurface = true;
    showIncidence = false;
    showAxes = true;
  }

  public void _initialize () { _initialization1 (); }
  public void _step () { _evolution1 (); _update(); }
  public void _update () { _constraints1 (); }

//--------------------------------------------------------------------------------------------------
//  Initialization
//--------------------------------------------------------------------------------------------------
  public void _initialization1 () {  // > Initialization.k and delta, as the sliders' actions set them
    _method_for_Lambda_action ();
    _method_for_Phase_action ();
  }

//--------------------------------------------------------------------------------------------------
//  Evolution
//--------------------------------------------------------------------------------------------------
  public void _evolution1 () {  // > Evolution.Time
    t = t + dt;
  }

//--------------------------------------------------------------------------------------------------
//  Fixed relations
//--------------------------------------------------------------------------------------------------
  public void _constraints1 () {  // > Fixed relations.Angles, rays and fields
    if (N<1) N = 1;
    if (N>Nmax) N = Nmax;
    thetai = thetaiDegrees*Math.PI/180;
    csi = Math.cos(thetai);
    sni = Math.sin(thetai);
    double sinr = sni/n2, kappa = 0;  // cos of the refraction angle: csr + i kappa
    totalReflection = sinr>1;
    if (totalReflection) {
      thetar = Math.PI/2;
      csr = 0;
      snr = 1;
      kappa = Math.sqrt(sinr*sinr-1);
    }
    else {
      thetar = Math.asin(sinr);
      csr = Math.cos(thetar);
      snr = sinr;
    }
    thetarDegrees = thetar*180/Math.PI;
    // Fresnel coefficients
    double[] rs = quotient(csi-n2*csr,-n2*kappa,csi+n2*csr,n2*kappa);
    double[] ts = quotient(2*csi,0,csi+n2*csr,n2*kappa);
    double[] rp = quotient(n2*csi-csr,-kappa,n2*csi+csr,kappa);
    double[] tp = quotient(2*csi,0,n2*csi+csr,kappa);
    double[] ctp = {-(csr*tp[0]-kappa*tp[1]),-(csr*tp[1]+kappa*tp[0])};  // -cos(thetar) tp
    for (int j=0; j<N; j++) {
      double s = j*length/N;
      yi[j] = -s*sni;  zi[j] = s*csi;
      yr[j] = s*sni;   zr[j] = s*csi;
      yf[j] = s*snr;   zf[j] = -s*csr;
      double phii = -k*(s+t), phir = k*(s-t), phit = k*(sni*yf[j]-n2*csr*zf[j])-k*t;
      double parallel = Epar*Math.cos(phii+delta);
      Eix[j] = Eper*Math.cos(phii);
      Eiy[j] = -parallel*csi;
      Eiz[j] = -parallel*sni;
      parallel = Epar*realPart(rp,phir+delta);
      Erx[j] = Eper*realPart(rs,phir);
      Ery[j] = parallel*csi;
      Erz[j] = -parallel*sni;
      Efx[j] = Eper*realPart(ts,phit);
      Efy[j] = Epar*realPart(ctp,phit+delta);
      Efz[j] = -Epar*sni/n2*realPart(tp,phit+delta);
    }
  }

//--------------------------------------------------------------------------------------------------
//  Custom methods
//--------------------------------------------------------------------------------------------------
  /** (a+ib)/(c+id) as {real part, imaginary part} */
  static double[] quotient (double a, double b, double c, double d) {
    double norm = c*c+d*d;
    return new double[] {(a*c+b*d)/norm,(b*c-a*d)/norm};
  }

  /** Re[z exp(i phase)] */
  static double realPart (double[] z, double phase) {
    return z[0]*Math.cos(phase)-z[1]*Math.sin(phase);
  }

  /** There is a boundary to reflect: n2 differs from n1 beyond rounding */
  boolean reflects () {
    return Math.abs(n2-1)>1e-6;
  }

//--------------------------------------------------------------------------------------------------
//  Methods for the view elements
//--------------------------------------------------------------------------------------------------
  public double _method_for_Alpha_minimum () { return -Math.PI; }
  public double _method_for_Alpha_maximum () { return Math.PI; }
  public double _method_for_Beta_minimum () { return -Math.PI/2; }
  public double _method_for_Beta_maximum () { return Math.PI/2; }
  public double _method_for_Space_minimumX () { return -xmax; }
  public double _method_for_Space_minimumY () { return -ymax; }
  public double _method_for_Space_minimumZ () { return -ymax; }
  public double _method_for_Xaxis_sizeX () { return xmax; }
  public double _method_for_Yaxis_sizeY () { return ymax; }
  public double _method_for_Zaxis_sizeZ () { return ymax; }
  public double _method_for_Xlabel_x () { return 1.1*xmax; }
  public double _method_for_Ylabel_y () { return 1.1*ymax; }
  public double _method_for_Zlabel_z () { return 1.1*ymax; }
  public boolean _method_for_Eipar_visible () { return !showE; }
  public boolean _method_for_Eiper_visible () { return !showE; }
  public double _method_for_Iray_y () { return -length*sni; }
  public double _method_for_Iray_z () { return length*csi; }
  public double _method_for_Iray_sizeY () { return length*sni; }
  public double _method_for_Iray_sizeZ () { return -length*csi; }
  public boolean _method_for_Efpar_visible () { return !showE; }
  public boolean _method_for_Efper_visible () { return !showE; }
  public double _method_for_Fray_sizeY () { return length*snr; }
  public double _method_for_Fray_sizeZ () { return -length*csr; }
  public boolean _method_for_Erpar_visible () { return !showE && reflects(); }
  public boolean _method_for_Erper_visible () { return !showE && reflects(); }
  public boolean _method_for_Er_visible () { return showE && reflects(); }
  public double _method_for_Rray_sizeY () { return length*sni; }
  public double _method_for_Rray_sizeZ () { return length*csi; }
  public boolean _method_for_Rray_visible () { return reflects(); }
  public double _method_for_IncidencePlane_sizeX () { return 2*ymax; }
  public double _method_for_IncidencePlane_sizeY () { return 2*ymax; }
  public double _method_for_IncidencePlane_sizeZ () { return 0; }
  public double _method_for_Boundary_sizeX () { return 2*xmax; }
  public double _method_for_Boundary_sizeY () { return 2*ymax; }

  public void _method_for_Eperpendicular_action () {
    xmax = Math.max(xmin,2*Eper);  // room for every x component: |ts| <= 2
  }

  public void _method_for_Phase_action () {
    delta = deltaDegrees*Math.PI/180;
  }

  public void _method_for_Lambda_action () {
    if (lambda==0) lambda = 2;  // the next tick of the slider
    k = 2*Math.PI/lambda;
  }

  public void _method_for_startButton_actionOn () { _play(); }
  public void _method_for_startButton_actionOff () { _pause(); }
  public void _method_for_resetButton_action () { _reset(); }

} // end of class brewster
