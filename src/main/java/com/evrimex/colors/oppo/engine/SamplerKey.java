/*
 * Serves as an abstract, serializable function reference that answers Kotlin's FunctionBase arity
 * query, with equality and hashing over all of its identifying fields. toString hands rendering to
 * Kotlin's Reflection.renderLambdaToString.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;
import java.util.Objects;

public abstract class SamplerKey implements FunctionBase, Serializable {
    public final byte arity;
    public final Object key;
    public final int index;
    public final String name;
    public final String descriptor;
    public final Class type;
    public final boolean flag;

    public SamplerKey(final int arity, final Object key, final Class type, String name, String descriptor, final int index) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.descriptor = descriptor;
        // flag is final and set false by the only constructor, so it never differs between
        // instances.
        this.flag = false;
        this.arity = (byte) arity;
        // The stored index is the given value shifted right by one: 5 and 4 both give 2, and -3
        // gives -2.
        this.index = (index >> 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SamplerKey)) {
            return false;
        } else {
            SamplerKey function = (SamplerKey)o;
            return this.flag == function.flag && this.arity == function.arity && this.index == function.index && Intrinsics.areEqual(this.key, function.key) && this.type.equals(function.type) && this.name.equals(function.name) && this.descriptor.equals(function.descriptor);
        }
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        // A null key adds 0, and Objects.hashCode also maps a null name or descriptor to 0, while
        // a null type throws.
        var result = (Objects.hashCode(descriptor) + ((Objects.hashCode(name) + ((type.hashCode() + (key != null ? key.hashCode() : 0) * 31) * 31)) * 31)) * 31;
        result = (result + (flag ? 1231 : 1237)) * 31;
        result = (result + arity) * 31;
        result = result + index;
        return result;
    }

    @Override
    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
