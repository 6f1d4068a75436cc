/*
 * Wraps one three-argument Kotlin function so it can be stored and passed as a value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class FunctionHolder {
    public final Function3 function;

    public FunctionHolder(Function3 function3) {
        this.function = function3;
    }
}
