/*
 * Lets another party interrupt the thread that created the job, through a small int state machine
 * changed by compare-and-swap. From state 0, onError moves to 2, interrupts the runner and settles
 * at 3, while dispose moves to 1 and disposes the attached disposable. Whichever leaves state 0
 * first wins; a dispose that comes after an interrupt clears the calling thread's interrupt flag.
 */
package com.evrimex.colors.oppo.engine;

import sun.misc.Unsafe;

public final class CancellableJob extends ErrorSink {
  /**
   * Offset of _state$volatile, found once at class load; any failure there is rethrown unchecked.
   */
  public static final long stateOffset;

  static {
    try {
      stateOffset =
          UnsafeAccess.unsafe.objectFieldOffset(
              CancellableJob.class.getDeclaredField("_state$volatile"));
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public final Thread runner;
  public Disposable3 disposable;
  // accessed through Unsafe at stateOffset
  private volatile int _state$volatile;

  public CancellableJob() {
    // Captures the constructing thread, so onError interrupts that thread, not its own caller.
    this.runner = Thread.currentThread();
  }

  public static void failIllegalState(int state) {
    throw new IllegalStateException(("Illegal state " + state).toString());
  }

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final void onError(Throwable error) {
    while (true) {
      Unsafe unsafe = UnsafeAccess.unsafe;
      long j = stateOffset;
      int state = unsafe.getIntVolatile(this, j);
      switch (state) {
        case 0:
          if (!unsafe.compareAndSwapInt(this, j, 0, 2)) {
            break;
          }
          this.runner.interrupt();
          unsafe.putIntVolatile(this, j, 3);
          return;
        case 1:
        case 2:
        case 3:
          return;
        default:
          failIllegalState(state);
          throw null;
      }
    }
  }

  public final void dispose() {
    while (true) {
      Unsafe unsafe = UnsafeAccess.unsafe;
      long j = stateOffset;
      int value = unsafe.getIntVolatile(this, j);
      switch (value) {
        case 0:
          if (unsafe.compareAndSwapInt(this, j, 0, 1)) {
            Disposable3 disposable = this.disposable;
            if (disposable != null) {
              disposable.dispose();
            }
            return;
          }
          break;
        case 2:
          // an interrupt is in progress; wait until it completes
          break;
        case 3:
          Thread.interrupted();
          return;
        // A second dispose sees state 1 and lands here, throwing IllegalStateException.
        default:
          failIllegalState(value);
          throw null;
      }
    }
  }

  /**
   * Throws any Throwable, checked or not, without declaring it, through an unchecked generic cast.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
