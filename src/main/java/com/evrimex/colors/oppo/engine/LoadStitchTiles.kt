/*
 * Reloads the selected images as stitch tiles sized for the current orientation and publishes them
 * to the view model's UI state. Status goes to loading first. Then each URI is measured, scaled
 * along one fixed edge, loaded, and has its earlier offset rescaled. Finally the new list, in URI
 * order, replaces the items and status becomes ready.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri

import androidx.compose.ui.graphics.asImageBitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel

/**
 * 按当前拼接方向把选中的图片缩放载入，生成新的图块状态并提交回界面状态。
 */
class LoadStitchTiles(
    private val viewModel: StitchViewModel,
    private val uris: List<Uri>,
    private val targetWidth: Int,
    private val targetHeight: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(status = LoadingStatus) }
        // Earlier tiles are taken before any replacement, so images that stay selected keep their
        // offsets; for duplicate URIs the last entry wins.
        val currentStates = viewModel._uiState.value.items.associateBy { it.uri }

        val newItems = uris.map { uri ->
            try {
                val originalSize = readImageSize(viewModel.context, uri)
                val (cachedW, cachedH) = originalSize
                val orientation = viewModel._uiState.value.orientation

                // 竖向拼接时宽度固定，横向拼接时高度固定，另一边按原图比例换算
                val sortedW: Int
                val sortedH: Int
                // Example: vertical, 4000×3000 with targetWidth 1000 gives 3000/4000*1000 = 750,
                // so the tile is 1000×750, truncated by toInt.
                if (orientation == Orientation.Vertical) {
                    sortedW = targetWidth
                    sortedH = (cachedH.toFloat() / cachedW * targetWidth).toInt()
                } else {
                    sortedW = (cachedW.toFloat() / cachedH * targetHeight).toInt()
                    sortedH = targetHeight
                }

                // Width goes in the high 32 bits and height in the low 32; the mask stops a
                // negative height from spilling into the width bits.
                val finalPackedSize = (sortedW.toLong() shl 32) or (sortedH.toLong() and 0xFFFFFFFFL)
                val stitchBitmap = loadBitmap(viewModel.context, uri, PackedSize(finalPackedSize))
                val imageBitmap = stitchBitmap.asImageBitmap()

                // 沿拼接方向按新旧显示尺寸的比例换算原有偏移
                var offsetX = 0f
                var offsetY = 0f
                val previous = currentStates[uri]
                if (previous != null) {
                    val oldExtent = if (orientation == Orientation.Vertical) {
                        previous.displaySize.height
                    } else {
                        previous.displaySize.width
                    }
                    val newExtent = if (orientation == Orientation.Vertical) sortedH else sortedW
                    if (oldExtent > 0) {
                        // Example: old extent 500, offsetY 100 and new extent 750 give 100/500*750
                        // = 150; a zero old extent keeps both offsets at 0.
                        offsetX = previous.offsetX / oldExtent * newExtent
                        offsetY = previous.offsetY / oldExtent * newExtent
                    }
                }

                StitchItem(
                    uri,
                    imageBitmap,
                    PackedSize((cachedW.toLong() shl 32) or (cachedH.toLong() and 0xFFFFFFFFL)),
                    PackedSize(finalPackedSize),
                    offsetX,
                    offsetY
                )
            } catch (e: Exception) {
                // Any failure gives an imageless tile with zero sizes and offsets, and the other
                // URIs still load.
                StitchItem(uri, null, PackedSize.Zero, PackedSize.Zero, 0f, 0f)
            }
        }

        // Items and ready status change in one update, so the new items never appear under loading
        // status.
        viewModel._uiState.update { it.copy(items = newItems, status = ReadyStatus) }
    }
}
