/*
 * Draws four corner brackets around each face that MediaPipe detects, like a scan frame, onto a
 * Compose DrawScope. Each face's normalised landmarks are multiplied by the canvas size to find a
 * pixel bounding box, which is padded by 30 px. Bracket arms are 20% of the padded width. The face
 * at highlightIndex is drawn in highlightColor with an 8 px stroke, and its alpha is multiplied by
 * the animatable's current value at each draw. All other faces use baseColor at its own alpha with
 * a 4 px stroke.
 */
package com.evrimex.colors.oppo.engine

import androidx.annotation.ColorLong
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

class FaceLandmarkOverlay(
    private val result: FaceLandmarkerResult,
    private val highlightIndex: Int,
    @ColorLong private val highlightColor: Long,
    @ColorLong private val baseColor: Long,
    private val alpha: Animatable<Float, AnimationVector1D>
): UnaryFunction<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height

        // 遍历检测到的人脸 (MediaPipe 原生结构: List<List<NormalizedLandmark>>)
        result.faceLandmarks().forEachIndexed { index, landmarks ->

            var minX = Float.MAX_VALUE
            var maxX = Float.MIN_VALUE
            var minY = Float.MAX_VALUE
            var maxY = Float.MIN_VALUE

            // 遍历所有关键点，算出这张脸的像素边界 (0~1 转换为实际像素位置)
            landmarks.forEach { lm ->
                val px = lm.x() * w
                val py = lm.y() * h
                if (px < minX) minX = px
                if (px > maxX) maxX = px
                if (py < minY) minY = py
                if (py > maxY) maxY = py
            }

            // 给人脸包围盒向外扩 30 像素，画出来才不会紧贴着皮肤
            val padding = 30f
            val left = minX - padding
            val top = minY - padding
            val right = maxX + padding
            val bottom = maxY + padding

            // 判定当前框的颜色与深浅
            val isHighlight = (index == highlightIndex)
            val currentColor = if (isHighlight) highlightColor else baseColor
            val opac = if (isHighlight) alpha.value else 1f // 非高亮框固定不透明，高亮框透明度取自 alpha

            // The alpha component of the chosen colour is multiplied by opac. For example, an
            // alpha of 1.0 with the animatable at 0.4 draws at 0.4.
            val finalColor = withAlpha(currentColor.alphaComponent() * opac, currentColor)
            val strokeW = if (isHighlight) 8f else 4f

            // --- 绘制 4 个折角 (取景扫描框) ---
            val cornerRatio = 0.2f
            // The arm length comes from the width alone and is also used for the vertical arms. A
            // padded width of 200 px gives 40 px arms on every side.
            val cLength = (right - left) * cornerRatio

            // Each corner starts with moveTo, so the four L shapes stay separate subpaths instead
            // of being joined by lines.
            val bracketContourEstimator = newPath().apply {
                // Top-Left
                moveTo(left, top + cLength)
                lineTo(left, top)
                lineTo(left + cLength, top)

                // Top-Right
                moveTo(right - cLength, top)
                lineTo(right, top)
                lineTo(right, top + cLength)

                // Bottom-Right
                moveTo(right, bottom - cLength)
                lineTo(right, bottom)
                lineTo(right - cLength, bottom)

                // Bottom-Left
                moveTo(left + cLength, bottom)
                lineTo(left, bottom)
                lineTo(left, bottom - cLength)
            }

            // Round caps soften the open ends of each bracket arm.
            scope.drawPath(
                path = bracketContourEstimator,
                color = finalColor,
                style = Stroke(width = strokeW, cap = StrokeCap.Round)
            )


        }
    }
}
