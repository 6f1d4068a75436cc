/*
 * Singleton Encoder whose static initializer builds a codec mapping for Priority by nesting
 * codecEntry and binderMapper calls and passing the result to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ComponentRegistry implements Encoder {
   public static final ComponentRegistry INSTANCE = new ComponentRegistry();

   @Override
   public final void encode(java.lang.Object value, java.lang.Object context) {
      // encode never returns normally: a null value leads to a NullPointerException via throw
      // null, and any other value to a ClassCastException.
      if (value == null) {
         RecordAppender appender = (RecordAppender)context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class<Priority> first = Priority.class;
      Class<Priority> second = Priority.class;
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(second,
              MapperFactory.binderMapper(MapperFactory.codecEntry(first, new CodecFactory(1)), 2)), 3)));
   }
}
