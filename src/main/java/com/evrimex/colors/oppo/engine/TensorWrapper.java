/*
 * BaseWrapper subclass. The Tensor constructor rejects null with NullPointerException, while the
 * Object constructor passes any value straight through.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class TensorWrapper extends BaseWrapper {
    public TensorWrapper(Object o) {
        super(o);
    }

    public TensorWrapper(Tensor tensor) {
        super(Objects.requireNonNull(tensor));
    }
}
