/*
 * Concrete subclass that only forwards its byte tag to ByteTaggedBase.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteSeed extends ByteTaggedBase {
    public ByteSeed(byte b) {
        super(b);
    }
}
