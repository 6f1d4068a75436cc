/*
 * Static initialization builds a typed key named ValidateMark over a descriptor of the unit type,
 * plus a source registered under a fully qualified plugin name.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ResponseValidation {
   public static final TypedKey VALIDATE_MARK;
   public static final FontSource RESPONSE_VALIDATION;

   static {
      ClassHandle handle = ClassRegistry2.DEFAULT.lookup(UnitValue.class);
      CallSpec spec = null;
      try {
         spec = ClassRegistry2.specOf(UnitValue.class);
      } catch (Throwable e) {
         // the spec stays null when it cannot be resolved
      }
      // The descriptor is built even when the spec is null.
      TypeDescriptor descriptor = new TypeDescriptor(handle, false, spec);
      VALIDATE_MARK = new TypedKey("ValidateMark", descriptor);
      RESPONSE_VALIDATION = SourceFactory.named("io.ktor.client.plugins.DefaultResponseValidation");
   }
}
