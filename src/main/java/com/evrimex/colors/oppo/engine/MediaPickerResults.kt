/*
 * Two helpers that turn a picked or captured media URI into the URI passed to a ResultCallback.
 * The asset helper copies a bundled asset into cacheDir, then calls back on
 * DispatcherHolder.dispatcher with the copy's file URI, or with the original URI if any step
 * throws. The photo helper finds the captured file in externalCacheDir by the URI's last segment
 * and saves it through saveToMediaStore. It then reports the wrapped result, or the wrapped cache
 * URI if saving fails.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream

/**
 * 将 assets 中的文件复制到缓存目录，再切换到主调度器回传其 URI
 */
private suspend fun copyAssetUriToCache(
    context: Context,
    uri: Uri,
    onResult: ResultCallback,
) {
    var targetUri = uri
    try {
        val path = uri.toString()
        val assetPath = stripPrefix("file:///android_asset/", path)
        val inputStream = context.assets.open(assetPath)
        val fileName = File(assetPath).name
        // The millis stamp keeps repeated copies of one asset apart, for example
        // sticker_<millis>_a.png.
        val cacheFile = File(context.cacheDir, "sticker_${System.currentTimeMillis()}_$fileName")
        inputStream.use {
            FileOutputStream(cacheFile).use { outputStream ->
                inputStream.copyStream(outputStream, 8192)
            }
        }
        // This is reached only after the copy finishes, so any exception leaves targetUri as the
        // original URI.
        targetUri = Uri.fromFile(cacheFile)
    } catch (e: Exception) {
        e.printStackTrace()
        // 复制失败时沿用原 URI 回传
    }
    runWithContext(DispatcherHolder.dispatcher) {
        onResult(targetUri)
    }
}

/**
 * 从外部缓存目录取出拍照文件，另存至 MediaStore 后回传；失败时回传原缓存 URI
 */
private suspend fun deliverCapturedPhoto(
    uri: Uri,
    context: Context,
    onResult: ResultCallback,
) {
    // With no last path segment, onResult is never called.
    val tempFileName = uri.lastPathSegment ?: return
    val sourceFile = File(context.externalCacheDir, tempFileName)
    
    // If the file is missing, the callback is not invoked at all.
    if (sourceFile.exists()) {
        try {
            val copiedUriObj = saveToMediaStore(context, sourceFile, null, null)
            onResult(wrapUri(copiedUriObj))
        } catch (e: Exception) {
            Log.e("MediaPickerScaffold", "MediaPickerScaffold 📸 [拍照回调] -> 另存至 MediaStore 失败！退回缓存 URI 回传，异常细节=${e.message}", e)
            onResult(wrapUri(uri))
        }
    }
}
