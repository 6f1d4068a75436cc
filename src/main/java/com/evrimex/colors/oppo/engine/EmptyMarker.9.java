package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods, so an instance carries no state beyond its identity.
 */
public final class EmptyMarker {}
