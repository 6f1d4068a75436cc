/*
 * Encoder whose encode never returns normally, plus a static setup that creates the shared
 * INSTANCE and runs a Priority codec chain through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCastEncoder implements Encoder {
   @Override
   public final void encode(Object value, Object target) {
      if(value == null) {
         // The target cast runs first, so a non-RecordAppender target fails with
         // ClassCastException before the null throw.
         RecordAppender appender = (RecordAppender)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   public static final ClassCastEncoder INSTANCE;

   static {
      Class<Priority> java_class = Priority.class;
      INSTANCE = new ClassCastEncoder();
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(java_class, new CodecFactory(1)), 2)));
   }
}
