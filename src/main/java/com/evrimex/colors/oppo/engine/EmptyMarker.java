package com.evrimex.colors.oppo.engine;

/**
 * This class has no state, so a use can rely only on its type and identity.
 */
public final class EmptyMarker {}
