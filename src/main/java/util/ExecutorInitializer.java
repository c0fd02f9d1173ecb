package util;

/**
 * Runs before each executor that DefaultExecutorSupplier creates.
 */
public final class ExecutorInitializer {

  /**
   * Nothing needs preparing before an executor exists yet, so this does no work.
   */
  public static void initialize() {
  }
}
