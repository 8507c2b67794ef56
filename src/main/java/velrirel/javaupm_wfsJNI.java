/*
 * Declares the native entry points that WFS calls, each taking the raw handle and most also the
 * wrapper; a static block loads the native library when this class is initialized.
 */
package velrirel;

public class javaupm_wfsJNI {
  public final static native long new_WFS(int jarg1);
  public final static native void delete_WFS(long jarg1);
  public final static native long WFS_getMillis(long jarg1, WFS jarg1_);
  public final static native void WFS_initClock(long jarg1, WFS jarg1_);
  public final static native void WFS_clearFlowCounter(long jarg1, WFS jarg1_);
  public final static native void WFS_startFlowCounter(long jarg1, WFS jarg1_);
  public final static native void WFS_stopFlowCounter(long jarg1, WFS jarg1_);
  public final static native long WFS_flowCounter(long jarg1, WFS jarg1_);
  public final static native float WFS_flowRate(long jarg1, WFS jarg1_);
  static {
    try {
            System.loadLibrary("javaupm_wfs");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Ends the process when loading fails, so no native method is ever called unbound.
      System.exit(1);}
  }
}
