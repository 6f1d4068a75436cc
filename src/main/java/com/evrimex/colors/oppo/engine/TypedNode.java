package com.evrimex.colors.oppo.engine;

/**
 * A node that exposes its type.
 */
public interface TypedNode extends Node {
    public abstract AbstractKotlinType getType();
}
