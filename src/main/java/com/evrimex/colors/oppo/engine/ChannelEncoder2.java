/*
 * Singleton encoder whose encode method never returns normally: it throws ClassCastException for
 * any non-null target, and NullPointerException for a null target once the input has been cast to
 * RecordAppender. Class loading builds a five-level chain of codec entries keyed on Priority.class
 * and hands it to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelEncoder2 implements Encoder {
  public static final ChannelEncoder2 INSTANCE = new ChannelEncoder2();

  static {
    // Innermost entry wraps CodecFactory(1), and each outer binderMapper adds levels 2, 3, 4 and 5
    // in turn.
    MapperFactory.copyUnmodifiable(
      MapperFactory.codecEntry(
        Priority.class,
        MapperFactory.binderMapper(
          MapperFactory.codecEntry(
            Priority.class,
            MapperFactory.binderMapper(
              MapperFactory.codecEntry(
                Priority.class,
                MapperFactory.binderMapper(
                  MapperFactory.codecEntry(
                    Priority.class,
                    MapperFactory.binderMapper(
                      MapperFactory.codecEntry(
                        Priority.class,
                        new CodecFactory(1)
                      ),
                      2
                    )
                  ),
                  3
                )
              ),
              4
            )
          ),
          5
        )
      )
    );
  }
  @Override
  public final void encode(Object target, Object input) {
    if (target == null) {
		// This cast runs first, so a non-null input that is not a RecordAppender raises
		// ClassCastException.
		com.evrimex.colors.oppo.engine.RecordAppender output = (com.evrimex.colors.oppo.engine.RecordAppender) input;
  // Throwing a null reference makes the JVM throw NullPointerException.
  throw null;
} else {
  throw new ClassCastException();
}
  }
}
