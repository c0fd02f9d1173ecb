/*
 * Checks that the shared supplier is a single instance and that each executor it creates runs
 * tasks one at a time on one thread of its own. It also checks that the executor is not a
 * ThreadPoolExecutor, so it cannot be cast to change its pool size.
 */
package scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ExecutorProviderTest {

  @Test
  public void sharedSupplierCreatesSeparateSingleThreadExecutorsThatCannotBeReconfigured()
      throws Exception {
    ExecutorProvider.ExecutorSupplier supplier = ExecutorProvider.getSupplier();
    assertSame(supplier, ExecutorProvider.getSupplier());

    ScheduledExecutorService first = supplier.create();
    ScheduledExecutorService second = supplier.create();
    try {
      assertNotSame(first, second);
      assertFalse(first instanceof ThreadPoolExecutor);

      AtomicInteger running = new AtomicInteger();
      AtomicInteger mostAtOnce = new AtomicInteger();
      Set<Thread> threads = new HashSet<>();
      ScheduledFuture<?>[] tasks = new ScheduledFuture<?>[4];
      // All four tasks fall due after the same 10 ms delay, and each sleeps 20 ms while counted as
      // running, so a second thread would push mostAtOnce to 2.
      for (int i = 0; i < tasks.length; i++) {
        tasks[i] = first.schedule(() -> {
          mostAtOnce.accumulateAndGet(running.incrementAndGet(), Math::max);
          synchronized (threads) {
            threads.add(Thread.currentThread());
          }
          try {
            Thread.sleep(20);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
          running.decrementAndGet();
        }, 10, TimeUnit.MILLISECONDS);
      }
      for (ScheduledFuture<?> task : tasks) {
        // The 5 second timeout makes a stuck executor fail with TimeoutException instead of
        // hanging the test.
        task.get(5, TimeUnit.SECONDS);
      }
      assertEquals(1, mostAtOnce.get());
      assertEquals(1, threads.size());
      // A task on the second executor must run on a different thread from the one that ran all of
      // the first executor's tasks.
      assertNotSame(threads.iterator().next(), second.submit(Thread::currentThread).get());
    } finally {
      // Shutting both down keeps their threads from outliving the test.
      first.shutdownNow();
      second.shutdownNow();
    }
  }
}
