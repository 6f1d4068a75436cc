/*
 * Extracts a trimmed audio segment, using the TrimState's temp path, name, start and length,
 * through an AudioExtractor. It deletes that temporary source file only after extraction succeeds.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState
import java.io.File

class TempAudioExtractor(
    private val audioExtractor: AudioExtractor
) {
    /**
     * 包装器：调用音频提取，成功后删除临时音频文件。
     */
    suspend fun extract(context: Context, trimState: TrimState): Result<File> {
        val result = audioExtractor.extractAudio(
            context = context,
            mediaPathOrUri = trimState.tempAudioPath,
            outputName = trimState.mediaName,
            startMs = trimState.currentStartMs,
            durationMs = trimState.selectedLengthMs
        )

        // A failed extraction leaves the temporary source file in place.
        if (result.isSuccess) {
            try {
                val tempAudioFile = File(trimState.tempAudioPath)
                if (tempAudioFile.exists()) {
                    tempAudioFile.delete()
                }
            } catch (e: Exception) {
                // 忽略缓存删除异常
            }
        }
        // The extractor's Result is returned unchanged, whether or not deletion worked.
        return result
    }
}
