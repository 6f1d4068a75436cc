/*
 * CellValue that forwards every overridden query to a wrapped delegate. The six final methods
 * always forward. Subclasses can override the four non-final ones (indexOf, getSegment, keyAt,
 * getRange) to change lookups and cursor filling, while counts and index navigation stay those of
 * the delegate.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ForwardingWrapper extends CellValue {
  public final CellValue delegate;

  public ForwardingWrapper(CellValue cellValue) {
    this.delegate = cellValue;
  }

  @Override
  public final int firstIndex(boolean z) {
    return this.delegate.firstIndex(z);
  }

  @Override
  public int indexOf(Object obj) {
    return this.delegate.indexOf(obj);
  }

  @Override
  public final int lastIndex(boolean z) {
    return this.delegate.lastIndex(z);
  }

  @Override
  public final int nextIndex(int i, int i2, boolean z) {
    return this.delegate.nextIndex(i, i2, z);
  }

  @Override
  public SegmentCursor getSegment(int i, SegmentCursor segmentCursor, boolean z) {
    return this.delegate.getSegment(i, segmentCursor, z);
  }

  @Override
  public final int segmentCount() {
    return this.delegate.segmentCount();
  }

  @Override
  public final int indexFor(int i, int i2) {
    return this.delegate.indexFor(i, i2);
  }

  @Override
  public Object keyAt(int i) {
    return this.delegate.keyAt(i);
  }

  @Override
  public RangeCursor getRange(int i, RangeCursor rangeCursor, long j) {
    return this.delegate.getRange(i, rangeCursor, j);
  }

  @Override
  public final int rangeCount() {
    return this.delegate.rangeCount();
  }
}
