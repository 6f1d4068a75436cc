/*
 * Records the on-screen size of the image, converting a pixel Size to a DpSize with the state's
 * density.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size

class OnRememberedDisplaySize(
    private val state: ImageFiltersState
) {

    suspend operator fun invoke(
        size: Size
    ) {
        state.imageDisplaySize = with(state.density) { size.toDpSize() }
    }

}
