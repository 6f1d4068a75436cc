/*
 * Provides a single shared Encoder whose static initializer builds a chain of codec entries keyed
 * by the Priority class. Each step wraps the previous result, with binder levels 2 through 5.
 * encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class SerializerRegistry2 implements Encoder {
   public static final SerializerRegistry2 instance = new SerializerRegistry2();

   // Builds the nested mapping chain once; its result is not kept.
   static {
      Class type1 = Priority.class;
      Class type2 = Priority.class;
      Class type3 = Priority.class;
      Class type4 = Priority.class;
      Object inner = MapperFactory.codecEntry(Priority.class, new CodecFactory(1));
      inner = MapperFactory.binderMapper((HashMap) inner, 2);
      Object mapper = MapperFactory.codecEntry(type1, (CodecFactory) inner);
      mapper = MapperFactory.binderMapper((HashMap) mapper, 3);
      mapper = MapperFactory.codecEntry(type2, (CodecFactory) mapper);
      mapper = MapperFactory.binderMapper((HashMap) mapper, 4);
      mapper = MapperFactory.codecEntry(type3, (CodecFactory) mapper);
      mapper = MapperFactory.binderMapper((HashMap) mapper, 5);
      mapper = MapperFactory.codecEntry(type4, (CodecFactory) mapper);
      MapperFactory.copyUnmodifiable((HashMap) mapper);
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value ends in a NullPointerException from throw null, and any other value in a
      // ClassCastException.
      if (value == null) {
         RecordAppender encoderContext = (RecordAppender)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
