/*
 * Three-valued flag whose declaration order fixes the ordinals: Yes 0, No 1, NotInitialized 2.
 */
package com.evrimex.colors.oppo.engine;

public enum TriState2 {
    Yes,
    No,
    NotInitialized
}
