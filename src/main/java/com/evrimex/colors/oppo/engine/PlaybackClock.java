/*
 * Holds a PlaceholderOne4 clock and an LruCache with a maximum size of 16.
 */
package com.evrimex.colors.oppo.engine;

import androidx.collection.LruCache;

public final class PlaybackClock {
  public final PlaceholderOne4 clock = new PlaceholderOne4();
  public final LruCache cache = new LruCache(16);
}
