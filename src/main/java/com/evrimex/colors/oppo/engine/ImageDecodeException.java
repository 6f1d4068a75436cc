/*
 * A checked exception carrying a message; the two-argument form also passes its list to
 * CollectorHolder2.validate before returning.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageDecodeException extends Exception {
    public ImageDecodeException(String message) {
        this(message, ImmutableObjectList.EMPTY);
    }

    public ImageDecodeException(String str, ImmutableObjectList list) {
        super(str);
        CollectorHolder2.validate(list);
    }
}
