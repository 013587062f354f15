package com.talvitia.core.utils.delegates;


import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
/**
 * Creates a [NullifyOnDestroy] delegate bound to the lifecycle of the given owner.
 */
public final class LifecycleDelegatesKt {
  /**
   * Each call builds a separate delegate, which attaches itself to owner at once.
   */
  public static final <T> NullifyOnDestroy<T> nullifyOnDestroy(LifecycleController owner) {
      return new NullifyOnDestroy<>(owner);
  }
}
