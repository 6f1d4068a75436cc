/*
 * Holder of a fixed list reference, with a shared EMPTY instance backed by Kotlin's EmptyList.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ListWrapper {
  public final List items;
  public static final ImmutableLists Companion = new ImmutableLists();

  static {
    EMPTY = new ListWrapper(EmptyList.INSTANCE);
  }

  /**
   * The list is kept by reference, not copied.
   */
  public ListWrapper( List items) {
    this.items = items;
  }

  public static final ListWrapper EMPTY;
}
