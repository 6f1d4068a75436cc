/*
 * Singleton Encoder whose encode never completes normally: a null object throws
 * NullPointerException after sink is cast to RecordAppender, and any other object throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class CellEncoder2 implements Encoder {

   public static final CellEncoder2 INSTANCE = new CellEncoder2();

   static {
      MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
   }

   @Override
   public final void encode(Object obj, Object sink) {
      if (obj == null) {
         RecordAppender appender = (RecordAppender) sink;
         throw null;
      }
      throw new ClassCastException();
   }
}
