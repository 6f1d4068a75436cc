/*
 * Subclass of BoxedValue that adds nothing beyond passing the wrapped object to the superclass
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class RefractionCarrier extends BoxedValue {
    public RefractionCarrier(Object obj) {
        super(obj);
    }
}
