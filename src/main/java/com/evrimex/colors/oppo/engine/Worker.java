package com.evrimex.colors.oppo.engine;

/**
 * Abstract base that declares no members; subclasses supply all behavior.
 */
public abstract class Worker {
}
