package com.evrimex.colors.oppo.engine;

/**
 * Common base for the kind singletons and FloatKind; it declares nothing itself.
 */
public abstract class ValueKind {
}
