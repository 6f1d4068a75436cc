/*
 * Supplies a value from an animation object, and the stored kind picks which source is read.
 */
package com.evrimex.colors.oppo.engine;

public final class SwitchedSupplier implements Supplier2 {
    public final byte kind;
    public final AnimationObject animation;

    public SwitchedSupplier(AnimationObject animation, byte kind) {
        this.kind = kind;
        this.animation = animation;
    }

    public final Object invoke() {
        byte kind = this.kind;
        AnimationObject animation = this.animation;
        // Kinds 0, 2, 4 and 6 read lazyValue, while 1, 3, 5 and every other value, such as 8 or
        // -1, call computeValue, so an even kind outside 0-6 does not read lazyValue.
        switch (kind) {
            case 0:
                return animation.lazyValue.getValue();

            case 1:
                return animation.computeValue();

            case 2:
                return animation.lazyValue.getValue();

            case 3:
                return animation.computeValue();

            case 4:
                return animation.lazyValue.getValue();

            case 5:
                return animation.computeValue();

            case 6:
                return animation.lazyValue.getValue();

            default:
                return animation.computeValue();
        }
    }
}
