/*
 * Factory for TensorSet values: of returns the shared EMPTY for an empty list, and otherwise wraps
 * the list as a kind-0 TensorSetImpl.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class TensorSets {
    public static final TensorSets INSTANCE = new TensorSets();
    public static final EmptyTensorSet EMPTY = new EmptyTensorSet();

    public static TensorSet of(List list) {
        if (list.isEmpty()) {
            return EMPTY;
        } else {
            return new TensorSetImpl(list, (byte) 0);
        }
    }
}
