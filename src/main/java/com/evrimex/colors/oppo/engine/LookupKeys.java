package com.evrimex.colors.oppo.engine;

public abstract class LookupKeys {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final KeyOptions keys = KeyOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
