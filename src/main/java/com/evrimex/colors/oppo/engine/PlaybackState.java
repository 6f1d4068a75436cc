/*
 * Mutable playback record for one item. The item constructor fills defaults, and the no-argument
 * constructor leaves every field at its Java default.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaybackState {
  public MediaItem frame;

  public PlaybackMode playbackMode;

  public PlaybackState(MediaItem item) {
    frame = item;
    MediaId id = frame.center;
    // A null center id sets sizeKey to Long.MIN_VALUE + 1; a null item throws NullPointerException
    // on the line above.
    sizeKey = id != null ? MediaUtils.toCacheKey(id.rawKey) : -9223372036854775807L;
    priority = -2147483647;
    playbackMode = PlaybackMode.DEFAULT;
    byteConstant = ByteConstant.EMPTY;
    CollectorKind kind = CollectorHolder2.KEY;
    collectorHolder = DefaultCollectorHolder.INSTANCE;
  }

  public PlaybackState() {}

  public boolean isLocked;

  public boolean pendingRefresh;

  public long sizeKey;
  public int priority;
  public ByteConstant byteConstant;
  public CollectorHolder2 collectorHolder;
}
