/*
 * Provides a shared encoder instance whose encode never returns normally. At class load it also
 * builds a five-level nested mapping of SettingAnnotation entries.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder2 implements Encoder {
   public static final ClassTokenEncoder2 INSTANCE = new ClassTokenEncoder2();

   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         RecordAppender context = (RecordAppender) encoderContext;
         // throw null raises NullPointerException for a null value; any non-null value falls
         // through to ClassCastException.
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // The result of copyUnmodifiable is discarded. The nesting builds inside out from
      // ConstantSchema(1), and each outer level adds one of the numbers 2 to 5.
      MapperFactory.copyUnmodifiable(
         MapperFactory.arrayEntry(
            SettingAnnotation.class,
            MapperFactory.arrayMapper(
               MapperFactory.arrayEntry(
                  SettingAnnotation.class,
                  MapperFactory.arrayMapper(
                     MapperFactory.arrayEntry(
                        SettingAnnotation.class,
                        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)
                     ),
                     4
                  )
               ),
               5
            )
         )
      );
   }
}
