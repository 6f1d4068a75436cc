/*
 * Singleton route destination whose equality and hashing treat every LoginDestination as the same
 * value; its serializer is created lazily on first request.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@ProviderHint
public final class LoginDestination implements Routes.Destination {
   public static final LoginDestination INSTANCE = new LoginDestination();
   /**
    * PUBLICATION mode lets concurrent first calls each run the provider, but all callers see the
    * first stored value.
    */
   public static final Lazy serializerLazy = EngineUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 6));

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoginDestination) {
            return true;
         }
         return false;
      }

      return true;
   }

   @Override
   public String getName() {
      return "\u767b\u5f55";
   }

   @Override
   public int hashCode() {
      return 253276208;
   }

   public final SignalSource<LoginDestination> serializer() {
      return (SignalSource)serializerLazy.getValue();
   }

   @Override
   public String toString() {
      return "Login";
   }
}
