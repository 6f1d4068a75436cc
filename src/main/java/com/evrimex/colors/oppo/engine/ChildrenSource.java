/*
 * Declares one lookup from a node to an Iterable over its children; the node parameter and the
 * result are raw types.
 */
package com.evrimex.colors.oppo.engine;

public interface ChildrenSource<N> {
    Iterable childrenOf(Object node);
}
