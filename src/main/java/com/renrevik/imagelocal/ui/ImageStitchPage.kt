/*
 * Lays out the stitch screen: a clipped area shows the picked images through whichever
 * orientation's stitch state is current, and a control bar switches orientation, goes back or
 * saves. The content composable for the chosen orientation obtains its own stitch state and
 * registers it with the page's ImageStitchState after every composition, so saveImage acts on the
 * layout that is on screen. Each item draws its trimmed bitmap on a canvas and carries two
 * translucent drag handles. Their deltas go first to the image's own trim and then on to the list
 * offset. The progress dialog, the confetti and the result dialog are driven by flags on the page
 * state.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagebasic.extension.shareImage
import com.renrevik.imagelocal.stitch.HorizontalImageState
import com.renrevik.imagelocal.stitch.ImageStitchState
import com.renrevik.imagelocal.stitch.StitchImageHorizontalState
import com.renrevik.imagelocal.stitch.StitchImageVerticalState
import com.renrevik.imagelocal.stitch.VerticalImageState
import com.renrevik.imagelocal.stitch.rememberImageStitchState
import com.renrevik.imagelocal.stitch.rememberStitchImageHorizontalState
import com.renrevik.imagelocal.stitch.rememberStitchImageVerticalState
import com.renrevik.imagelocal.widget.ProcessCelebrate

/**
 * Long-image stitch: the picked images side by side (horizontal) or one under another
 * (vertical), each with two handles that trim its ends. Save stitches what is shown.
 */
@Composable
fun ImageStitchPage(
    navigateUp: () -> Unit,
    imageUris: List<Uri>,
    modifier: Modifier = Modifier
) {
    // One page state lasts across orientation switches, and only the registered stitch state
    // changes with them.
    val state = rememberImageStitchState()
    Scaffold(
        modifier = modifier
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // BoxWithConstraints supplies the area's pixel bounds for sizing the images.
            // clipToBounds keeps content that is offset or scrolled past the box from drawing over
            // the controls.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clipToBounds()
            ) {
                // Each orientation keeps its own states, so switching starts the other one fresh.
                when (state.orientation) {
                    // The vertical layout receives only the width limit, and its images run down a
                    // scrolling column.
                    Orientation.Vertical -> VerticalStitchContent(
                        state = state,
                        imageUris = imageUris,
                        maxWidth = constraints.maxWidth
                    )
                    // The horizontal layout receives both the full pixel height and the width
                    // limit of the area.
                    Orientation.Horizontal -> HorizontalStitchContent(
                        state = state,
                        imageUris = imageUris,
                        height = constraints.maxHeight,
                        maxWidth = constraints.maxWidth
                    )
                }
            }
            // An orientation change writes state.orientation, which selects the other branch above
            // on the next recomposition.
            ImageStitchControl(
                orientation = state.orientation,
                onOrientation = { state.orientation = it },
                navigateUp = navigateUp,
                onSave = state::saveImage,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
            )
        }
        // Drawn over the column while downloaded is true.
        if (state.downloaded) {
            Confetti(Modifier.fillMaxSize())
        }
    }
    if (state.processing) {
        // The empty dismiss handler keeps the spinner up until processing turns false.
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator()
        }
    }
    // Dismiss clears stitchImageUri and hides the result, while Done leaves the page with the uri
    // still set.
    state.stitchImageUri?.let { uri ->
        val context = LocalContext.current
        ProcessCelebrate(
            processedImageUri = uri,
            onDismiss = { state.stitchImageUri = null },
            onShare = { context.shareImage(uri) },
            onDone = navigateUp
        )
    }
}

@Composable
private fun VerticalStitchContent(
    state: ImageStitchState,
    imageUris: List<Uri>,
    maxWidth: Int
) {
    // Built from the uris and the available width in pixels.
    val stitchState = rememberStitchImageVerticalState(imageUris, maxWidth)
    // SideEffect runs after each committed composition, so the page state always points at the
    // stitch state that was actually shown, and a switch of orientation re-points it.
    SideEffect { state.setStitchState(stitchState) }
    // The offset comes before verticalScroll in the chain, so it shifts the whole scrolled column
    // without changing the scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = stitchState.verticalOffsetDp)
            .verticalScroll(stitchState.scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        stitchState.verticalImageStateList.forEach { imageState ->
            VerticalStitchItem(stitchState = stitchState, imageState = imageState)
        }
    }
}

@Composable
private fun VerticalStitchItem(
    stitchState: StitchImageVerticalState,
    imageState: VerticalImageState
) {
    val density = LocalDensity.current
    // Until the bitmap is loaded, the item composes nothing and takes no space.
    val image = imageState.imageBitmap ?: return
    // draggableHeight and canvasSize are pixel values converted to dp here, so the handles and the
    // box follow the trimmed size.
    val handleHeight = with(density) { imageState.draggableHeight.toDp() }
    Box(
        modifier = Modifier.size(with(density) { DpSize(imageState.canvasSize.width.toDp(), imageState.canvasSize.height.toDp()) })
    ) {
        // The bitmap is drawn shifted up by the top trim and clipped to the trimmed height.
        Canvas(modifier = Modifier.fillMaxSize().clipToBounds()) {
            // Given that shift, a top trim of 200 px puts the bitmap's first 200 rows above the
            // canvas, where the clip hides them.
            drawImage(image = image, topLeft = imageState.drawTopLeft)
        }
        // Dragging the top handle down trims the top; dragging the bottom handle up trims the
        // bottom. The list follows the finger, and springs back when the drag ends.
        StitchHandle(
            orientation = Orientation.Vertical,
            onDelta = { delta -> imageState.updateTopOffset(delta) { stitchState.updateVerticalTopOffset(it) } },
            onStopped = stitchState::verticalOffsetEnd,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(handleHeight)
        )
        // This is the same strip at the bottom edge, reporting to updateVerticalBottomOffset. Both
        // handles settle through verticalOffsetEnd when the drag stops.
        StitchHandle(
            orientation = Orientation.Vertical,
            onDelta = { delta -> imageState.updateBottomOffset(delta) { stitchState.updateVerticalBottomOffset(it) } },
            onStopped = stitchState::verticalOffsetEnd,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(handleHeight)
        )
    }
}

@Composable
private fun HorizontalStitchContent(
    state: ImageStitchState,
    imageUris: List<Uri>,
    height: Int,
    maxWidth: Int
) {
    // Created from the uris plus the area's pixel height and width.
    val stitchState = rememberStitchImageHorizontalState(imageUris, height, maxWidth)
    // Registers the horizontal stitch state with the page after each composition, replacing the
    // vertical one while this branch is shown.
    SideEffect { state.setStitchState(stitchState) }
    // As in the vertical list, the offset comes before horizontalScroll, so horizontalOffsetDp
    // shifts the whole row without changing the scroll position.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .offset(x = stitchState.horizontalOffsetDp)
            .horizontalScroll(stitchState.scrollState),
        verticalAlignment = Alignment.CenterVertically
    ) {
        stitchState.horizontalImageStateList.forEach { imageState ->
            HorizontalStitchItem(stitchState = stitchState, imageState = imageState)
        }
    }
}

@Composable
private fun HorizontalStitchItem(
    stitchState: StitchImageHorizontalState,
    imageState: HorizontalImageState
) {
    val density = LocalDensity.current
    // Nothing is composed for an image whose bitmap is still null.
    val image = imageState.imageBitmap ?: return
    // The handle width and the box size come from pixel values on the image state and are
    // converted to dp with the current density.
    val handleWidth = with(density) { imageState.draggableWidth.toDp() }
    Box(
        modifier = Modifier.size(with(density) { DpSize(imageState.canvasSize.width.toDp(), imageState.canvasSize.height.toDp()) })
    ) {
        Canvas(modifier = Modifier.fillMaxSize().clipToBounds()) {
            // The bitmap is drawn at drawTopLeft inside a clipped canvas, so whatever the start
            // and end trims cut away lies outside it.
            drawImage(image = image, topLeft = imageState.drawTopLeft)
        }
        // The start handle on the left feeds updateStartOffset and the end handle on the right
        // feeds updateEndOffset. Each forwards to the matching list offset, and both settle
        // through horizontalOffsetEnd.
        StitchHandle(
            orientation = Orientation.Horizontal,
            onDelta = { delta -> imageState.updateStartOffset(delta) { stitchState.updateHorizontalStartOffset(it) } },
            onStopped = stitchState::horizontalOffsetEnd,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .width(handleWidth)
        )
        StitchHandle(
            orientation = Orientation.Horizontal,
            onDelta = { delta -> imageState.updateEndOffset(delta) { stitchState.updateHorizontalEndOffset(it) } },
            onStopped = stitchState::horizontalOffsetEnd,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(handleWidth)
        )
    }
}

/**
 * A translucent strip that turns drags along one axis into pixel deltas. rememberDraggableState
 * keeps calling the newest onDelta after a recomposition, and onDragStopped drops the fling
 * velocity and only calls onStopped.
 */
@Composable
private fun StitchHandle(
    orientation: Orientation,
    onDelta: (Float) -> Unit,
    onStopped: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.3f))
            .draggable(
                state = rememberDraggableState(onDelta),
                orientation = orientation,
                onDragStopped = { onStopped() }
            )
    )
}

/**
 * Two orientation buttons sit above a bar with back, title and save. Each button is disabled while
 * its own orientation is active, so a tap always changes the orientation.
 */
@Composable
private fun ImageStitchControl(
    orientation: Orientation,
    onOrientation: (Orientation) -> Unit,
    navigateUp: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            TextButton(
                onClick = { onOrientation(Orientation.Horizontal) },
                enabled = orientation != Orientation.Horizontal
            ) {
                Text(text = "横向拼接")
            }
            TextButton(
                onClick = { onOrientation(Orientation.Vertical) },
                enabled = orientation != Orientation.Vertical
            ) {
                Text(text = "纵向拼接")
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = navigateUp,
                content = { Icon(Icons.AutoMirrored.Rounded.Undo, null) }
            )
            Text(text = "长图拼接", fontWeight = FontWeight.Bold)
            // Save calls onSave, which the page binds to saveImage.
            IconButton(
                onClick = onSave,
                content = { Icon(Icons.Rounded.SaveAlt, "保存") }
            )
        }
    }
}
