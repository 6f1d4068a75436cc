/*
 * An Encoder singleton whose static initializer builds a Priority codec mapping.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderStub2 implements Encoder {
   public static final EncoderStub2 INSTANCE = new EncoderStub2();

   static {
      Class<Priority> priorityClass = Priority.class;
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object target) {
      // Neither branch returns. A null value ends in a NullPointerException from throw null, and
      // any other value throws ClassCastException.
      if (value == null) {
         RecordAppender appender = (RecordAppender)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
