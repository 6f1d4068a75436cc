/*
 * Holds one protocol-buffer message with scalar, enum, nested and repeated child fields. It can be
 * parsed from a CodedInput, serialized with writeTo and sized by getSerializedSize. Bits in
 * bitField0 record which optional fields are present, and both writeTo and getSerializedSize test
 * those bits. Field data the parser does not know is kept as raw bytes in unknownFields and
 * written back unchanged. Serialized size and the initialization check are computed once and
 * cached.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KernelKind extends ObjectFieldBase implements InitializableMessage {
   public static final ParserFactory PARSER = new ParserFactory((byte)7);
   public static final KernelKind DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 type, 2 offset, 4 scale, 8 weight, 16 width, 32 height, 64 depth, 128
    * nested, 512 start, 256 end. children has no bit; an empty list means it is absent.
    */
   public int bitField0;
   public int end;
   public float scale;
   public List children;
   public int start;
   public int height;
   public long offset;
   public int width;
   /**
    * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   public NestedMessage nested;
   public int depth;
   public ValueType type;
   public final ByteBlock unknownFields;
   public double weight;
   /**
    * Cache for getSerializedSize; -1 means it has not been computed yet.
    */
   public int memoizedSize = -1;

   public KernelKind() {
      this.unknownFields = ByteBlock.EMPTY;
   }

   /**
    * Only the builder's unknown fields are taken here; every other field is left at its Java
    * default.
    */
   public KernelKind(MessageBuilder4 builder) {
      this.unknownFields = builder.unknownFields;
   }

   public KernelKind(CodedInput input, ScopedCache registry) {
      try {
         // Starts from default values, so fields absent from the input keep them.
         this.clear();
         ByteBlockOutput unknownOutput = new ByteBlockOutput();
         CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownOutput, 1);
         // done becomes 1 when the end of input or an end-group tag is reached. The mutableBits
         // value 256 records that children was replaced by a fresh ArrayList that still has to be
         // sealed.
         int done = 0;
         int mutableBits = 0;
         while (done == 0) {
            try {
               try {
                  if (false) {
                     throw (DecodeException) null;
                  }
                  // Each tag is (field number << 3) | wire type. For example 8 is field 1 varint,
                  // 29 is field 3 fixed32, 33 is field 4 fixed64, and 66 is field 8
                  // length-delimited.
                  int tag = input.readTag();
                  switch (tag) {
                     // Tag 0 means the input is exhausted; the switch falls out and the loop ends.
                     case 0:
                        break;
                     case 8: {
                        int rawValue = input.readInt();
                        ValueType value = ValueType.forNumber(rawValue);
                        if (value == null) {
                           // unknown enum values are kept as unknown fields
                           unknownFieldsOutput.writeRaw(tag);
                           // The field is not marked present, so type keeps its previous value.
                           unknownFieldsOutput.writeRaw(rawValue);
                           continue;
                        }
                        this.bitField0 |= 1;
                        this.type = value;
                        continue;
                     }
                     case 16: {
                        this.bitField0 |= 2;
                        long value = input.readLong();
                        // zigzag decoding
                        this.offset = -(value & 1L) ^ value >>> 1;
                        continue;
                     }
                     case 29:
                        this.bitField0 |= 4;
                        this.scale = Float.intBitsToFloat(input.readFixed32());
                        continue;
                     case 33:
                        this.bitField0 |= 8;
                        this.weight = Double.longBitsToDouble(input.readFixed64());
                        continue;
                     case 40:
                        this.bitField0 |= 16;
                        this.width = input.readInt();
                        continue;
                     case 48:
                        this.bitField0 |= 32;
                        this.height = input.readInt();
                        continue;
                     case 56:
                        this.bitField0 |= 64;
                        this.depth = input.readInt();
                        continue;
                     // If nested was already present, the old and new messages are merged, so
                     // fields from a repeated field-8 entry combine rather than replace the old
                     // one.
                     case 66: {
                        ListBuilder2 builder;
                        if ((this.bitField0 & 128) == 128) {
                           NestedMessage current = this.nested;
                           builder = new ListBuilder2();
                           builder.items = Collections.EMPTY_LIST;
                           builder.mergeFrom(current);
                        } else {
                           builder = null;
                        }

                        NestedMessage parsed = this.nested = (NestedMessage)input.readMessage(NestedMessage.PARSER, registry);
                        if (builder != null) {
                           builder.mergeFrom(parsed);
                           this.nested = builder.buildPartial();
                        }

                        this.bitField0 |= 128;
                        continue;
                     }
                     case 74: {
                        // The list is allocated the first time field 9 appears, because the
                        // default is the immutable EMPTY_LIST and cannot be added to.
                        if ((mutableBits & 256) != 256) {
                           this.children = new ArrayList();
                           mutableBits = 256;
                        }

                        // Each child is parsed recursively with this class's own parser.
                        this.children.add(input.readMessage(PARSER, registry));
                        continue;
                     }
                     case 80:
                        this.bitField0 |= 512;
                        this.start = input.readInt();
                        continue;
                     case 88:
                        this.bitField0 |= 256;
                        this.end = input.readInt();
                        continue;
                     default:
                        // skipField copies the unknown field into the unknown-field stream. It
                        // returns false on an end-group tag, which stops parsing.
                        if (!input.skipField(tag, unknownFieldsOutput)) {
                           break;
                        }
                        continue;
                  }

                  done = 1;
               } catch (DecodeException e) {
                  // The partly filled message is attached so a caller can inspect what was read
                  // before the error.
                  e.partialMessage = this;
                  throw e;
               } catch (IOException e) {
                  DecodeException exception = new DecodeException(e.getMessage());
                  exception.partialMessage = this;
                  throw exception;
               }
            } catch (Throwable e) {
               // Even on failure, children is sealed and the unknown bytes are captured before
               // rethrowing, so the partial message is left consistent.
               if ((mutableBits & 256) == 256) {
                  this.children = Collections.unmodifiableList(this.children);
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  unknownFieldsOutput.flush();
               } catch (IOException flushError) {
               } finally {
                  this.unknownFields = unknownOutput.toByteBlock();
               }

               throw e;
            }
         }

         // Normal completion seals children the same way, so parsed messages never expose a
         // mutable list.
         if ((mutableBits & 256) == 256) {
            this.children = Collections.unmodifiableList(this.children);
         }

         try {
            if (false) {
               throw (IOException) null;
            }
            unknownFieldsOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownOutput.toByteBlock();
         }
      } catch (Throwable undeclared) {
         // Rethrows any checked or unchecked error unchanged, without declaring it.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Computing the size first fills the memoized sizes that the writes below rely on.
      this.getSerializedSize();
      // Fields are written in ascending field-number order, each only if its presence bit is set.
      if ((this.bitField0 & 1) == 1) {
         output.writeEnum(1, this.type.number);
      }

      int index = 0;
      if ((this.bitField0 & 2) == 2) {
         long value = this.offset;
         output.writeTag(2, 0);
         // zigzag encoding
         output.writeRawVarint64(value >> 63 ^ value << 1);
      }

      if ((this.bitField0 & 4) == 4) {
         float value = this.scale;
         output.writeTag(3, 5);
         output.writeRawLittleEndian32(Float.floatToRawIntBits(value));
      }

      if ((this.bitField0 & 8) == 8) {
         double value = this.weight;
         output.writeTag(4, 1);
         output.writeRawLittleEndian64(Double.doubleToRawLongBits(value));
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt32(5, this.width);
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeInt32(6, this.height);
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeInt32(7, this.depth);
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeMessage(8, this.nested);
      }

      // Each child is written as its own field-9 entry; an empty list writes nothing.
      for (; index < this.children.size(); index++) {
         output.writeMessage(9, (ImageVectorWriter)this.children.get(index));
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeInt32(10, this.start);
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeInt32(11, this.end);
      }

      // Unknown fields kept during parsing are appended last, byte for byte.
      output.writeRawBytes(this.unknownFields);
   }

   /**
    * Resets field values only; bitField0 and the cached size and initialization results are
    * untouched.
    */
   public final void clear() {
      this.type = ValueType.BYTE;
      this.offset = 0L;
      this.scale = 0.0F;
      this.weight = 0.0D;
      this.width = 0;
      this.height = 0;
      this.depth = 0;
      this.nested = NestedMessage.DEFAULT_INSTANCE;
      this.children = Collections.EMPTY_LIST;
      this.end = 0;
      this.start = 0;
   }

   @Override
   public final int getSerializedSize() {
      // The cached value is returned as is, so later changes to the public fields are not
      // reflected once a size has been cached.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         byte first = 0;
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutput.computeEnumSize(1, this.type.number);
         }

         int sum = size;
         if ((this.bitField0 & 2) == 2) {
            long value = this.offset;
            // The tag is sized separately because the zigzagged value is written as a raw varint.
            // For offset -2, it zigzags to 3 and takes 1 byte, plus a 1-byte tag, for 2.
            size = size + CodedOutput.computeTagSize(2) + CodedOutput.computeRawVarint64Size(value << 1 ^ value >> 63);
            sum = size;
         }

         size = sum;
         if ((this.bitField0 & 4) == 4) {
            // Fixed-width fields cost the tag plus exactly 4 bytes (scale) or 8 bytes (weight).
            size = sum + (CodedOutput.computeTagSize(3) + 4);
         }

         sum = size;
         if ((this.bitField0 & 8) == 8) {
            sum = size + (CodedOutput.computeTagSize(4) + 8);
         }

         size = sum;
         if ((this.bitField0 & 16) == 16) {
            size = sum + CodedOutput.computeInt32Size(5, this.width);
         }

         sum = size;
         if ((this.bitField0 & 32) == 32) {
            sum = size + CodedOutput.computeInt32Size(6, this.height);
         }

         size = sum;
         if ((this.bitField0 & 64) == 64) {
            size = sum + CodedOutput.computeInt32Size(7, this.depth);
         }

         sum = size;
         if ((this.bitField0 & 128) == 128) {
            sum = size + CodedOutput.computeMessageSize(8, this.nested);
         }

         size = sum;

         // Each child costs its tag, a length prefix and its own serialized size.
         for(sum = first; sum < this.children.size(); ++sum) {
            size += CodedOutput.computeMessageSize(9, (ImageVectorWriter)this.children.get(sum));
         }

         sum = size;
         if ((this.bitField0 & 512) == 512) {
            sum = size + CodedOutput.computeInt32Size(10, this.start);
         }

         size = sum;
         if ((this.bitField0 & 256) == 256) {
            size = sum + CodedOutput.computeInt32Size(11, this.end);
         }

         int result = size;
         // Raw unknown-field bytes count toward the total exactly as writeTo emits them.
         result += this.unknownFields.size();
         this.memoizedSize = result;
         return result;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized == 1) {
         return true;
      } else if (memoized == 0) {
         return false;
      } else {
         // The message is complete only if the nested message (when present) and every child are
         // complete; the first failure caches 0.
         if ((this.bitField0 & 128) == 128 && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            int index = 0;

            while(true) {
               if (index >= this.children.size()) {
                  this.memoizedIsInitialized = 1;
                  return true;
               }

               if (!((KernelKind)this.children.get(index)).isInitialized()) {
                  break;
               }

               ++index;
            }

            this.memoizedIsInitialized = 0;
            return false;
         }
      }
   }

   @Override
   public final ImageVectorWriter.Builder newBuilderForType() {
      return MessageBuilder4.newBuilder();
   }

   @Override
   public final ImageVectorWriter.Builder toBuilder() {
      // The builder starts empty and copies this message's contents in through mergeFrom.
      MessageBuilder4 builder = MessageBuilder4.newBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // The shared default instance is cleared so its fields hold defaults and its unknown fields
      // are empty.
      KernelKind instance = new KernelKind();
      DEFAULT_INSTANCE = instance;
      instance.clear();
   }
}
