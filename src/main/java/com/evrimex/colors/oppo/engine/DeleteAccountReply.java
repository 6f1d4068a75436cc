/*
 * Holds the success flag and the message of a delete-account reply. Equality, hashing and the text
 * form all use both fields. Its constructor takes the bit mask of fields the serializer read.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class DeleteAccountReply {

    public static final DeleteAccountReplyCompanion Companion = new DeleteAccountReplyCompanion();

    public final boolean success;

    public final String message;

    public DeleteAccountReply(String message, int seenMembers, boolean success) {
        // Bit 0x1 stands for success and bit 0x2 for message, and both must be set. For example, a
        // mask of 1 (message missing) goes to throwMissingFieldException.
        if ((seenMembers & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMembers, 3, DeleteAccountReplySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.success = success;
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteAccountReply)) {
            return false;
        } else {
            DeleteAccountReply reply = (DeleteAccountReply) other;
            if (this.success != reply.success) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, reply.message);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.success);
        // A null message makes this throw NullPointerException.
        return result * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAccountReply(success=" + this.success + ", message=" + this.message + ')';
    }

}
