/*
 * Drives WFS against a pin file under GPIO_DIR, appending newlines as pulses, and checks counting,
 * rate, clearing, repeated stop and delete.
 */
package velrirel;

import static org.junit.Assert.*;

import java.io.FileWriter;
import java.io.IOException;
import org.junit.Test;

public class WFSTest {
  private static void pulses(String lines, boolean append) throws IOException {
    try (FileWriter pin = new FileWriter(System.getenv("GPIO_DIR") + "/7", append)) {
      pin.write(lines);
    }
  }

  @Test
  public void countsRisingEdgesOnlyWhileCounting() throws Exception {
    pulses("\n\n", false);
    WFS wfs = new WFS(7);
    assertEquals(0, wfs.flowCounter());
    assertEquals(0, wfs.flowRate(), 0);
    wfs.initClock();
    wfs.startFlowCounter();
    Thread.sleep(100);
    pulses("\n", true);
    Thread.sleep(100);
    wfs.stopFlowCounter();
    wfs.stopFlowCounter();
    // Written after stopping, so the expected count of 3 must exclude this pulse.
    pulses("\n", true);
    Thread.sleep(100);
    assertEquals(3, wfs.flowCounter());
    // Expected rate is pulses per second over 7.5, e.g. 3 pulses in 200 ms gives 3 / 0.2 / 7.5 =
    // 2.0.
    assertEquals(3 / (wfs.getMillis() / 1000.0) / 7.5, wfs.flowRate(), 0.05);
    wfs.clearFlowCounter();
    assertEquals(0, wfs.flowCounter());
    wfs.delete();
    wfs.delete();
  }

  @Test(expected = RuntimeException.class)
  public void aPinWithNoFileThrows() {
    new WFS(99);
  }
}
