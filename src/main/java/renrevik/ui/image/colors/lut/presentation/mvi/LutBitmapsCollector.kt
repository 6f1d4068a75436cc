/*
 * Merges each emitted thumbnail map into dynamicThumbnails in the UI state through an atomic
 * update. Entries from earlier emissions are kept.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class LutBitmapsCollector(
    private val model: LutColoringViewModel
) : FlowCollector<Map<String, Bitmap>> {

    override suspend fun emit(bitmaps: Map<String, Bitmap>) {
        model._uiState.update { state ->
            // Built-in thumbnails are also stored under their name without the "builtin_" prefix
            val builtinBitmaps = bitmaps
                .entries
                .mapNotNull { (key, value) ->
                    if (key.startsWith("builtin_")) {
                        key.removePrefix("builtin_") to value
                    } else {
                        null
                    }
                }
                .toMap()

            val oldBitmaps = state.dynamicThumbnails
            // Later maps win when keys clash, so new bitmaps replace old ones. An emitted
            // "builtin_X" also lands under "X" and overrides any plain "X" in the same emission.
            val dynamicThumbnails = oldBitmaps + bitmaps + builtinBitmaps

            state.copy(dynamicThumbnails = dynamicThumbnails)
        }
    }
}
