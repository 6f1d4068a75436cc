package com.evrimex.colors.oppo.engine;

/**
 * Contract for anything that can report its Name.
 */
public interface Named {
    public Name getName();
}
