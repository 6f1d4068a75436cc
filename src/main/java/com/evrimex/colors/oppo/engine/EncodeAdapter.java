/*
 * Writes one value into a JsonValueWriter, with a kind byte fixed at construction choosing whether
 * that value is added as a String or as a Boolean.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class EncodeAdapter implements EncodeFunction {
    public final byte kind;

    public EncodeAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Kind 0 casts to String, and every other kind casts to Boolean and unboxes it, so a null
        // value throws there.
        switch (this.kind) {
            case 0:
                ((JsonValueWriter) obj2).add((String) obj);
                return;
            default:
                ((JsonValueWriter) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
