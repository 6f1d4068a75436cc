/*
 * Named profile bound to a PrivacyStackType. It is built either directly or through
 * deserialization with a seen-fields bitmask. The name falls back to a fixed default string, while
 * equality, hash code and toString depend on the type alone.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import renrevik.core.basic.stacks.PrivacyStackType;

@ProviderHint
public final class PrivacyProfile implements Identifiable.Named {
   public static final PrivacyProfileCompanion Companion = new PrivacyProfileCompanion();
   /**
    * Holds one lazily created entry, computed under PUBLICATION mode by a LazyInitializer, and a
    * null second slot.
    */
   public static final Lazy[] CHILD_SERIALIZERS;
   public final PrivacyStackType type;
   public final String name;

   static {
      LazyInitializer initializer = new LazyInitializer((byte) 8);
      CHILD_SERIALIZERS = new Lazy[]{EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, initializer), null};
   }

   public PrivacyProfile(int seenFields, PrivacyStackType type, String name) {
      // Bit 0 marks type as present and is required; bit 1 marks name as present. For seenFields 1
      // the name gets the default, for 3 the name argument is used, and for 0 or 2
      // throwMissingFields is called.
      if (1 != (seenFields & 1)) {
         SerializationErrors.throwMissingFields(seenFields, 1, PrivacyProfileSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.type = type;
      // The name falls back to its default when it was not present.
      if ((seenFields & 2) == 0) {
         this.name = "隐私协议";
         return;
      }
      this.name = name;
   }

   /**
    * Rejects a null type with NullPointerException and always uses the default name.
    */
   public PrivacyProfile(PrivacyStackType type) {
      type.getClass();
      this.type = type;
      this.name = "隐私协议";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The name is ignored, so two profiles with the same type and different names are equal.
         return other instanceof PrivacyProfile && this.type == ((PrivacyProfile)other).type;
      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Privacy(type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }
}
