/*
 * Works on single-channel alpha masks stored as one unsigned byte per pixel, row-major, indexed as
 * y * width + x. Segmentation output flows from categoryMask through ByteBufferExtractor into
 * resampleCategoryMaskToSubjectAlpha, which yields a 0..255 subject mask at the target size;
 * extractSubjectAlphaMask also stores that mask in the volatile cache read by getCachedSubjectMask
 * and cleared by clearCache. Brush edits flow from applyPolylineStroke to applyStrokePoint to
 * computeBrushWeight and mutate the caller's array in place. compositeMask, invertMask and
 * resetMask derive new arrays from existing masks.
 */
package renrevik.ui.image.tyndall.mask

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.RectBox
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import renrevik.feature.image.vision.portrait.MultiClassSegmenter
import renrevik.ui.image.tyndall.engine.Point2D
import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * 圖像局部 Mask 轉換引擎的 Facade。
 * 將 [MultiClassSegmenter] 結果轉換為標準 Byte Array 供畫筆互動，
 * 或將手動擦除結果與背景自動分割結果合併。
 */
@Suppress("TooManyFunctions")
object TyndallMaskProcessor {

    // ---- 常數設定 ----
    private const val MIN_ALPHA_BYTE = 0
    private const val MAX_ALPHA_BYTE = 255
    /**
     * With the defaults, a mask is 512 × 512 = 262144 bytes.
     */
    const val DEFAULT_MASK_WIDTH = 512
    const val DEFAULT_MASK_HEIGHT = DEFAULT_MASK_WIDTH

    // ---- 狀態 Transient Cache ----
    @Volatile
    private var cachedSubjectMask: ByteArray? = null

    /**
     * 取得目前快取中的自動分割 Mask（可為 null）。
     */
    fun getCachedSubjectMask(): ByteArray? = cachedSubjectMask

    /**
     * 清除快取的自動分割 Mask。
     */
    fun clearCache() {
        cachedSubjectMask = null
    }

    /**
     * 以 0 ~ 255 的單一值均勻填滿新 Array（寬高至少為 1）。
     */
    fun createDefaultMask(width: Int = DEFAULT_MASK_WIDTH, height: Int = DEFAULT_MASK_HEIGHT, fillVal: Int = MAX_ALPHA_BYTE): ByteArray {
        // Sizes are clamped to at least 1, so width 0 still yields a 1-byte mask. The fill is also
        // clamped, so 300 fills with 255 and -5 fills with 0.
        val w = maxOf(1, width)
        val h = maxOf(1, height)
        val out = ByteArray(w * h)
        out.fill(fillVal.coerceIn(MIN_ALPHA_BYTE, MAX_ALPHA_BYTE).toByte(), 0, out.size)
        return out
    }

    /**
     * 反轉遮罩 (Invert Mask)。
     * 255 (保留Subject) -> 0 (視為反向保留背景 / 視作刪除Subject)。
     */
    fun invertMask(maskBuffer: ByteArray?, width: Int = DEFAULT_MASK_WIDTH, height: Int = DEFAULT_MASK_HEIGHT): ByteArray {
        // Null or empty input produces a full-255 mask of the given size; width and height are
        // used only in this case.
        if (maskBuffer == null || maskBuffer.isEmpty()) return createDefaultMask(width, height, MAX_ALPHA_BYTE)
        val out = ByteArray(maskBuffer.size)
        for (i in maskBuffer.indices) {
            // Masking with 0xFF reads the signed byte as 0..255. For example, byte -1 reads as 255
            // and becomes 0, and 64 becomes 191.
            val source = maskBuffer[i].toInt() and 0xFF
            out[i] = (MAX_ALPHA_BYTE - source).toByte()
        }
        return out
    }

    /**
     * 根據 category mask 的類別數字判斷是不是 Subject。
     * 0 = background, 1..5 = subject categories.
     */
    fun isSubjectCategory(category: Int): Boolean = category in 1..5

    /**
     * 合成遮罩：AutoMask(Subject Alpha) * ManualMask(畫筆修整結果，預設 255)
     */
    fun compositeMask(
        subjectAlphaMask: ByteArray,
        manualMask: ByteArray? = null,
        isSmartErase: Boolean = true
    ): ByteArray {
        // The output length follows subjectAlphaMask. Extra manual entries are ignored, and
        // missing ones count as 255, which leaves the auto value unchanged.
        val size = subjectAlphaMask.size
        val out = ByteArray(size)
        for (i in 0 until size) {
            val s = subjectAlphaMask[i].toInt() and 0xFF
            // In smart-erase mode the subject alpha is inverted first, so a full subject pixel
            // (255) contributes 0.
            val a = if (isSmartErase) (MAX_ALPHA_BYTE - s) else s
            val m = if (manualMask != null && i < manualMask.size) (manualMask[i].toInt() and 0xFF) else MAX_ALPHA_BYTE
            // This computes a*m/255 with rounding by adding 127 before the integer division.
            // Example: a=200, m=128 gives 25727/255 = 100; 255×255 stays 255.
            out[i] = (((a * m) + (MAX_ALPHA_BYTE / 2)) / MAX_ALPHA_BYTE).coerceIn(MIN_ALPHA_BYTE, MAX_ALPHA_BYTE).toByte()
        }
        return out
    }

    /**
     * 計算筆劃點（含半徑）的 AABB，並夾在遮罩範圍內。
     *
     * @param points 畫筆路線順序 (Polyline)。
     * @param radius Brush 半徑。
     */
    fun computeAABB(points: List<Point2D>, radius: Float, width: Int = DEFAULT_MASK_WIDTH, height: Int = DEFAULT_MASK_HEIGHT): RectBox {
        // An empty stroke, a non-positive size or a non-positive radius gives RectBox.EMPTY
        // instead of a zero-sized box.
        if (points.isEmpty() || width <= 0 || height <= 0 || radius <= 0f) return RectBox.EMPTY
        var minX = Float.POSITIVE_INFINITY
        var minY = Float.POSITIVE_INFINITY
        var maxX = Float.NEGATIVE_INFINITY
        var maxY = Float.NEGATIVE_INFINITY
        for (p in points) {
            if (p.x - radius < minX) minX = p.x - radius
            if (p.y - radius < minY) minY = p.y - radius
            if (p.x + radius > maxX) maxX = p.x + radius
            if (p.y + radius > maxY) maxY = p.y + radius
        }
        // floor and ceil widen the box to whole pixels before clamping, and right/bottom are
        // inclusive, hence the +1. Example: point (10.5, 20), radius 3 gives x 7..14 (width 8) and
        // y 17..23 (height 7).
        val left = maxOf(0, floor(minX).toInt())
        val top = maxOf(0, floor(minY).toInt())
        val right = minOf(width - 1, ceil(maxX).toInt())
        val bottom = minOf(height - 1, ceil(maxY).toInt())
        // A stroke that lies wholly off the mask, such as every point at x=-100 with radius 3,
        // gives right=-97 < left=0.
        if (left > right || top > bottom) return RectBox.EMPTY
        return RectBox(left, top, maxOf(0, right - left + 1), maxOf(0, bottom - top + 1))
    }

    /**
     * 計算單個畫點距離中心的 Brush Weight。
     *
     * @param distance 畫點距離
     * @param radius 畫筆半徑
     * @param hardness 硬度 (0..100)
     * @param opacity 透明度 (0..100)
     * @return 強度 [0.0f .. 1.0f]
     */
    fun computeBrushWeight(distance: Float, radius: Float, hardness: Float, opacity: Float): Float {
        if (radius <= 0f) return 0f
        if (distance >= radius) return 0f

        // t is the normalized distance, which stays below 1 here. Pixels with t ≤ h form a
        // full-strength core.
        val t = (distance / radius).coerceIn(0f, 1f)
        val h = (hardness / 100f).coerceIn(0f, 1f)

        // Beyond the core, the weight falls off by an inverted smoothstep. Example: radius 10,
        // hardness 50, distance 7.5 gives t=0.75, ft=0.5, factor 0.5, and with opacity 80 a weight
        // of 0.4.
        val alphaFactor = if (t > h) {
            val feather = 1f - h
            // When hardness is essentially 100, the feather width vanishes, and the division is
            // avoided by returning 0.
            if (feather > 0.000001f) {
                val ft = ((t - h) / feather).coerceIn(0f, 1f)
                1f - (3f * ft * ft - 2f * ft * ft * ft)
            } else 0f
        } else {
            1f
        }
        return ((opacity / 100f).coerceIn(0f, 1f) * alphaFactor).coerceIn(0f, 1f)
    }

    /**
     * 貫穿筆劃引擎：沿 points 奔向路徑並刻畫遮罩（橡皮擦 / 補回）。
     * 支援可選的 Invisible Mask — 若 baseMask 不為 null，補回效果不超過 [baseMask] 值。
     */
    fun applyPolylineStroke(
        maskData: ByteArray,
        width: Int,
        height: Int,
        points: List<Point2D>,
        mode: EraseToolMode,
        radius: Float,
        hardness: Float,
        opacity: Float,
        baseMask: ByteArray? = null
    ): ByteArray {
        // The no-op cases return the same array untouched. Otherwise maskData is edited in place,
        // and the same reference is returned.
        if (points.isEmpty() || mode == EraseToolMode.NONE || radius <= 0f) return maskData
        if (maskData.isEmpty()) return maskData

        // The first point is stamped on its own so that a single-point tap still paints.
        applyStrokePoint(maskData, width, height, points[0].x, points[0].y, mode, radius, hardness, opacity, baseMask)

        // Dabs are spaced at 20% of the radius, and never closer than 1 px. Example: radius 20
        // gives step 4, so a 10 px segment gets ceil(2.5)=3 dabs at t=1/3, 2/3 and 1. The loop
        // starts at s=1 because the segment start was already stamped.
        val stepSize = maxOf(1.0f, 0.2f * radius)
        for (i in 1 until points.size) {
            val x0 = points[i - 1].x
            val y0 = points[i - 1].y
            val x1 = points[i].x
            val y1 = points[i].y
            val dist = hypot((x1 - x0).toDouble(), (y1 - y0).toDouble()).toFloat()
            var numSteps = ceil(dist / stepSize).toInt()
            // A zero-length segment from a duplicate point still stamps once. Each dab acts on the
            // already-changed values, so effects accumulate where dabs overlap.
            if (numSteps < 1) numSteps = 1

            for (s in 1..numSteps) {
                val t = s.toFloat() / numSteps.toFloat()
                applyStrokePoint(
                    maskData, width, height,
                    x0 + (x1 - x0) * t,
                    y0 + (y1 - y0) * t,
                    mode, radius, hardness, opacity, baseMask
                )
            }
        }
        return maskData
    }

    /**
     * 使用 [MultiClassSegmenter] 分割來源圖，轉換為 Subject Alpha 遮罩並寫入快取。
     * 任何失敗都以 Result.failure 回傳。
     */
    fun extractSubjectAlphaMask(
        segmenter: MultiClassSegmenter,
        sourceBitmap: Bitmap,
        targetWidth: Int = DEFAULT_MASK_WIDTH,
        targetHeight: Int = DEFAULT_MASK_HEIGHT
    ): Result<ByteArray> {
        // Any Throwable from scaling, segmentation or extraction becomes Result.failure, and in
        // that case the cache is left as it was.
        return try {
            val bw = sourceBitmap.width
            val bh = sourceBitmap.height
            require(bw > 0 && bh > 0) { "sourceBitmap dimensions must be positive" }

            // 使用 MultiClassSegmenter 取得 categoryMask
            // 長邊超過 1280 時先縮小來源圖。
            val preBmp = if (maxOf(bw, bh) > 1280) {
                // The long side is scaled to 1280 while keeping the aspect ratio. Example:
                // 4000×3000 gives s=0.32, so the image becomes 1280×960.
                val s = 1280f / maxOf(bw, bh)
                Bitmap.createScaledBitmap(sourceBitmap, maxOf(1, (bw * s).roundToInt()), maxOf(1, (bh * s).roundToInt()), true)
            } else sourceBitmap

            // The finally block recycles only the scaled copy, found by an identity check, so the
            // caller's bitmap is never recycled here.
            try {
                val res = segmenter.segment(preBmp)
                val optMask = res.categoryMask()
                if (!optMask.isPresent) throw IllegalStateException("MultiClassSegmenter did not produce categoryMask")

                val mpImage = optMask.get()
                val w = mpImage.width
                val h = mpImage.height

                // 以 ByteBuffer 讀取 MPImage 的類別資料
                val byteBuf: ByteBuffer = ByteBufferExtractor.extract(mpImage)
                // The resampler reads by absolute index (row * srcWidth + x), treating the buffer
                // as one category byte per pixel.
                byteBuf.rewind()

                val outMask = resampleCategoryMaskToSubjectAlpha(
                    categoryBuffer = byteBuf,
                    srcWidth = w,
                    srcHeight = h,
                    targetWidth = targetWidth,
                    targetHeight = targetHeight
                )

                // The same array object is cached and returned, so in-place edits to the result
                // also show through getCachedSubjectMask().
                cachedSubjectMask = outMask
                Result.success(outMask)
            } finally {
                if (preBmp !== sourceBitmap && !preBmp.isRecycled) {
                    preBmp.recycle()
                }
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    /**
     * 轉換 MediaPipe [ImageSegmenterResult] 的 Category Mask 為 0~255 的 Subject Alpha。
     * 無可用結果時回傳全 0 遮罩。
     */
    fun extractSubjectMask(
        segmenterResult: ImageSegmenterResult?,
        targetWidth: Int = DEFAULT_MASK_WIDTH,
        targetHeight: Int = DEFAULT_MASK_HEIGHT
    ): ByteArray {
        // Each fallback returns an all-zero mask, meaning all background, at the target size and
        // leaves the cache alone.
        if (segmenterResult == null) return createDefaultMask(targetWidth, targetHeight, MIN_ALPHA_BYTE)
        val optCat = segmenterResult.categoryMask()
        if (!optCat.isPresent) return createDefaultMask(targetWidth, targetHeight, MIN_ALPHA_BYTE)

        val categoryImage = optCat.get()
        val w = categoryImage.width
        val h = categoryImage.height
        if (w <= 0 || h <= 0) return createDefaultMask(targetWidth, targetHeight, MIN_ALPHA_BYTE)

        val mpImg = ByteBufferExtractor.extract(categoryImage)
        mpImg.rewind()
        return resampleCategoryMaskToSubjectAlpha(mpImg, w, h, targetWidth, targetHeight)
    }

    /**
     * 重置遮罩：回傳 [baseSubjectMask] 的拷貝；若為空則回傳全 255 遮罩。
     */
    fun resetMask(
        currentMask: ByteArray? = null,
        baseSubjectMask: ByteArray? = null,
        width: Int = DEFAULT_MASK_WIDTH,
        height: Int = DEFAULT_MASK_HEIGHT
    ): ByteArray {
        // A copy is returned so that later strokes do not alter the base. An empty base is treated
        // the same as null.
        return if (baseSubjectMask != null && baseSubjectMask.isNotEmpty()) baseSubjectMask.copyOf() else createDefaultMask(width, height, MAX_ALPHA_BYTE)
    }

    /**
     * 單個畫點的分發遮罩黑擦（ERASER）或還原（RESTORE）邏輯。
     */
    fun applyStrokePoint(
        maskData: ByteArray,
        width: Int,
        height: Int,
        cx: Float,
        cy: Float,
        mode: EraseToolMode,
        radius: Float,
        hardness: Float,
        opacity: Float,
        baseMask: ByteArray? = null
    ) {
        if (mode == EraseToolMode.NONE || radius <= 0f || width <= 0 || height <= 0) return
        if (maskData.isEmpty()) return

        // Only the radius-sized square around the center, clamped to the mask, is scanned.
        val minX = maxOf(0, floor(cx - radius).toInt())
        val maxX = minOf(width - 1, ceil(cx + radius).toInt())
        val minY = maxOf(0, floor(cy - radius).toInt())
        val maxY = minOf(height - 1, ceil(cy + radius).toInt())

        val radiusSq = radius * radius

        for (y in minY..maxY) {
            val rowOffset = y * width
            val dy = y - cy
            val dySq = dy * dy
            for (x in minX..maxX) {
                val dx = x - cx
                val distSq = dx * dx + dySq
                // The strict < skips rim pixels, whose weight would be 0 anyway. The negated form
                // also skips a NaN distance.
                if (!(distSq < radiusSq)) continue

                val dist = sqrt(distSq)
                val weight = computeBrushWeight(dist, radius, hardness, opacity)
                if (weight <= 0f) continue

                val idx = rowOffset + x
                // This check skips pixels when maskData is shorter than width * height.
                if (idx !in maskData.indices) continue
                val currentVal = maskData[idx].toInt() and 0xFF

                if (mode == EraseToolMode.ERASER) {
                    // 依 weight 將遮罩值往 0 降低
                    val nextVal = ((currentVal * (1.0f - weight)).roundToInt())
                        .coerceIn(MIN_ALPHA_BYTE, MAX_ALPHA_BYTE)
                    // Erasing scales the value toward 0, so repeated dabs compound. Example:
                    // weight 0.4 takes 200 to 120, then to 72.
                    maskData[idx] = nextVal.toByte()
                } else if (mode == EraseToolMode.RESTORE) {
                    // 補回 (往上限值還原前景)
                    val ceiling = if (baseMask != null && idx < baseMask.size) {
                        // 補回效果不能超越無形遮罩 (Invisible Mask) 的值
                        baseMask[idx].toInt() and 0xFF
                    } else {
                        // With no baseMask, or past its end, restore can reach full 255.
                        MAX_ALPHA_BYTE
                    }
                    // 補回 [currentVal -> ceiling] 的 weight 區間內插
                    val nextVal = (currentVal + weight * (ceiling - currentVal)).roundToInt()
                        .coerceIn(MIN_ALPHA_BYTE, ceiling)
                    // Restore moves the value toward the ceiling by weight. Example: 50 toward 200
                    // at weight 0.5 gives 125. A value above the ceiling is pulled down to it, for
                    // example 230 becomes 215 and is then clamped to 200.
                    maskData[idx] = nextVal.toByte()
                }
            }
        }
    }

    /**
     * Turns a category buffer of srcWidth × srcHeight bytes into a targetWidth × targetHeight
     * alpha mask. Each category is reduced to subject (255) or background (0), and the four
     * neighbors are blended bilinearly, which softens subject edges.
     */
    fun resampleCategoryMaskToSubjectAlpha(
        categoryBuffer: ByteBuffer,
        srcWidth: Int,
        srcHeight: Int,
        targetWidth: Int = DEFAULT_MASK_WIDTH,
        targetHeight: Int = DEFAULT_MASK_HEIGHT
    ): ByteArray {
        val outMask = ByteArray(targetWidth * targetHeight)

        // Scale factors
        val scaleX = srcWidth.toFloat() / targetWidth.toFloat()
        // The scale is the source size over the target size. Example: a 256-pixel source for a
        // 512-pixel target gives a scale of 0.5, so target pixel x=3 samples source x=1.5.
        val scaleY = srcHeight.toFloat() / targetHeight.toFloat()

        // Loop target pixels
        for (y in 0 until targetHeight) {
            val outOffset = y * targetWidth

            // 浮點取樣座標
            val sy = y * scaleY
            // At the last source row y1f equals y0f, so the vertical blend collapses to a single
            // row.
            val y0f = floor(sy).toInt().coerceIn(0, srcHeight - 1)
            val y1f = (y0f + 1).coerceIn(0, srcHeight - 1)
            // The fractional part is the weight given to row y1f; the horizontal weight below
            // plays the same role for column x1f.
            val wy0 = sy - y0f.toFloat()

            // ByteBuffer 偏移基準
            val row0Offset = y0f * srcWidth
            val row1Offset = y1f * srcWidth

            for (x in 0 until targetWidth) {
                val sx = x * scaleX
                val x0f = floor(sx).toInt().coerceIn(0, srcWidth - 1)
                val x1f = (x0f + 1).coerceIn(0, srcWidth - 1)
                val wx0 = sx - x0f.toFloat()

                // 4 個角落點讀取（每像素 1 byte 類別值）
                val b00 = categoryBuffer.get(row0Offset + x0f).toInt() and 0xFF
                val b01 = categoryBuffer.get(row0Offset + x1f).toInt() and 0xFF
                val b10 = categoryBuffer.get(row1Offset + x0f).toInt() and 0xFF
                val b11 = categoryBuffer.get(row1Offset + x1f).toInt() and 0xFF

                // ByteIndex -> Normalized Boolean -> Scaled to Byte
                // Subject (1..5) => 255, Background => 0
                val a00 = if (isSubjectCategory(b00)) 255.0f else MIN_ALPHA_BYTE.toFloat()
                // Categories 1..5 map to 255 and everything else maps to 0, so the interpolation
                // mixes only those two levels.
                val a01 = if (isSubjectCategory(b01)) 255.0f else MIN_ALPHA_BYTE.toFloat()
                val a10 = if (isSubjectCategory(b10)) 255.0f else MIN_ALPHA_BYTE.toFloat()
                val a11 = if (isSubjectCategory(b11)) 255.0f else MIN_ALPHA_BYTE.toFloat()

                // Bilinear Interpolation
                val top = (a01 - a00) * wx0 + a00
                val bottom = (a11 - a10) * wx0 + a10
                // Example: at sx=10.5 with column 10 subject and column 11 background in both
                // rows, top = bottom = 127.5, which rounds to 128.
                val targetAlpha = (bottom - top) * wy0 + top

                outMask[outOffset + x] = targetAlpha.roundToInt()
                    .coerceIn(MIN_ALPHA_BYTE, MAX_ALPHA_BYTE)
                    .toByte()
            }
        }
        // The result is a fresh array; this method does not write the cache.
        return outMask
    }
}
