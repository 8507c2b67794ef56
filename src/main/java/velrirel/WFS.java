/*
 * Wraps a native sensor object held as a raw handle; the counter and timing methods pass that
 * handle and this wrapper to matching native calls, and delete or finalization frees the native
 * object at most once, and only if this wrapper owns it.
 */
package velrirel;

public class WFS {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected WFS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(WFS obj) {
    // A null wrapper maps to a zero handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native free and zeroing the handle afterwards make
   * repeated calls, including a later finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_wfsJNI.delete_WFS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WFS(int pin) {
    this(javaupm_wfsJNI.new_WFS(pin), true);
  }

  public long getMillis() {
    return javaupm_wfsJNI.WFS_getMillis(swigCPtr, this);
  }

  public void initClock() {
    javaupm_wfsJNI.WFS_initClock(swigCPtr, this);
  }

  public void clearFlowCounter() {
    javaupm_wfsJNI.WFS_clearFlowCounter(swigCPtr, this);
  }

  public void startFlowCounter() {
    javaupm_wfsJNI.WFS_startFlowCounter(swigCPtr, this);
  }

  public void stopFlowCounter() {
    javaupm_wfsJNI.WFS_stopFlowCounter(swigCPtr, this);
  }

  public long flowCounter() {
    return javaupm_wfsJNI.WFS_flowCounter(swigCPtr, this);
  }

  public float flowRate() {
    return javaupm_wfsJNI.WFS_flowRate(swigCPtr, this);
  }

}
