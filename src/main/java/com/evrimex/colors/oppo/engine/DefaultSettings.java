/*
 * Holds one shared LookupTable built from the dispatchers with ids 13 and 14.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultSettings {

    public static final LookupTable TABLE = new LookupTable(new ConversionDispatcher((byte) 13),
            new ConversionDispatcher((byte)14));
}
