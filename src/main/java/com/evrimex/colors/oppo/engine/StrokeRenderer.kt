/*
 * Builds the edited images for a background-removal screen. One routine places a cutout bitmap on
 * a canvas: it centres the bitmap, then scales and rotates it, then moves it by a pan offset
 * unpacked from a Long. Another routine replays erase and restore brush strokes onto a mutable
 * copy of the cutout, then adds an optional white outline and a background behind the result. The
 * remaining helpers connect task handles and completion signals to listeners, timeouts and
 * futures.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader

import androidx.compose.ui.graphics.AndroidPath

object StrokeRenderer {

    fun drawComposite(
        canvas: Canvas,
        width: Int,
        height: Int,
        secondaryBitmap: Bitmap,
        cropped: Bitmap?,
        state: RemoveBackgroundUiState,
        isMatrix: Boolean
    ) {
        val transform = state.offset

        // Desenha o recorte ou, sem recorte, a cor sólida de fundo
        if (cropped != null) {
            canvas.drawBitmap(cropped, null, Rect(0, 0, width, height), null)
        } else if (isMatrix) {
            (state.background as? SolidBackground)?.let {
                val c = it.color
                // Each channel comes back as a fraction and is scaled to 0–255 and truncated, so
                // 0.5 becomes 127. The four bytes are then packed into an ARGB int.
                val r = (ColorChannels.red(c) * 255).toInt()
                val g = (ColorChannels.green(c) * 255).toInt()
                val b = (ColorChannels.blue(c) * 255).toInt()
                val a = (ColorChannels.alpha(c) * 255).toInt()
                canvas.drawColor((a shl 24) or (r shl 16) or (g shl 8) or b)
            }
        }

        val matrix = Matrix()
        // Translating by minus half the size first makes the later scale and rotation pivot on the
        // bitmap's centre. The order is: centre, user scale, rotation, crop scale, then the move
        // to the canvas centre plus pan.
        matrix.setTranslate(-secondaryBitmap.width / 2f, -secondaryBitmap.height / 2f)
        matrix.postScale(state.scale, state.scale)
        matrix.postRotate(state.rotation)
        val cropScale = if (cropped != null) {
            // With a crop present, the bitmap's height is fitted to 60% of the canvas height. For
            // example, canvas height 1000 and bitmap height 500 give a scale of 1.2.
            height * 0.6f / secondaryBitmap.height
        } else {
            1f
        }
        matrix.postScale(cropScale, cropScale)

        // The low 32 bits of viewportSize act as the reference height that the pan was measured
        // in. A canvas height of 1080 over a viewport of 540 gives 2, so a pan of 10 becomes 20
        // px.
        val syncScale = height.toFloat() / (state.viewportSize and 0xFFFFFFFFL).toInt()

        // Deslocamento empacotado: x nos 32 bits altos, y nos 32 bits baixos
        val panXBits = (transform shr 32).toInt()
        val panYBits = (transform and 0xFFFFFFFFL).toInt()

        // intBitsToFloat reinterprets the raw bits as a float rather than converting the number.
        val panX = java.lang.Float.intBitsToFloat(panXBits)
        val panY = java.lang.Float.intBitsToFloat(panYBits)

        matrix.postTranslate(
            (width / 2f) + (panX * syncScale),
            (height / 2f) + (panY * syncScale)
        )

        canvas.drawBitmap(secondaryBitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    fun renderEdited(state: RemoveBackgroundUiState, isMatrix: Boolean): Bitmap? {
        val mutableCroppedImage = state.originalImage
        // Without a cutout there is nothing to edit, so the result is null.
        val originalBitmap = state.cutoutImage?.let { BackIcons.toBitmap(it) } ?: return null

        // Canvas needs a mutable bitmap, so strokes are drawn on a mutable ARGB_8888 copy and the
        // cutout itself is left untouched.
        val resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        resultBitmap.setHasAlpha(true)

        val canvas = Canvas(resultBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(90f)
        }

        val mutableCroppedBitmap = mutableCroppedImage?.let { BackIcons.toBitmap(it) }
        // A HARDWARE bitmap cannot be read by a software canvas shader, so a software copy is made
        // here and recycled after the strokes are drawn.
        val needsCopy = mutableCroppedBitmap?.config == Bitmap.Config.HARDWARE
        val safeMutableBmp = if (needsCopy) {
            mutableCroppedBitmap?.copy(Bitmap.Config.ARGB_8888, false)
        } else { mutableCroppedBitmap }

        val restorePaint = safeMutableBmp?.let {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                pathEffect = CornerPathEffect(90f)
                // Restore strokes paint pixels taken from the original image through this shader.
                // The shader is aligned at the origin, and edge pixels are clamped outside the
                // image.
                shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
        }

        val cropBmp = mutableCroppedImage?.let { BackIcons.toBitmap(it) }

        // Limita o desenho ao tamanho da imagem original
        if (cropBmp != null) {
            // Only the size of this bitmap is used, to keep strokes inside the original image's
            // bounds.
            canvas.clipRect(0f, 0f, cropBmp.width.toFloat(), cropBmp.height.toFloat())
        }

        state.strokes.forEach { stroke ->
            val blur = stroke.blurRadius
            val width = stroke.strokeWidth

            // A blur mask is applied only for a positive radius. Zero or a negative radius gives a
            // hard-edged stroke.
            val maskFilter = if (blur > 0f) {
                BlurMaskFilter(stroke.blurRadius, BlurMaskFilter.Blur.NORMAL)
            } else {
                null
            }

            // If any stroke lacks a platform path, the whole render is abandoned with null, and
            // strokes already drawn are discarded.
            val androidPath = stroke.path as? AndroidPath
            val composePath = androidPath?.internalPath
                ?: run {
                    ErrorReporter2.reportError("Unable to obtain android.graphics.Path")
                    return null
                }

            when (stroke.mode) {
                BrushMode2.Erase -> {
                    // CLEAR turns every pixel under the stroke fully transparent.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    paint.strokeWidth = width
                    paint.maskFilter = maskFilter
                    canvas.drawPath(composePath, paint)
                    // The filter and mode are reset because the same paint is reused for the next
                    // stroke.
                    paint.maskFilter = null
                    paint.xfermode = null
                }

                BrushMode2.Restore -> {
                    // When there is no original image, restore strokes are skipped.
                    if (restorePaint != null) {
                        restorePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                        restorePaint.strokeWidth = width
                        restorePaint.maskFilter = maskFilter
                        canvas.drawPath(composePath, restorePaint)
                        restorePaint.maskFilter = null
                        restorePaint.xfermode = null
                    }
                }

                else -> {}
            }
        }

        if (needsCopy && safeMutableBmp != null) {
            safeMutableBmp.recycle()
        }

        // Contorno branco em volta da silhueta
        if (state.outlined) {
            // The SOLID blur widens the alpha mask by its radius. extractAlpha therefore returns a
            // larger bitmap, together with the offsets needed to place it back.
            val alphaPaint = Paint().apply { maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID) }
            val offsetsArray = IntArray(2)
            val alphaBitmap = resultBitmap.extractAlpha(alphaPaint, offsetsArray)

            val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                // DST_OVER paints white only where the result is still transparent, so the
                // silhouette stays on top.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
            }

            val glowPx = 20f

            // Desloca a silhueta em 8 direções
            val dirs = 8
            for (i in 0 until dirs) {
                // For example, i = 2 gives theta = π/2, so dx ≈ 0 and dy = 20. The eight copies
                // form a 20 px ring around the shape.
                val theta = ((2 * Math.PI * i) / dirs).toFloat().toDouble()
                val dx = (kotlin.math.cos(theta) * glowPx).toFloat()
                val dy = (kotlin.math.sin(theta) * glowPx).toFloat()
                canvas.drawBitmap(alphaBitmap, offsetsArray[0] + dx, offsetsArray[1] + dy, whitePaint)
            }

            // Silhueta sem deslocamento
            canvas.drawBitmap(alphaBitmap, offsetsArray[0].toFloat(), offsetsArray[1].toFloat(), whitePaint)
            alphaBitmap.recycle()
        }

        // Fundo por trás do resultado: imagem ou cor sólida
        if (isMatrix) {
            val injectedFrame = state.backgroundBitmap

            // A background image takes priority over a solid colour. It is stretched to the
            // result's size and, through DST_OVER, fills only the transparent areas.
            if (injectedFrame != null) {
                val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                }
                canvas.drawBitmap(injectedFrame, null, Rect(0, 0, resultBitmap.width, resultBitmap.height), bgPaint)
            } else {
                val bgColorState = state.background
                if (bgColorState is SolidBackground) {
                    val bgPaint = Paint().apply {
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                    }
                    val c = bgColorState.color
                    val r = (ColorChannels.red(c) * 255).toInt()
                    val g = (ColorChannels.green(c) * 255).toInt()
                    val b = (ColorChannels.blue(c) * 255).toInt()
                    val a = (ColorChannels.alpha(c) * 255).toInt()
                    // DST_OVER keeps the edited pixels and places the colour behind them.
                    canvas.drawColor((a shl 24) or (r shl 16) or (g shl 8) or b, PorterDuff.Mode.DST_OVER)
                }
            }
        }
        return resultBitmap
    }

    /**
     * The handle must actually be a TaskHandleSupport, otherwise the cast throws.
     */
    fun attachListener(engine: TaskHandle, cta: ResultListener) {
        (engine as TaskHandleSupport).attachHandler(CallbackBridge(engine, cta, 9))
    }

    /**
     * adId is passed as the first argument to ListMerger.timeoutOrNull. The method reports true
     * only when that call returns a non-null result.
     */
    suspend fun completesWithin(engine: TaskHandle, adId: Long): Boolean = ListMerger.timeoutOrNull(adId,
        TrackerWaiter(engine, null, 13)) != null

    /**
     * The completer and the future reference each other, so both links are set before
     * registration. The tag changes from the class to adId only if registering the callback
     * succeeds. If registration throws, the returned future has already been failed with that
     * exception.
     */
    fun asFuture(remoteRepository: CompletionSignal, adId: String): CompleterFuture {
        val operator = FutureCompleter()
        operator.cancellationFloor = SettableResult()
        val pipeline = CompleterFuture(operator)
        operator.future = pipeline
        operator.tag = FutureResolver::class.java
        try {
            remoteRepository.invokeWhenDone(CallbackBridge(operator, remoteRepository, 10))
            operator.tag = adId
        } catch (e: Exception) {
            pipeline.failWith(e)
        }
        return pipeline
    }
}
