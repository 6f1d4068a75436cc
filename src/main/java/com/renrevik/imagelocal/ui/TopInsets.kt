package com.renrevik.imagelocal.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/**
 * Class that represents the Top Insets value for the FilterSheet Modal bottom sheet.
 *
 * It calculates the top insets with the provided paddings for the given Composable.
 */
class TopInsets(
    private val padding: PaddingValues,
) {

    /**
     * Only the top edge comes from the padding; left, right and bottom default to zero.
     */
    @Composable
    operator fun invoke() = WindowInsets(
        top = padding.calculateTopPadding(),
    )
}
