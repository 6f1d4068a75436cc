/*
 * Shows an image under a fixed grid overlay, lets the user pan, zoom and rotate it, pick a nine,
 * six or four cell grid, and confirm the cut. ImageCuttingPage creates one ImageCuttingState and
 * passes it to both CuttingBox and CuttingControl, so all reads and writes go through that one
 * object. CuttingBox writes the box size into it and reads image size, rotation, offset, scale and
 * the chosen grid. CuttingControl writes the grid choice and calls cutting on confirm. The page
 * reads processStatus and downloaded to show the dialog and the confetti.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.CalendarViewMonth
import androidx.compose.material.icons.outlined.GridOn
import androidx.compose.material.icons.outlined.Window
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagelocal.cutting.CuttingStatus
import com.renrevik.imagelocal.cutting.ImageCuttingState
import com.renrevik.imagelocal.cutting.rememberImageCuttingState
import com.renrevik.imagelocal.editor.widget.basic.ProcessItem
import com.renrevik.imagelocal.widget.BasicProcessDialog
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlin.math.roundToInt

@Composable
fun ImageCuttingPage(
    imageUri: Uri,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier
    ) {
        // Created once here and shared by both children, so gestures, grid choice and confirm all
        // act on the same state object.
        val state = rememberImageCuttingState(imageUri)

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            CuttingBox(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            CuttingControl(
                state = state,
                navigateUp = navigateUp,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Always composed and driven only by processStatus; dismissing resets processStatus to
        // ProcessDialogStatus.Dismiss.
        BasicProcessDialog(
            status = state.processStatus,
            onDismiss = {
                state.processStatus = ProcessDialogStatus.Dismiss
            }
        )

        // Confetti covers the whole content area and is composed only while downloaded is true.
        if (state.downloaded) {
            Confetti(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun CuttingBox(
    state: ImageCuttingState,
    modifier: Modifier
) {
    Box(
        modifier = modifier.onSizeChanged {
            state.boxSize = it
        },
        contentAlignment = Alignment.Center
    ) {
        val density = LocalDensity.current

        // wrapContentSize(unbounded = true) lets the image measure at state.imageSize even when
        // that is larger than the box, so it is not clamped. The pixel sizes are converted to dp
        // through the current density. Gestures go to state.transformableState, while the rotate,
        // offset and scale modifiers read rotation, offset and scale back from state.
        AsyncImage(
            model = state.imageUrl,
            contentDescription = "Image",
            modifier = Modifier
                .wrapContentSize(unbounded = true)
                .size(
                    with(density) { state.imageSize.width.toDp() },
                    with(density) { state.imageSize.height.toDp() }
                )
                .rotate(state.rotation)
                .offset {
                    // The lambda form of offset reads state during placement, and float offsets
                    // are rounded to whole pixels; for example 12.6 becomes 13.
                    IntOffset(
                        state.offset.x.roundToInt(),
                        state.offset.y.roundToInt()
                    )
                }
                .scale(state.scale)
                .transformable(state.transformableState)
        )

        // Declared after AsyncImage inside the Box, so the overlay draws on top of the image and
        // fills the same area.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val canvasWidth = size.width
            val canvasHeight = size.height

            // The when is an expression. Each branch draws its dimmed bands and frame as a side
            // effect and then yields a list of start-to-end line pairs, which the trailing forEach
            // draws as 4 px black lines. A new branch must also end with such a list.
            when (state.cuttingStatus) {
                CuttingStatus.Nine -> {
                    // The crop area is a square as wide as the canvas, centred vertically;
                    // halfDiffSize is the height of each band above and below it. For a 1080x1600
                    // canvas it is 260, so the square spans y 260 to 1340.
                    val halfDiffSize = (canvasHeight - canvasWidth) / 2

                    // Top band, dimmed with half-transparent black.
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset.Zero,
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )
                    // Stroke-only outline of the crop square, so the image inside stays undimmed.
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, halfDiffSize),
                        size = Size(canvasWidth, canvasWidth),
                        style = Stroke(width = 4f)
                    )
                    // Bottom band, starting at canvasHeight - halfDiffSize, which mirrors the top
                    // band.
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, canvasHeight - halfDiffSize),
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )

                    // A third of the width gives a 3x3 grid. With width 1080, item is 360:
                    // vertical lines at x 360 and 720, horizontal lines at y 620 and 980 inside
                    // the 260 to 1340 square.
                    val item = canvasWidth / 3f
                    listOf(
                        Offset(item, halfDiffSize) to Offset(item, canvasHeight - halfDiffSize),
                        Offset(2 * item, halfDiffSize) to Offset(2 * item, canvasHeight - halfDiffSize),
                        Offset(0f, halfDiffSize + item) to Offset(canvasWidth, halfDiffSize + item),
                        Offset(0f, halfDiffSize + 2 * item) to Offset(canvasWidth, halfDiffSize + 2 * item),
                    )
                }
                CuttingStatus.Six -> {
                    // Three columns by two rows of square cells, so the height is two thirds of
                    // the width. With 1080x1600 that gives a height of 720 and a halfDiffSize of
                    // 440.
                    val cuttingHeight = canvasWidth / 3 * 2
                    val halfDiffSize = (canvasHeight - cuttingHeight) / 2

                    drawRect(
                        color = Color.Black,
                        topLeft = Offset.Zero,
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, halfDiffSize),
                        size = Size(canvasWidth, cuttingHeight),
                        style = Stroke(width = 4f)
                    )
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, canvasHeight - halfDiffSize),
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )

                    val item = canvasWidth / 3f
                    // Two vertical lines at the thirds and one horizontal line at mid-height; with
                    // the numbers above it sits at y 440 + 360 = 800.
                    listOf(
                        Offset(item, halfDiffSize) to Offset(item, canvasHeight - halfDiffSize),
                        Offset(2 * item, halfDiffSize) to Offset(2 * item, canvasHeight - halfDiffSize),
                        Offset(0f, halfDiffSize + cuttingHeight / 2) to Offset(
                            canvasWidth,
                            halfDiffSize + cuttingHeight / 2
                        ),
                    )
                }

                CuttingStatus.Four -> {
                    // Same centred square as the nine-cell case.
                    val halfDiffSize = (canvasHeight - canvasWidth) / 2

                    drawRect(
                        color = Color.Black,
                        topLeft = Offset.Zero,
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, halfDiffSize),
                        size = Size(canvasWidth, canvasWidth),
                        style = Stroke(width = 4f)
                    )
                    drawRect(
                        color = Color.Black,
                        topLeft = Offset(0f, canvasHeight - halfDiffSize),
                        size = Size(canvasWidth, halfDiffSize),
                        alpha = 0.5f
                    )

                    // One vertical and one horizontal line through the square's centre; for
                    // 1080x1600 that is x 540 and y 260 + 540 = 800.
                    listOf(
                        Offset(canvasWidth / 2f, halfDiffSize) to
                            Offset(canvasWidth / 2f, canvasHeight - halfDiffSize),

                        Offset(0f, canvasWidth / 2f + halfDiffSize) to
                            Offset(canvasWidth, canvasWidth / 2f + halfDiffSize)
                    )

                }
            }.forEach { (start, end) ->
                drawLine(
                    color = Color.Black,
                    start = start,
                    end = end,
                    strokeWidth = 4f
                )
            }
        }
    }
}

@Composable
private fun CuttingControl(
    state: ImageCuttingState,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar, and the background
    // stops the image showing through behind them.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(top = 16.dp)
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each item only sets cuttingStatus; CuttingBox reads the same field to choose which
            // overlay to draw.
            ProcessItem(
                icon = Icons.Outlined.GridOn,
                label = "九宫格",
                onClick = {
                    state.cuttingStatus = CuttingStatus.Nine
                }
            )
            ProcessItem(
                icon = Icons.Outlined.CalendarViewMonth,
                label = "六宫格",
                onClick = {
                    state.cuttingStatus = CuttingStatus.Six
                }
            )
            ProcessItem(
                icon = Icons.Outlined.Window,
                label = "四宫格",
                onClick = {
                    state.cuttingStatus = CuttingStatus.Four
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leaves the screen straight away through navigateUp, without asking.
            IconButton(
                onClick = navigateUp
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
            Text(text = "宫格切图", fontWeight = FontWeight.Bold)
            // Passes a bound reference to state.cutting. The page sees the outcome only through
            // processStatus and downloaded, which drive the dialog and the confetti.
            IconButton(
                onClick = state::cutting
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null
                )
            }
        }
    }
}
