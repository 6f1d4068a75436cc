package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods of its own.
 */
public final class EngineHolder {
}
