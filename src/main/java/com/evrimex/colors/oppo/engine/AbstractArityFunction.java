/*
 * Base for function objects that report a fixed arity and render themselves through Kotlin's
 * lambda formatting.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;

public abstract class AbstractArityFunction implements FunctionBase, Serializable {
    public final byte arity;

    public AbstractArityFunction(int i) {
        // The arity is narrowed to a byte, so values outside -128..127 wrap around; for example,
        // 200 is stored and reported as -56.
        this.arity = (byte) i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
