/*
 * Protocol-buffer message holding a filter's two bounds, an invert flag, a stage, color filter
 * messages, integer indices and nested records, plus extensions and unknown fields. The parsing
 * constructor reads tags until the input ends, fills the fields and marks scalar presence in
 * bitField0, then freezes the lists and stores the unknown bytes. getSerializedSize computes and
 * caches the encoded size, and it also caches the packed index payload size, so writeTo calls it
 * first. isInitialized requires fields 1 and 2, checks each nested message and the extensions, and
 * caches its answer.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterOptions extends ExtendableMessage {
   public static final FilterOptions DEFAULT_INSTANCE;
   public static final ParserFactory PARSER = new ParserFactory((byte)25);
   /**
    * Presence bits for the scalars: 1 lowerBound, 2 upperBound, 4 invert, 8 stage; only fields
    * whose bit is set are sized or written.
    */
   public int bitField0;
   public int lowerBound;
   public int upperBound;
   public boolean invert;
   public Stage stage;
   /**
    * Repeated fields start as a shared empty list and are replaced by a fresh ArrayList only when
    * parsing finds an element.
    */
   public List colorFilters;
   public List indices;
   public List nestedRecords;
   public final UnknownFieldBytes unknownFields;
   /**
    * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Byte length of the packed indices payload, set by getSerializedSize and written by writeTo as
    * the length prefix.
    */
   public int memoizedGridSize = -1;
   /**
    * Cached result of getSerializedSize; -1 means it has not been computed yet.
    */
   public int memoizedSerializedSize = -1;

   /**
    * Used for DEFAULT_INSTANCE; the lists stay null here until the static block assigns them.
    */
   public FilterOptions() {
      this.unknownFields = UnknownFieldBytes.EMPTY;
   }

   public FilterOptions(CodedInput codedInput, ScopedCache extensionRegistryLite) {
      super();

      try {
         boolean done = false;
         // Starting values match DEFAULT_INSTANCE, so fields absent from the input keep them.
         this.lowerBound = 0;
         this.upperBound = 0;
         this.invert = false;
         this.stage = Stage.INV;
         this.colorFilters = Collections.emptyList();
         this.indices = Collections.emptyList();
         this.nestedRecords = Collections.emptyList();
         UnknownFieldsBuilder fieldSetBuilder = new UnknownFieldsBuilder();
         // Stage numbers that match no constant are re-encoded into this buffer, so they survive
         // in unknownFields.
         CodedOutput codedOutputStream = CodedOutput.newInstance(fieldSetBuilder, 1);
         // Bits 16, 32 and 64 record that colorFilters, indices or nestedRecords was swapped for a
         // mutable list, so later elements append to it and the finally block knows which lists to
         // freeze.
         int mutableBitField = 0;

         try {
            while(!done) {
               try {
                  int tag = codedInput.readTag();
                  if (tag == 0) {
                     done = true;
                  } else {
                     // Tags follow the wire format field << 3 | wire type: 8, 16, 24 and 32 are
                     // fields 1 to 4 sent as varints.
                     if (tag == 8) {
                        this.bitField0 |= 1;
                        this.lowerBound = codedInput.readInt32();
                     } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.upperBound = codedInput.readInt32();
                     } else if (tag == 24) {
                        this.bitField0 |= 4;
                        // Any nonzero varint reads as true.
                        this.invert = codedInput.readInt64() != 0L;
                     } else if (tag == 32) {
                        // 0, 1 and 2 map to IN, OUT and INV; another value such as 7 goes to the
                        // unknown bytes, stage stays INV and bit 8 stays clear.
                        int value = codedInput.readInt32();
                        Stage parsedStage = null;
                        switch(value) {
                        case 0:
                           parsedStage = Stage.IN;
                           break;
                        case 1:
                           parsedStage = Stage.OUT;
                           break;
                        case 2:
                           parsedStage = Stage.INV;
                        }

                        if (parsedStage == null) {
                           codedOutputStream.writeRawVarint32(tag);
                           codedOutputStream.writeRawVarint32(value);
                        } else {
                           this.bitField0 |= 8;
                           this.stage = parsedStage;
                        }
                     } else {
                        // 42 is field 5, length-delimited (5 << 3 | 2).
                        if (tag == 42) {
                           if ((mutableBitField & 16) != 16) {
                              this.colorFilters = new ArrayList();
                              mutableBitField |= 16;
                           }

                           this.colorFilters.add(codedInput.readMessage(ColorFilterKind.PARSER, extensionRegistryLite));
                        } else if (tag == 48) {
                           if ((mutableBitField & 32) != 32) {
                              this.indices = new ArrayList();
                              mutableBitField |= 32;
                           }

                           this.indices.add(codedInput.readInt32());
                        } else if (tag == 50) {
                           // The length prefix bounds the reads, so the loop stops at the end of
                           // this field; a length of 3 holding 1 and 300 adds two elements.
                           int oldLimit = codedInput.pushLimit(codedInput.readInt32());
                           // A list is allocated only when the packed block has bytes, so an empty
                           // block leaves the shared empty list.
                           if ((mutableBitField & 32) != 32 && codedInput.getBytesUntilLimit() > 0) {
                              this.indices = new ArrayList();
                              mutableBitField |= 32;
                           }

                           while(codedInput.getBytesUntilLimit() > 0) {
                              this.indices.add(codedInput.readInt32());
                           }

                           codedInput.popLimit(oldLimit);
                        } else if (tag == 802) {
                           if ((mutableBitField & 64) != 64) {
                              this.nestedRecords = new ArrayList();
                              mutableBitField |= 64;
                           }

                           this.nestedRecords.add(codedInput.readMessage(NestedRecordMessage.PARSER, extensionRegistryLite));
                        } else if (!this.parseUnknownField(codedInput, codedOutputStream, extensionRegistryLite, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (DecodeException decodeException) {
                  // The partly built message travels with the exception.
                  decodeException.unfinishedMessage = this;
                  throw decodeException;
               } catch (IOException ioException) {
                  // Other I/O errors are rewrapped as DecodeException with the same message.
                  DecodeException wrapped = new DecodeException(ioException.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            }
         } finally {
            // Runs on success and on failure: filled lists become unmodifiable, the unknown bytes
            // are captured and the message is made immutable.
            if ((mutableBitField & 16) == 16) {
               this.colorFilters = Collections.unmodifiableList(this.colorFilters);
            }

            if ((mutableBitField & 32) == 32) {
               this.indices = Collections.unmodifiableList(this.indices);
            }

            if ((mutableBitField & 64) == 64) {
               this.nestedRecords = Collections.unmodifiableList(this.nestedRecords);
            }

            try {
               // A flush error is dropped so unknownFields is still assigned.
               codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = fieldSetBuilder.build();
            }

            this.makeImmutable();
         }
      } catch (Throwable thrown) {
         // The original throwable is rethrown unchanged, which lets checked exceptions leave a
         // constructor that declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   @java.lang.Override
   public final void writeTo(CodedOutput codedOutputStream) {
      // Called for its side effect: it sets memoizedGridSize, which the packed indices length
      // prefix below needs.
      this.getSerializedSize();
      ExtensionWriter extensionWriter = new ExtensionWriter(this);
      if ((this.bitField0 & 1) == 1) {
         codedOutputStream.writeInt32(1, this.lowerBound);
      }

      if ((this.bitField0 & 2) == 2) {
         codedOutputStream.writeInt32(2, this.upperBound);
      }

      if ((this.bitField0 & 4) == 4) {
         boolean invertValue = this.invert;
         // Field 3 goes out as a varint tag followed by one byte, 0 or 1.
         codedOutputStream.writeTag(3, 0);
         codedOutputStream.writeBoolNoTag(invertValue ? 1 : 0);
      }

      int value;
      if ((this.bitField0 & 8) == 8) {
         value = this.stage.number;
         codedOutputStream.writeEnum(4, value);
      }

      int i;
      for(i = 0; i < this.colorFilters.size(); ++i) {
         ImageVectorWriter colorFilter = (ImageVectorWriter)this.colorFilters.get(i);
         codedOutputStream.writeMessage(5, colorFilter);
      }

      // Indices are always written packed under tag 50, even if they were parsed unpacked, and the
      // header only appears when the list is non-empty.
      if (this.indices.size() > 0) {
         codedOutputStream.writeRawVarint32(50);
         codedOutputStream.writeRawVarint32(this.memoizedGridSize);
      }

      for(i = 0; i < this.indices.size(); ++i) {
         value = (Integer)this.indices.get(i);
         codedOutputStream.writeInt32NoTag(value);
      }

      for(i = 0; i < this.nestedRecords.size(); ++i) {
         ImageVectorWriter record = (ImageVectorWriter)this.nestedRecords.get(i);
         codedOutputStream.writeMessage(100, record);
      }

      // Extension fields are written up to field number 1000, after the regular fields.
      extensionWriter.writeUntil(1000, codedOutputStream);
      // Unknown bytes kept from parsing go last.
      codedOutputStream.writeRawBytes(this.unknownFields);
   }

   @java.lang.Override
   public final ImageVectorWriter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @java.lang.Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         // Scalar sizes count only for fields whose presence bit is set.
         int size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = CodedOutput.computeInt32Size(1, this.lowerBound);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.upperBound);
         }

         if ((this.bitField0 & 4) == 4) {
            // A bool takes one byte after its tag.
            size += CodedOutput.computeTagSize(3) + 1;
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeEnumSize(4, this.stage.number);
         }

         for(int i = 0; i < this.colorFilters.size(); ++i) {
            size += CodedOutput.computeMessageSize(5, (ImageVectorWriter)this.colorFilters.get(i));
         }

         // size of the packed index payload, reused by writeTo
         int dataSize = 0;
         for(int i = 0; i < this.indices.size(); ++i) {
            dataSize += CodedOutput.computeInt32SizeNoTag((Integer)this.indices.get(i));
         }

         size += dataSize;
         if (!this.indices.isEmpty()) {
            // Adds one byte for tag 50 plus the varint length; indices 1 and 300 give a dataSize
            // of 1 + 2 = 3 and add 3 + 1 + 1 = 5 bytes.
            size = size + 1 + CodedOutput.computeInt32SizeNoTag(dataSize);
         }

         this.memoizedGridSize = dataSize;

         for(int i = 0; i < this.nestedRecords.size(); ++i) {
            size += CodedOutput.computeMessageSize(100, (ImageVectorWriter)this.nestedRecords.get(i));
         }

         size += this.getUnknownFieldsSerializedSize();
         size += this.unknownFields.size();
         // The cache is never cleared, so the fields must stay unchanged after the first call.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @java.lang.Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized == 1) {
         return true;
      } else if (memoized == 0) {
         return false;
      } else {
         // lowerBound and upperBound (bits 1 and 2) are required; if either is missing, false is
         // cached.
         int bits = this.bitField0;
         if ((bits & 1) != 1) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else if ((bits & 2) != 2) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else {
            // Then every color filter and every nested record must itself be initialized, and
            // after them the extensions.
            for(int i = 0; i < this.colorFilters.size(); ++i) {
               ColorFilterKind colorFilter = (ColorFilterKind)this.colorFilters.get(i);
               if (!colorFilter.isInitialized()) {
                  this.memoizedIsInitialized = (byte)0;
                  return false;
               }
            }

            for(int i = 0; i < this.nestedRecords.size(); ++i) {
               NestedRecordMessage record = (NestedRecordMessage)this.nestedRecords.get(i);
               if (!record.isInitialized()) {
                  this.memoizedIsInitialized = (byte)0;
                  return false;
               }
            }

            if (!this.extensionsAreInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            } else {
               this.memoizedIsInitialized = (byte)1;
               return true;
            }
         }
      }
   }

   @java.lang.Override
   public final ImageVectorWriter.Builder newBuilderForType() {
      return FilterOptionsBuilder.create();
   }

   @java.lang.Override
   public final ImageVectorWriter.Builder toBuilder() {
      // The new builder is filled from this message through mergeFrom.
      FilterOptionsBuilder builder = FilterOptionsBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Builds a message from a builder, taking over its unknown fields.
    */
   public FilterOptions(FilterOptionsBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   /**
    * The generic cast lets any Throwable be thrown without a throws clause; the return type only
    * lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Default instance: every scalar at its default, no presence bits set, and all three lists
      // sharing one immutable empty list.
      FilterOptions instance = new FilterOptions();
      DEFAULT_INSTANCE = instance;
      instance.lowerBound = 0;
      instance.upperBound = 0;
      instance.invert = false;
      instance.stage = Stage.INV;
      List empty = Collections.emptyList();
      instance.colorFilters = empty;
      instance.indices = empty;
      instance.nestedRecords = empty;
   }

}
