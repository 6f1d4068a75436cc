/*
 * Represents the delete-account action as a serializable singleton. Every instance compares equal
 * and shares one constant hash code. All callers get one serializer, which is built lazily on
 * first request and then cached.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeleteAccount
implements AccountActions.Action {
    public static final DeleteAccount INSTANCE = new DeleteAccount();
    public static final Lazy cachedSerializer;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 4);
        // In PUBLICATION mode, several threads asking at once may each run the factory, but only
        // the first value published is kept and returned afterwards.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other DeleteAccount counts as equal, which matches the fixed hash code below.
        if (!(other instanceof DeleteAccount)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "\u5220\u9664\u8d26\u6237";
    }

    @Override
    public final int hashCode() {
        return 956563401;
    }

    public final SignalSource<DeleteAccount> serializer() {
        return (SignalSource) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "DeleteAccount";
    }
}
