/*
 * Encoder singleton whose static setup builds, through MapperFactory, a four-level nested mapping
 * keyed on SettingAnnotation, with depths 4 down to 1 and a ConstantSchema(1) innermost. Its
 * encode accepts no input: a null value throws NullPointerException and anything else throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder implements Encoder {
   public static final ClassTokenEncoder INSTANCE = new ClassTokenEncoder();

   static {
      Class<SettingAnnotation> innerType = SettingAnnotation.class;
      Class<SettingAnnotation> middleType = SettingAnnotation.class;
      Class<SettingAnnotation> outerType = SettingAnnotation.class;
      MapperFactory.copyUnmodifiable(
         MapperFactory.arrayEntry(
            SettingAnnotation.class,
            MapperFactory.arrayMapper(
               MapperFactory.arrayEntry(
                  outerType,
                  MapperFactory.arrayMapper(
                     MapperFactory.arrayEntry(middleType, MapperFactory.arrayMapper(MapperFactory.arrayEntry(innerType, new ConstantSchema(1)), 2)), 3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         RecordAppender appender = (RecordAppender)target;
         // throw null raises NullPointerException; the cast before it already fails if target is
         // not a RecordAppender.
         throw null;
      }

      throw new ClassCastException();
   }
}
