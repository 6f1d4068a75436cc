/*
 * Five stream image formats; their ordinals follow this declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum StreamImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
    ;

    StreamImageFormat() {
    }
}
