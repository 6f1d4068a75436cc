package com.evrimex.colors.oppo.engine;

public abstract class JsonKeys {

    /**
     * The four short JSON key names, passed to KeyOptions.of in this fixed order.
     */
    public static final KeyOptions KEYS = KeyOptions.of("nm", "ind", "ks", "hd");
}
