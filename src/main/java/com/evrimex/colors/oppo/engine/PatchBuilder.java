/*
 * Accumulates the fields of a FilterMessage by merging parsed or existing messages into mutable
 * state, then snapshots that state into a new FilterMessage. The flags int records which fields
 * are present, plus two bits saying whether this builder owns a private copy of the estimators or
 * operators list. A list is copied before its first append and frozen when a snapshot is taken, so
 * later appends never reach a built message. build and clone both go through toFilter, and
 * mergeFromInput and mergeFromMessage both end in mergeFilter.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PatchBuilder extends CopyOnWriteMapBase {
   /**
    * Bit 1 marks estimators as an owned ArrayList and bit 16384 does the same for operators. Bits
    * 2 through 8192 mark the scalar and message fields as present, in declaration order from
    * enabled to offsetValue.
    */
   public int flags;
   public List estimators;
   public boolean enabled;
   public int filterValue;
   public FilterMessage frame;
   public int gridValue;
   public int holderValue;
   public int indexValue;
   public int kernelValue;
   public int lookupValue;
   public FilterMessage mapper;
   public int matrixValue;
   public FilterMessage modifier;
   public int nodeValue;
   public int offsetValue;
   public List operators;

   /**
    * Lists start as the shared empty list with their ownership bits clear, and message fields
    * start at FilterMessage.DEFAULT, so the first merge into each replaces it.
    */
   public static PatchBuilder newBuilder() {
      PatchBuilder builder = new PatchBuilder();
      List empty = builder.estimators = Collections.EMPTY_LIST;
      FilterMessage defaultMessage = FilterMessage.DEFAULT;
      builder.frame = defaultMessage;
      builder.mapper = defaultMessage;
      builder.modifier = defaultMessage;
      builder.operators = empty;
      return builder;
   }

   @Override
   public final FilterBase mergeFromMessage(ObjectFieldBase message) {
      return this.mergeFilter((FilterMessage)message);
   }

   @Override
   public final ImageVectorWriter.Builder mergeFromInput(InputReader input, ScopedCache extensionRegistry) {
      try {
         FilterMessage partial = null;
         FilterMessage parsed;
         try {
            try {
               if (false) {
                  throw (DecodeException)null;
               }
               FilterMessage.PARSER.getClass();
               // On a DecodeException the partial message is merged into this builder before the
               // exception continues to the caller. Other failures leave partial null, so nothing
               // is merged.
               parsed = new FilterMessage(input, extensionRegistry);
            } catch (DecodeException e) {
               // keep whatever was read before the failure
               partial = (FilterMessage)e.partialMessage;
               throw e;
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeFilter(partial);
            }
            throw e;
         }

         this.mergeFilter(parsed);
         return this;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Copies every field into a new FilterMessage and shifts each presence bit down one place:
    * builder bit 2 becomes message bit 1, and so on up to 8192 becoming 4096. For example, flags
    * 11 (owned estimators, enabled, frame) freezes estimators, leaves flags at 10 and yields
    * bitField 5.
    */
   public final FilterMessage toFilter() {
      FilterMessage message = new FilterMessage(this);
      int fromFlags = this.flags;
      int currentFlags;
      // An owned list is wrapped as unmodifiable and its ownership bit is cleared, so the message
      // and the builder share it and the next merge copies it before appending.
      if ((this.flags & 1) == 1) {
         this.estimators = Collections.unmodifiableList(this.estimators);
         currentFlags = this.flags & -2;
         this.flags = currentFlags;
      } else {
         currentFlags = fromFlags;
      }

      message.estimators = this.estimators;
      int toBits;
      if ((fromFlags & 2) == 2) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      message.enabled = this.enabled;
      if ((fromFlags & 4) == 4) {
         toBits |= 2;
      }

      message.filterValue = this.filterValue;
      if ((fromFlags & 8) == 8) {
         toBits |= 4;
      }

      message.frame = this.frame;
      if ((fromFlags & 16) == 16) {
         toBits |= 8;
      }

      message.gridValue = this.gridValue;
      if ((fromFlags & 32) == 32) {
         toBits |= 16;
      }

      message.holderValue = this.holderValue;
      if ((fromFlags & 64) == 64) {
         toBits |= 32;
      }

      message.indexValue = this.indexValue;
      if ((fromFlags & 128) == 128) {
         toBits |= 64;
      }

      message.kernelValue = this.kernelValue;
      if ((fromFlags & 256) == 256) {
         toBits |= 128;
      }

      message.lookupValue = this.lookupValue;
      if ((fromFlags & 512) == 512) {
         toBits |= 256;
      }

      message.mapper = this.mapper;
      if ((fromFlags & 1024) == 1024) {
         toBits |= 512;
      }

      message.matrixValue = this.matrixValue;
      if ((fromFlags & 2048) == 2048) {
         toBits |= 1024;
      }

      message.modifier = this.modifier;
      if ((fromFlags & 4096) == 4096) {
         toBits |= 2048;
      }

      message.nodeValue = this.nodeValue;
      if ((fromFlags & 8192) == 8192) {
         toBits |= 4096;
      }

      message.offsetValue = this.offsetValue;
      // This is the same freeze applied to estimators, so later appends to this builder copy the
      // list instead of changing the returned message.
      if ((currentFlags & 16384) == 16384) {
         this.operators = Collections.unmodifiableList(this.operators);
         this.flags &= -16385;
      }

      message.operators = this.operators;
      message.bitField = toBits;
      return message;
   }

   @Override
   public final ImageVectorWriter build() {
      FilterMessage message = this.toFilter();
      // When isInitialized reports an incomplete message, it is not returned;
      // UninitializedException is thrown instead.
      if (message.isInitialized()) {
         return message;
      } else {
         throw new UninitializedException((byte)9);
      }
   }

   @Override
   public final Object clone() {
      // The clone starts from a snapshot, so both builders share read-only lists, and each copies
      // them before its own next append.
      return newBuilder().mergeFilter(this.toFilter());
   }

   public final PatchBuilder mergeFilter(FilterMessage other) {
      FilterMessage defaultMessage = FilterMessage.DEFAULT;
      // Merging the shared default instance does nothing. The test is by identity, so an equal but
      // distinct message still runs the full merge.
      if (other == defaultMessage) {
         return this;
      } else {
         PatchBuilder nested;
         if (!other.estimators.isEmpty()) {
            // An empty list here is replaced by sharing the other list, with ownership cleared.
            // Otherwise the list is copied once into an owned ArrayList and then appended to, so 2
            // estimators merged with 3 give 5.
            if (this.estimators.isEmpty()) {
               this.estimators = other.estimators;
               this.flags &= -2;
            } else {
               if ((this.flags & 1) != 1) {
                  this.estimators = new ArrayList(this.estimators);
                  this.flags |= 1;
               }

               this.estimators.addAll(other.estimators);
            }
         }

         int otherBits = other.bitField;
         // A scalar present in the other message overwrites this builder's value and sets the
         // matching presence bit, which sits one place above the message bit.
         if ((otherBits & 1) == 1) {
            boolean otherEnabled = other.enabled;
            this.flags |= 2;
            this.enabled = otherEnabled;
         }

         if ((otherBits & 2) == 2) {
            int otherFilterValue = other.filterValue;
            this.flags |= 4;
            this.filterValue = otherFilterValue;
         }

         if ((otherBits & 4) == 4) {
            FilterMessage otherFrame = other.frame;
            // When both sides hold a non-default frame, the two are merged field by field through
            // a nested builder; otherwise the other frame replaces this one. mapper and modifier
            // follow the same rule.
            if ((this.flags & 8) == 8 && this.frame != defaultMessage) {
               nested = FilterMessage.newBuilder(this.frame);
               nested.mergeFilter(otherFrame);
               this.frame = nested.toFilter();
            } else {
               this.frame = otherFrame;
            }

            this.flags |= 8;
         }

         if ((other.bitField & 8) == 8) {
            int otherGridValue = other.gridValue;
            this.flags |= 16;
            this.gridValue = otherGridValue;
         }

         if (other.hasHolderValue()) {
            int otherHolderValue = other.holderValue;
            this.flags |= 32;
            this.holderValue = otherHolderValue;
         }

         otherBits = other.bitField;
         if ((otherBits & 32) == 32) {
            int otherIndexValue = other.indexValue;
            this.flags |= 64;
            this.indexValue = otherIndexValue;
         }

         if ((otherBits & 64) == 64) {
            int otherKernelValue = other.kernelValue;
            this.flags |= 128;
            this.kernelValue = otherKernelValue;
         }

         if ((otherBits & 128) == 128) {
            int otherLookupValue = other.lookupValue;
            this.flags |= 256;
            this.lookupValue = otherLookupValue;
         }

         if ((otherBits & 256) == 256) {
            FilterMessage otherMapper = other.mapper;
            if ((this.flags & 512) == 512 && this.mapper != defaultMessage) {
               nested = FilterMessage.newBuilder(this.mapper);
               nested.mergeFilter(otherMapper);
               this.mapper = nested.toFilter();
            } else {
               this.mapper = otherMapper;
            }

            this.flags |= 512;
         }

         otherBits = other.bitField;
         if ((otherBits & 512) == 512) {
            int otherMatrixValue = other.matrixValue;
            this.flags |= 1024;
            this.matrixValue = otherMatrixValue;
         }

         if ((otherBits & 1024) == 1024) {
            FilterMessage otherModifier = other.modifier;
            if ((this.flags & 2048) == 2048 && this.modifier != defaultMessage) {
               nested = FilterMessage.newBuilder(this.modifier);
               nested.mergeFilter(otherModifier);
               this.modifier = nested.toFilter();
            } else {
               this.modifier = otherModifier;
            }

            this.flags |= 2048;
         }

         otherBits = other.bitField;
         if ((otherBits & 2048) == 2048) {
            int otherNodeValue = other.nodeValue;
            this.flags |= 4096;
            this.nodeValue = otherNodeValue;
         }

         if ((otherBits & 4096) == 4096) {
            int otherOffsetValue = other.offsetValue;
            this.flags |= 8192;
            this.offsetValue = otherOffsetValue;
         }

         // Operators follow the same share-or-copy rule as estimators, using ownership bit 16384.
         if (!other.operators.isEmpty()) {
            if (this.operators.isEmpty()) {
               this.operators = other.operators;
               this.flags &= -16385;
            } else {
               if ((this.flags & 16384) != 16384) {
                  this.operators = new ArrayList(this.operators);
                  this.flags |= 16384;
               }

               this.operators.addAll(other.operators);
            }
         }

         this.mergeExtensionFields(other);
         // Unknown fields are concatenated with this builder's own first and the other message's
         // after them.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
         return this;
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
