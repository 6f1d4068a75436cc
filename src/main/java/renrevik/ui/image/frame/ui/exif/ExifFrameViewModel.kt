/*
 * Puts a decorative frame with camera settings around a photo and saves the result to the device's
 * shared images. loadPreviewImage decodes the chosen image and its metadata on Dispatchers.IO,
 * normalises the metadata into the editable Compose caption fields, and copies those values aside.
 * Each render method takes only a source bitmap and reads its caption text from the view model's
 * fields. renderFrame picks the render method by frameStyle, and both save paths reuse it.
 * saveExifFrame writes the rendered preview through MediaStore, while saveBatchFrames repeats the
 * work for each URI, swapping the caption fields for each image and reporting progress through
 * batchProgress and batchComplete.
 */
package renrevik.ui.image.frame.ui.exif

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FrameStyle
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.ViewModelErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * context supplies the content resolver for every metadata read, decode and MediaStore insert in
 * this class.
 */
class ExifFrameViewModel(val context: Context, val imageUri: Uri) :
    ViewModel() {
    val logger: DebugLogger = TaggedLogger("ExifFrameViewModel")
    /**
     * Combined with the dispatcher in the context of the preview load job and of both save blocks.
     */
    private val errorHandler = ViewModelErrorHandler(this)

    /**
     * Busy indicator for the UI. It holds a Processing message while a load or save runs, and is
     * set back to the plain CoroutineStatus value it starts with when that work ends or fails.
     */
    var processing by mutableStateOf<CoroutineStatus>(
        CoroutineStatus
    )

    /**
     * Set only after a single-frame save has inserted its MediaStore row. Batch saves never write
     * it.
     */
    var frameSavedUri by mutableStateOf<Uri?>(null)

    /**
     * Holds (images finished, total) while a batch runs, and is null before the first batch and
     * after the reset. Failed images count as finished, because the value is bumped after each
     * image's try block.
     */
    var batchProgress by mutableStateOf<Pair<Int, Int>?>(null)

    /**
     * Turns true once the last batch image has been handled, then returns to false about 1.5
     * seconds later.
     */
    var batchComplete by mutableStateOf(false)

    // 原始预览图
    var previewOriginalBitmap by mutableStateOf<ImageBitmap?>(null)

    // 用户可编辑参数与实时刷新帧
    var frameStyle by mutableStateOf(FrameStyle.VOGUE_TYPOGRAPHY)
    /**
     * Caption fields read by every render method. They keep these defaults until loadPreviewImage
     * fills them from the photo's metadata, and the user may edit them afterwards.
     */
    var cameraMake by mutableStateOf("Renrevik Vision")
    var cameraModel by mutableStateOf("Type-R")
    var focalLength by mutableStateOf("28mm")
    var aperture by mutableStateOf("f/1.8")
    var shutter by mutableStateOf("1/100s")
    var iso by mutableStateOf("ISO 100")

    /**
     * Plain, non-observable copies written together by loadPreviewImage. Later edits to the
     * caption fields leave them as they were.
     */
    var originalCameraMake = "Renrevik Vision"
    var originalCameraModel = "Type-R"
    var originalFocalLength = "28mm"
    var originalAperture = "f/1.8"
    var originalShutter = "1/100s"
    var originalIso = "ISO 100"

    /**
     * Container size of the last accepted load. Together with isPreviewLoaded it lets a repeat
     * call for the same size return at once, while a different size triggers a fresh decode.
     */
    private var lastLoadedSize: IntSize? = null

    /**
     * Set before the background job starts, so it already reads true while decoding is still in
     * progress.
     */
    var isPreviewLoaded by mutableStateOf(false)

    /**
     * Returns at once; the metadata read, the decode and the field updates all run in a coroutine
     * on Dispatchers.IO.
     */
    fun loadPreviewImage(uri: Uri, containerSize: IntSize) {
        val containerWidth = containerSize.width
        val containerHeight = containerSize.height
        // A zero or negative size, as can happen before layout, is ignored without marking
        // anything loaded, so a later call with a real size still loads.
        if (containerWidth <= 0 || containerHeight <= 0) return

        // A resized container falls through and reloads. For example, 1080x1920 after a load at
        // 1080x1080 starts a new decode.
        if (isPreviewLoaded && lastLoadedSize == containerSize) {
            return
        }

        // Marked before launching, so a second call for the same size that arrives while this job
        // runs returns at the check above instead of starting a parallel decode.
        isPreviewLoaded = true
        lastLoadedSize = containerSize
        processing = CoroutineStatus.Processing("正在解析 EXIF 摄影参数...")
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            try {
                // 1. 先快速读取 EXIF
                val exifData = ImageMetaKit.readImageMeta(context, uri)
                // The container dimensions are passed to the decoder. If it yields no bitmap, the
                // job resets the status and leaves the caption fields with their previous values.
                val originalBmp = ImageMetaKit.decodeUriToBitmap(context, uri, containerWidth, containerHeight)
                if (originalBmp == null) {
                    processing = CoroutineStatus
                    return@launch
                }
                // The preview bitmap is published before the caption fields are filled, so for a
                // short time it can sit beside the previous captions.
                previewOriginalBitmap = originalBmp

                // 2. 填入 EXIF 参数
                cameraMake = exifData.cameraMake
                cameraModel = exifData.cameraModel
                // Long model names are cut to their tail. A 20-character name keeps its last 12
                // characters, while a name of exactly 15 characters is left whole.
                if (cameraModel.isNotEmpty() && cameraModel.length > 15) {
                    cameraModel = cameraModel.takeLast(12)
                }
                // Rational metadata strings become whole millimetres, so "50/1" becomes "50mm".
                focalLength = parseFocalLength(exifData.focalLength)
                // The prefix is added only when it is missing: "1.8" becomes "f/1.8", while
                // "f/2.8" is kept as it is.
                aperture = if (exifData.aperture.startsWith("f/")) exifData.aperture else "f/${exifData.aperture}"
                // A fraction such as "1/250" comes back as "1/250s". parseShutter handles decimals
                // and long exposures.
                shutter = parseShutter(exifData.shutterSpeed)
                // A bare number such as "100" becomes "ISO 100". A value already starting with the
                // prefix is kept unchanged.
                iso = if (exifData.iso.startsWith("ISO")) exifData.iso else "ISO ${exifData.iso}"

                // Snapshot of the normalised values as read from EXIF, kept apart from the
                // editable fields.
                originalCameraMake = cameraMake
                originalCameraModel = cameraModel
                originalFocalLength = focalLength
                originalAperture = aperture
                originalShutter = shutter
                originalIso = iso

                logger.d { "EXIF preview params: $cameraMake, $cameraModel, $focalLength, $aperture, $shutter, $iso" }
            } catch (e: Exception) {
                // Errors are only logged. The finally block below still resets the busy status,
                // and any fields assigned before the failure keep their new values.
                logger.e("Failed to load EXIF params", e)
            } finally {
                processing = CoroutineStatus
            }
        }
    }

    /**
     * Turns a focal-length string into whole millimetres with an "mm" suffix. Null or blank input
     * gives "28mm".
     */
    fun parseFocalLength(value: String?): String {
        if (value.isNullOrBlank()) return "28mm"
        // A two-part fraction is divided and rounded. For example, "35/2" is 17.5, which
        // roundToInt makes 18, giving "18mm".
        return if (value.contains("/")) {
            val parts = value.split("/")
            if (parts.size == 2) {
                val numA = parts[0].toDoubleOrNull()
                val numB = parts[1].toDoubleOrNull()
                // A zero denominator or a non-numeric part, such as "x/0", skips the division and
                // returns the raw text plus "mm". A string with more than one slash is treated the
                // same way.
                if (numA != null && numB != null && numB != 0.0) {
                    "${(numA / numB).roundToInt()}mm"
                } else "${value}mm"
            } else "${value}mm"
        } else {
            // A plain number is rounded, so "4.6" becomes "5mm". Text that does not parse as a
            // number is returned with "mm" appended.
            val number = value.toDoubleOrNull()
            if (number != null) "${number.roundToInt()}mm" else "${value}mm"
        }
    }

    /**
     * Formats an exposure time as "1/Ns" for times under a second, and as seconds otherwise. Null
     * or blank input gives "1/100s".
     */
    fun parseShutter(value: String?): String {
        if (value.isNullOrBlank()) return "1/100s"
        // A fraction is first turned into seconds and then back into a unit fraction. For example,
        // "10/2500" is 0.004 s, and 1/0.004 = 250 gives "1/250s".
        return if (value.contains("/")) {
            val parts = value.split("/")
            if (parts.size == 2) {
                val numA = parts[0].toDoubleOrNull()
                val numB = parts[1].toDoubleOrNull()
                if (numA != null && numB != null && numB != 0.0) {
                    val seconds = numA / numB
                    // Times of a second or more, and zero, print the raw Double value: "5/2" gives
                    // "2.5s" and "4/2" gives "2.0s".
                    if (seconds < 1.0 && seconds > 0.0) {
                        val denominator = 1.0 / seconds
                        "1/${denominator.roundToInt()}s"
                    } else {
                        "${seconds}s"
                    }
                } else "${value}s"
            } else "${value}s"
        } else {
            // A decimal below one second is inverted and rounded, so "0.004" becomes "1/250s".
            val seconds = value.toDoubleOrNull()
            if (seconds != null) {
                if (seconds > 0.0 && seconds < 1.0) {
                    val denominator = 1.0 / seconds
                    "1/${denominator.roundToInt()}s"
                } else {
                    // Whole seconds lose the decimal, so "2" gives "2s". Other values keep one
                    // decimal, so "2.56" gives "2.6s". Locale.US keeps the separator a dot on
                    // every device.
                    val text = if (seconds % 1.0 == 0.0) seconds.toInt().toString() else "%.1f".format(Locale.US, seconds)
                    "${text}s"
                }
            } else "${value}s"
        }
    }

    /**
     * 电影电影胶带风合成图
     */
    fun renderCinematicStrip(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // The black bands above and below the photo are each 18% of its height, and the width
        // stays the same. A 1000x800 source gives 144-pixel bands and a 1000x1088 result.
        val framePadding = (oh * 0.18f).roundToInt()
        val w = ow
        val h = oh + framePadding * 2
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), 0f, framePadding.toFloat(), null)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            alpha = 180
            // Text starts at 15% of the band height, which is 21.6 px for a 144-pixel band, before
            // any shrink below.
            textSize = framePadding * 0.15f
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.05f
        }
        // The shutter field is not part of this caption.
        val infoLine = buildString {
            append("[").append(cameraMake).append(" ").append(cameraModel).append("]  ")
            append(focalLength).append("  ").append(aperture).append("  ")
            append(iso)
        }

        // A caption wider than 95% of the frame is scaled down by that ratio. A 1140-pixel caption
        // on a 1000-pixel frame is multiplied by 950/1140, about 0.83.
        val textWidth = textPaint.measureText(infoLine)
        if (textWidth > w * 0.95f) {
            val scale = (w * 0.95f) / textWidth
            textPaint.textSize *= scale
        }
        // The text is centred, with its baseline 40% of a band above the bottom edge, so it sits
        // inside the lower band.
        canvas.drawText(infoLine, w / 2f, h - framePadding * 0.4f, textPaint)

        return rbm
    }

    /**
     * 富士 XTrans 极致沉静黑框风
     */
    fun renderFujiBlack(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // All margins scale with the source width. For width 1000 the sides are 80, the top 120
        // and the bottom 220, giving a 1160-pixel-wide output that is oh + 340 tall.
        val p = (ow * 0.08f).roundToInt()
        val topPadding = (ow * 0.12f).roundToInt()
        val bottomPadding = (ow * 0.22f).roundToInt()

        val w = ow + p * 2
        val h = oh + topPadding + bottomPadding
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.rgb(18, 18, 18))
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), p.toFloat(), topPadding.toFloat(), null)

        val borderPaint = Paint().apply {
            color = android.graphics.Color.argb(80, 255, 255, 255)
            style = Paint.Style.STROKE
            // A faint outline lies exactly on the photo's edges. It is 0.2% of the output width
            // thick, but never thinner than 1 px.
            strokeWidth = (w * 0.002f).coerceAtLeast(1.0f)
        }
        canvas.drawRect(p.toFloat(), topPadding.toFloat(), (p + ow).toFloat(), (topPadding + oh).toFloat(), borderPaint)

        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            textSize = bottomPadding * 0.20f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }
        val subHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(160, 160, 160)
            textSize = bottomPadding * 0.14f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.1f
        }

        // The header baseline sits 45% of the way down the bottom band. The red dot and the detail
        // line are stacked below it, spaced in multiples of the header and detail text sizes.
        val textCenterY = topPadding + oh + bottomPadding * 0.45f
        canvas.drawText("${cameraMake} ${cameraModel}".uppercase(), w / 2f, textCenterY, headerPaint)

        val logoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.RED
        }
        // A small red dot, with a radius of a tenth of the header size, sits centred between the
        // header and the details.
        canvas.drawCircle(
            w / 2f,
            textCenterY + headerPaint.textSize * 0.6f,
            headerPaint.textSize * 0.1f,
            logoPaint
        )

        val bottomInfo = buildString {
            append(focalLength).append("   ")
            append(aperture).append("   ")
            append(shutter).append("   ")
            append(iso)
        }
        canvas.drawText(
            bottomInfo,
            w / 2f,
            textCenterY + headerPaint.textSize * 0.6f + subHeaderPaint.textSize * 1.5f,
            subHeaderPaint
        )
        return rbm
    }

    /**
     * 降采样模糊玻璃拟物风合成图
     */
    fun renderHaloGlassmorphism(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // Padding is 15% of the width on the sides and top, and twice that below for the text. A
        // 1000x800 source gives a 1300x1250 output.
        val padding = (ow * 0.15f).roundToInt()
        val w = ow + padding * 2
        val h = oh + padding * 3
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        // 1. 极致降采样模糊
        val tinySize = 36
        // The background blur comes from shrinking the photo to about 36 px on its long side, with
        // the scale capped at 0.1, and stretching it back with filtering. For example, 1000x800
        // becomes 36x29 before being drawn over the whole output.
        val scale = (tinySize.toFloat() / maxOf(ow, oh)).coerceAtMost(0.1f)
        val smallW = (ow * scale).roundToInt().coerceAtLeast(1)
        val smallH = (oh * scale).roundToInt().coerceAtLeast(1)
        val blurredSmallBitmap = Bitmap.createScaledBitmap(originalBmp.asAndroidBitmap(), smallW, smallH, true)

        val targetBlurLayerRect = Rect(0, 0, w, h)
        canvas.drawBitmap(blurredSmallBitmap, Rect(0, 0, smallW, smallH), targetBlurLayerRect, Paint(Paint.FILTER_BITMAP_FLAG))

        // 2. 叠加深色半透明极致衬底
        canvas.drawColor(android.graphics.Color.argb(160, 10, 10, 10))

        // 3. 阴影制作为微缩图
        val shadowTinySize = 150
        // The shadow is drawn on a small mask that covers the whole output, at about 150 px for
        // the source's long side with the scale capped at 0.5. For a 1000x800 source the scale is
        // 0.15, the mask is 195x188 and the scaled padding is 22.5.
        val shadowScale = (shadowTinySize.toFloat() / maxOf(ow, oh)).coerceAtMost(0.5f)
        val sw = (w * shadowScale).roundToInt().coerceAtLeast(1)
        val sh = (h * shadowScale).roundToInt().coerceAtLeast(1)
        val smallP = (padding * shadowScale)

        val shadowMask = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888)
        val shadowCanvas = Canvas(shadowMask)
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            // This is a downward-offset soft shadow whose blur and offset are fractions of the
            // scaled padding. Stretching the mask back up enlarges the blur further.
            setShadowLayer(smallP * 0.5f, 0f, smallP * 0.2f, android.graphics.Color.argb(180, 0, 0, 0))
        }
        // The rectangle sits where the photo will go, at mask scale. After the mask is stretched
        // to full size, the shadow lines up behind the photo, and the photo then covers the
        // rectangle's own black fill.
        shadowCanvas.drawRect(smallP, smallP, smallP + ow * shadowScale, smallP + oh * shadowScale, shadowPaint)

        val finalShadowLayer = Paint(Paint.FILTER_BITMAP_FLAG)
        // Stretches the mask over the full output with filtering, so its edges soften along with
        // the shadow.
        canvas.drawBitmap(shadowMask, Rect(0, 0, sw, sh), targetBlurLayerRect, finalShadowLayer)

        // 4. 绘制主体图片
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), padding.toFloat(), padding.toFloat(), null)

        // The text sits in the band below the photo, with the brand baseline 0.8 of a padding
        // under the photo. In the 1000x800 example that is 950 + 120 = 1070.
        val textAreaTop = padding + oh
        val textCenterY = textAreaTop + padding.toFloat() * 0.8f
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            textSize = padding * 0.25f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.2f
        }
        val smallLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.LTGRAY
            textSize = padding * 0.15f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.1f
        }

        val brandName = "${cameraMake} ${cameraModel}".uppercase()
        val textWidth = labelPaint.measureText(brandName)
        // The brand line and the detail line are each shrunk on their own to fit 90% of the output
        // width.
        if (textWidth > w * 0.90f) {
            val shrinkScale = (w * 0.90f) / textWidth
            labelPaint.textSize *= shrinkScale
        }

        canvas.drawText(brandName, w / 2f, textCenterY, labelPaint)

        val exifInfo = buildString {
            append(focalLength).append("   ")
            append(aperture).append("   ")
            append(shutter).append("   ")
            append(iso)
        }
        val smallTextWidth = smallLabelPaint.measureText(exifInfo)
        if (smallTextWidth > w * 0.90f) {
            val shrinkScale = (w * 0.90f) / smallTextWidth
            smallLabelPaint.textSize *= shrinkScale
        }

        // The detail line's baseline is 1.8 of its own text size below the brand.
        canvas.drawText(exifInfo, w / 2f, textCenterY + smallLabelPaint.textSize * 1.8f, smallLabelPaint)

        return rbm
    }

    /**
     * Off-white frame with sides at 8% and top at 12% of the width, and a bottom band of 32%. The
     * name is left-aligned at the left margin and the details right-aligned at the right margin,
     * on the same baseline 40% down the band.
     */
    fun renderHasselbladMuseum(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        val p = (ow * 0.08f).roundToInt()
        val topPadding = (ow * 0.12f).roundToInt()
        val bottomPadding = (ow * 0.32f).roundToInt()

        val w = ow + p * 2
        val h = oh + topPadding + bottomPadding
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.rgb(249, 249, 246))
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), p.toFloat(), topPadding.toFloat(), null)

        // 哈苏黑字
        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(20, 20, 20)
            textSize = bottomPadding * 0.12f
            typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.LEFT
        }
        val subHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(100, 100, 100)
            textSize = bottomPadding * 0.09f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.RIGHT
        }

        val textBaseY = topPadding + oh + bottomPadding * 0.4f
        canvas.drawText("${cameraMake} ${cameraModel}".uppercase(), p.toFloat(), textBaseY, headerPaint)

        val rightInfo = buildString {
            append(focalLength).append(" • ")
            append(aperture).append(" • ")
            append(shutter).append(" • ")
            append(iso)
        }
        canvas.drawText(rightInfo, w - p.toFloat(), textBaseY, subHeaderPaint)

        // 水平装饰细线
        val linePaint = Paint().apply {
            color = android.graphics.Color.rgb(220, 220, 215)
            strokeWidth = (w * 0.001f).coerceAtLeast(1.0f)
        }
        // A thin divider runs between the side margins at 15% of the bottom band, above the text
        // baseline.
        canvas.drawLine(p.toFloat(), topPadding + oh + bottomPadding * 0.15f, w - p.toFloat(), topPadding + oh + bottomPadding * 0.15f, linePaint)

        return rbm
    }

    /**
     * 电影/空间风合成图 (IMAX Anamorphic)
     */
    fun renderImaxAnamorphic(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // Each band is 15% of the larger side. A 1000x500 source gives 150-pixel bands and a
        // 1000x800 result, while a portrait 600x900 source gives 135-pixel bands.
        val sh = (oh * 0.15f).coerceAtLeast(ow * 0.15f).roundToInt()
        val w = ow
        val h = oh + sh * 2
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.BLACK)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), 0f, sh.toFloat(), null)

        // 赛博解析度深蓝色全息镜头扫光
        val scanPaint = Paint().apply {
            // The gradient runs horizontally from 20% to 80% of the width and is brightest at the
            // centre stop. With CLAMP, the ends outside that span take the transparent edge
            // colour.
            shader = LinearGradient(
                w * 0.2f, 0f, w * 0.8f, 0f,
                intArrayOf(
                    android.graphics.Color.TRANSPARENT,
                    android.graphics.Color.argb(120, 0, 150, 255),
                    android.graphics.Color.argb(200, 0, 255, 255),
                    android.graphics.Color.argb(120, 0, 150, 255),
                    android.graphics.Color.TRANSPARENT
                ),
                floatArrayOf(0f, 0.4f, 0.5f, 0.6f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        // This is half the height of the glow strip: 0.5% of the output height, or 4 px for 800,
        // so the strip straddles the photo's bottom edge.
        val targetH = h * 0.005f
        canvas.drawRect(0f, sh + oh - targetH, w.toFloat(), sh + oh + targetH, scanPaint)

        // 斜体标题文字
        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(240, 210, 80)
            // Both caption sizes scale with the band, but never drop below 20 px and 12 px.
            textSize = (sh * 0.2f).coerceAtLeast(20f)
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC)
            textAlign = Paint.Align.CENTER
            setShadowLayer(5f, 0f, 2f, android.graphics.Color.BLACK)
        }
        // Only the make appears in this title; the model is not used by this style.
        canvas.drawText("SHOT ON $cameraMake".uppercase(), w / 2f, sh + oh + sh * 0.4f, headerPaint)

        // 参数提示
        val subHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            textSize = (sh * 0.08f).coerceAtLeast(12f)
            typeface = Typeface.MONOSPACE
            textAlign = Paint.Align.CENTER
            alpha = 150
        }
        val info = "LENS: $focalLength // AP: $aperture // SHUTTER: $shutter // ISO: $iso // CINEMATOGRAPHY"
        // The detail line sits 1.5 title sizes below the title baseline.
        canvas.drawText(info, w / 2f, sh + oh + sh * 0.4f + headerPaint.textSize * 1.5f, subHeaderPaint)

        return rbm
    }

    /**
     * 胶卷窗口风合成图 (Kodak Film Roll)
     */
    fun renderKodakFilmStrip(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // Each band is the larger of 15% of the height and 10% of the width.
        val framePadding = (oh * 0.15f).coerceAtLeast(ow * 0.10f).roundToInt()
        val w = ow
        val h = oh + framePadding * 2
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.rgb(15, 15, 15))

        // 绘制打孔胶卷窗格盘
        val sprocketPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(20, 20, 20)
        }
        // Sprocket holes are 2% of the width wide and 3.5% apart, and 25% of a band tall, so each
        // step is 5.5% of the width. For width 1000 the holes start at 35, 90 and so on up to 970,
        // eighteen per row.
        val holeWidth = ow * 0.02f
        val holeSpacing = ow * 0.035f
        val holeHeight = framePadding * 0.25f

        var currentX = holeSpacing
        while (currentX < ow) {
            // 上排打孔
            canvas.drawRoundRect(
                android.graphics.RectF(currentX, framePadding * 0.1f, currentX + holeWidth, framePadding * 0.1f + holeHeight),
                holeWidth * 0.2f, holeWidth * 0.2f, sprocketPaint
            )
            // 下排打孔
            canvas.drawRoundRect(
                android.graphics.RectF(currentX, h - framePadding * 0.1f - holeHeight, currentX + holeWidth, h - framePadding * 0.1f),
                holeWidth * 0.2f, holeWidth * 0.2f, sprocketPaint
            )
            currentX += holeWidth + holeSpacing
        }

        // The photo is drawn after the holes. The holes lie 10% to 35% of a band in from the outer
        // edges, so the photo covers none of them.
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), 0f, framePadding.toFloat(), null)

        // 柯达金色黄字胶片码
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(255, 180, 0)
            textSize = framePadding * 0.2f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.LEFT
            letterSpacing = 0.15f
        }
        // Only the make, focal length and aperture fields appear in this caption.
        val kodakInfo = "KODAK $cameraMake 400   $focalLength   $aperture"
        val textY = h - framePadding * 0.4f

        val textWidth = textPaint.measureText(kodakInfo)
        if (textWidth > w * 0.9f) {
            val scale = (w * 0.9f) / textWidth
            textPaint.textSize *= scale
        }
        // The text is left-aligned 5% of the width in from the edge. Its baseline is 40% of a band
        // above the bottom, just clear of the lower holes, which span 35% to 10%.
        canvas.drawText(kodakInfo, ow * 0.05f, textY, textPaint)

        return rbm
    }

    /**
     * 莱卡徕卡纯白样张风 (Leica Daily Snapshot)
     */
    fun renderLeicaWhite(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        val pMatte = (ow * 0.05f).roundToInt()
        // A thin matte of 5% of the width lines the sides and top, and the bottom band is 16% of
        // the larger side.
        val bottomPadding = (ow * 0.16f).coerceAtLeast(oh * 0.16f).roundToInt()
        val w = ow + pMatte * 2
        val h = oh + pMatte + bottomPadding
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.rgb(253, 253, 253))

        val shadowMask = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(pMatte * 0.4f, 0f, pMatte * 0.1f, android.graphics.Color.argb(45, 0, 0, 0))
        }
        // The rectangle is filled with the paint's default black and then covered by the photo.
        // Only its faint, slightly lowered shadow stays visible around the photo.
        canvas.drawRect(pMatte.toFloat(), pMatte.toFloat(), (pMatte + ow).toFloat(), (pMatte + oh).toFloat(), shadowMask)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), pMatte.toFloat(), pMatte.toFloat(), null)

        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            textSize = bottomPadding * 0.18f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }
        val subHeaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.DKGRAY
            textSize = bottomPadding * 0.12f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
        }

        // The name baseline sits 45% of the way down the bottom band.
        val textY = pMatte + oh + bottomPadding * 0.45f
        canvas.drawText("${cameraMake} ${cameraModel}".uppercase(), w / 2f, textY, headerPaint)

        // 装饰灰线
        val linePaint = Paint().apply {
            color = android.graphics.Color.LTGRAY
            strokeWidth = (w * 0.0015f).coerceAtLeast(1.0f)
        }
        // The grey rule is four header sizes wide, centred, and half a header size below the name.
        // The details sit 1.5 detail sizes below it.
        canvas.drawLine(
            w / 2f - headerPaint.textSize * 2.0f,
            textY + headerPaint.textSize * 0.5f,
            w / 2f + headerPaint.textSize * 2.0f,
            textY + headerPaint.textSize * 0.5f,
            linePaint
        )

        val infoStr = "$focalLength • $aperture • $shutter • $iso"
        canvas.drawText(infoStr, w / 2f, textY + headerPaint.textSize * 0.5f + subHeaderPaint.textSize * 1.5f, subHeaderPaint)

        return rbm
    }

    /**
     * 电影大作出街文艺杂志封面
     */
    fun renderMagazineCover(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        // A 4% margin lines the sides and top, and a band of 25% of the height below the photo
        // holds the issue and detail lines.
        val margin = (ow * 0.04f).roundToInt()
        val w = ow + margin * 2
        val headerPadding = (oh * 0.25f).roundToInt()
        val h = oh + margin + headerPadding
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        canvas.drawColor(android.graphics.Color.WHITE)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), margin.toFloat(), margin.toFloat(), null)

        // 杂志大字
        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            // The shadow keeps the white title readable where it is drawn over the photo.
            setShadowLayer(ow * 0.05f, 0f, ow * 0.01f, android.graphics.Color.argb(120, 0, 0, 0))
        }
        val cleanName = cameraMake.uppercase()
        // 自动寻找合适的字号
        var headerTextSize = (ow * 0.30f)
        headerPaint.textSize = headerTextSize
        val headerWidth = headerPaint.measureText(cleanName)
        // The title starts at 30% of the width and is scaled to fit 90% of it. If the make
        // measures 1200 px on a 1000-pixel photo, the size drops from 300 to 225.
        if (headerWidth > ow * 0.9f) {
            headerTextSize *= (ow * 0.9f / headerWidth)
            headerPaint.textSize = headerTextSize
        }
        // The baseline is 0.9 title sizes below the top margin, so the title sits over the top of
        // the photo rather than in a band.
        canvas.drawText(cleanName, w / 2f, margin + headerTextSize * 0.9f, headerPaint)

        // 刊号
        val numPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            textSize = headerPadding * 0.15f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.LEFT
            letterSpacing = 0.05f
        }
        // This line sits half-way down the band below the photo, with the details 1.5 of its size
        // lower.
        canvas.drawText("ISSUE NO. 01 / $cameraModel", margin.toFloat(), oh + margin + headerPadding * 0.5f, numPaint)

        val infoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.DKGRAY
            textSize = headerPadding * 0.10f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.LEFT
        }
        canvas.drawText("$focalLength   $aperture   $shutter   $iso", margin.toFloat(), oh + margin + headerPadding * 0.5f + numPaint.textSize * 1.5f, infoPaint)

        return rbm
    }

    /**
     * 美术馆艺术策展风 (Museum Matte)
     */
    fun renderMuseumMatteDeep(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        val outerPadding = (ow * 0.06f).roundToInt()
        val innerPadding = outerPadding * 3
        val bottomPadding = outerPadding * 4
        // Layout works in units of 6% of the width. The photo is inset three units on the sides
        // and top, the mats sit two units and one unit outside it, and the five units under the
        // outer mat hold the text. With width 1000 a unit is 60: the photo spans x 180 to 1180,
        // the first mat 60 to 1300 and the second 120 to 1240, in a frame 1360 wide.
        val w = ow + outerPadding * 6
        val h = oh + innerPadding + bottomPadding + outerPadding * 3
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        // 1. 外缘底板
        val bgPaint = Paint().apply { color = android.graphics.Color.rgb(255, 255, 255) }
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), bgPaint)

        // 2. 内缘重框
        val darkMatPaint = Paint().apply { color = android.graphics.Color.rgb(248, 248, 246) }
        val pinkMatPaint = Paint().apply { color = android.graphics.Color.rgb(240, 240, 238) }

        // 填充内缓冲区
        val mat1Outer = innerPadding - outerPadding * 2
        // Each layer is drawn twice at the same bounds. The first pass uses the shadow paint,
        // whose own black fill the mat then covers, leaving only the soft shadow outside it.
        canvas.drawRect(
            mat1Outer.toFloat(),
            mat1Outer.toFloat(),
            (w - mat1Outer).toFloat(),
            (h - mat1Outer - bottomPadding).toFloat(),
            createShadow(mat1Outer * 0.5f)
        )
        // 绘制主板
        canvas.drawRect(
            mat1Outer.toFloat(),
            mat1Outer.toFloat(),
            (w - mat1Outer).toFloat(),
            (h - mat1Outer - bottomPadding).toFloat(),
            darkMatPaint
        )

        // 第二层
        val mat2Outer = innerPadding - outerPadding
        canvas.drawRect(
            mat2Outer.toFloat(),
            mat2Outer.toFloat(),
            (w - mat2Outer).toFloat(),
            (h - mat2Outer - bottomPadding).toFloat(),
            createShadow(mat2Outer * 0.4f)
        )
        canvas.drawRect(
            mat2Outer.toFloat(),
            mat2Outer.toFloat(),
            (w - mat2Outer).toFloat(),
            (h - mat2Outer - bottomPadding).toFloat(),
            pinkMatPaint
        )

        // 图片实体阴影
        canvas.drawRect(
            innerPadding.toFloat(),
            innerPadding.toFloat(),
            (w - innerPadding).toFloat(),
            (h - innerPadding - bottomPadding).toFloat(),
            createShadow(innerPadding * 0.3f)
        )
        // The photo covers the last shadow rectangle exactly, because that rectangle's bounds work
        // out to the photo's own.
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), innerPadding.toFloat(), innerPadding.toFloat(), null)

        // 3. 底部文字页眉
        val artNamePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(40, 40, 40)
            textSize = bottomPadding * 0.12f
            typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.2f
        }
        val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(100, 100, 100)
            textSize = bottomPadding * 0.08f
            typeface = Typeface.create(Typeface.SERIF, Typeface.ITALIC)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.1f
        }

        // The name baseline sits two units above the bottom edge, and the details 1.5 name sizes
        // lower.
        canvas.drawText("${cameraMake} ${cameraModel}".uppercase(), w / 2f, h - bottomPadding * 0.5f, artNamePaint)
        val info = "$focalLength  $aperture  $shutter  $iso"
        canvas.drawText(info, w / 2f, h - bottomPadding * 0.5f + artNamePaint.textSize * 1.5f, subtitlePaint)

        return rbm
    }

    /**
     * The paint keeps its default fill and adds a shadow offset down by a fifth of the radius at
     * low alpha. Callers cover the filled shape afterwards, so only the shadow shows.
     */
    private fun createShadow(radius: Float): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(radius, 0f, radius * 0.2f, android.graphics.Color.argb(60, 0, 0, 0))
        }
    }

    /**
     * The glow colour is taken from the photo itself. The layout matches the glass style, with
     * padding of 12% of the width and a text band twice the padding below the photo.
     */
    fun renderNeonCyberpunk(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height

        // 1. 获取图片主色调
        val tinybm = Bitmap.createScaledBitmap(originalBmp.asAndroidBitmap(), 1, 1, true)
        // The photo is scaled with filtering to a single pixel, and that pixel's colour is used as
        // its tone.
        val dominantColor = tinybm.getPixel(0, 0)

        // 提升亮度作为霓虹辉光
        val boostR = (android.graphics.Color.red(dominantColor) * 1.5f).toInt().coerceIn(0, 255)
        val boostG = (android.graphics.Color.green(dominantColor) * 1.5f).toInt().coerceIn(0, 255)
        val boostB = (android.graphics.Color.blue(dominantColor) * 1.5f).toInt().coerceIn(0, 255)
        val neonColor = android.graphics.Color.argb(255, boostR, boostG, boostB)

        val padding = (ow * 0.12f).roundToInt()
        val w = ow + padding * 2
        val h = oh + padding * 3
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        // 2. 绘制深黑赛博底色
        canvas.drawColor(android.graphics.Color.rgb(8, 8, 10))

        // 3. 绘制发散性霓虹外框光影
        val targetSize = 150
        // This uses the same small-mask approach as the glass style. The glow is drawn at about
        // 150 px for the long side and stretched over the whole output, which widens the blur.
        val scale = (targetSize.toFloat() / maxOf(ow, oh)).coerceAtMost(0.5f)
        val sw = (w * scale).roundToInt().coerceAtLeast(1)
        val sh = (h * scale).roundToInt().coerceAtLeast(1)
        val sp = padding * scale

        val neonMask = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(neonMask)
        val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = neonColor
            // A zero-offset shadow in the glow colour, with a radius of 0.8 of the scaled padding,
            // spreads evenly on all sides of the filled rectangle.
            setShadowLayer(sp * 0.8f, 0f, 0f, neonColor)
        }
        maskCanvas.drawRect(sp, sp, sp + ow * scale, sp + oh * scale, lightPaint)

        canvas.drawBitmap(neonMask, Rect(0, 0, sw, sh), Rect(0, 0, w, h), Paint(Paint.FILTER_BITMAP_FLAG))

        // 4. 绘制主体图片
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), padding.toFloat(), padding.toFloat(), null)

        // 5. 赛博机创格式参数
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(0, 255, 65) // 荧光赛博绿
            textSize = padding * 0.15f
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
            textAlign = Paint.Align.LEFT
            setShadowLayer(padding * 0.05f, 0f, 0f, android.graphics.Color.rgb(0, 255, 65))
        }

        // Three left-aligned lines start 0.8 of a padding below the photo and are spaced 1.8 text
        // sizes apart.
        val textY = padding + oh + padding * 0.8f
        val infoString = "> SYS.CONNECT: [${cameraMake.uppercase()}_${cameraModel}]"
        canvas.drawText(infoString, padding.toFloat(), textY, textPaint)

        val infoLine2 = "> EXIF_DATA_PIPE: { F: $focalLength, A: $aperture, S: $shutter, I: $iso }"
        canvas.drawText(infoLine2, padding.toFloat(), textY + textPaint.textSize * 1.8f, textPaint)

        val infoLine3 = "> RENREVIK_PROTOCOL: EXECUTED_SUCCESSFULLY"
        canvas.drawText(infoLine3, padding.toFloat(), textY + textPaint.textSize * 3.6f, textPaint)

        return rbm
    }

    fun renderPantoneSwatch(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height

        // 提取取样主色
        val stiny = Bitmap.createScaledBitmap(originalBmp.asAndroidBitmap(), 1, 1, true)
        // The photo is scaled with filtering to one pixel, and its colour fills the swatch.
        val dominantColor = stiny.getPixel(0, 0)

        val margin = (ow * 0.06f).roundToInt()
        // The margin is 6% of the width on the sides and top, and the lower band is 35% of the
        // photo height.
        val colorSwatchH = (oh * 0.35f).roundToInt()
        val w = ow + margin * 2
        val h = oh + margin + colorSwatchH
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        // 绘制底座
        canvas.drawColor(android.graphics.Color.rgb(250, 250, 250))
        val shadowPaint = Paint().apply {
            setShadowLayer(margin * 0.1f, 0f, margin * 0.05f, android.graphics.Color.argb(30, 0, 0, 0))
        }
        canvas.drawRect(margin.toFloat(), margin.toFloat(), (margin + ow).toFloat(), (margin + oh).toFloat(), shadowPaint)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), margin.toFloat(), margin.toFloat(), null)

        // 底部颜色原型
        val swatchBarTop = margin + oh + colorSwatchH * 0.15f
        // The swatch is a 4:1 bar whose height is 15% of the band, placed 15% of the way down it.
        // For height 800 the band is 280 px and the bar 168 by 42.
        val swatchBarHeight = colorSwatchH * 0.15f
        val swatchBarWidth = swatchBarHeight * 4f

        // 主色色块
        val swatchPaint = Paint().apply { color = dominantColor }
        canvas.drawRect(margin.toFloat(), swatchBarTop, margin + swatchBarWidth, swatchBarTop + swatchBarHeight, swatchPaint)

        // Masking with 0xFFFFFF drops the alpha byte, so a colour 0xFF3A7BD5 prints as "#3A7BD5".
        val hexHex = String.format("#%06X", 0xFFFFFF and dominantColor)
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            textSize = swatchBarHeight
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            textAlign = Paint.Align.LEFT
            letterSpacing = -0.02f
        }
        val subLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(60, 60, 60)
            textSize = colorSwatchH * 0.10f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.LEFT
        }

        // The label size equals the bar height, and its baseline sits 1.5 label sizes below the
        // bar. The caption sits 1.5 caption sizes lower and leaves out the shutter.
        val baseTextY = swatchBarTop + swatchBarHeight + labelPaint.textSize * 1.5f
        canvas.drawText("RENREVIK COLOR $hexHex", margin.toFloat(), baseTextY, labelPaint)
        val subInfo = "$cameraMake $cameraModel  •  $focalLength  •  $aperture  •  $iso"
        canvas.drawText(subInfo, margin.toFloat(), baseTextY + subLabelPaint.textSize * 1.5f, subLabelPaint)

        return rbm
    }

    fun renderPolaroidVintage(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        val padding = (ow * 0.06f).roundToInt()
        // A 6% border lines the sides and top, and the deep bottom band is 25% of the larger side.
        val bottomPadding = (ow * 0.25f).coerceAtLeast(oh * 0.25f).roundToInt()
        val w = ow + padding * 2
        val h = oh + padding + bottomPadding
        val rbm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rbm)

        // 绘制带有暗影纹理的复古色调乳白底漆
        canvas.drawColor(android.graphics.Color.rgb(240, 240, 234))
        val frameBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(padding * 0.2f, 0f, 0f, android.graphics.Color.argb(80, 0, 0, 0))
        }
        // The rectangle under the photo casts an even, zero-offset shadow. Its black fill is then
        // hidden by the photo.
        canvas.drawRect(padding.toFloat(), padding.toFloat(), (padding + ow).toFloat(), (padding + oh).toFloat(), frameBorderPaint)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), padding.toFloat(), padding.toFloat(), null)

        // 手写风斜体字
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.rgb(40, 40, 45)
            textSize = bottomPadding * 0.20f
            typeface = Typeface.create(Typeface.SERIF, Typeface.ITALIC)
            textAlign = Paint.Align.CENTER
        }
        val t1 = "$cameraMake $cameraModel / $focalLength / $aperture / $iso"
        // Text wider than 85% of the frame is shrunk by that ratio. Both measurements use the same
        // size, so they return the same width.
        if (textPaint.measureText(t1) > w * 0.85f) {
            textPaint.textSize *= (w * 0.85f / textPaint.measureText(t1))
        }

        val centerX = w / 2f
        val centerY = padding + oh + bottomPadding * 0.6f

        // 轻微旋转文字，突出手写复古感
        val save = canvas.save()
        canvas.rotate(-1.5f, centerX, centerY)
        try {
            canvas.drawText(t1, centerX, centerY, textPaint)
        } finally {
            canvas.restoreToCount(save)
        }

        return rbm
    }

    fun renderVogueTypography(originalBmp: ImageBitmap): Bitmap {
        val ow = originalBmp.width
        val oh = originalBmp.height
        val padding = (ow * 0.1f).roundToInt()
        // The sides are 10% of the width, while the top band is 20% and the bottom band 25% of the
        // larger side.
        val topPadding = (ow * 0.2f).coerceAtLeast(oh * 0.2f).roundToInt()
        val bottomPadding = (ow * 0.25f).coerceAtLeast(oh * 0.25f).roundToInt()
        val w = ow + padding * 2
        val h = oh + topPadding + bottomPadding
        val rawRenderer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(rawRenderer)

        canvas.drawColor(android.graphics.Color.WHITE)
        canvas.drawBitmap(originalBmp.asAndroidBitmap(), padding.toFloat(), topPadding.toFloat(), null)

        val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            // The title is 12% of the output width, capped at 65% of the top band so it fits
            // vertically.
            textSize = (w * 0.12f).coerceAtMost(topPadding * 0.65f)
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.12f
        }
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to centre the glyphs on the top band's midline.
        val yPos = topPadding / 2f - (headerPaint.descent() + headerPaint.ascent()) / 2f
        canvas.drawText("V O G U E", w / 2f, yPos, headerPaint)

        // 水平装饰线
        val linePaint = Paint().apply {
            color = android.graphics.Color.BLACK
            strokeWidth = (w * 0.002f).coerceAtLeast(1.0f)
        }
        // The rule sits 40% of the way down the bottom band, across the middle 80% of the width.
        // The brand sits half a brand size above it and the details 1.8 detail sizes below it.
        canvas.drawLine(w * 0.1f, topPadding + oh + bottomPadding * 0.4f, w * 0.9f, topPadding + oh + bottomPadding * 0.4f, linePaint)

        val brandPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.BLACK
            // The brand and detail text scale with the band, but never drop below 16 px and 12 px.
            textSize = (bottomPadding * 0.12f).coerceAtLeast(16f)
            typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }
        val brandText = "${cameraMake} ${cameraModel}".uppercase()
        val brandY = topPadding + oh + bottomPadding * 0.4f - brandPaint.textSize * 0.5f
        canvas.drawText(brandText, w / 2f, brandY, brandPaint)

        val infoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.DKGRAY
            textSize = (bottomPadding * 0.08f).coerceAtLeast(12f)
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            letterSpacing = 0.1f
        }
        val info = "$focalLength  |  $aperture  |  $shutter  |  $iso"
        canvas.drawText(info, w / 2f, topPadding + oh + bottomPadding * 0.4f + infoPaint.textSize * 1.8f, infoPaint)

        return rawRenderer
    }

    /**
     * Returns null while no preview has been decoded. Otherwise it frames the preview with the
     * current style and captions.
     */
    suspend fun renderPreviewLive(): ImageBitmap? = renderFrame(previewOriginalBitmap)

    /**
     * Renders source the same way; saveBatchFrames passes each decoded image here, so the preview
     * state is never swapped.
     */
    private suspend fun renderFrame(source: ImageBitmap?): ImageBitmap? {
        return withContext(Dispatchers.Default) {
            // A null source returns null before frameStyle is read.
            val originalBmp = source ?: return@withContext null
            // frameStyle is read on the background thread when rendering starts. Each listed
            // FrameStyle value maps to one render method, and the resulting Bitmap is wrapped as
            // an ImageBitmap.
            when (frameStyle) {
                FrameStyle.VOGUE_TYPOGRAPHY -> renderVogueTypography(originalBmp)
                FrameStyle.POLAROID_VINTAGE -> renderPolaroidVintage(originalBmp)
                FrameStyle.PANTONE_SWATCH -> renderPantoneSwatch(originalBmp)
                FrameStyle.CINEMATIC_STRIP -> renderCinematicStrip(originalBmp)
                FrameStyle.FUJI_BLACK -> renderFujiBlack(originalBmp)
                FrameStyle.HAZEL_GLASS -> renderHaloGlassmorphism(originalBmp)
                FrameStyle.HASSELBLAD_MUSEUM -> renderHasselbladMuseum(originalBmp)
                FrameStyle.IMAX_ANAMORPHIC -> renderImaxAnamorphic(originalBmp)
                FrameStyle.KODAK_FILM_ROLL -> renderKodakFilmStrip(originalBmp)
                FrameStyle.LEICA_WHITE_SNAPSHOT -> renderLeicaWhite(originalBmp)
                FrameStyle.MAGAZINE_COVER -> renderMagazineCover(originalBmp)
                FrameStyle.MUSEUM_MATTE_DEEP -> renderMuseumMatteDeep(originalBmp)
                FrameStyle.NEON_CYBERPUNK -> renderNeonCyberpunk(originalBmp)
            }.asImageBitmap()
        }
    }

    /**
     * Renders the loaded preview with the current style and captions and inserts it as a new image
     * in MediaStore. The caller stays suspended until the write has finished.
     */
    suspend fun saveExifFrame(format: Bitmap.CompressFormat, quality: Int) {
        processing = CoroutineStatus.Processing("正在合成并保存画框...")
        withContext(Dispatchers.IO + errorHandler) {
            try {
                // With no preview loaded, the block returns without inserting a row.
                val framedBitmap = renderPreviewLive() ?: return@withContext
                var finalBitmap: ImageBitmap = framedBitmap
                val resolver = context.contentResolver
                val mimeType = if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
                val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"

                // The timestamp has one-second resolution, so the file name carries the style name
                // and the save time.
                val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val filename = "OMNI_FRAME_${frameStyle.name}_$timestamp.$extension"
                val relativePath = "Pictures/RenrevikFrames"

                val value = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // From Android 10 on, the file goes under the relative path and is marked
                    // pending. This keeps it hidden from other apps until the flag is cleared
                    // after writing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                }

                val savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
                if (savedUri != null) {
                    // If the resolver returns no output stream, nothing is written, yet the row is
                    // still published and reported below.
                    resolver.openOutputStream(savedUri)?.use { out ->
                        finalBitmap.asAndroidBitmap().compress(format, quality, out)
                    }
                    // Clearing IS_PENDING publishes the finished file on Android 10 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        value.clear()
                        value.put(MediaStore.Images.Media.IS_PENDING, 0)
                        resolver.update(savedUri, value, null, null)
                    }
                    frameSavedUri = savedUri
                    processing = CoroutineStatus
                }
            } catch (e: Exception) {
                // Errors are logged, and the busy status is reset so the UI stops waiting.
                logger.e("Failed to save EXIF frame", e)
                processing = CoroutineStatus
            }
        }
    }

    /**
     * Frames each URI in order with the current style, using either the image's own metadata or
     * the current caption fields, and saves one file per image.
     */
    suspend fun saveBatchFrames(
        uris: List<Uri>,
        useOriginalExif: Boolean,
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        // An empty list returns before any progress state is touched.
        if (uris.isEmpty()) return
        withContext(Dispatchers.IO + errorHandler) {
            // Progress starts at (0, total) and advances after every image, including those that
            // fail or decode to null.
            batchComplete = false
            val total = uris.size
            batchProgress = Pair(0, total)

            uris.forEachIndexed { index, uri ->
                try {
                    processing = CoroutineStatus.Processing("正在处理第 ${index + 1} 张 (${index + 1}/${total})...")
                    val meta = ImageMetaKit.readImageMeta(context, uri)
                    // Unlike the preview load, this decode is given no target size.
                    val originalBmp = ImageMetaKit.decodeUriToBitmap(context, uri)
                    if (originalBmp != null) {
                        // With useOriginalExif, each value is normalised the same way
                        // loadPreviewImage does it. Otherwise the current, possibly edited,
                        // caption fields are reused for every image.
                        val cleanMake = if (useOriginalExif) meta.cameraMake else cameraMake
                        val cleanModel = if (useOriginalExif) {
                            meta.cameraModel.let { if (it.length > 15) it.takeLast(12) else it }
                        } else {
                            cameraModel
                        }
                        val cleanFocal = if (useOriginalExif) parseFocalLength(meta.focalLength) else focalLength
                        val cleanAperture = if (useOriginalExif) {
                            if (meta.aperture.startsWith("f/")) meta.aperture else "f/${meta.aperture}"
                        } else aperture
                        val cleanShutter = if (useOriginalExif) parseShutter(meta.shutterSpeed) else shutter
                        val cleanIso = if (useOriginalExif) {
                            if (meta.iso.startsWith("ISO")) meta.iso else "ISO ${meta.iso}"
                        } else iso

                        // The render methods read captions only from the fields. The fields are
                        // therefore saved, overwritten with this image's values and restored in
                        // finally, which keeps the user's edits even if rendering throws.
                        // Observers of the Compose state can see the swapped values briefly.
                        val editedMake = cameraMake
                        val editedModel = cameraModel
                        val editedFocal = focalLength
                        val editedAperture = aperture
                        val editedShutter = shutter
                        val editedIso = iso
                        cameraMake = cleanMake
                        cameraModel = cleanModel
                        focalLength = cleanFocal
                        aperture = cleanAperture
                        shutter = cleanShutter
                        iso = cleanIso

                        val resultBitmap = try {
                            renderFrame(originalBmp)
                        } finally {
                            // 恢复原始参数
                            cameraMake = editedMake
                            cameraModel = editedModel
                            focalLength = editedFocal
                            aperture = editedAperture
                            shutter = editedShutter
                            iso = editedIso
                        }

                        if (resultBitmap != null) {
                            val resolver = context.contentResolver
                            val mimeType = if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
                            val extension = if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"
                            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                            // The index keeps file names apart when several images finish within
                            // the same second, such as _1_ and _2_.
                            val filename = "OMNI_BATCH_${index + 1}_${timestamp}.$extension"
                            val relativePath = "Pictures/RenrevikFrames"
                            val value = ContentValues().apply {
                                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                                }
                            }
                            val savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
                            if (savedUri != null) {
                                resolver.openOutputStream(savedUri)?.use { out ->
                                    resultBitmap.asAndroidBitmap().compress(format, quality, out)
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    value.clear()
                                    value.put(MediaStore.Images.Media.IS_PENDING, 0)
                                    resolver.update(savedUri, value, null, null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failing image is logged and skipped, and the loop moves on to the next
                    // URI.
                    logger.e("Failed to process image $index", e)
                }
                // Placed outside the try block, so the count also advances for images that failed.
                batchProgress = Pair(index + 1, total)
            }

            // 标记批处理完成，短暂停留后重置状态
            batchComplete = true
            // The busy status is cleared and the completion flag held for 1.5 seconds, so the UI
            // can show it before both flags reset.
            processing = CoroutineStatus
            delay(1500)
            batchComplete = false
            batchProgress = null
        }
    }
}
