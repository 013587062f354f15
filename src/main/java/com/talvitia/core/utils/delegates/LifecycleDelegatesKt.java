package com.talvitia.core.utils.delegates;

/**
 * Creates a [NullifyOnDestroy] delegate bound to the lifecycle of the given owner.
 */
public final class LifecycleDelegatesKt {
  /**
   * Each call builds a separate delegate, which attaches itself to owner at once.
   */
  public static final <T> NullifyOnDestroy<T> nullifyOnDestroy(c.a.a.k.b_2 owner) {
      return new NullifyOnDestroy<>(owner);
  }
}
