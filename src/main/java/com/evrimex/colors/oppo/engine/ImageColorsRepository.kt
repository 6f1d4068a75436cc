package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.Hilt_MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.utils.BitmapNormalizer

class ImageColorsRepository(val application: Hilt_MainApplication, val store: ImageColorsStore) {

    /**
     * Decodes [uri] scaled to fit [width] x [height] and returns it as an sRGB ARGB_8888 bitmap.
     */
    suspend fun decodeSampledBitmap(uri: Uri, width: Int, height: Int, decodeFlag: Boolean): Result<Bitmap> {
        return runCatching {
            val ei = ImageRequestBuilder(application).apply {
                data = uri
                size(width, height)

                scale = ScaleOptions.FIT
                // The decoded size may differ from width x height instead of matching it exactly.
                precision = PrecisionMode.INEXACT
                // Hardware bitmaps keep their pixels out of reach of the CPU, so this keeps the
                // result readable by the normalizer.
                ImageRequestOptions.allowHardware(this, false)

                extras().set(RequestExtras.decodeFlagKey, decodeFlag)
            }.build()

            // Loader whose only registered component is the image source factory
            val qx = ShaderRenderer(application, 6).apply {
                val decoders = ArrayList<Any>()
                // Image source factory is the only decoder, and the other component lists stay
                // empty.
                decoders.add(FactoryEntry(ImageSourceFactory(), 0))
                components = ComponentLists(
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(decoders)
                )
            }.build()

            val ri = qx.execute(ei)
            if (ri is SuccessResult) {
                val bitmap = CoordinatorLookup.toBitmap(ri.image)
                val bitmap1 = BitmapNormalizer.normalizeToSrgbArgb8888(bitmap)
                // The source is no longer needed once normalization produced a new bitmap
                if (bitmap1 != bitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                return@runCatching bitmap1
            }
            // An error result rethrows its own cause; runCatching turns any throw into a failed
            // Result.
            throw (ri as? ErrorResult)?.throwable ?: IllegalStateException("Failed to decode sampled bitmap from $uri")
        }
    }

    /**
     * Removes the entry [id] from the store on the IO dispatcher.
     */
    suspend fun delete(id: String) {
        withContext(Dispatchers.IO) {
            store.delete(id)
        }
    }

    /**
     * Decodes a square thumbnail of [size] x [size].
     */
    suspend fun decodeThumbnail(uri: Uri, size: Int): Result<Bitmap> = decodeSampledBitmap(uri, size, size, true)

    /**
     * Generates a thumbnail with [loadThumbnail] and stores it together with the colors state.
     */
    suspend fun save(
        id: String,
        name: String,
        uiState: ImageColorsUiState,
        loadThumbnail: suspend () -> Bitmap?
    ): Result<Unit> = runCatching {
        // A null thumbnail becomes a failed Result and nothing is stored.
        val bitmap = loadThumbnail() ?: throw IllegalStateException("Failed to generate thumbnail")

        val store = this.store
        withContext(Dispatchers.IO) {
            store.save(bitmap, name, uiState, id)
        }
        Unit
    }

}
