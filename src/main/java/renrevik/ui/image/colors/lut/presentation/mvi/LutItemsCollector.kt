/*
 * Replaces customLuts in the UI state with each emitted list. Items that are built in and cannot
 * be managed are dropped.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.lut.LutItem

private class LutItemsCollector(
    private val model: LutColoringViewModel
) : FlowCollector<List<LutItem>> {

    override suspend fun emit(allLutItems: List<LutItem>) {
        model._uiState.update { state ->
            val visibleItems = allLutItems.filter {
                // Every item that is not built in is kept, while a built-in item is kept only when
                // canManage is true.
                it.canManage || !it.isBuiltIn
            }
            state.copy(customLuts = visibleItems)
        }
    }
}
