/*
 * Enumerates three states, Hidden, Half and Full, with ordinals 0 to 2.
 */
package com.evrimex.colors.oppo.engine;

public enum PostureState {
    Hidden,
    Half,
    Full;

    private PostureState() {
    }
}
