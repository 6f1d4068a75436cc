/*
 * Mutable builder for EffectSettings3 that records in flags which fields are present. mergeFrom
 * copies the present fields of another message, mergeFromInput parses a message from input and
 * merges it, toSettings copies the builder into a new message, and build does the same but rejects
 * an uninitialized result. Scalars are overwritten. The two FilterMessage fields and kernel are
 * merged deeply when both sides are present and the local value is not the default. The indexes
 * list is concatenated.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StyleBuilder extends CopyOnWriteMapBase {
    public int valueA;
    public int valueB;
    /**
     * Presence bits: 1 valueA, 2 valueB, 4 filter, 8 frameValue, 16 grid, 32 holderValue, 128
     * kernel; bit 64 instead means indexes is this builder's own mutable copy.
     */
    public int flags;
    public FilterMessage filter;
    public FilterMessage grid;
    public int frameValue;
    public int holderValue;
    /**
     * Can be shared with a message or another builder while bit 64 is clear; it is copied into an
     * ArrayList before the first append.
     */
    public List indexes;
    public KernelKind kernel;

    /**
     * Use this instead of the constructor: it sets the message fields to their DEFAULT instances
     * and the list to an empty list, which mergeFrom relies on for its identity checks and isEmpty
     * calls.
     */
    public static StyleBuilder create() {
        StyleBuilder builder = new StyleBuilder();
        builder.filter = FilterMessage.DEFAULT;
        builder.grid = FilterMessage.DEFAULT;
        builder.indexes = Collections.EMPTY_LIST;
        builder.kernel = KernelKind.DEFAULT;
        return builder;
    }

    @Override
    public final MessageBuilderBase mergeFromMessage(ObjectFieldBase message) {
        mergeFrom((EffectSettings3) message);
        return this;
    }

    /**
     * Bits 1 to 32 map to the message unchanged, builder bit 128 becomes message bit 64, and bit
     * 64 is used up by freezing the list. Example: flags 193 (valueA, own list, kernel) gives
     * to_bitField0_ 1, the list is frozen, then 1 | 64 yields bitField 65.
     */
    public final EffectSettings3 toSettings() {
        EffectSettings3 result = new EffectSettings3(this);
        int bitField0_ = this.flags;
        int to_bitField0_ = 0;
        if ((bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        // Values are copied whether or not their bit is set; the bits only record presence.
        result.valueA = this.valueA;
        if ((bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.valueB = this.valueB;
        if ((bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.filter = this.filter;
        if ((bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.frameValue = this.frameValue;
        if ((bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.grid = this.grid;
        if ((bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.holderValue = this.holderValue;
        if ((bitField0_ & 64) == 64) {
            // Freezes the list and clears the own-copy bit, so a later append makes a fresh copy
            // instead of changing the list now shared with the result.
            this.indexes = Collections.unmodifiableList(this.indexes);
            this.flags &= -65;
        }
        result.indexes = this.indexes;
        if ((bitField0_ & 128) == 128) {
            to_bitField0_ |= 64;
        }
        result.kernel = this.kernel;
        result.bitField = to_bitField0_;
        return result;
    }

    @Override
    public final ImageVectorWriter.WriterBuilder mergeFromInput(InputReader input, ScopedCache registry) {
        // If parsing throws DecodeException, the partly read message is still merged before the
        // exception is rethrown, so fields read before the failure remain in the builder.
        try {
            EffectSettings3 parsedMessage = null;
            EffectSettings3 parsedMessage2;
            try {
                try {
                    // Lets the catch below name the checked exception.
                    if (false) {
                        throw (DecodeException) null;
                    }
                    EffectSettings3.PARSER.getClass();
                    parsedMessage2 = new EffectSettings3(input, registry);
                } catch (DecodeException e) {
                    parsedMessage = (EffectSettings3) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            mergeFrom(parsedMessage2);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void mergeFrom(EffectSettings3 other) {
        FilterPatchBuilder patchBuilder;
        KernelMessageBuilder messageBuilder;
        // Merging the default instance changes nothing; the test is by identity, not equality.
        if (other == EffectSettings3.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            int engine = other.valueA;
            this.flags |= 1;
            this.valueA = engine;
        }
        if ((other.bitField & 2) == 2) {
            int estimator = other.valueB;
            this.flags |= 2;
            this.valueB = estimator;
        }
        if ((other.bitField & 4) == 4) {
            FilterMessage other2 = other.filter;
            // Merges into the current filter only if it is present and not the default instance;
            // otherwise the incoming value replaces it.
            if ((this.flags & 4) == 4 && this.filter != FilterMessage.DEFAULT) {
                patchBuilder = FilterMessage.builderFrom(this.filter);
                patchBuilder.merge(other2);
                this.filter = patchBuilder.result();
            } else {
                this.filter = other2;
            }
            this.flags |= 4;
        }
        if ((other.bitField & 8) == 8) {
            int filter = other.frameValue;
            this.flags |= 8;
            this.frameValue = filter;
        }
        if ((other.bitField & 16) == 16) {
            FilterMessage frame = other.grid;
            if ((this.flags & 16) == 16 && this.grid != FilterMessage.DEFAULT) {
                patchBuilder = FilterMessage.builderFrom(this.grid);
                patchBuilder.merge(frame);
                this.grid = patchBuilder.result();
            } else {
                this.grid = frame;
            }
            this.flags |= 16;
        }
        if ((other.bitField & 32) == 32) {
            int size = other.holderValue;
            this.flags |= 32;
            this.holderValue = size;
        }
        // The list has no presence bit in the message. An empty incoming list changes nothing, an
        // empty local list is replaced by sharing the other list, and otherwise the local list is
        // copied once and the two are concatenated. Example: shared local [1] plus incoming [2]
        // gives a new list [1, 2] with bit 64 set.
        if (!other.indexes.isEmpty()) {
            if (this.indexes.isEmpty()) {
                this.indexes = other.indexes;
                // Cleared because the list now belongs to other and must not be appended to in
                // place.
                this.flags &= -65;
            } else {
                if ((this.flags & 64) != 64) {
                    this.indexes = new ArrayList(this.indexes);
                    this.flags |= 64;
                }
                this.indexes.addAll(other.indexes);
            }
        }
        if ((other.bitField & 64) == 64) {
            KernelKind other3 = other.kernel;
            // Starts a fresh builder from the current kernel, then merges the incoming kernel on
            // top of it.
            if ((this.flags & 128) == 128 && this.kernel != KernelKind.DEFAULT) {
                messageBuilder = KernelMessageBuilder.create();
                messageBuilder.merge(this.kernel);
                messageBuilder.merge(other3);
                this.kernel = messageBuilder.result();
            } else {
                this.kernel = other3;
            }
            this.flags |= 128;
        }
        // Also merges the base-class fields and appends the other message's unknown fields after
        // this builder's own.
        mergeCommonFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final ImageVectorWriter build() {
        EffectSettings3 result = toSettings();
        // A result that fails its isInitialized check is rejected instead of returned.
        if (!result.isInitialized()) {
            throw new UninitializedStateException((byte) 9);
        }
        return result;
    }

    @Override
    public final Object clone() {
        // Copies by snapshotting into a message and merging that into a fresh builder. This
        // freezes the current list, so the two builders share it until one of them appends.
        StyleBuilder builder = create();
        builder.mergeFrom(toSettings());
        return builder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
