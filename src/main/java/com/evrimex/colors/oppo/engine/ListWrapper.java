package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ListWrapper {
  public final List items;
  public static final ImmutableLists Companion = new ImmutableLists();

  static {
    // Runs after Companion is set, though EMPTY is declared below.
    EMPTY = new ListWrapper(CodecType.EMPTY);
  }

  public ListWrapper( List items) {
    this.items = items;
  }

  public static final ListWrapper EMPTY;
}
