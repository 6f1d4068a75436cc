/*
 * Abstract base that forwards its single constructor argument to ReceiverBase.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SaturationBase extends ReceiverBase {
    public SaturationBase(Object obj) {
        super(obj);
    }
}
