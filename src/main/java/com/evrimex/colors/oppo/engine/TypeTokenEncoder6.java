/*
 * Encoder singleton. Loading the class builds a nested descriptor chain through MapperFactory, and
 * the encode method always throws.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder6 implements Encoder {
   public static final TypeTokenEncoder6 INSTANCE = new TypeTokenEncoder6();

   // Builds the tagged descriptor chain; the result is not kept.
   static {
      // The innermost element is ConstantSchema(1). It is wrapped, level by level, in a
      // SettingAnnotation entry and an array mapper numbered 2 up to 6, outermost last. The
      // outermost entry is then passed to copyUnmodifiable.
      MapperFactory.copyUnmodifiable(
            MapperFactory.arrayEntry(
               SettingAnnotation.class,
               MapperFactory.arrayMapper(
                  MapperFactory.arrayEntry(
                     SettingAnnotation.class,
                     MapperFactory.arrayMapper(
                        MapperFactory.arrayEntry(
                           SettingAnnotation.class,
                           MapperFactory.arrayMapper(
                              MapperFactory.arrayEntry(
                                 SettingAnnotation.class,
                                 MapperFactory.arrayMapper(
                                    MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)),
                                    3
                                 )
                              ),
                              4
                           )
                        ),
                        5
                     )
                  ),
                  6
               )
            )
         );
   }

   // Encoding is not supported here: every call throws.
   @Override
   public final void encode(Object value, Object target) {
      // A null value leads to throw null, which raises NullPointerException. Before that, a
      // non-null target that is not a RecordAppender makes the cast throw ClassCastException
      // instead. Any non-null value raises ClassCastException directly.
      if (value == null) {
         RecordAppender appender = (RecordAppender)target;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
