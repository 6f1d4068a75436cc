package com.evrimex.colors.oppo.engine;

/**
 * Key option sets built once at class load and shared.
 */
public abstract class NameTokens {
    public static final JsonKeyOptions PRIMARY = JsonKeyOptions.of("ef");
    public static final JsonKeyOptions SECONDARY = JsonKeyOptions.of("ty", "v");
}
