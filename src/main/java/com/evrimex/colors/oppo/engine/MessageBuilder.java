/*
 * Builder for BloomSettings that tracks which fields are set in presenceBits: bit 1 guards number
 * and bit 2 guards value. Parsed or supplied messages are folded in through mergeFrom, which
 * copies only the flagged fields and appends the other message's extraBytes. buildPartial produces
 * a message, and build also rejects one that is not initialized.
 */
package com.evrimex.colors.oppo.engine;

public final class MessageBuilder extends FilterBase implements InitializableMessage {
    public int presenceBits;
    public int number;
    public ValueRecord value;

    public final void mergeFrom(BloomSettings other) {
        // Merging the shared default instance does nothing.
        if (other == BloomSettings.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) == 1) {
            int i = other.number;
            this.presenceBits |= 1;
            this.number = i;
        }
        if ((other.presenceBits & 2) == 2) {
            ValueRecord record = other.value;
            // value must not be null when its bit is set; getClass() throws NullPointerException
            // otherwise.
            record.getClass();
            this.presenceBits |= 2;
            this.value = record;
        }
        this.extraBytes = this.extraBytes.concat(other.extraBytes);
    }

    @Override
    public final ImageVectorWriter.Builder mergeFromInput(InputReader input, ScopedCache cache) {
        try {
            BloomSettings partial = null;
            BloomSettings parsed;
            try {
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    BloomSettings.PARSER.getClass();
                    parsed = new BloomSettings(input);
                } catch (DecodeException error) {
                    // On a decode failure the partially parsed message is kept, so its fields are
                    // merged before the error is rethrown.
                    partial = (BloomSettings) error.partialMessage;
                    throw error;
                }
            } catch (Throwable error) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw error;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable error) {
            // rethrowUnchecked throws on its own, so any checked or unchecked error leaves here
            // unchanged; the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final ImageVectorWriter build() {
        BloomSettings message = this.buildPartial();
        if (!message.isInitialized()) {
            throw new UninitializedException((byte) 9);
        }
        return message;
    }

    public final BloomSettings buildPartial() {
        BloomSettings message = new BloomSettings(this);
        // number and value are copied either way, but only the presence bits set on the builder
        // carry over to the message.
        int bits = 1;
        int builderBits = this.presenceBits;
        if ((builderBits & 1) != 1) {
            bits = 0;
        }
        message.number = this.number;
        if ((builderBits & 2) == 2) {
            bits |= 2;
        }
        message.value = this.value;
        message.presenceBits = bits;
        return message;
    }

    @Override
    public final Object clone() {
        MessageBuilder copy = new MessageBuilder();
        // The copy starts from RecordDefaults.EMPTY, and mergeFrom replaces value only when its
        // presence bit is set.
        copy.value = RecordDefaults.EMPTY;
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    @Override
    public final FilterBase mergeFromBase(ObjectFieldBase base) {
        this.mergeFrom((BloomSettings) base);
        return this;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
