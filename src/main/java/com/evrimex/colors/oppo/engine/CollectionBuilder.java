/*
 * Builds RepeatedBytesMessage instances by collecting a list of byte strings plus unknown fields.
 * mergeFrom either takes another message's list by reference or appends to a privately owned
 * mutable copy, and bit 0 of bitField records which. buildPartial freezes the list and hands that
 * same list to the result, and build adds an initialization check. Parsing from a ScalarInput
 * constructs a message and merges it; if decoding fails, any partially decoded message is merged
 * before the error propagates.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionBuilder extends FilterBase implements InitializableMessage {
   // bit 0 set: items is a private mutable copy
   public int bitField;
   public ByteStringList items;

   @Override
   public final FilterBase mergeFrom(ObjectFieldBase other) {
      this.mergeFrom((RepeatedBytesMessage) other);
      return this;
   }

   public final RepeatedBytesMessage buildPartial() {
      RepeatedBytesMessage result = new RepeatedBytesMessage(this);
      // Freezing the list and clearing the bit leave the built message and this builder sharing a
      // read-only list, so the next append copies it first instead of changing the built message.
      if ((this.bitField & 1) == 1) {
         this.items = this.items.getUnmodifiableView();
         this.bitField &= -2;
      }

      result.items = this.items;
      return result;
   }

   public final void mergeFrom(RepeatedBytesMessage other) {
      if (other == RepeatedBytesMessage.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.items.isEmpty()) {
         // An empty builder takes the other list by reference without copying, so the bit is
         // cleared to force a copy before any later append.
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField &= -2;
         } else {
            if ((this.bitField & 1) != 1) {
               this.items = new MutableCollectionImpl(this.items);
               this.bitField |= 1;
            }

            this.items.addAll(other.items);
         }
      }

      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }

   @Override
   public final BuildableMessage.Builder mergeFrom(ScalarInput input, ScopedCache extensionRegistry) {
      try {
         RepeatedBytesMessage parsedMessage = null;
         RepeatedBytesMessage message;

         try {
            try {
               // keeps the checked catch below valid
               if (false) {
                  throw (DecodeException) null;
               }
               RepeatedBytesMessage.PARSER.getClass();
               message = new RepeatedBytesMessage(input);
            } catch (DecodeException e) {
               parsedMessage = (RepeatedBytesMessage) e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable t) {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }
            throw t;
         }

         this.mergeFrom(message);
         return this;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final BuildableMessage build() {
      RepeatedBytesMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw new MessageStateException((byte) 9);
      }
      return result;
   }

   @Override
   public final Object clone() {
      CollectionBuilder copy = new CollectionBuilder();
      copy.items = MutableCollectionImpl.EMPTY_LIST;
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
