package com.evrimex.colors.oppo.engine;

public final class PlaybackClock {
  public final PlaceholderOne4 clock = new PlaceholderOne4();
  /**
   * The cache is built with 16 as its size argument.
   */
  public final LruCache2 cache = new LruCache2(16);
}
