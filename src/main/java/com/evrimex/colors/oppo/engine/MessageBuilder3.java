/*
 * Builder for a MessageFilter holding two optional ints, tracked by presence bits 1 and 2.
 * buildPartial copies both values and only the set bits into a new MessageFilter, while build also
 * requires isInitialized. mergeFrom copies only values whose bits are set in the source, so absent
 * fields never overwrite. mergeFromInput parses a MessageFilter from input and merges it; on a
 * DecodeException it first merges any partial message and then rethrows.
 */
package com.evrimex.colors.oppo.engine;

public final class MessageBuilder3 extends FilterBase implements InitializableMessage {

    public int presence;
    public int valueA;
    public int valueB;

    @Override
    public final Object clone() {
        // Cloning goes through buildPartial, so the copy gets the same values and presence bits.
        MessageBuilder3 filterBase = new MessageBuilder3();
        filterBase.mergeFrom(buildPartial());
        return filterBase;
    }

    public final MessageFilter buildPartial() {
        MessageFilter filter = new MessageFilter(this);
        int builderBits = this.presence;
        // Values are copied unconditionally, but only set presence bits are carried. For example,
        // presence 2 with valueA 7 gives firstValue 7 yet fieldBits 2.
        int messageBits = (builderBits & 1) == 1 ? 1 : 0;
        filter.firstValue = this.valueA;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        filter.secondValue = this.valueB;
        filter.fieldBits = messageBits;
        return filter;
    }

    @Override
    public final ImageVectorWriter build() {
        MessageFilter buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new IncompleteMessageException((byte) 9);
    }

    public final void mergeFrom(MessageFilter register) {
        // Merging the shared default instance changes nothing, and that includes its unknown
        // fields.
        if (register == MessageFilter.defaultInstance) {
            return;
        }
        if ((register.fieldBits & 1) == 1) {
            this.valueA = register.firstValue;
            this.presence = 1 | this.presence;
        }
        if ((register.fieldBits & 2) == 2) {
            this.valueB = register.secondValue;
            this.presence = 2 | this.presence;
        }
        // Unknown fields from the source are appended after the existing ones.
        unknownFields = unknownFields.concat(register.unknownFields);
    }

    @Override
    public final FilterBase mergeFromBase(ObjectFieldBase oh) {
        mergeFrom((MessageFilter) oh);
        return this;
    }


    @Override
    public final ImageVectorWriter.Builder mergeFromInput(MessageInput codedInputStream, ScopedCache extensionRegistryLite) {
        MessageFilter register;
        try {
            register = new MessageFilter(codedInputStream);
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure, then pass the error on.
            if (th instanceof DecodeException) {
                MessageFilter partial = (MessageFilter) ((DecodeException) th).unfinishedMessage;
                if (partial != null) {
                    mergeFrom(partial);
                }
            }
            throw rethrow(th);
        }
        mergeFrom(register);
        return this;
    }

    /**
     * The erased generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
