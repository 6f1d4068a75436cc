/*
 * Enumerates five gesture states: None, Ambiguous, DeepPress, Pinch and Pan.
 */
package com.evrimex.colors.oppo.engine;

public enum GestureState {
    None,
    Ambiguous,
    DeepPress,
    Pinch,
    Pan
}
