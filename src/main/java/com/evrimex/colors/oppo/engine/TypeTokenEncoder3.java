/*
 * Registers an Encoder with a single shared instance. Its static initialiser runs once, at class
 * load, and wraps ConstantSchema(1) in four nested arrayMapper levels keyed on SettingAnnotation,
 * numbered 2 to 5. The result goes through copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder3 implements Encoder {
   public static final TypeTokenEncoder3 instance = new TypeTokenEncoder3();

   static {
      Class<SettingAnnotation> settingAnnotation = SettingAnnotation.class;
      Class<SettingAnnotation> settingAnnotation1 = SettingAnnotation.class;
      Class<SettingAnnotation> settingAnnotation2 = SettingAnnotation.class;
      Class<SettingAnnotation> settingAnnotation3 = SettingAnnotation.class;
      MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(settingAnnotation3, MapperFactory.arrayMapper(MapperFactory.arrayEntry(settingAnnotation2, MapperFactory.arrayMapper(MapperFactory.arrayEntry(settingAnnotation1, MapperFactory.arrayMapper(MapperFactory.arrayEntry(settingAnnotation, new ConstantSchema(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object object, Object context) {
      if (object == null) {
         // The context is cast before throwing, so a context that is not a RecordAppender gives
         // ClassCastException even for a null object.
         RecordAppender encoder = (RecordAppender) context;
         // Throwing null raises NullPointerException.
         throw null;
      }
      // Every non-null object ends here, so encode never returns normally.
      throw new ClassCastException();
   }
}
