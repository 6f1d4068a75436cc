/*
 * Holds one growable vector of intervals, starting with capacity sixteen and size zero.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.collection.MutableVector;

public final class ItemProviderHolder {
    public final MutableVector intervals = new MutableVector(new Interval[16], 0);
}
