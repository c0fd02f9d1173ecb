package scheduler;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Executor provider.
 */
@Deprecated
public class ExecutorProvider {

  /**
   * Holds the one shared supplier; it stays null until the first call to getSupplier, and nothing
   * here ever replaces it after that.
   */
  private static ExecutorSupplier supplier;

  /**
   * Factory for creating scheduled executors.
   */
  public interface ExecutorSupplier {

    /**
     * Creates a scheduled executor.
     *
     * @return ScheduledExecutorService instance
     */
    @Deprecated
    ScheduledExecutorService create();
  }

  /**
   * Returns the lazy initialized executor supplier
   *
   * @return initialized supplier
   */
  @Deprecated
  public static synchronized ExecutorSupplier getSupplier() {
    // The check and the assignment run under the class lock, so concurrent first callers all get
    // the same supplier instance.
    if (supplier == null) {
      supplier = new DefaultExecutorSupplier();
    }
    return supplier;
  }
}
