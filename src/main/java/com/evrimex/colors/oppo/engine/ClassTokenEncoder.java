package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder implements Encoder2 {
   public static final ClassTokenEncoder INSTANCE = new ClassTokenEncoder();

   static {
      Class<SettingAnnotation> innerType = SettingAnnotation.class;
      Class<SettingAnnotation> middleType = SettingAnnotation.class;
      Class<SettingAnnotation> outerType = SettingAnnotation.class;
      // Runs once on class load. It wraps the adapter in four nested SettingAnnotation layers
      // tagged 2, 3 and 4.
      TypeRegistry.finish(
         TypeRegistry.wrapSetting(
            SettingAnnotation.class,
            TypeRegistry.settingTag(
               TypeRegistry.wrapSetting(
                  outerType,
                  TypeRegistry.settingTag(
                     TypeRegistry.wrapSetting(middleType, TypeRegistry.settingTag(TypeRegistry.wrapSetting(innerType, new AdapterFactoryA(1)), 2)), 3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object target) {
      // encode never returns normally: a null value throws NullPointerException, and any other
      // value throws ClassCastException.
      if (value == null) {
         RecordAppender appender = (RecordAppender)target;
         throw null;
      }

      throw new ClassCastException();
   }
}
