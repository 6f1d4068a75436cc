/*
 * Serves as either a list builder or a draw callback, chosen by mode. Mode 0 adds one lazy-list
 * entry per element of ListSource.items and passes size and its five captured values to each
 * item's content lambda. Any other mode draws an OutlineSpec path under a 2x scale and a
 * translation that follows a State's numeric value, then undoes both. The private helper strokes
 * the path either with a bitmap shader or by clearing its pixels.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.CoroutineScope

class PreviewLambda(
    @JvmField val size: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val mode: Byte
) : UnaryFunction<Any?, Any?> {
    override fun invoke(it: Any?): Any = when (mode) {
        0.toByte() -> {
            val translationX = first as ItemState
            val translationY = second as UnaryFunction<Any?, Any?>
            val rotationZ = third as CoroutineScope
            val scaleX = fourth as ColorState
            val scaleY = fifth as Action
            val transferEncoding = it as LazyListScope
            val buildScope = ListSource.items
            // The count is read once here, so the list gets as many entries as ListSource.items
            // holds at this call.
            val count = buildScope.size
            (transferEncoding as DrawScopeBuilderImpl).addItems(
                count,
                ListItemLambda(buildScope, 8),
                ListItemLambda(buildScope, 9),
                TrackedLambda(
                    802480018,
                    true,
                    ItemContentLambda(buildScope, size, translationX, translationY, rotationZ, scaleX, scaleY)
                )
            )
            Unit
        }

        else -> {
            val drawScope = first as State<*>
            val resultType = second as OutlineSpec?
            val drawModifier = third as Bitmap?
            val drawBackground = fourth as Bitmap?
            val drawBorder = fifth as Matrix?
            val stack = it as DrawScope
            val center = stack.center
            val pop = stack.drawContext
            // The size is captured before any transform so DrawContexts.restore can put it back
            // along with the canvas state saved just below.
            val callback = pop.size
            pop.canvas.save()
            try {
                // 以中心放大两倍，再按偏移平移后绘制
                pop.transform.scale(2.0f, 2.0f, center)
                val fontWeight = SizeMath.center(stack.size)
                // The State must hold a Number; its float value is scaled with the packed size and
                // combined with a value derived from the draw size to give the translation.
                val maxVelocity = OffsetMath.combine(fontWeight, OffsetMath.scale((drawScope.value as Number).toFloat(), size))
                val completion = maxVelocity.x
                val animationSpec = maxVelocity.y
                stack.drawContext.transform.translate(completion, animationSpec)
                // Nested finally blocks undo the translation and then restore the canvas even if
                // drawing throws, so later drawing in the same scope is not shifted or scaled.
                try {
                    DrawShapeWithBgWrapper(stack, resultType, drawModifier, drawBackground, drawBorder)
                } finally {
                    stack.drawContext.transform.translate(-completion, -animationSpec)
                }
            } finally {
                DrawContexts.restore(pop, callback)
            }
            Unit
        }
    }

    private fun DrawShapeWithBgWrapper(
        scope: DrawScope,
        shape: OutlineSpec?,
        bgBitmap: Bitmap?,
        defaultBitmap: Bitmap?,
        shaderMatrix: Matrix?
    ) {
        // A null shape draws nothing, though the caller's scale and translation are still applied
        // and undone.
        if (shape == null) return

        val path = shape.path
        val effectValue = shape.strokeWidth
        val effect = PathEffect.cornerPathEffect(90.0f)

        val stroke = Stroke(
            width = effectValue,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round,
            pathEffect = effect
        )

        if (shape.useShader) {
            // bgBitmap wins when present; if both bitmaps are null this throws, as does a null
            // shaderMatrix below.
            val sourceBitmap = bgBitmap ?: defaultBitmap!!

            // DECAL, available from API 31, leaves pixels outside the bitmap transparent; older
            // versions fall back to CLAMP, which stretches the edge pixels.
            val tileMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Shader.TileMode.DECAL
            } else {
                Shader.TileMode.CLAMP
            }

            // The passed Matrix is changed in place, replacing any earlier scale with one computed
            // from the draw size and the bitmap's width and height.
            shaderMatrix!!.setScale(
                (scope.size.width / 2f + SizeMath.center(scope.size).x) / sourceBitmap.width,
                (scope.size.height / 2f + SizeMath.center(scope.size).y) / sourceBitmap.height,
            )

            val shader = BitmapShader(sourceBitmap, tileMode, tileMode).apply {
                setLocalMatrix(shaderMatrix)
            }
            val shaderBrush = ShaderBrush(shader)
            scope.drawPath(
                path = path, brush = shaderBrush,
                style = stroke, blendMode = BlendMode.SrcOver
            )
        } else {
            // BlendMode.Clear erases the stroked area to transparent, so the white color never
            // shows.
            scope.drawPath(
                path = path, color = Color.White,
                style = stroke, blendMode = BlendMode.Clear
            )
        }
    }
}
