/*
 * Immutable holder for one message string, used as a Tag6 value. Equality, hash code and text form
 * all depend only on that string.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveMessage implements Tag6 {
    public final String message;

    public ActiveMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveMessage)) {
            return false;
        }
        ActiveMessage that = (ActiveMessage) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0. This matches equals, which treats two null messages as equal
        // through Intrinsics.areEqual.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return EngineHelpers.concat("Active(message=", this.message, ")");
    }
}
