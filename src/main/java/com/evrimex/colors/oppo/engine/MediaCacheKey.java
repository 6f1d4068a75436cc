/*
 * Value key that pairs a folder with a media filter for hash-based lookups, with equals, hashCode
 * and toString built from both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class MediaCacheKey {
  public final NamedBase folder;
  public final MediaFilter mediaType;

  public MediaCacheKey(MediaFilter mediaFilter, NamedBase namedBase) {
    this.folder = namedBase;
    this.mediaType = mediaFilter;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaCacheKey)) {
      return false;
    }
    MediaCacheKey mediaCacheKey = (MediaCacheKey) obj;
    // Folder is compared with equals, but mediaType is compared by reference, so keys match only
    // when they share the same filter instance.
    if (!this.folder.equals(mediaCacheKey.folder) || this.mediaType != mediaCacheKey.mediaType) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hash = folder.hashCode() * 31 + mediaType.hashCode(), which agrees with equals; a null
    // folder or mediaType makes this throw.
    int hashCode = this.folder.hashCode();
    return this.mediaType.hashCode() + (hashCode * 31);
  }

  @Override
  public final String toString() {
    return "MediaCacheKey(folder=" + this.folder + ", mediaType=" + this.mediaType + ")";
  }
}
