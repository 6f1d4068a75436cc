/*
 * Lists three merge options: merge if possible, clear history, or never merge.
 */
package com.evrimex.colors.oppo.engine;

public enum MergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
