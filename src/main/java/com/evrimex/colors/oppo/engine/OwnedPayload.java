/*
 * Mutable holder linking a fixed owner to a changeable integer state and a data object of any
 * type.
 */
package com.evrimex.colors.oppo.engine;

public final class OwnedPayload {
    public final PayloadOwner owner;
    public int state;
    public Object data;

    public OwnedPayload(PayloadOwner owner, int state, Object data) {
        this.owner = owner;
        this.state = state;
        this.data = data;
    }
}
