/*
 * Three media choices: images only, videos only, or both together.
 */
package com.evrimex.colors.oppo.engine;

public enum MediaFilter {
    ImageOnly,
    VideoOnly,
    ImageAndVideo;

    MediaFilter() {}
}
