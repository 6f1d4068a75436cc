package com.evrimex.colors.oppo.engine;

/**
 * Names the three slider parts: end thumb, start thumb and track.
 */
public enum SliderPart2 {
    ENDTHUMB,
    STARTTHUMB,
    TRACK;
}
