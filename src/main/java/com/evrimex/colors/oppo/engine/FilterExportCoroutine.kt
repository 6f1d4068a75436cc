/*
 * Forwards a filter export to the view model's batch delegate. The UI state's block items are
 * passed as a float array, or as null when there are none.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel

suspend fun exportFilter(
    viewModel: QuickFilterViewModel,
    context: Context,
    items: List<*>,
    config: FilterConfig2,
    uiState: QuickFilterUiState,
    name: String,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    viewModel.batchDelegate.export(
        context,
        items,
        config,
        uiState.blockItems?.let { it.toFloatArray() },
        name,
        format,
        quality
    )
}
