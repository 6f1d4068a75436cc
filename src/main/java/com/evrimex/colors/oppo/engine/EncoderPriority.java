package com.evrimex.colors.oppo.engine;

public final class EncoderPriority implements Encoder {
   public static final EncoderPriority INSTANCE = new EncoderPriority();

   @Override
   public void encode(Object value, Object state) {
      if (value == null) {
         EncoderContext context = (EncoderContext) state;
         throw null;
      }
      throw new ClassCastException();
   }

   public EncoderPriority() {
      super();
   }

   static {
      // Runs at class initialization, after INSTANCE is created, and registers the Priority
      // descriptor.
      Class<Priority> innerClass = Priority.class;
      Class<Priority> middleClass = Priority.class;
      DescriptorBuilder.register(DescriptorBuilder.add(Priority.class,
            DescriptorBuilder.withIndex(DescriptorBuilder.add(middleClass,
            DescriptorBuilder.withIndex(DescriptorBuilder.add(innerClass, new CodecFactory(1)), 2)), 3)));
   }
}
