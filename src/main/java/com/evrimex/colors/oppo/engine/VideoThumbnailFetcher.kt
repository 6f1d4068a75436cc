/*
 * Produces thumbnails for MediaStore content URIs by choosing a target size and running
 * MediaStoreThumbnailFetcher on the IO dispatcher. A bitmap of at least 256 on both sides is
 * returned as a disk-cacheable ImageResult. Anything smaller goes into the shared map, and the
 * caller gets null.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.Hilt_MainApplication
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoThumbnailFetcher(
    val uri: Uri,
    val requestOptions: RequestOptions,
    val application: Hilt_MainApplication
) : FrameProcessor {

    companion object {
        // Thumbnails smaller than 256 pixels on a side are kept here instead of being returned.
        @JvmField
        val cache = ConcurrentHashMap<Uri, Bitmap>()
    }

    override suspend fun fetch(): ImageResult? {
        if (uri.scheme != "content" || uri.authority != "media") return null

        // A URI containing /video/ is fetched at 384x384 whatever size the options ask for.
        val isVideo = uri.toString().contains("/video/")

        val dummySize = requestOptions.size
        // A dimension that isn't a DimensionValue reads as 0, which falls back to 360x360; a 0x500
        // image request becomes 360x360.
        val width = (dummySize.width as? DimensionValue)?.value ?: 0
        val height = (dummySize.height as? DimensionValue)?.value ?: 0

        val useDefaultSize = dummySize == SizeValue.ORIGINAL ||
            width <= 0 || height <= 0

        val finalWidth = if (isVideo) 384 else if (useDefaultSize) 360 else width
        val finalHeight = if (isVideo) 384 else if (useDefaultSize) 360 else height

        val bitmap = withContext(Dispatchers.IO) {
            MediaStoreThumbnailFetcher(isVideo, finalWidth, finalHeight, application, uri).invoke()
        }

        return if (bitmap != null && bitmap.width >= 256 && bitmap.height >= 256) {
            ImageResult(
                BitmapData(bitmap),
                false,
                CachePolicy.DISK
            )
        } else {
            if (bitmap != null) {
                // put replaces any earlier bitmap for the same uri, and a null bitmap caches
                // nothing.
                cache.put(uri, bitmap)
            }
            null
        }
    }
}
