/*
 * Turns a sample photo into a LUT for a dialog. One ARGB_8888 bitmap feeds three native calls:
 * cube baking, dominant colors and a Hald preview. The cube and preview calls share the same
 * grading parameters. runCatching turns any throwable, including the require and error failures,
 * into a failed Result.
 */
package renrevik.ui.image.colors.core.lut

import android.graphics.Bitmap
import android.util.Log
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData

object LutNativeExtractor {
    private const val TAG = "LutNativeExtractor"
    init {
        try {
            // Failure is only logged. A later native call would then throw UnsatisfiedLinkError,
            // which runCatching catches.
            System.loadLibrary("image-colors-native")
            Log.d(TAG, "成功加载动态库 libimage-colors-native.so")
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "加载动态库 libimage-colors-native.so 失败", e)
        }
    }

    fun extractLutDetailed(
        sampleBitmap: Bitmap,
        title: String,
        gradeStrength: Float = 1.5f,
        contrastBoost: Float = 1.3f,
        skinProtectLevel: Float = 0.45f
    ): Result<ExtractedLutDialogData> = runCatching {
        require(!sampleBitmap.isRecycled) { "样张 Bitmap 已经回收" }

        // A bitmap in any other config is copied, so every native call below receives the same
        // ARGB_8888 bitmap.
        val safeSampleBitmap = if (sampleBitmap.config != Bitmap.Config.ARGB_8888) {
            sampleBitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            sampleBitmap
        }

        val customCubeText = nativeExtractLutFromBitmapToCube(
            safeSampleBitmap, title, gradeStrength, contrastBoost, skinProtectLevel
        ) ?: error("原生样张色彩提取逆向烘焙 .cube 失败")

        // A null native result falls back to a fixed five-color palette instead of failing the
        // extraction.
        val dominantColors = nativeExtractDominantColors(safeSampleBitmap)
            ?.toList()
            ?: listOf(0xFF1A1C23.toInt(), 0xFF2B4C7E.toInt(), 0xFF4A90E2.toInt(), 0xFFE08A3C.toInt(), 0xFFF5E6CA.toInt())

        // Unlike a null cube text, a null preview does not abort the extraction.
        val haldPreviewBitmap = nativeRenderHaldLutFromSample(
            safeSampleBitmap, 256, gradeStrength, contrastBoost, skinProtectLevel
        )

        // isSkinProtected is true only when skinProtectLevel is above 0.05, so the default 0.45
        // gives true and 0.0 gives false.
        ExtractedLutDialogData(
            cubeText = customCubeText,
            defaultTitle = title,
            dominantColors = dominantColors,
            previewHaldBitmap = haldPreviewBitmap,
            sampleThumbnail = safeSampleBitmap,
            contrastRatio = contrastBoost,
            isSkinProtected = skinProtectLevel > 0.05f
        )
    }

    @JvmStatic
    private external fun nativeExtractLutFromBitmapToCube(
        bitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): String?

    @JvmStatic
    private external fun nativeRenderHaldLutFromSample(
        sampleBitmap: Bitmap,
        outSize: Int,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Bitmap?

    @JvmStatic
    private external fun nativeExtractDominantColors(bitmap: Bitmap): IntArray?
}
