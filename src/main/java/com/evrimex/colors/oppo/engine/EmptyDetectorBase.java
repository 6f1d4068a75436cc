package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods of its own and cannot be instantiated directly.
 */
public abstract class EmptyDetectorBase {
}
