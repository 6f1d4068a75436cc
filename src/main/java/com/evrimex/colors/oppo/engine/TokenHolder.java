package com.evrimex.colors.oppo.engine;

public abstract class TokenHolder {

    /**
     * Fixed set of three tokens, built once at class load.
     */
    public static final TokenSet tokens = TokenSet.of("nm", "r", "hd");
}
