/*
 * Builds the gradient mask for one mask layer as a resumable coroutine body and returns an
 * AdjustmentLayer for it. The first pass normalises points, radii and feather against the canvas.
 * It then draws a white-to-transparent linear or elliptical radial shader into a bitmap whose
 * longer side is 1024 pixels, and passes that bitmap to the bitmap store. If saving suspends, a
 * later resume takes the saved path from its argument and the parameters from a field.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.GradientLayerParams
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.ranges.coerceIn

class GradientMaskContinuation(
    val gradient: ColorProcessType.Mask.Gradient, val bitmap: Bitmap, val maskProcessor: MaskProcessor, val index: Int, resumeWith: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambdaBase(2, resumeWith), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Set before saving so a resumed call skips the drawing and reads its argument as the saved
     * path.
     */
    var resumed = false

    var gradientLayerParams: GradientLayerParams? = null

    override fun create(o: Any?, collector: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> =
        GradientMaskContinuation(gradient, bitmap, maskProcessor, index, collector)

    /**
     * Each run uses a new instance bound to the given continuation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope?, o1 as kotlin.coroutines.Continuation<Any?>?) as GradientMaskContinuation).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        val lp: GradientLayerParams?
        val maskPath: Any?
        if (resumed) {
            lp = gradientLayerParams
            CoroutineUtils.checkResult(o)
            maskPath = o
        } else {
            CoroutineUtils.checkResult(o)
            val startPoint = gradient.startPoint
            val endPoint = gradient.endPoint
            // A NaN coordinate (such as an unspecified point) leaves nothing to draw
            if (startPoint.x.isNaN() || startPoint.y.isNaN() || endPoint.x.isNaN() || endPoint.y.isNaN()) {
                return null
            }
            val canvasW = gradient.canvasSize.width.toFloat()
            val canvasH = gradient.canvasSize.height.toFloat()
            val bw = bitmap.width.toFloat()
            val bh = bitmap.height.toFloat()
            // A canvas dimension that is zero or negative falls back to the source bitmap's
            // dimension.
            val tw = if (canvasW > 0f) canvasW else bw
            val th = if (canvasH > 0f) canvasH else bh
            val canvasAspect = if (th > 0f) tw / th else 1f
            // Points become fractions of the canvas clamped to 0..1; for example x = 500 on a
            // 2000-wide canvas gives 0.25, and x = 2500 gives 1.
            val nsx = (startPoint.x / tw).coerceIn(0f, 1f)
            val nsy = (startPoint.y / th).coerceIn(0f, 1f)
            val nex = (endPoint.x / tw).coerceIn(0f, 1f)
            val ney = (endPoint.y / th).coerceIn(0f, 1f)
            val isLinear = gradient.maskType is MaskTypeEvent.GradientLinear
            val rawF = gradient.feather
            // Feather may be given as a percentage or as a fraction
            val normF = (if (rawF > 1f) rawF / 100f else rawF).coerceIn(0f, 1f)
            val params: GradientLayerParams
            if (isLinear) {
                params = GradientLayerParams(
                    type = 1, startX = nsx, startY = nsy, endX = nex, endY = ney, feather = normF, canvasAspect = canvasAspect
                )
            } else {
                // The default radius is a third of the canvas width but at least 100: a 240-wide
                // canvas gives 100 and a 900-wide one gives 300; radiusY defaults to radiusX.
                val third = tw / 3f
                val r0 = if (third < 100f) 100f else third
                val rx = if (gradient.radiusX > 0f) gradient.radiusX else r0
                val ry = if (gradient.radiusY > 0f) gradient.radiusY else rx
                // Radii are stored as fractions of width and height; a radius of 100 on a 240 by
                // 120 canvas gives 0.417 and 0.833.
                val nrx = (rx / tw).coerceIn(0.001f, 10f)
                val nry = (ry / th).coerceIn(0.001f, 10f)
                val rotDeg = gradient.rotation
                // Converts degrees to radians for the stored parameters; the shader matrix below
                // uses the degree value directly.
                val rotRad = (rotDeg * 0.017453292519943295).toFloat()
                params = GradientLayerParams(
                    type = 2, startX = nsx, startY = nsy, radiusX = nrx, radiusY = nry, rotation = rotRad, feather = normF, canvasAspect = canvasAspect
                )
            }
            val canvasLimit = 1024
            val bmpW: Int
            val bmpH: Int
            // The longer side is 1024 and the other follows the aspect, at least 1 pixel: a 2000
            // by 1000 canvas gives 1024 by 512, and a 1000 by 2000 canvas gives 512 by 1024.
            if (tw >= th) {
                bmpW = canvasLimit
                bmpH = (canvasLimit / canvasAspect).toInt().let { if (it < 1) 1 else it }
            } else {
                val w = (canvasLimit * canvasAspect).toInt()
                bmpW = if (w < 1) 1 else w
                bmpH = canvasLimit
            }
            val maskBitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888)
            val canvas: Canvas = CanvasUtils.newCanvas(maskBitmap, maskBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                style = Paint.Style.FILL
            }
            if (isLinear) {
                // Opaque white fading to fully transparent white
                val colors = intArrayOf(android.graphics.Color.WHITE, 0x00FFFFFF)
                val positions = floatArrayOf(0f, 1f)
                val fullW = bmpW.toFloat()
                val fullH = bmpH.toFloat()
                // Normalised points are rescaled to mask pixels; CLAMP keeps pixels before the
                // start opaque and past the end transparent.
                paint.shader = LinearGradient(
                    nsx * fullW, nsy * fullH, nex * fullW, ney * fullH, colors, positions, Shader.TileMode.CLAMP
                )
            } else {
                // Solid white runs out to 1 minus feather of the radius, then fades; a feather of
                // 0.3 puts the fade between 0.7 and 1, and the clamp keeps the stop strictly
                // inside the gradient.
                val innerRadius = (1f - normF).coerceIn(0.001f, 0.999f)
                val colors = intArrayOf(
                    android.graphics.Color.WHITE, android.graphics.Color.WHITE, 0x00FFFFFF
                )
                val positions = floatArrayOf(0f, innerRadius, 1f)
                val rx = params.radiusX
                val fullW = bmpW.toFloat()
                val fullRx = (rx * fullW).let { if (it < 1f) 1f else it }
                val ry = params.radiusY
                val fullH = bmpH.toFloat()
                val fullRy = (ry * fullH).let { if (it < 1f) 1f else it }
                val radialShader = RadialGradient(
                    0f, 0f, fullRx, colors, positions, Shader.TileMode.CLAMP
                )
                val shaderMatrix = Matrix()
                // Stretch the circle into an ellipse, rotate it, then move it to the gradient centre
                shaderMatrix.postScale(1f, (fullRy / fullRx).coerceIn(0.001f, 1000f))
                shaderMatrix.postRotate(gradient.rotation)
                shaderMatrix.postTranslate(nsx * fullW, fullH * nsy)
                radialShader.setLocalMatrix(shaderMatrix)
                paint.shader = radialShader
            }
            canvas.drawRect(0f, 0f, bmpW.toFloat(), bmpH.toFloat(), paint)
            val store = maskProcessor.bitmapStore
            gradientLayerParams = params
            resumed = true
            maskPath = store.save(maskBitmap, null, this)
            val result = COROUTINE_SUSPENDED
            if (maskPath === result) {
                return result
            }
            lp = params
        }
        // The mask path must be a String here; the label is the one-based index after a fixed
        // prefix.
        return AdjustmentLayer(
            gradient.maskType, maskPath as String, LabelFormatter.withPrefix(index + 1, "\u8499\u7248 "),
            invert = gradient.invert, gradientParams = lp
        )
    }
}
