package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods; it carries no state or behaviour.
 */
public final class EmptyHolder {
}
