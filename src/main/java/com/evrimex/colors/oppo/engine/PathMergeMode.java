/*
 * Enum with one constant, MergePathsApi19, and no fields or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public enum PathMergeMode {
    MergePathsApi19;

    PathMergeMode() {
    }
}
