/*
 * Draws a bitmap at twice its size around the draw area's center, shifted by an offset built from
 * the area's center and the direction scaled by the current progress. It then draws each path
 * fragment over the bitmap, using either the fill paint, whose shader is a bitmap shader scaled
 * across the area, or the stroke paint. The progress state is read on each invocation, so every
 * redraw uses its latest value. The paints and the shader matrix are passed in and changed on
 * every call.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas

/**
 * 以 2 倍缩放绘制 Bitmap 并按进度平移，然后用填充画笔（Bitmap 着色器）或描边画笔绘制每个碎片路径。
 */
class AuxiliaryBitmapDrawer(
    val direction: Offset,
    val progress: State<Float>,
    val bitmap: Bitmap,
    val fragments: List<PathFragment>,
    val fillBitmap: Bitmap?,
    val shaderMatrix: Matrix,
    val fillPaint: Paint,
    val strokePaint: Paint
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.scale(2f, 2f, drawScope.center) {
            // The offset comes from OffsetMath and SizeMath applied to the size, the progress
            // value and the direction, and is recomputed on each draw.
            val offset = OffsetMath.combine(
                SizeMath.centerOf(size),
                OffsetMath.scale(
                    progress.value,
                    direction
                )
            )
            val offsetX = offset.x
            val offsetY = offset.y
            translate(offsetX, offsetY) {
                // The bitmap is drawn before the empty check, so it still appears when there are
                // no fragments.
                drawImage(bitmap.asImageBitmap())
                // 如果没有碎片，就不执行后续代码
                if (fragments.isEmpty()) return@translate
                // 1. 准备 Shader
                val fragmentBitmap = fillBitmap ?: bitmap
                // TileMode.DECAL exists only from API 31; on older versions CLAMP stretches the
                // edge pixels beyond the bitmap.
                val tileMode = if (Build.VERSION.SDK_INT >= 31) {
                    Shader.TileMode.DECAL // 防止边缘重复
                } else {
                    Shader.TileMode.CLAMP
                }

                // 设置 Shader 矩阵
                shaderMatrix.setScale(
                    (size.width / 2f + SizeMath.centerOf(size).x) / fragmentBitmap.width,
                    (size.height / 2f + SizeMath.centerOf(size).y) / fragmentBitmap.height
                )
                // A new shader is built on every draw. The reused shaderMatrix gets a scale such
                // that, if centerOf returns half the size, each factor is size over bitmap size,
                // for example 400 / 200 = 2.
                val fillShader = BitmapShader(fragmentBitmap, tileMode, tileMode)
                fillShader.setLocalMatrix(shaderMatrix)
                fillPaint.shader = fillShader

                // 2. 遍历绘制每个碎片
                for (fragment in fragments) {
                    // 判断使用填充画笔还是描边画笔
                    val paint = if (fragment.isFilled) fillPaint else strokePaint

                    // 设置描边宽度
                    paint.strokeWidth = fragment.strokeWidth

                    val canvas = drawContext.canvas.nativeCanvas
                    val path = fragment.path
                    // Only paths backed by android.graphics.Path can go to the native canvas; any
                    // other path throws and the remaining fragments are not drawn.
                    if (path is AndroidPath) {
                        canvas.drawPath(path.internalPath, paint)
                    } else {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                }
            }
        }
    }
}
