/*
 * An Encoder whose encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class AlwaysThrowingEncoder implements Encoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws and names the value's class; a null value throws NullPointerException.
        RecordAppender recordAppender = (RecordAppender) obj2;
        // The cast just before this line runs first, so a non-null second argument that is not a
        // RecordAppender throws ClassCastException instead.
        throw new EncodeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
