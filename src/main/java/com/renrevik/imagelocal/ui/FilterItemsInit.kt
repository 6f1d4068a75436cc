package com.renrevik.imagelocal.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState

import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.filters.states.ImageFiltersState

import kotlinx.coroutines.CoroutineScope

/**
 * Class that represents a lambda function for the filter items that are shown in the FilterSheet
 * modal bottom sheet.
 *
 * Use case: Add the filter items to the FilterSheet.
 */
class FilterItemsInit(
    private val items: List<UiFilter<*>>,
    private val filtersState: ImageFiltersState,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val filtersTypeIndex: MutableIntState,
) : (LazyListScope) -> Unit {
    /**
     * Gives the sheet a plain (LazyListScope) -> Unit content builder; every call forwards the
     * same captured objects to addFilterItems.
     */
    override fun invoke(scope: LazyListScope) {
        scope.addFilterItems(
            items = items,
            filtersState = filtersState,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            filtersTypeIndex = filtersTypeIndex,
        )
    }
}
