package app.pool;

import androidx.core.util.Pools;
import kotlin.jvm.internal.Intrinsics;

/**
 * Synchronized version of {@link SimplePool }
 */
public final class SynchronizedPool extends Pools.SimplePool {

  /** Lock object. */
  public final Object lock;

  /**
   * Constructs this {@link SynchronizedPool }.
   *
   * @param maxPoolSize the max size of this pool
   */
  public SynchronizedPool(int maxPoolSize) {

    super(maxPoolSize);

    this.lock = new Object();
  }

  @Override
  public final Object acquire() {

    // Every acquire and release locks the same private object, so SimplePool's state is touched by
    // one thread at a time.
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override
  public final boolean release(Object instance) {

    // The argument is checked before the lock is taken.
    Intrinsics.checkNotNullParameter(instance, "instance");

    synchronized (lock) {
      return super.release(instance);
    }
  }
}
