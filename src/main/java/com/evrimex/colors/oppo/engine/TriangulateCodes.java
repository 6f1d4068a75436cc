package com.evrimex.colors.oppo.engine;

public abstract class TriangulateCodes
{
    /**
     * Holds six short string codes, built once when the class loads.
     */
    public static final CodeTable CODES = CodeTable.of("s", "e", "o", "nm", "m", "hd");

}
