package com.evrimex.colors.oppo.engine;

/**
 * Declares no members; instances carry no state and only have the default constructor.
 */
public final class EmptyHolder50 {}
