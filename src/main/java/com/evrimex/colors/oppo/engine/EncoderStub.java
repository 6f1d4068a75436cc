/*
 * Encoder whose encode throws on every call: a null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException. The static block builds a nested
 * Priority codec mapping once, when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderStub implements Encoder {
   public static final EncoderStub INSTANCE = new EncoderStub();

   static {
      Class<Priority> tagType = Priority.class;
      Class<Priority> nestedTagType = Priority.class;
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(nestedTagType, MapperFactory.binderMapper(MapperFactory.codecEntry(tagType, new CodecFactory(1)), 2)),
              3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         RecordAppender encoderContext = (RecordAppender) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
