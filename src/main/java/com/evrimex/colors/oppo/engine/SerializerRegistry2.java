package com.evrimex.colors.oppo.engine;

public final class SerializerRegistry2 implements Encoder2 {
   public static final SerializerRegistry2 instance = new SerializerRegistry2();

   // Builds the nested mapping chain once; its result is not kept.
   static {
      Class type1 = Priority.class;
      Class type2 = Priority.class;
      Class type3 = Priority.class;
      Class type4 = Priority.class;
      // The chain nests Priority five times. Indices 2 through 5 sit between the levels, and the
      // innermost level uses CodecFactory(1).
      MapperFactory inner = MapperFactory.of(Priority.class, new CodecFactory(1));
      inner = MapperFactory.withIndex(inner, 2);
      MapperFactory mapper = MapperFactory.of(type1, inner);
      mapper = MapperFactory.withIndex(mapper, 3);
      mapper = MapperFactory.of(type2, mapper);
      mapper = MapperFactory.withIndex(mapper, 4);
      mapper = MapperFactory.of(type3, mapper);
      mapper = MapperFactory.withIndex(mapper, 5);
      mapper = MapperFactory.of(type4, mapper);
      MapperFactory.build(mapper);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Both branches throw. A null value raises NullPointerException via throw null, and anything
      // else raises ClassCastException, so encode never returns normally.
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
