/*
 * Singleton encoder whose encode never returns normally. Loading the class also runs
 * MapperFactory.copyUnmodifiable over a one-entry SettingAnnotation mapping.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassEncoder3 implements Encoder {
   public static final ClassEncoder3 INSTANCE = new ClassEncoder3();

   static {
      MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
   }

   @Override
   public final void encode(Object obj, Object supp) {
      // supp is cast to RecordAppender first, so a wrong supp type raises ClassCastException.
      // After that a null object ends in a NullPointerException from throw null, and any non-null
      // object gets a ClassCastException.
      if (obj == null) {
         RecordAppender writer = (RecordAppender)supp;
         throw null;
      }
      throw new ClassCastException();
   }
}
