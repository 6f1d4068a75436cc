/*
 * Lets an EngineLookup go wherever a GridHost.Listener is taken; the public field is set once, in
 * the constructor.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Keeps the lookup it was built with and adds no methods of its own.
 */
public final class EngineLookupListener implements GridHost.Listener {
    public final EngineLookup lookup;

    public EngineLookupListener(final EngineLookup lookup) {
        this.lookup = lookup;
    }
}
