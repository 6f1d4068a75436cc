package com.evrimex.colors.oppo.engine;

/**
 * Memberless final class; instances carry no state and differ only by identity.
 */
public final class EmptyMarker {
}
