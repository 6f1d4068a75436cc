/*
 * One focused state and two unfocused states, split by emptiness.
 */
package com.evrimex.colors.oppo.engine;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
