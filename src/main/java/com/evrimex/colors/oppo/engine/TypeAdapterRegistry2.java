package com.evrimex.colors.oppo.engine;

/**
 * Singleton encoder. The static block builds the descriptor chain once, on class initialization.
 * Tags follow nesting depth, so adding a field changes every outer tag.
 */
public final class TypeAdapterRegistry2 implements Encoder2 {
   public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

   static {
      // Chains eleven tagged field descriptors, tags 1 to 11
      DescriptorChain.finish(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class,
            DescriptorChain.tag(DescriptorChain.link(EncodedField.class, new TagSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)),
            11)));
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         EncoderContext context = (EncoderContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
