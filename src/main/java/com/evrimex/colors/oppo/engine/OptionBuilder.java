/*
 * Builds OptionHolder messages. The builder tracks which of four scalar fields are present through
 * bit flags and which of two lists it owns through further bits. mergeFrom copies fields that the
 * source marks as present and appends list contents. buildPartial transfers the lists to the
 * message without copying, and build also requires the result to be initialised. mergeFromInput
 * parses a holder from input and merges it in, and still merges whatever was parsed before a
 * decoding failure.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionBuilder extends FilterBase implements InitializableMessage {
    // bits 16 and 32 mark lists that this builder owns and may modify in place
    public int bits;
    public int mode;
    public int level;
    public Object value;
    public ClassIdEncoding encoding;
    public List names;
    public List items;

    /**
     * Fields start at their defaults with no presence bits set. Both lists start as the shared
     * immutable empty list.
     */
    public static OptionBuilder create() {
        OptionBuilder builder = new OptionBuilder();
        builder.mode = 1;
        builder.value = "";
        builder.encoding = ClassIdEncoding.NONE;
        builder.items = builder.names = Collections.emptyList();
        return builder;
    }

    @Override
    public final FilterBase mergeFromMessage(BaseMessage message) {
        mergeFrom((OptionHolder) message);
        return this;
    }

    public final void mergeFrom(OptionHolder message) {
        // An identity check against the shared empty instance; merging it changes nothing.
        if (message == OptionHolder.EMPTY) {
            return;
        }
        int presentBits = message.bits;
        // A field is copied only when the message's presence bit is set, and the bit is then set
        // on the builder too.
        if ((presentBits & 1) == 1) {
            this.bits |= 1;
            this.mode = message.mode;
        }
        if ((presentBits & 2) == 2) {
            this.bits |= 2;
            this.level = message.level;
        }
        if ((presentBits & 4) == 4) {
            this.bits |= 4;
            this.value = message.value;
        }
        if ((presentBits & 8) == 8) {
            ClassIdEncoding defaultClassEnum = message.encoding;
            // Null check before the encoding is adopted.
            defaultClassEnum.getClass();
            this.bits |= 8;
            this.encoding = defaultClassEnum;
        }
        if (!message.names.isEmpty()) {
            // An empty builder list simply takes the message's list without a copy and drops
            // ownership. Otherwise the list is copied once into an ArrayList, and later merges
            // append to that copy in place.
            if (this.names.isEmpty()) {
                this.names = message.names;
                this.bits &= -17;
            } else {
                if ((this.bits & 16) != 16) {
                    this.names = new ArrayList(this.names);
                    this.bits |= 16;
                }
                this.names.addAll(message.names);
            }
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bits &= -33;
            } else {
                if ((this.bits & 32) != 32) {
                    this.items = new ArrayList(this.items);
                    this.bits |= 32;
                }
                this.items.addAll(message.items);
            }
        }
        // The parent part is merged as well, and its result replaces the parent reference.
        this.parent = this.parent.mergeFrom(message.parent);
    }

    @Override
    public final ProtoMessage build() {
        OptionHolder message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // Raised when the built message reports that required content is missing.
        throw new MissingFieldsException((byte) 9);
    }

    public final OptionHolder buildPartial() {
        OptionHolder message = new OptionHolder(this);
        int builderBits = this.bits;
        // Only the four presence bits are carried into the message. The scalar values are copied
        // whether or not they are present.
        int messageBits = (builderBits & 1) == 1 ? 1 : 0;
        message.mode = this.mode;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        message.level = this.level;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        message.value = this.value;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        message.encoding = this.encoding;
        // An owned list is wrapped as unmodifiable and ownership is cleared. A later merge then
        // copies it again instead of changing a list the message now shares.
        if ((builderBits & 16) == 16) {
            this.names = Collections.unmodifiableList(this.names);
            builderBits = this.bits & -17;
            this.bits = builderBits;
        }
        message.names = this.names;
        if ((builderBits & 32) == 32) {
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= -33;
        }
        message.items = this.items;
        message.bits = messageBits;
        return message;
    }

    @Override
    public final ProtoMessage.Builder mergeFromInput(ScopedCache input, ExtensionRegistry registry) {
        try {
            OptionHolder partial = null;
            OptionHolder parsed;
            try {
                try {
                    // the constructor throws this exception without declaring it
                    if (false) {
                        throw (DecodeException) null;
                    }
                    OptionHolder.MAPPER.getClass();
                    parsed = new OptionHolder(input);
                } catch (DecodeException cause) {
                    // The fields parsed before the failure are kept so they can still be merged.
                    partial = (OptionHolder) cause.partial;
                    throw cause;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    // The partial data is merged before the error is rethrown, so the builder
                    // keeps everything read up to the failure.
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable undeclared) {
            // Every throwable leaves through sneakyThrow, which rethrows it unchanged and without
            // a checked declaration.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object clone() {
        // The copy is built by round-tripping through buildPartial, which makes the owned lists
        // unmodifiable on this builder as well.
        OptionBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
