/*
 * Option set whose allowed bit mask depends on kind: 7680 for kind 0 and 5888 for any other kind.
 */
package com.evrimex.colors.oppo.engine;

public final class BloomSizeOption extends OptionSet {
    public final byte kind;

    /**
     * This constructor always sets kind to 0, so allowedBits returns 7680.
     */
    public BloomSizeOption(int pendingFrames) throws CodeException {
        super(pendingFrames);
        this.kind = 0;
    }

    @Override
    public final int allowedBits() {
        switch (this.kind) {
            case 0:
                return 7680;
            default:
                return 5888;
        }
    }

    public BloomSizeOption(byte kind) {
        super();
        this.kind = kind;
    }
}
