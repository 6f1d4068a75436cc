/*
 * RenderState2 subclass that passes its two constructor arguments straight to the superclass.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;

public final class UnitBinding extends RenderState2 {
    public UnitBinding(UnaryFunction prompt, ComposableLambda shader) {
        super(prompt, shader);
    }
}
