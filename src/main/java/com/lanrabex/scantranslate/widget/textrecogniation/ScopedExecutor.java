/*
 * Wraps another executor so tasks run only while the scope is active; after shutdown, new
 * submissions are dropped and tasks still queued skip their body when they run.
 */
package com.lanrabex.scantranslate.widget.textrecogniation;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Provides execution and cancellation scoped to a specific task. */
public class ScopedExecutor implements Executor {

  private final AtomicBoolean shutdown = new AtomicBoolean();
  private final Executor executor;

  public ScopedExecutor(Executor executor) {
    this.executor = executor;
  }

  private void runIfActive(Runnable runnable) {
    if (shutdown.get()) {
      return;
    }

    runnable.run();
  }

  @Override
  public void execute(final Runnable runnable) {
    if (shutdown.get()) {
      return;
    }

    // The flag is checked again inside runIfActive because shutdown can happen while the task
    // waits in the delegate's queue.
    executor.execute(() -> runIfActive(runnable));
  }

  /**
   * One-way: nothing resets the flag, and a task already inside run() is not interrupted.
   */
  public void shutdown() {
    shutdown.set(true);
  }
}
