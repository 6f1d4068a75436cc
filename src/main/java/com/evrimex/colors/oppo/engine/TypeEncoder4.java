/*
 * Singleton encoder whose encode never returns normally. Loading the class builds a three-level
 * nested SettingAnnotation mapping through MapperFactory and passes it to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder4 implements Encoder {
   public static final TypeEncoder4 INSTANCE = new TypeEncoder4();

   static {
      // The innermost entry holds ConstantSchema(1), and the middle and outer levels wrap it with
      // arrayMapper using 2 and 3.
      MapperFactory.copyUnmodifiable(
         MapperFactory.arrayEntry(
            SettingAnnotation.class,
            MapperFactory.arrayMapper(
               MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)), 3
            )
         )
      );
   }

   @Override
   public final void encode(Object obj, Object supp) {
      // supp is cast to RecordAppender first. After that a null object ends in a
      // NullPointerException from throw null, and any other object gets a ClassCastException.
      if (obj == null) {
         RecordAppender writer = (RecordAppender)supp;
         throw null;
      }
      throw new ClassCastException();
   }
}
