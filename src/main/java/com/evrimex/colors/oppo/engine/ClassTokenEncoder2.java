package com.evrimex.colors.oppo.engine;

/**
 * encode never returns normally. A null value ends in throw null, which raises
 * NullPointerException. Any other value raises ClassCastException.
 */
public final class ClassTokenEncoder2 implements Encoder {
   public static final ClassTokenEncoder2 INSTANCE = new ClassTokenEncoder2();

   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         CollapsingRecord context = (CollapsingRecord) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once when the class loads. It wraps ConstantSchema(1) in four nested annotate and
      // withTag layers, tagged 2 to 5.
      MapperFactory.describe(
         MapperFactory.annotate(
            SettingAnnotation.class,
            MapperFactory.withTag(
               MapperFactory.annotate(
                  SettingAnnotation.class,
                  MapperFactory.withTag(
                     MapperFactory.annotate(
                        SettingAnnotation.class,
                        MapperFactory.withTag(MapperFactory.annotate(SettingAnnotation.class, MapperFactory.withTag(MapperFactory.annotate(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3)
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
