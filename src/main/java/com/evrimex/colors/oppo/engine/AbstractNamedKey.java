/*
 * Base for keys made of a codec object and a lazily computed name. Two keys are equal only when
 * both parts match, and the hash mixes both parts so equal keys hash alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractNamedKey implements NamedKey {

    public final Object codec;

    public final LazyValue name;

    public AbstractNamedKey(Object obj) {
        // Throws NullPointerException on a null codec before any field is set.
        obj.getClass();
        this.codec = obj;
        this.name = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new DeferredLambda(this, (byte) 19));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AbstractNamedKey) || !Intrinsics.areEqual(getName(), ((AbstractNamedKey) obj).getName()) || !Intrinsics.areEqual(this.codec, ((AbstractNamedKey) obj).codec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a codec hash of 2 and a name hash of 5 give 2*31+5 = 67.
        int hashCode = this.codec.hashCode() * 31;
        String name = getName();
        return name.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        Formatters.Companion.getClass();
        return ProjectionFormatter.format(this);
    }
}
