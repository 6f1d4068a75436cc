/*
 * Provides a single shared encoder whose encode call never completes normally. The static block
 * builds a Priority codec entry wrapped in a binder mapper and passes it to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class CellEncoder3 implements Encoder {
  public static final CellEncoder3 INSTANCE = new CellEncoder3();

  static {
    Class<Priority> tagType = Priority.class;
    MapperFactory.copyUnmodifiable(
        MapperFactory.codecEntry(
            Priority.class,
            MapperFactory.binderMapper(
                MapperFactory.codecEntry(tagType, new CodecFactory(1)), 2)));
  }

  @Override
  public final void encode(Object o, Object record_) {
    // A null object raises NullPointerException through throw null; any other object raises
    // ClassCastException.
    if (o == null) {
      RecordAppender record = (RecordAppender) record_;
      throw null;
    }
    throw new ClassCastException();
  }
}
