/*
 * Single shared Encoder whose setup builds a nested chain of eleven Priority field descriptors at
 * class load. encode never returns normally: every input ends in an exception.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeAdapterRegistry2 implements Encoder {
   public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

   static {
      // Chains eleven tagged field descriptors, tags 1 to 11
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
            MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)),
            11)));
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         RecordAppender context = (RecordAppender)target;
         // In Java, throwing null raises a NullPointerException, so a null value fails here and
         // every non-null value fails below with ClassCastException.
         throw null;
      }
      throw new ClassCastException();
   }
}
