/*
 * Names the two parts of a slider: thumb and track.
 */
package com.evrimex.colors.oppo.engine;

public enum SliderPart3 {
    THUMB,
    TRACK
}
