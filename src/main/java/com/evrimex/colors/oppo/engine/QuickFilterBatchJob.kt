package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap

/**
 * Quick Filter 批量保存：持 context / 序号 / 格式 / 质量，
 * 每次以带时间戳的文件名经 [BitmapStorage.saveBitmap] 保存位图。
 */
class QuickFilterBatchJob(
    private val context: Context,
    private val batchIndex: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) {
    /** 保存 [ValueHolder2.value] 中的位图。 */
    suspend fun saveHolder(outHolder: ValueHolder2): Any? = saveBitmap(outHolder.value as Bitmap)

    /** 直接保存 raw [Bitmap]。 */
    suspend fun saveBitmap(bitmap: Bitmap): Any? {
        // The millisecond timestamp separates runs, and batchIndex separates files saved in the
        // same millisecond.
        val fileName = "QuickFilter_Batch_${System.currentTimeMillis()}_$batchIndex"
        return BitmapStorage.saveBitmap(context, bitmap, fileName, format, quality)
    }
}
