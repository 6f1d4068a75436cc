/*
 * Builds a photo filter screen in Compose. It shows the current bitmap of an ImageFiltersState,
 * with a bottom controller under it, a modal sheet listing the filters of one chosen type, and
 * process, back-confirmation and confetti overlays. All editing state lives in the object from
 * rememberImageFiltersState(imageUri); the page keeps only UI-local values: the selected type
 * index, the controller's height and the back-dialog flag. Tapping a type stores its index, which
 * derives the filter list and opens the sheet. Tapping a filter calls updateFilter, hides the
 * sheet and then resets the index. The controller reports its height so the image area shrinks to
 * stay above it.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Redo
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.transform.Transformation
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagelocal.R
import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.filters.states.ImageFiltersPageStatus
import com.renrevik.imagelocal.filters.states.ImageFiltersState
import com.renrevik.imagelocal.filters.states.rememberImageFiltersState
import com.renrevik.imagelocal.widget.BackDialog
import com.renrevik.imagelocal.widget.BasicProcessDialog
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.launch

/**
 * Everything sits inside the Scaffold content lambda, so contentPadding can feed both the image
 * offset and the sheet's side insets. navigateUp is handed only to BackDialog, never called
 * directly here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageFiltersPage(
    imageUri: Uri,
    navigateUp: () -> Unit
) {
    Scaffold { contentPadding ->
        val showBackDialog = remember { mutableStateOf(false) }
        val filtersState = rememberImageFiltersState(imageUri)
        // Starts at 0.dp, so until the controller is first measured the image area uses the full
        // height. It is then updated on every size change of the controller.
        val footerPadding = remember { mutableStateOf(0.dp) }
        // -1 means no type is selected. getOrNull(-1) yields null, which keeps the sheet out of
        // composition. For example, tapping the third type sets 2, and allFilters[2] becomes the
        // sheet's list.
        val selectedFilter = remember { mutableIntStateOf(-1) }
        // derivedStateOf re-reads allFilters and the index whenever the snapshot state it reads
        // changes. The same index is used for filterTypes in title, so the two lists are expected
        // to line up position by position.
        val filters = remember { derivedStateOf { filtersState.allFilters.getOrNull(selectedFilter.intValue) } }
        val title = remember {
            derivedStateOf {
                // The title is the label half of the type pair at the selected index, and it is
                // empty when no type matches.
                filtersState.filterTypes.getOrNull(selectedFilter.intValue)
                    ?.second
                    .orEmpty()
            }
        }

        // Only the top content padding is applied here. The bottom is handled by footerPadding
        // instead, and the controller applies its own navigation bar padding.
        Box(
            modifier = Modifier.padding(top = contentPadding.calculateTopPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            // The measured pixel size goes to updateImageBoxSize, and the image below is drawn at
            // filtersState.imageDisplaySize, so the state decides the displayed size from this
            // box.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = footerPadding.value)
                    .onSizeChanged { filtersState.updateImageBoxSize(it) },
                contentAlignment = Alignment.Center
            ) {
                // Nothing is drawn while the state has no bitmap.
                filtersState.currentImageBitmap?.let {
                    Image(
                        it,
                        null,
                        modifier = Modifier.size(filtersState.imageDisplaySize),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Aligned to the bottom over the image box. Its callbacks only change page-local state
            // and never touch the filters directly.
            FiltersBottomController(
                filtersState,
                onBottomPaddingChange = { footerPadding.value = it },
                onFilterTypeClick = { selectedFilter.intValue = it },
                onBack = { showBackDialog.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
        // The sheet exists only while a filter list is selected. The scope and sheet state are
        // remembered inside this branch, so each opening starts with fresh instances.
        filters.value?.let {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Dismissing by swipe or scrim resets the index, which removes the sheet from
            // composition.
            ModalBottomSheet(
                onDismissRequest = { selectedFilter.intValue = -1 },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.surface,
                contentWindowInsets = {
                    WindowInsets(
                        left = contentPadding.calculateLeftPadding(LocalLayoutDirection.current),
                        right = contentPadding.calculateRightPadding(LocalLayoutDirection.current)
                    )
                }
            ) {
                Text(
                    title.value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Bold
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The preview transformation is passed as a function reference, so thumbnails
                    // use the same filter-to-transformation mapping as the state.
                    items(it) { filter ->
                        FilterSelectItem(
                            filter,
                            transformation = filtersState::filterToTransformation,
                            onClick = {
                                filtersState.updateFilter(filter)
                                scope.launch {
                                    // The sheet is animated closed first, and the index is cleared
                                    // only afterward so the hide animation can play.
                                    sheetState.hide()
                                }.invokeOnCompletion {
                                    // invokeOnCompletion also runs when the hide is cancelled. The
                                    // isVisible check keeps the index, and so the sheet, while it
                                    // is still shown.
                                    if (!sheetState.isVisible) {
                                        selectedFilter.intValue = -1
                                    }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp)
                        )
                    }
                }
            }
        }

        // The status is passed through every recomposition. Dismissing writes
        // ProcessDialogStatus.Dismiss straight back into the state.
        filtersState.processStatus.let {
            BasicProcessDialog(
                it,
                onDismiss = {
                    filtersState.processStatus = ProcessDialogStatus.Dismiss
                }
            )
        }

        // System back is intercepted and opens the confirmation dialog instead of leaving at once.
        BackHandler {
            showBackDialog.value = true
        }

        BackDialog(showBackDialog.value, onDismiss = { showBackDialog.value = false }, navigateUp)

        // Composed last in the Scaffold content, so the confetti draws over the page, the sheet
        // aside.
        if (filtersState.celebrate) {
            Confetti(Modifier.fillMaxSize())
        }
    }
}

/**
 * Reads pageStatus, undoEnable, redoEnable and filterTypes from the state, and forwards taps
 * either to state methods or to the page's callbacks.
 */
@Composable
fun FiltersBottomController(
    filtersState: ImageFiltersState,
    onBottomPaddingChange: (Dp) -> Unit,
    onFilterTypeClick: (Int) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .navigationBarsPadding()
            // reports the controller height so the image area can leave room for it
            .onSizeChanged {
                // The pixel height is converted with the current density. For example, 420 px at
                // density 2.625 gives 160 dp, which the page uses as the image area's bottom
                // padding.
                onBottomPaddingChange(with(density) { it.height.toDp() })
            }
    ) {
        // The content lambda uses its own status parameter, not filtersState.pageStatus, so the
        // outgoing layout keeps showing its old state during the transition.
        AnimatedContent(filtersState.pageStatus, label = "Page Status") { status ->
            when (status) {
                ImageFiltersPageStatus.None -> {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.End
                        ) {
                            IconButton(onClick = filtersState::undo, enabled = filtersState.undoEnable) {
                                Icon(Icons.AutoMirrored.Rounded.Undo, null)
                            }
                            IconButton(onClick = filtersState::redo, enabled = filtersState.redoEnable) {
                                Icon(Icons.AutoMirrored.Rounded.Redo, null)
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                        ) {
                            // The edge spacers sit inside the scrolling row, so the 16dp margins
                            // scroll with the items instead of clipping them.
                            Spacer(Modifier.width(16.dp))
                            // The index passed up is the same position the page uses to look up
                            // both allFilters and filterTypes.
                            filtersState.filterTypes.forEachIndexed { index, item ->
                                FiltersTypeItem(
                                    item,
                                    onClick = { onFilterTypeClick(index) },
                                    modifier = Modifier
                                )
                            }
                            Spacer(Modifier.width(16.dp))
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Rounded.Close, null)
                            }
                            // The check button starts filtersState.download. The close button
                            // beside it only asks for the back dialog.
                            IconButton(onClick = filtersState::download) {
                                Icon(Icons.Rounded.Check, null)
                            }
                        }
                    }
                }

                is ImageFiltersPageStatus.Process -> {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // clearFilter and cache are the only ways out of Process shown
                            // here.
                            IconButton(onClick = filtersState::clearFilter) {
                                Icon(Icons.Rounded.Close, null)
                            }
                            // filter.title is a string resource id, resolved here for the current
                            // locale.
                            Text(
                                stringResource(status.filter.title),
                                fontWeight = FontWeight.Bold
                            )
                            IconButton(onClick = filtersState::cache) {
                                Icon(Icons.Rounded.Check, null)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one filter type as an icon over its label. Clipping comes before clickable so the ripple
 * is rounded, and padding comes after it so the whole padded area is tappable.
 */
@Composable
fun FiltersTypeItem(
    item: Pair<ImageVector, String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(item.first, "vector")
        Text(
            item.second,
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 14.sp
        )
    }
}

/**
 * Shows one filter as a card with a preview thumbnail and its title. The thumbnail is the bundled
 * preview drawable run through the filter's transformation.
 */
@Composable
private fun FilterSelectItem(
    filter: UiFilter<*>,
    transformation: (UiFilter<*>) -> Transformation,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed only on filter, so the request is rebuilt only when the filter changes, not when the
    // transformation lambda or context does.
    val request = remember(filter) {
        // Both cache keys are the filter's class name, so each filter class gets one cached
        // thumbnail, shared by every instance of that class. The image is decoded at 300 by 300
        // and shown at 64dp.
        ImageRequest.Builder(context)
            .data(R.drawable.filter_preview_source)
            .transformations(transformation(filter))
            .diskCacheKey(filter::class.simpleName)
            .memoryCacheKey(filter::class.simpleName)
            .crossfade(true)
            .size(300, 300)
            .build()
    }
    // The painter loads asynchronously and crossfades in once the transformed image is ready.
    val painter = rememberAsyncImagePainter(request)
    Card(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter,
                null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop
            )
            // A fixed 36dp divider separates the thumbnail from the title inside the 8dp-padded
            // row.
            VerticalDivider(modifier = Modifier.height(36.dp))
            Text(
                stringResource(filter.title),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
