/*
 * Lazy layout interval pairing a key function with a four-argument content function; both are
 * fixed at construction, and getKey hands back the key unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class KeyedValue2 implements LazyLayoutIntervalContent.Interval {
    public final UnaryFunction key;
    public final Function4 value;

    @Override // com.evrimex.colors.oppo.engine.BackingStore
    public final UnaryFunction getKey() {
        return this.key;
    }

    public KeyedValue2(UnaryFunction key, Function4 value) {
        this.key = key;
        this.value = value;
    }
}
