/*
 * A singleton marker tag whose name is a Chinese label and whose string form is Register. Any
 * RegisterTag equals any other, which matches its constant hash code. serializer returns a lazily
 * created value held in a static field.
 */
package com.evrimex.colors.oppo.engine;

@SerializableMarker
public final class RegisterTag implements Tags.Named {
    public static final RegisterTag INSTANCE = new RegisterTag();
    public static final LazyValue lazySerializer = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 9));

    @Override
    public final String getName() {
        return "注册";
    }

    @Override
    public final String toString() {
        return "Register";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RegisterTag;
    }

    @Override
    public final int hashCode() {
        return 676062332;
    }

    public final SignalSource<RegisterTag> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }
}
