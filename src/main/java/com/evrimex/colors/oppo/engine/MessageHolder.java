/*
 * Immutable value wrapper for a non-null message string, whose equality and hash come from that
 * string alone.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHolder implements CameraCallbacks {
    public final String message;

    public MessageHolder(String str) {
        // Throws NullPointerException for a null message, so message is never null.
        str.getClass();
        this.message = str;
    }

    public final String message() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageHolder)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.message, ((MessageHolder) obj).message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Message(msg=", this.message, ")");
    }
}
