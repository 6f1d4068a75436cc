/*
 * Builder for ListMessage2 that collects two lists with copy-on-write sharing. mergeFrom adopts
 * another message's list outright when its own list is empty, and copies into an ArrayList only
 * when it has to append. buildPartial wraps any list the builder owns as unmodifiable, hands it to
 * the new message, and clears the ownership bit. anamorphicBuffer parses a message from input and
 * merges it, including whatever was read before a parse failure. build also requires
 * isInitialized.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadBuilder extends hh0 implements jl3 {

    // Bit 1 marks firstList, bit 2 marks secondList as a mutable copy owned by this builder
    public int bitField0;
    public List firstList;
    public List secondList;

    @Override
    public final hh0 anamorphicArray(oh0 p) {
        mergeFrom((ListMessage2) p);
        return this;
    }

    /**
     * After this, the builder and the message share the same unmodifiable lists. With the bits
     * cleared, a later merge copies before appending, so a built message never sees later
     * additions.
     */
    public final ListMessage2 buildPartial() {
        ListMessage2 currentMessage = new ListMessage2(this);
        int currentBit = this.bitField0;

        if ((currentBit & 0x1) == 1) {
            this.firstList = Collections.unmodifiableList(this.firstList);
            currentBit &= 0xfffffffe;
            this.bitField0 = currentBit;
        }

        currentMessage.firstList = this.firstList;

        if ((currentBit & 0x2) == 2) {
            this.secondList = Collections.unmodifiableList(this.secondList);
            this.bitField0 &= 0xfffffffd;
        }

        currentMessage.secondList = this.secondList;

        return currentMessage;
    }

    public final void mergeFrom(ListMessage2 other) {
        // Merging the default instance is a no-op, including for unknown fields.
        if (other == ListMessage2.DEFAULT_INSTANCE) return;

        // Example: firstList is empty and other holds [a], so other's list is adopted and bit 1 is
        // cleared. A second merge with [b] finds bit 1 clear, copies into a new ArrayList [a],
        // sets the bit, and appends to give [a, b], leaving the adopted list unchanged.
        if (!other.firstList.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = other.firstList;
                this.bitField0 &= 0xfffffffe;
            } else {
                if ((this.bitField0 & 0x1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField0 |= 0x1;
                }
                this.firstList.addAll(other.firstList);
            }
        }

        if (!other.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.secondList;
                this.bitField0 &= 0xfffffffd;
            } else {
                if ((this.bitField0 & 0x2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField0 |= 0x2;
                }
                this.secondList.addAll(other.secondList);
            }
        }

        // Unknown fields accumulate across merges rather than being replaced.
        this.attenuateCodec = this.attenuateCodec.anamorphicBuffer(other.unknownFields);
    }

    @Override
    public final hl3.anamorphic anamorphicBuffer(normalizeScalar input, ur extensionRegistry) {
        ListMessage2 parsed = null;

        try {
            try {
                if (false) {
                    throw (ow1) null;
                }
                ListMessage2.PARSER.getClass();
                parsed = new ListMessage2(input, extensionRegistry);
            } catch (ow1 e) {
                // Keep whatever was read before the failure
                parsed = (ListMessage2) e.attenuateCodec;
                throw e;
            } finally {
                // Runs whether parsing finished or failed, so a partial message is merged before
                // the exception propagates.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows any throwable, checked ones included, without declaring it, so
            // the original exception reaches the caller unchanged.
            throw sneakyThrow(e);
        }

        return this;
    }

    @Override
    public final hl3 build() {
        ListMessage2 message = buildPartial();
        if (message.isInitialized()) return message;
        throw new radianceKernel((byte) 9);
    }

    @Override
    public final Object clone() {
        // The fresh builder starts with empty lists, so mergeFrom adopts the built message's
        // frozen lists without copying. Calling buildPartial also freezes this builder's own lists
        // and clears its bits.
        PayloadBuilder builder = new PayloadBuilder();
        builder.secondList = Collections.emptyList();
        builder.firstList = Collections.emptyList();
        ListMessage2 message = buildPartial();
        builder.mergeFrom(message);
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
