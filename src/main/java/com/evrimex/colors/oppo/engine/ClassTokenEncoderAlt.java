/*
 * Encoder singleton whose static setup builds, through MapperFactory, a four-level nested codec
 * mapping keyed on Priority, with depths 4 down to 1 and a CodecFactory(1) innermost. Its encode
 * never returns: null throws NullPointerException and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoderAlt implements Encoder {
   public static final ClassTokenEncoderAlt INSTANCE = new ClassTokenEncoderAlt();

   static {
      Class<Priority> innerType = Priority.class;
      Class<Priority> middleType = Priority.class;
      Class<Priority> outerType = Priority.class;
      MapperFactory.copyUnmodifiable(
         MapperFactory.codecEntry(
            Priority.class,
            MapperFactory.binderMapper(
               MapperFactory.codecEntry(
                  outerType,
                  MapperFactory.binderMapper(
                     MapperFactory.codecEntry(middleType, MapperFactory.binderMapper(MapperFactory.codecEntry(innerType, new CodecFactory(1)), 2)), 3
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
         // throw null raises NullPointerException once target has been cast to RecordAppender.
         throw null;
      }

      throw new ClassCastException();
   }
}
