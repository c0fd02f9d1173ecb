package util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a tap on only when at least the given interval has gone by since the
 * last tap it passed on; taps in between are dropped.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

  private final long minimumIntervalMillis;
  private long lastPassedAt;
  private boolean passedAny;

  public DebouncedClickListener(long minimumIntervalMillis) {
    this.minimumIntervalMillis = minimumIntervalMillis;
  }

  public abstract void onDebouncedClick(View v);

  @Override
  public void onClick(View v) {
    long now = SystemClock.uptimeMillis();
    // passedAny lets the first tap through even while uptime is below the interval. With 500 ms,
    // taps at 1000, 1300 and 1500 pass, drop, pass.
    if (passedAny && now - lastPassedAt < minimumIntervalMillis) {
      return;
    }
    passedAny = true;
    lastPassedAt = now;
    onDebouncedClick(v);
  }
}
