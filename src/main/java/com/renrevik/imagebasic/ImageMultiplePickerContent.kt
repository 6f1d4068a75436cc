/*
 * Returns a composable lambda that takes padding from its caller and shows the state's
 * imageItemList as an adaptive grid of square image cells. Each cell gets its selected flag from
 * isPickedOf and sends clicks to onClickOf, so the pick state lives in ImageMultiplePickState.
 */
package com.renrevik.imagebasic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renrevik.imagebasic.picker.ImageMultiplePickState

// Screen content: a grid of pickable images laid out inside the given padding
internal fun ImageMultiplePickerContent(
    imageMultiplePickState: ImageMultiplePickState,
): @Composable (PaddingValues) -> Unit = {
    with(imageMultiplePickState) {
        // Adaptive columns are each at least 128dp wide, so a 400dp-wide grid fits three columns
        // of about 131dp. The lambda's padding argument is applied here.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(128.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),

            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Keys must be unique in a lazy grid, so two items sharing an index would fail.
            items(
                items = imageItemList,
                key = { item -> item.index }
            ) { item ->
                val isPicked by remember {
                    // derivedStateOf means the cell recomposes only when the boolean result
                    // changes.
                    derivedStateOf { isPickedOf(item) }
                }
                // aspectRatio(1f) makes each cell square at the column width.
                ImageItem(
                    uri = item.uri,
                    selected = isPicked,
                    onClick = { onClickOf(item) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 1f)
                )
            }
        }
    }
}
