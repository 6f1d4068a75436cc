/*
 * Bundles a thumbnail loader, an image cache and a preset thumbnail manager in one immutable
 * holder; cache and manager must be non-null, while loader may be null.
 */
package com.evrimex.colors.oppo.engine;

public final class ResourceTriple {
   public final ThumbnailLoader2 loader;
   public final ImageCache cache;
   public final PresetThumbnailManager manager;

   public ResourceTriple(ThumbnailLoader2 loader, ImageCache cache, PresetThumbnailManager manager) {
      cache.getClass();
      manager.getClass();
      this.loader = loader;
      this.cache = cache;
      this.manager = manager;
   }
}
