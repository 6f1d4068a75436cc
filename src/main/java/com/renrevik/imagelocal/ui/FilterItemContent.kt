package com.renrevik.imagelocal.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.filters.states.ImageFiltersState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class that represents the Lazy List Item content lambda function.
 *
 * It shows a FilterSelectItem for the filter at the given index. Selecting it updates the filter
 * and hides the filter sheet.
 */
class FilterItemContent(
    private val items: List<UiFilter<*>>,
    private val filtersState: ImageFiltersState,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val filtersTypeIndex: MutableIntState,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items; the selection lambda captures this filter rather than
        // the index.
        val filter = items[index]
        FilterSelectItem(
            item = filter,
            filterToTransformation = filtersState::filterToTransformation,
            onFilterSelected = {
                filtersState.updateFilter(filter)
                coroutineScope.launch {
                    // The filter is updated before the hide is launched, so the choice applies
                    // even if the scope cancels the hide.
                    sheetState.hideFilterSheet(index = filtersTypeIndex)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
