/*
 * Loads a video through VideoSource. On success, it builds a TrimState from the URI string, the
 * three raw values, a fixed 6000 ms duration, zero and false. A failure passes through the Result
 * without change.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri

import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState

/**
 * Loads the video at a [Uri] and wraps a successful result in a [TrimState].
 */
class CinemagraphTrimLoader(
    val source: VideoSource,
) {

    private companion object {
        /**
         * Every TrimState built by load gets this duration, whatever the source returns.
         */
        const val DEFAULT_DURATION_MS = 6_000L
    }

    suspend fun load(context: Context, uri: Uri, forThirtySecond: Boolean): Result<TrimState> {
        return source.load(context, uri, forThirtySecond).map { raw ->
            TrimState(
                uri.toString(),
                raw.first(),
                raw.second(),
                raw.third(),
                DEFAULT_DURATION_MS,
                0L,
                false,
            )
        }
    }
}
