/*
 * Shared Encoder exposed through INSTANCE. Its static initializer runs once when the class loads.
 * It nests four MapperFactory.codecEntry calls on Priority.class, wrapping CodecFactory(1) in
 * binderMapper levels 2, 3 and 4, and passes the outer entry to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderStub3 implements Encoder {
   public static final EncoderStub3 INSTANCE = new EncoderStub3();

   static {
      MapperFactory.copyUnmodifiable(
         MapperFactory.codecEntry(
            Priority.class,
            MapperFactory.binderMapper(
               MapperFactory.codecEntry(
                  Priority.class,
                  MapperFactory.binderMapper(
                     MapperFactory.codecEntry(
                        Priority.class,
                        MapperFactory.binderMapper(
                           MapperFactory.codecEntry(
                              Priority.class,
                              new CodecFactory(1)
                           ),
                           2
                        )
                     ),
                     3
                  )
               ),
               4
            )
         )
      );
   }

   @Override
   public final void encode(Object obj, Object obj2) {
      if (obj == null) {
         RecordAppender context = (RecordAppender) obj2;
         throw null;
      }

      throw new ClassCastException();
   }
}
