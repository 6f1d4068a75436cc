/*
 * Supplies a video effect that is never a no-op, leaves the video duration unchanged and builds a
 * Media3 GlShaderProgram that shares the one renderBridge.
 */
package renrevik.ui.image.colors.core.gl

import android.content.Context

import androidx.media3.effect.GlShaderProgram

import com.evrimex.colors.oppo.engine.ShaderEffect2

class VideoColorGradingEffect(
    private val context: Context,
    private val renderBridge: RenderBridge
) : ShaderEffect2 {

    override fun isNoOp(width: Int, height: Int): Boolean = false

    override fun getDurationAfterEffectApplied(videoDuration: Long): Long = videoDuration

    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram {
        // Uses the context passed to this method, which shadows the constructor's; each call
        // creates a new program.
        return VideoColorGradingShaderProgram(context, useHdr, renderBridge)
    }
}
