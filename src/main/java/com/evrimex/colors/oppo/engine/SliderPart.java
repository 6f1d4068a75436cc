/*
 * Names three slider parts: end thumb, start thumb and track.
 */
package com.evrimex.colors.oppo.engine;

public enum SliderPart {
    END_THUMB,
    START_THUMB,
    TRACK;

    SliderPart() {
    }
}
