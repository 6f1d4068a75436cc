package com.evrimex.colors.oppo.engine;

/**
 * Holds no state or behaviour. All instances are interchangeable.
 */
public final class EmptyMarkerOne {}
