/*
 * Three constants naming the outcomes a traversal step can return.
 */
package com.evrimex.colors.oppo.engine;

public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
