/*
 * Singleton Encoder whose static initializer builds a Priority codec entry through MapperFactory.
 * encode throws ClassCastException unless value is null and context is null or a RecordAppender;
 * in that case throw null raises NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder implements Encoder {
   public static final TypeEncoder INSTANCE = new TypeEncoder();

   static {
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
   }

   @Override
   public void encode(Object value, Object context) {
      // Every input ends in an exception.
      if (value == null) {
         RecordAppender appender = (RecordAppender) context;
         throw null;
      }

      throw new ClassCastException();
   }
}
