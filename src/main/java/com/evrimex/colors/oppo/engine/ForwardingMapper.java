/*
 * Pairs a PairMapper with a fixed first and second value: first() and second() return the stored
 * objects, while matches and map go to the delegate.
 */
package com.evrimex.colors.oppo.engine;

public final
class ForwardingMapper implements PairMapper {
  public final PairMapper delegate;
  public final Object first;
  public final Object second;

  public ForwardingMapper(PairMapper delegate, Object first, Object second) {
    this.delegate = delegate;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object first() {
    return first;
  }

  @Override
  public final Object second() {
    return second;
  }

  @Override
  public final boolean matches(Object first, Object second) {
    // The stored pair is not consulted; matching uses only the arguments given.
    return delegate.matches(first, second);
  }

  @Override
  public final MappedValue map(MappedValue first, ClipSizeTransform second) {
    return delegate.map(first, second);
  }
}
