/*
 * Encoder singleton whose encode call never completes normally; loading the class also builds a
 * nested, unmodifiable codec entry chain for Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder implements Encoder {
   public static final ClassRegistryEncoder INSTANCE = new ClassRegistryEncoder();

   static {
      Class<Priority> first = Priority.class;
      Class<Priority> second = Priority.class;
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(second, MapperFactory.binderMapper(MapperFactory.codecEntry(first, new CodecFactory(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value ends in throw null, which raises NullPointerException; any other value raises
      // ClassCastException.
      if (value == null) {
         RecordAppender appender = (RecordAppender)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
