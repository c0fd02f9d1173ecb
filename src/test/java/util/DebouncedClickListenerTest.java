/*
 * Checks that a listener with a 1000 ms interval passes the first tap, drops one 999 ms later and
 * passes one at exactly 1000 ms.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {
  /**
   * Counts taps that reached onDebouncedClick; JUnit makes a new instance for each test, so it
   * starts at 0.
   */
  private int passed;

  @Test
  public void dropsATapInsideTheIntervalAndPassesOneAfterIt() {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setOnClickListener(new DebouncedClickListener(1000L) {
      @Override
      public void onDebouncedClick(View v) {
        passed++;
      }
    });

    view.performClick();
    // Robolectric's ShadowSystemClock moves the clock, so no real time passes.
    ShadowSystemClock.advanceBy(Duration.ofMillis(999));
    view.performClick();
    assertEquals(1, passed);

    ShadowSystemClock.advanceBy(Duration.ofMillis(1));
    view.performClick();
    assertEquals(2, passed);
  }
}
