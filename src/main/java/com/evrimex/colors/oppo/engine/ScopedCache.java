package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScopedCache {

  public static final ScopedCache EMPTY = new ScopedCache(0);

  public final Map entries;

  /** Creates a read-only view of {@code other}'s entries. */
  public ScopedCache(ScopedCache other) {
    // Uses the shared empty map instead of wrapping EMPTY's map.
    if (other == EMPTY) {
      entries = Collections.EMPTY_MAP;
      return;
    }
    // A live read-only view, so it reflects later changes to the other map.
    entries = Collections.unmodifiableMap(other.entries);
  }

  /**
   * Throws UnsupportedOperationException on EMPTY or on copied instances, whose maps are
   * read-only.
   */
  public void put(Key3 entry) {

    IdentityPair key =
        new IdentityPair(
            entry.owner, entry.descriptor.number);

    entries.put(key, entry);
  }

  public ScopedCache() {
    entries = new HashMap<>();
  }

  /** Creates an instance without entries; used for {@link #EMPTY}. */
  public ScopedCache(int ignored) {
    entries = Collections.EMPTY_MAP;
  }
}
