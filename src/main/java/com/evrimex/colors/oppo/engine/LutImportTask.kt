/*
 * Copies a chosen LUT file into lutDirectory as a timestamped .cube file and records it as a
 * LutItem. After a size check, HALD images are picked out by extension or by square decoded bounds
 * and converted to cube text. Other files are parsed for format and size and copied byte for byte.
 * The item goes first in the saved list and in itemsState. A given source bitmap also yields a
 * thumbnail and a preview in thumbnailsState, and any thrown error becomes a FailureResult.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.File
import java.util.Collections
import java.util.LinkedHashMap

import renrevik.ui.image.colors.core.model.lut.LutItem

suspend fun LutApplier.importLut(uri: Uri, sourceBitmap: Bitmap?): ResultWrapper2<LutItem> {
    return try {
        val meta = queryNameAndSize(uri)
        val name = meta.first
        val size = meta.second
        // 30 * 1024 * 1024 = 31,457,280 bytes; a larger file throws here and is returned as a
        // failure before anything is written.
        if (size > 30 * 1024 * 1024) {
            throw IllegalStateException("文件过大（超过 30MB），无法作为 3D LUT 导入")
        }
        val lower = name.lowercase()
        val isImage = lower.endsWithSuffix(".png") ||
                lower.endsWithSuffix(".webp") ||
                lower.endsWithSuffix(".jpg") ||
                lower.endsWithSuffix(".jpeg")
        // Image files are HALD LUTs; other files count as HALD only if they decode to a square image
        var isSquare = false
        if (isImage) {
            isSquare = true
        } else {
            // Bounds-only decoding reads dimensions without loading pixels; a non-image stream or
            // a failed decode leaves isSquare false, so the file takes the parsed-and-copied path.
            try {
                val inputStream = openInputStream(uri)
                if (inputStream != null) {
                    inputStream.use {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(inputStream, null, options)
                        val w = options.outWidth
                        val h = options.outHeight
                        if (w > 0 && h > 0) {
                            isSquare = (w == h)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
        val timestamp = System.currentTimeMillis()
        val targetName = "custom_$timestamp"
        val dest = File(lutDirectory(), "$targetName.cube")
        // A fresh stream is opened because the bounds probe closed its own.
        val input = openInputStream(uri) ?: throw IllegalStateException("无法读取所选文件的输入流")
        val format: String
        val colors: Int
        if (isSquare) {
            // Example: "lut.jpg" gives format "jpg", and an empty suffix falls back to "HALD_LUT";
            // HALD imports always record 64 colors.
            format = name.afterLastDelimiter(".").ifEmpty { "HALD_LUT" }
            colors = 64
            // HALD images are converted to cube text before being stored
            input.use {
                val converted = LutConverter.toCubeText(input, format).value
                throwIfFailure(converted)
                FileSetter.writeText(dest, converted as String, CharsetRegistry.DEFAULT)
            }
        } else {
            val parsed = parseLutInfo(uri, name)
            format = parsed.format
            colors = parsed.size
            input.use { iss ->
                dest.outputStream().use { out ->
                    iss.copyTo(out, 8192)
                }
            }
        }
        // Thumbnail errors are swallowed, so the item is still saved with a null thumbnail path.
        var thumbnailPath: String? = null
        if (sourceBitmap != null) {
            try {
                thumbnailPath = createThumbnail(dest, targetName, sourceBitmap)
            } catch (e: Throwable) {
            }
        }
        val lutItem = LutItem(
            targetName,
            format,
            dest.absolutePath,
            System.currentTimeMillis(),
            false,
            thumbnailPath,
            colors
        )
        // Entries matched by LutItemComparator are removed first, then the new item is inserted at
        // index 0, so the newest import leads the list that is saved and merged.
        val current = loadItems()
        val updated = ArrayList<LutItem>(current)
        updated.removeMatching(LutItemComparator(lutItem, 1.toByte()))
        updated.add(0, lutItem)
        saveItems(updated)
        itemsState.updateState(null, LutApplier.mergeItems(currentItems(), updated))
        if (sourceBitmap != null) {
            try {
                val preview = renderPreview(lutItem, sourceBitmap)
                if (preview != null) {
                    // Compare-and-set loop: the map is rebuilt from the latest value and retried
                    // until no concurrent update slipped in between; the copy keeps existing
                    // previews and overwrites any entry for this id.
                    while (true) {
                        val oldMap = thumbnailsState.value
                        val newMap = if (oldMap.isEmpty()) {
                            Collections.singletonMap(lutItem.id, preview)
                        } else {
                            LinkedHashMap(oldMap).apply { put(lutItem.id, preview) }
                        }
                        if (thumbnailsState.compareAndSet(oldMap, newMap)) {
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
        ResultWrapper2(lutItem)
    } catch (e: Throwable) {
        ResultWrapper2<LutItem>(FailureResult(e))
    }
}
