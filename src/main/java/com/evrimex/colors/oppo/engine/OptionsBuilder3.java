/*
 * Builds OptionsMessage values with two optional fields tracked by presence bits, 1 for valueInt
 * and 2 for kind. mergeFrom copies only the fields whose bits are set in the other message,
 * buildPartial copies fields and bits into a new message, and build also demands isInitialized.
 * Stream parsing decodes into a fresh message and merges it, or merges whatever was decoded before
 * a failure.
 */
package com.evrimex.colors.oppo.engine;

public final class OptionsBuilder3 extends FilterBase implements InitializableMessage {
   public int presence;
   public int valueInt;
   public KernelKind kind;

   @Override
   public final FilterBase mergeFrom(ObjectFieldBase message) {
      this.mergeFrom((OptionsMessage) message);
      return this;
   }

   public final OptionsMessage buildPartial() {
      OptionsMessage result = new OptionsMessage(this);
      int presence = this.presence;
      byte bits;
      // Only bits 1 and 2 pass on: presence 3 gives 3, presence 2 gives 2; both fields are copied
      // either way.
      if((presence & 1) == 1) {
         bits = 1;
      } else {
         bits = 0;
      }

      result.valueInt = this.valueInt;
      int resultPresence = bits;
      if((presence & 2) == 2) {
         resultPresence = bits | 2;
      }

      result.kind = this.kind;
      result.presence = resultPresence;
      return result;
   }

   public final void mergeFrom(OptionsMessage other) {
      // Merging the shared default is a no-op, unknown fields included.
      if(other == OptionsMessage.DefaultOptions) {
         return;
      }
      int otherPresence = other.presence;
      if((otherPresence & 1) == 1) {
         int otherValue = other.valueInt;
         this.presence |= 1;
         this.valueInt = otherValue;
      }

      if((otherPresence & 2) == 2) {
         KernelKind otherKind = other.kind;
         KernelKind currentKind;
         // Combine both kinds when this builder already holds a non-default one
         if((this.presence & 2) == 2 && (currentKind = this.kind) != KernelKind.DEFAULT) {
            // E.g. current A and incoming B give a kind built from A then B; with no kind set, or
            // DEFAULT, B replaces the current one.
            KernelBuilder builder = KernelBuilder.newBuilder();
            builder.add(currentKind);
            builder.add(otherKind);
            this.kind = builder.build();
         } else {
            this.kind = otherKind;
         }
         this.presence |= 2;
      }

      // Unknown fields accumulate, with this builder's first.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   @Override
   public final LiteMessage.Builder mergeFrom(CodedStream input, ScopedCache registry) {
      try {
         OptionsMessage partial = null;
         OptionsMessage parsed;
         try {
            try {
               if(false) {
                  throw (DecodeException) null;
               }
               OptionsMessage.PARSER.getClass();
               parsed = new OptionsMessage(input, registry);
            } catch (DecodeException e) {
               partial = (OptionsMessage) e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable e) {
            // Keep whatever was decoded before the failure
            if(partial != null) {
               this.mergeFrom(partial);
            }
            throw e;
         }

         this.mergeFrom(parsed);
         return this;
      } catch (Throwable e) {
         // Any failure, checked or not, reaches the caller unchanged and undeclared through
         // sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final LiteMessage build() {
      OptionsMessage message = this.buildPartial();
      if(message.isInitialized()) {
         return message;
      } else {
         // The required-field check happens only here; buildPartial skips it.
         throw new UninitializedException((byte)9);
      }
   }

   @Override
   public final Object clone() {
      OptionsBuilder3 copy = new OptionsBuilder3();
      // The copy starts with no presence bits, so merging replaces its kind instead of combining;
      // if this builder's kind bit is clear it stays DEFAULT.
      copy.kind = KernelKind.DEFAULT;
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
