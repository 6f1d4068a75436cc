/*
 * Turns player callbacks into view model state: size events set the aspect ratio, decode-related
 * errors re-prepare and resume, the ready and ended states set duration, trim end and looping, and
 * playing changes toggle progress tracking. Every handler works directly on the view model's
 * _uiState and exoPlayer, so error recovery depends on the position and playing flag last written
 * to the UI state.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlinx.coroutines.flow.update
import java.util.NoSuchElementException
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel

/**
 * [VideoColorsEngineViewModel] 的播放器事件监听器。
 *
 * 接收播放器的事件（视频尺寸、异常、播放状态变化、是否正在播放），
 * 并将其转换为 UI 层 ([VideoColorsUiState]) 的状态更新。
 */
class VideoColorsPlayerListener(val viewModel: VideoColorsEngineViewModel) : PlayerEvents.Listener {

    /**
     * 视频尺寸就绪时调用。
     *
     * 宽高均有效时，按像素宽高比计算画面宽高比并写入 ViewModel。
     */
    override fun onVideoSizeChanged(videoSize: VideoDimensions) {
        // The guard skips zero-size reports and avoids dividing by a zero height.
        if (videoSize.width > 0 && videoSize.height > 0) {
            // The pixel aspect ratio corrects non-square pixels: 1440 wide, ratio 1.333, 1080 high
            // gives about 1.78, the same as 1920 by 1080 with ratio 1.0.
            val actualAr = videoSize.width * videoSize.pixelAspectRatio / videoSize.height
            viewModel._videoAspectRatio.value = actualAr
        }
    }

    /**
     * 捕获播放器抛出的异常。
     *
     * 仅对解码相关的异常（解码器异常、[NoSuchElementException]、错误码 4003，
     * 或消息中包含 MediaCodecVideoRenderer）重新 prepare，并回到原位置继续播放。
     */
    override fun onPlayerError(error: PlayerFailure) {
        Log.e("VideoColorsVM", "⚠️ [VideoColorsEngineViewModel] 捕获 ExoPlayer 异常: ${error.message}", error)
        
        val cause = error.cause
        if (cause is DecoderFailure || 
            cause is NoSuchElementException || 
            error.errorCode == 4003 ||
            error.message?.contains("MediaCodecVideoRenderer", ignoreCase = true) == true) {
            
            // The resume point comes from the UI state, so it is the last progress recorded there,
            // not a position read back from the player.
            val currentState = viewModel._uiState.value
            val pos = currentState.currentPositionMs
            val wasPlaying = currentState.isPlaying
            
            viewModel.exoPlayer.prepare()
            viewModel.exoPlayer.seekTo(pos)
            if (wasPlaying) {
                viewModel.exoPlayer.play()
            }
        }
    }

    /**
     * 响应播放状态变化。
     *
     * 就绪（3）时记录总时长，裁剪终点尚未设置时以总时长作为终点；
     * 结束（4）时跳回 trimStartMs 并继续播放，实现区间循环。
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // 就绪
            3 -> {
                val duration = viewModel.exoPlayer.duration
                // A negative duration is treated as 0, and then trimEndMs is not set.
                val validDuration = if (duration >= 0L) duration else 0L
                
                // The trim end is filled only while it is still 0, so an end the user already set
                // survives later ready events; a duration of 8000 with trimEndMs 0 gives trimEndMs
                // 8000.
                viewModel._uiState.update { state ->
                    if (state.trimEndMs == 0L && validDuration > 0L) {
                        state.copy(
                            totalDurationMs = validDuration,
                            trimEndMs = validDuration
                        )
                    } else {
                        state.copy(totalDurationMs = validDuration)
                    }
                }
                
                viewModel.updateRepeatMode()
                viewModel.updateProgress()
                // Tracking starts here only if the player wants to play but the UI still shows
                // paused, so an already-playing state does not start it twice.
                if (viewModel.exoPlayer.playWhenReady && !viewModel._uiState.value.isPlaying) {
                    viewModel._uiState.update { it.copy(isPlaying = true) }
                    viewModel.startProgressTracking()
                }
            }
            // 播放结束：回到裁剪起点继续播放
            4 -> {
                // Seeking to the trim start and playing again makes the ended state loop back to
                // the start of the trimmed range.
                viewModel.exoPlayer.seekTo(viewModel._uiState.value.trimStartMs)
                viewModel.exoPlayer.play()
            }
        }
    }

    /**
     * 同步是否正在播放。
     *
     * 播放器要求播放且处于缓冲（2）或结束（4）状态时也视为正在播放；
     * 播放中开启进度跟踪，否则停止跟踪并刷新一次进度。
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // While buffering (2) or ended (4) with playWhenReady set, isPlaying false still counts as
        // playing, so the UI does not switch to paused during buffering or the loop-back.
        val playerIsPlaying = isPlaying || (viewModel.exoPlayer.playWhenReady && (viewModel.exoPlayer.playbackState == 2 || viewModel.exoPlayer.playbackState == 4))
        
        viewModel._uiState.update { it.copy(isPlaying = playerIsPlaying) }
        if (playerIsPlaying) {
            viewModel.startProgressTracking()
        } else {
            viewModel.stopProgressTracking()
            viewModel.updateProgress()
        }
    }
}
