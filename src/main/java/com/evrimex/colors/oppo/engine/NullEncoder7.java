/*
 * A single shared Encoder instance. Loading the class runs a MapperFactory codec-mapping setup
 * keyed on Priority, built from a CodecFactory of kind 1 wrapped in a binder mapper of kind 2.
 */
package com.evrimex.colors.oppo.engine;

public final class NullEncoder7 implements Encoder {
   public static final NullEncoder7 INSTANCE = new NullEncoder7();

   static {
      Class<Priority> tagClass = Priority.class;
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass, new CodecFactory(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         RecordAppender context = (RecordAppender)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
