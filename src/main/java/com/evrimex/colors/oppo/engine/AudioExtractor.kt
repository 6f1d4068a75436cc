package com.evrimex.colors.oppo.engine

import android.content.Context
import java.io.File

/**
 * Cuts the audio of a media file into a file of its own (TempAudioExtractor wraps it).
 */
interface AudioExtractor {
    /**
     * Writes [durationMs] of audio from [startMs] of [mediaPathOrUri] (a file path or a content uri
     * string) to a file named after [outputName], and returns that file.
     */
    suspend fun extractAudio(
        context: Context,
        mediaPathOrUri: String,
        outputName: String,
        startMs: Long,
        durationMs: Long
    ): Result<File>
}
