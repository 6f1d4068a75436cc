/*
 * An Encoder with one shared instance, anamorphic. That instance is created when the class loads,
 * just before the static block builds the nested MapperFactory entries.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoderRegistry implements Encoder {

   public static final ObjectEncoderRegistry anamorphic = new ObjectEncoderRegistry();

   static {
      // The innermost transcoder is wrapped three times, with tags 1, 2 and 3 applied from the
      // inside out.
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // encode never returns normally. A null value throws NullPointerException, and any other
      // value throws ClassCastException.
      if (value == null) {
         // With a null value, a context of any other type fails this cast with ClassCastException
         // first. A null context passes the cast and reaches the throw.
         RecordAppender appender = (RecordAppender) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
