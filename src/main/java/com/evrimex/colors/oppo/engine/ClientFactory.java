/*
 * Creates, at class load, one typed attribute key named "ResponseAdapterAttributeKey" for the
 * Marker37 type.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public abstract class ClientFactory {
   public static final TypedAttributeKey KEY;

   static {
      KClass type = Reflection.getOrCreateKotlinClass(Marker37.class);
      CallSpec typeSpec = null;
      try {
         // If building the full type fails, the error is dropped and the key keeps only the class,
         // with a null type spec.
         typeSpec = Reflection.typeOf(Marker37.class);
      } catch (Throwable e) {
      }
      CollectorState state = new CollectorState(type, false, typeSpec);
      KEY = new TypedAttributeKey("ResponseAdapterAttributeKey", state);
   }
}
