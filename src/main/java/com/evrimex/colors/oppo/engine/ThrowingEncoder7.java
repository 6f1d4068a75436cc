/*
 * Implements an Encoder whose encode never completes normally: a null value throws
 * NullPointerException through throw null, and any other value throws ClassCastException. Class
 * initialization builds MapperFactory codec entries for Priority and passes them to
 * copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder7 implements Encoder {
   public static final ThrowingEncoder7 INSTANCE = new ThrowingEncoder7();

   static {
      Class<Priority> priorityClass = Priority.class;
      // The value returned by copyUnmodifiable is not stored.
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object encoder) {
      if (value == null) {
         RecordAppender appender = (RecordAppender)encoder;
         // This encoder never writes anything; a null value always fails.
         throw null;
      }
      // Every non-null value ends here, whatever its type.
      throw new ClassCastException();
   }
}
