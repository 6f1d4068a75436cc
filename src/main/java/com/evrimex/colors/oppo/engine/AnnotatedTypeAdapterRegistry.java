/*
 * A shared Encoder singleton whose encode never returns normally, plus a class initializer that
 * builds a nested chain of codec entries once, when the class is first used.
 */
package com.evrimex.colors.oppo.engine;

public final class AnnotatedTypeAdapterRegistry implements Encoder {
  public static final AnnotatedTypeAdapterRegistry INSTANCE = new AnnotatedTypeAdapterRegistry();

  @Override
  public final void encode(Object player, Object encoder) {
    // A null player ends in NullPointerException through throw null; the encoder argument is cast
    // first, so an encoder of the wrong type throws ClassCastException instead.
    if (player == null) {
      RecordAppender context = (RecordAppender) encoder;
      throw null;
    }
    // Every non-null player ends here, so encode always throws.
    throw new ClassCastException();
  }

  static {
    // Registration happens once, at class initialization. CodecFactory(1) is innermost, and
    // binderMapper wraps it for 2 up to 11, outermost. Each layer is a codecEntry keyed by
    // Priority.
    MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
        MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)),
        6)), 7)), 8)), 9)), 10)), 11)));
  }
}
