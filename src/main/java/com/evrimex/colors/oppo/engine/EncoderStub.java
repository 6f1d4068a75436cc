package com.evrimex.colors.oppo.engine;

public final class EncoderStub implements v84 {
   public static final EncoderStub INSTANCE = new EncoderStub();

   static {
      Class<TypeTag> tagType = TypeTag.class;
      Class<TypeTag> nestedTagType = TypeTag.class;
      TypeGraph.register(TypeGraph.node(TypeTag.class,
              TypeGraph.repeat(TypeGraph.node(nestedTagType, TypeGraph.repeat(TypeGraph.node(tagType, new TypeLeaf(1)), 2)),
              3)));
   }

   /**
    * Never returns normally: null input throws NullPointerException through throw null, and any
    * other value throws ClassCastException.
    */
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
