package com.evrimex.colors.oppo.engine;

public final class EncoderRegistry implements ObjectValueEncoder {

   public static final EncoderRegistry anamorphic = new EncoderRegistry();

   static {
      Class<ProtoTag> innerTagClass = ProtoTag.class;
      Class<ProtoTag> middleTagClass = ProtoTag.class;
      // The innermost transcoder is wrapped three times, with tags 1, 2 and 3 applied from the
      // inside out.
      MapperFactory.anamorphicCollector(MapperFactory.anamorphicChannel(ProtoTag.class,
              MapperFactory.anamorphicBinder(MapperFactory.anamorphicChannel(middleTagClass,
              MapperFactory.anamorphicBinder(MapperFactory.anamorphicChannel(innerTagClass, new CollectionTranscoder(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // encode never returns normally. A null value throws NullPointerException, and any other
      // value throws ClassCastException.
      if (value == null) {
         RecordAppender appender = (RecordAppender) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
