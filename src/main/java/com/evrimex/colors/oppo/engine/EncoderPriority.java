/*
 * Registers a nested codec entry chain for Priority when the class loads; the encoder itself never
 * completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderPriority implements Encoder {
   public static final EncoderPriority INSTANCE = new EncoderPriority();

   @Override
   public void encode(Object value, Object state) {
      if (value == null) {
         RecordAppender context = (RecordAppender) state;
         throw null;
      }
      throw new ClassCastException();
   }

   public EncoderPriority() {
      super();
   }

   static {
      Class<Priority> innerClass = Priority.class;
      Class<Priority> middleClass = Priority.class;
      // Built inside out: CodecFactory(1) is wrapped by binderMapper levels 2 and then 3, each
      // under a Priority codec entry, and the copied result is not kept.
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(middleClass,
            MapperFactory.binderMapper(MapperFactory.codecEntry(innerClass, new CodecFactory(1)), 2)), 3)));
   }
}
