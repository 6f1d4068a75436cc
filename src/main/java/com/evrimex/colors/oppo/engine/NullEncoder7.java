package com.evrimex.colors.oppo.engine;

public final class NullEncoder7 implements ValueEncoder {
   public static final NullEncoder7 INSTANCE = new NullEncoder7();

   static {
      Class<FieldTag> tagClass = FieldTag.class;
      CollectionPipeline.register(CollectionPipeline.annotate(FieldTag.class, CollectionPipeline.withTag(CollectionPipeline.annotate(tagClass, new FieldTagImpl(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object target) {
      // Never returns normally. A null value throws NullPointerException through throw null;
      // anything else throws ClassCastException.
      if (value == null) {
         EncoderContext context = (EncoderContext)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
