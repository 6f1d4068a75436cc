package com.evrimex.colors.oppo.engine;

public final class EncoderStub3 implements v84 {
   public static final EncoderStub3 INSTANCE = new EncoderStub3();

   static {
      // Runs once at class load, after INSTANCE is assigned, because static initializers run in
      // textual order.
      xd9.anamorphicCollector(
         xd9.anamorphicChannel(
            af9.class,
            xd9.anamorphicBinder(
               xd9.anamorphicChannel(
                  af9.class,
                  xd9.anamorphicBinder(
                     xd9.anamorphicChannel(
                        af9.class,
                        xd9.anamorphicBinder(
                           xd9.anamorphicChannel(
                              af9.class,
                              new pe9(1)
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
         w84 context = (w84) obj2;
         throw null;
      }

      throw new ClassCastException();
   }
}
