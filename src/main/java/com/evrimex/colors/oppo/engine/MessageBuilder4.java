/*
 * Accumulates fields for a KernelKind message. mergeFrom copies each field whose presence bit is
 * set in the source, and mergeFromInput parses a KernelKind from an input reader and merges it.
 * buildPartial or build then produce the message. bitField tracks presence in the builder's own
 * layout, where bit 256 instead records that repeated is an ArrayList this builder owns and may
 * append to. create fills type, nested and repeated with defaults, and mergeFrom relies on
 * repeated being non-null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends FilterBase implements InitializableMessage {
    /**
     * Builder bits: 1 type, 2 longValue, 4 floatValue, 8 doubleValue, 16, 32 and 64 intValue1 to
     * intValue3, 128 nested, 256 repeated owned, 512 intValue4, 1024 intValue5.
     */
    public int bitField;
    public DataType type;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int intValue1;
    public int intValue2;
    public int intValue3;
    public NestedRecordMessage nested;
    public List repeated;
    public int intValue4;
    public int intValue5;

    public static MessageBuilder4 create() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.type = DataType.BYTE;
        builder.nested = NestedRecordMessage.DEFAULT;
        // Starts as the shared empty list with bit 256 clear, so the first append copies it into
        // an ArrayList.
        builder.repeated = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final FilterBase mergeFromMessage(ObjectFieldBase other) {
        mergeFrom((KernelKind) other);
        return this;
    }

    // The repeated field has no presence bit in the message, so later bits shift down by one
    public final KernelKind buildPartial() {
        // Example: bitField 1 | 512 | 1024 = 1537 becomes result bits 1 | 256 | 512 = 769. Field
        // values are copied whether or not their bit is set.
        KernelKind result = new KernelKind(this);
        int from = this.bitField;
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }

        result.type = this.type;
        if ((from & 2) == 2) {
            to |= 2;
        }

        result.longValue = this.longValue;
        if ((from & 4) == 4) {
            to |= 4;
        }

        result.floatValue = this.floatValue;
        if ((from & 8) == 8) {
            to |= 8;
        }

        result.doubleValue = this.doubleValue;
        if ((from & 16) == 16) {
            to |= 16;
        }

        result.intValue1 = this.intValue1;
        if ((from & 32) == 32) {
            to |= 32;
        }

        result.intValue2 = this.intValue2;
        if ((from & 64) == 64) {
            to |= 64;
        }

        result.intValue3 = this.intValue3;
        if ((from & 128) == 128) {
            to |= 128;
        }

        result.nested = this.nested;
        if ((from & 256) == 256) {
            // Freezing the list and clearing bit 256 lets the message share it: a later append in
            // mergeFrom sees the bit clear and first copies into a new ArrayList, so appends by
            // this builder do not reach the built message.
            this.repeated = Collections.unmodifiableList(this.repeated);
            this.bitField &= -257;
        }

        result.repeated = this.repeated;
        if ((from & 512) == 512) {
            to |= 256;
        }

        result.intValue4 = this.intValue4;
        int resultBits = (from & 1024) == 1024 ? to | 512 : to;
        result.intValue5 = this.intValue5;
        result.bitField = resultBits;
        return result;
    }

    @Override
    public final ImageVectorWriter.Builder mergeFromInput(InputReader input, ScopedCache cache) {
        KernelKind partial = null;
        KernelKind parsed;
        try {
            KernelKind.PARSER.getClass();
            parsed = new KernelKind(input, cache);
        } catch (Throwable e) {
            // Whatever was read before a decode failure is still merged
            if (e instanceof DecodeException) {
                partial = (KernelKind) ((DecodeException) e).unfinished;
            }
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw sneakyThrow(e);
        }
        this.mergeFrom(parsed);
        return this;
    }

    public final void mergeFrom(KernelKind other) {
        // Merging the default message does nothing, not even joining its unknown fields.
        if (other == KernelKind.DEFAULT) {
            return;
        }

        if ((other.bitField & 1) == 1) {
            DataType value = other.type;
            // getClass rejects a null type with NullPointerException before the builder is
            // changed.
            value.getClass();
            this.bitField |= 1;
            this.type = value;
        }

        // Bits 2 through 64 carry plain values that overwrite whatever the builder held.
        int otherBits = other.bitField;
        if ((otherBits & 2) == 2) {
            this.bitField |= 2;
            this.longValue = other.longValue;
        }

        if ((otherBits & 4) == 4) {
            this.bitField |= 4;
            this.floatValue = other.floatValue;
        }

        if ((otherBits & 8) == 8) {
            this.bitField |= 8;
            this.doubleValue = other.doubleValue;
        }

        if ((otherBits & 16) == 16) {
            this.bitField |= 16;
            this.intValue1 = other.intValue1;
        }

        if ((otherBits & 32) == 32) {
            this.bitField |= 32;
            this.intValue2 = other.intValue2;
        }

        if ((otherBits & 64) == 64) {
            this.bitField |= 64;
            this.intValue3 = other.intValue3;
        }

        if ((otherBits & 128) == 128) {
            NestedRecordMessage incoming = other.nested;
            NestedRecordMessage current;
            // When this builder already holds a non-default nested message, the two are combined
            // through ListBuilder2, current first and incoming second; otherwise the incoming
            // message replaces it.
            if ((this.bitField & 128) == 128 && (current = this.nested) != NestedRecordMessage.DEFAULT) {
                ListBuilder2 merged = new ListBuilder2();
                merged.entries = Collections.EMPTY_LIST;
                merged.mergeFrom(current);
                merged.mergeFrom(incoming);
                this.nested = merged.buildPartial();
            } else {
                this.nested = incoming;
            }

            this.bitField |= 128;
        }

        // Repeated elements are appended, not replaced. An empty builder list adopts the source
        // list as it is, shared, with bit 256 clear. A non-empty one is first copied into an owned
        // ArrayList unless bit 256 already marks it as owned.
        if (!other.repeated.isEmpty()) {
            if (this.repeated.isEmpty()) {
                this.repeated = other.repeated;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.repeated = new ArrayList<>(this.repeated);
                    this.bitField |= 256;
                }

                this.repeated.addAll(other.repeated);
            }
        }

        // The source's bits 256 and 512 mark intValue4 and intValue5 and map to this builder's 512
        // and 1024, the reverse of buildPartial's shift.
        int otherBitsAfter = other.bitField;
        if ((otherBitsAfter & 256) == 256) {
            this.bitField |= 512;
            this.intValue4 = other.intValue4;
        }

        if ((otherBitsAfter & 512) == 512) {
            this.bitField |= 1024;
            this.intValue5 = other.intValue5;
        }

        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final ImageVectorWriter build() {
        KernelKind result = this.buildPartial();
        // Unlike buildPartial, build throws UninitializedException when the message reports that
        // it is not initialized.
        if (!result.isInitialized()) {
            throw new UninitializedException((byte) 9);
        }
        return result;
    }

    @Override
    public final Object clone() {
        // The copy is rebuilt through buildPartial and mergeFrom. Because buildPartial freezes
        // this builder's list, both builders then share it, and each copies it before its next
        // append.
        MessageBuilder4 copy = create();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it; the declared return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
