/*
 * Holds the key and type functions and a LazyResult for one lazy-layout interval. getKey and
 * getType hand the two functions to LazyLayoutIntervalContent.Interval unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class KeyTypeEntry implements LazyLayoutIntervalContent.Interval {
    public final UnaryFunction key;
    public final UnaryFunction type;
    public final LazyResult result;

    public KeyTypeEntry(UnaryFunction key, UnaryFunction type, LazyResult result) {
        this.key = key;
        this.type = type;
        this.result = result;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }
}
