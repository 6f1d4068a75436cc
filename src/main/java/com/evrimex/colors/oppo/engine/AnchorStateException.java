/*
 * Throwable whose message is fixed in the constructor from two lookahead flags, the anchors and a
 * target value; getMessage returns that text unchanged.
 */
package com.evrimex.colors.oppo.engine;

public final class AnchorStateException extends Throwable {
    public final String message;

    public AnchorStateException(boolean z, boolean z2, Slot anchors, Object targetValue) {
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + z + ",didLookahead=" + z2 + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
