package com.evrimex.colors.oppo.engine;

/**
 * Abstract base that declares no members; subclasses supply all behavior.
 *
 * Declares no fields or methods, so its instances carry no state.
 */
public abstract class Worker {
}
