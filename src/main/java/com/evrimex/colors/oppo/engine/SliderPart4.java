/*
 * Enum naming the two parts of a slider, the thumb and the track.
 */
package com.evrimex.colors.oppo.engine;

public enum SliderPart4 {
    THUMB,
    TRACK;

    private SliderPart4() {
    }
}
