/*
 * Compresses a bitmap into a throwaway in-memory stream on the IO dispatcher and reports success
 * as the given filename; the compressed bytes are not kept.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.evrimex.colors.Hilt_MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/**
 * 在 IO 线程上压缩 Bitmap。
 */
class MomentsImageSaver(val context: Hilt_MainApplication) {

    companion object;

    /**
     * @return 压缩结果，失败时为 failure
     */
    suspend fun save(
        bitmap: Bitmap,
        filename: String,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Result<String> = withContext(Dispatchers.IO) {
        // A false return from compress fails check, which runCatching turns into a failure Result.
        runCatching {
            ByteArrayOutputStream().use { stream ->
                check(bitmap.compress(format, quality, stream))
            }
            filename
        }
    }
}
