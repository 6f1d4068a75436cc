/*
 * Lists six camera use cases, from image capture to metering repeating, with no fields or
 * behaviour.
 */
package com.evrimex.colors.oppo.engine;

public enum UseCase {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
