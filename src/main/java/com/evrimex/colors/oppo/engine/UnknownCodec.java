/*
 * A named item with a single shared UNKNOWN instance, named "unknown" and not internal.
 */
package com.evrimex.colors.oppo.engine;

public final class UnknownCodec extends OrderedNamedItem {
    public static final UnknownCodec UNKNOWN = new UnknownCodec("unknown", false);

    public UnknownCodec(String name, boolean internal) {
        super(name, internal);
    }
}
