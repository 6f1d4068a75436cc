/*
 * Abstract Element for a null value: describe returns the literal text "null", toString delegates
 * to it, and kotlinx serialization goes through NullElementSerializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.Serializable;

@Serializable(with = NullElementSerializer.class)
public abstract class NullElement extends Element {
   public static final SerializerHolder8 Companion = new SerializerHolder8();

   public String describe() {
      return "null";
   }

   @Override
   public String toString() {
      return this.describe();
   }
}
