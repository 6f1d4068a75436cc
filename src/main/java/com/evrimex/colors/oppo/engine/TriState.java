/*
 * Three constants, Yes, No and NotInitialized, with ordinals 0, 1 and 2.
 */
package com.evrimex.colors.oppo.engine;

public enum TriState {
   Yes,
   No,
   NotInitialized
}
