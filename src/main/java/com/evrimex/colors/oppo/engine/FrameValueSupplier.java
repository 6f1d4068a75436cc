/*
 * Supplier2 whose result depends on opcode: 0 wraps the receiver's sampler with Modifiers.of, 1
 * returns getRange(true), 2 returns getRange(false) when ReflectionHelper2.check passes and
 * resolve() otherwise, and any other value passes the receiver and its raster to
 * ReflectionHelper2.compute.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameValueSupplier implements Supplier2 {
    public final byte opcode;
    public final FrameSource receiver;

    public FrameValueSupplier(FrameSource receiver, byte opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        FrameSource receiver = this.receiver;
        switch (opcode) {
            case 0:
                return Modifiers.of(receiver.getSampler());
            case 1:
                return receiver.getRange(true);
            case 2:
                return (Object) (ReflectionHelper2.check(receiver) ? receiver.getRange(false) : receiver.resolve());
            default:
                return ReflectionHelper2.compute(receiver, receiver.getRaster());
        }
    }
}
