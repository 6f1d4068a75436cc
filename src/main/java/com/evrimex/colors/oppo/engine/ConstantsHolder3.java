package com.evrimex.colors.oppo.engine;

/**
 * Abstract, and its only member is the shared Companion.
 */
public abstract class ConstantsHolder3 {
    public static final EmptyHolder9 Companion = new EmptyHolder9();
}
