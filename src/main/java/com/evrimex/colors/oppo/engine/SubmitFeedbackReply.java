/*
 * Immutable reply that holds a success flag and a message. It is built by a serialization
 * constructor that checks which fields were present in the input.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class SubmitFeedbackReply {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final boolean success;
    public final String message;

    /**
     * Bit 0 of seen marks success as present and is required; if it is clear, a missing-field
     * exception is raised. Bit 1 marks message; if it is clear, a fixed default text is used. For
     * example, seen = 1 gives the default message, seen = 3 keeps the given message and seen = 2
     * throws.
     */
    public SubmitFeedbackReply(String message, int seen, boolean success) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FeedbackReplySerializer.INSTANCE.getDescriptor());
            // Stops the constructor here even if the helper returns, so no field is left
            // unassigned.
            throw null;
        }
        this.success = success;
        if ((seen & 2) == 0) {
            this.message = "\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u6211\u4eec\u5df2\u6536\u5230\uff01";
            return;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitFeedbackReply)) {
            return false;
        }
        SubmitFeedbackReply submitFeedbackReply = (SubmitFeedbackReply) other;
        return this.success == submitFeedbackReply.success && Intrinsics.areEqual(this.message, submitFeedbackReply.message);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 to combine the flag hash with the message hash, so equal
        // replies give equal hashes.
        return (Boolean.hashCode(this.success) * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitFeedbackReply(success=" + this.success + ", message=" + this.message + ")";
    }
}
