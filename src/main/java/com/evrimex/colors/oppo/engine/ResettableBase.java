/*
 * Subclasses decide what reset drops; the base class keeps no state of its own.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A holder that can drop what it holds (ResetCallbackHolder clears its callback).
 */
public abstract class ResettableBase {
    public abstract void reset();
}
