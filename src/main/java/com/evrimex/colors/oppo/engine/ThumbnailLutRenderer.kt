/*
 * Renders a filtered thumbnail on a mutable copy of the source bitmap. Grain and colour-scale
 * values are read from the filter's effects. A LUT image comes from the remote asset when one is
 * set, otherwise from bundled app assets. The LUT and an optional curve then go to the native CPU
 * routine. Decode failures are logged and rendering carries on without a LUT.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.ui.image.filters.quickfilter.delegate.QuickFilterJni

internal class ThumbnailLutRenderer(
    private val context: Context,
    private val assetLoader: CloudAssetLoader
) {
    suspend fun render(
        originalBitmap: Bitmap,
        filter: FilterPreset,
        selectedLut: String?,
        intensity: Float,
        windowSize: Float,
        threshold: Float,
        noise: Float
    ): Bitmap {
        // The native call writes into this copy, so the caller's bitmap stays unchanged.
        val bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        var noiseLevel = 0f
        var colorScaleR = 0f
        var colorScaleG = 0f
        // Missing effects leave these at 0, and a later effect of the same type overwrites an
        // earlier one.
        for (effect in filter.effects) {
            if (effect is GrainSettings) noiseLevel = effect.level
            else if (effect is ColorScaleRange) {
                colorScaleR = effect.start
                colorScaleG = effect.end
            }
        }

        var lutBitmap: Bitmap? = null
        val asset = filter.asset
        if (asset != null) {
            // Other asset kinds give null, and a failed cloud load also becomes null through
            // getOrNull, so no LUT is applied.
            val cachedLut = when (asset) {
                is RemoteAsset.Cloud -> assetLoader.load(asset).getOrNull()
                is RemoteAsset.Cached -> asset
                else -> null
            }
            cachedLut?.let {
                try {
                    val options = BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    // decodeFile returns null for unreadable data instead of throwing, which also
                    // leaves lutBitmap null.
                    lutBitmap = BitmapFactory.decodeFile(it.absolutePath, options)
                } catch (e: Exception) {
                    LogChannel.report(Log.e("ThumbnailRenderer", "Failed to decode cached LUT: ${it.absolutePath}", e))
                }
            }
        } else {
            // The filter's own asset name wins over the selected LUT.
            val assetName = filter.assetName ?: selectedLut
            // Bundled LUTs are only used when no curve is set and the name is not the "原生色彩" preset
            val assetPath = if (assetName != null && assetName != "原生色彩" && filter.curve == null) {
                // The path is built from the filters folder, the asset name and the filter
                // variant, with a .webp extension.
                EngineHelpers.buildPath("filters/", assetName, "/", filter.variant, ".webp")
            } else {
                null
            }
            if (assetPath != null) {
                try {
                    context.assets.open(assetPath).use { stream ->
                        val options = BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                        }
                        lutBitmap = BitmapFactory.decodeStream(stream, null, options)
                    }
                } catch (e: Exception) {
                    LogChannel.report(Log.e("ThumbnailRenderer", "Failed to decode Assets LUT: $assetPath", e))
                }
            }
        }

        val curve = filter.curve
        val currentLut = lutBitmap
        // With neither a curve nor a LUT the native step is skipped, and the unmodified copy is
        // returned with intensity and noise ignored.
        if (curve != null || currentLut != null) {
            val rgbCurveArray = curve?.let { CurveSampler.toFloatArray(it) }
            QuickFilterJni.applyLutCpuNative(
                bitmap, currentLut, rgbCurveArray, intensity, windowSize, threshold, noise,
                noiseLevel, colorScaleR, colorScaleG
            )
            // The LUT bitmap is local to this call, so it is freed right after the native routine
            // has used it.
            currentLut?.recycle()
        }
        return bitmap
    }
}
