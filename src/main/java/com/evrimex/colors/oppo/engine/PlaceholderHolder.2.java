package com.evrimex.colors.oppo.engine;

/**
 * Declares no members and, being final, cannot be extended.
 */
public final class PlaceholderHolder {}
