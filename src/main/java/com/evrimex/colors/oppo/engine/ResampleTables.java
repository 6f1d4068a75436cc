/*
 * Builds one shared ResampleLookup from a fixed spec when the class is first initialized.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ResampleTables {
    public static final ResampleLookup INSTANCE;

    static {
        AnamorphicMapperSpecTwo spec = new AnamorphicMapperSpecTwo((byte) 21);
        INSTANCE = new ResampleLookup(spec, (byte) 0);
    }
}
