/*
 * Immutable reply that holds one error message; equality, hash code and text form depend only on
 * that message. BadReplySerializer builds it and passes a bitmask of the fields it decoded.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply carrying an error message.
 */
@ProviderHint
public final class BadReply {

    public static final BadReplyCompanion Companion = new BadReplyCompanion();

    public final String message;

    /**
     * @param seen     bitmask of decoded fields
     * @param message  error message of the reply
     */
    public BadReply(int seen, String message) {
        // Bit 0 marks the message as decoded. With seen = 0, the required field is reported
        // missing and construction fails with a missing-field error built from the serializer's
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BadReplySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    public final String message() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadReply)) {
            return false;
        }
        BadReply that = (BadReply) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // With message "timeout", this gives "BadReply(message=timeout)".
        return EngineHelpers.join("BadReply(message=", this.message, ")");
    }
}
