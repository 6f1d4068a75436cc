/*
 * Shows a three-column grid of frame thumbnails loaded from the app's assets, with a centered
 * spinner while the frame list is still empty. The frame list comes from a state holder remembered
 * inside the scaffold content. Tapping a thumbnail passes that frame's id to navigateToFrame, and
 * the top bar's back action calls navigateUp. Scaffold padding is applied to both the loading box
 * and the grid so neither sits under the bar.
 */
package com.evrimex.colors.ui.framelist

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.evrimex.colors.ui.framelist.state.rememberFrameListState
import com.renrevik.basic.widget.RenrevikTopBar

@Composable
fun FrameListScreen(
    navigateUp: () -> Unit,
    navigateToFrame: (Int) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RenrevikTopBar(
                title = "热门模板",
                navigateUp = navigateUp,
            )
        },
    ) {
        // Remembered here, so the same state holder survives recompositions of the scaffold
        // content.
        val frameListState = rememberFrameListState()
        // Created outside AnimatedContent, so the scroll position outlives a switch to the spinner
        // and back.
        val gridState = rememberLazyGridState()
        // The only loading signal is whether the list is empty. While it has no entries the
        // spinner shows, and the swap to the grid is animated once entries arrive.
        AnimatedContent(
            targetState = frameListState.frameList.isEmpty(),
            label = "Frame List",
        ) { isLoading ->
            when (isLoading) {
                true -> {
                    // Padding by the scaffold insets centers the spinner in the area below the top
                    // bar, not the whole screen.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                false -> {
                    // Read once in composable scope and reused by every image request built in the
                    // grid.
                    val context = LocalContext.current
                    // The scaffold insets go into contentPadding rather than a modifier, so rows
                    // can scroll under the bar. With a 64dp bar, for example, the first row starts
                    // 80dp down.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        state = gridState,
                        contentPadding = PaddingValues(
                            top = it.calculateTopPadding() + 16.dp,
                            bottom = it.calculateBottomPadding() + 16.dp,
                            start = 16.dp,
                            end = 16.dp,
                        ),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Inside this lambda it is the frame item, shadowing the scaffold padding
                        // used above.
                        items(frameListState.frameList) {
                            // The android_asset URI lets Coil read thumbnails straight from the
                            // packaged assets. The 360×540 decode size matches the 2:3 aspect
                            // ratio, and clickable sits before clip, so the touch area is not
                            // clipped by the rounded corners.
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data("file:///android_asset/${it.thumbnailPath}")
                                    .size(360, 540)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "Frame",
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .aspectRatio(2f / 3f)
                                    .clickable { navigateToFrame(it.id) }
                                    .clip(RoundedCornerShape(8.dp))
                                    .clipToBounds(),
                                contentScale = ContentScale.FillWidth,
                            )
                        }
                    }
                }
            }
        }
    }
}
