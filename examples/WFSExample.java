/*
 * Polls the flow sensor on pin 2 once a second for five seconds, printing elapsed milliseconds,
 * pulse count and rate, then stops and releases it.
 */
import velrirel.WFS;

public class WFSExample {
  public static void main(String[] args) throws InterruptedException {
    WFS sensor = new WFS(2);
    sensor.clearFlowCounter();
    sensor.initClock();
    sensor.startFlowCounter();
    for (int i = 0; i < 5; i++) {
      Thread.sleep(1000);
      System.out.println("Millis: " + sensor.getMillis() + " Count: " + sensor.flowCounter()
          + " Rate: " + sensor.flowRate() + " LPM");
    }
    sensor.stopFlowCounter();
    sensor.delete();
  }
}
