/*
 * Provides a single shared Encoder whose class initializer builds a two-level Priority codec chain
 * before creating INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelEncoder implements Encoder {
   public static final ChannelEncoder INSTANCE;

   public final void encode(Object value, Object context) {
      if (value == null) {
         RecordAppender appender = (RecordAppender) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

    static {
        // CodecFactory(1) gets one binderMapper level at index 2 between two codecEntry calls for
        // Priority.class.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
        INSTANCE = new ChannelEncoder();
    }
}
