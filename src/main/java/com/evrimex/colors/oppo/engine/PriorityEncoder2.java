/*
 * A singleton Encoder whose class load builds a four-level Priority chain: CodecFactory(1) sits
 * innermost, binderMapper levels 2, 3 and 4 wrap it, and the result goes through copyUnmodifiable.
 * encode never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder2 implements Encoder {

   /**
    * This is declared above the static block, so INSTANCE is already set when the chain is built.
    */
   public static final PriorityEncoder2 INSTANCE = new PriorityEncoder2();

   static {
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                             MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                             MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                             MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                             new CodecFactory(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object sink) {
      if (value == null) {
         RecordAppender appender = (RecordAppender) sink;
         throw null;
      }
      throw new ClassCastException();
   }
}
