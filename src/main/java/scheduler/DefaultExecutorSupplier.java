/*
 * Builds the default scheduled executor: a single-thread pool, wrapped so the returned reference
 * cannot reconfigure it.
 */
package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import util.ExecutorInitializer;

final class DefaultExecutorSupplier implements ExecutorProvider.ExecutorSupplier {

  @Override
  public final ScheduledExecutorService create() {
    ExecutorInitializer.initialize();
    // Each call builds a new pool.
    return Executors.unconfigurableScheduledExecutorService(
        Executors.newScheduledThreadPool(1));
  }

}
