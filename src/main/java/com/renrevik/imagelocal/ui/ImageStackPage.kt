/*
 * Builds a screen that lays a picked sticker image over a base image, lets the user move it and
 * fade it, and then saves the result. ImageStackPage creates one ImageStackState from the base
 * image Uri, and every child reads that object and writes back to it through callbacks.
 * ImageStackBox draws both images at the sizes held in the state and sends drag, zoom and rotate
 * gestures to state.transformable. ImageStackControl changes the sticker's alpha, opens the picker
 * and starts saveStackImage. The dialogs and the confetti only react to fields of the same state.
 */
package com.renrevik.imagelocal.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.filled.Opacity
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.SaveAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.renrevik.imagebasic.ImagePicker
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagelocal.editor.state.scope.toIntOffset
import com.renrevik.imagelocal.editor.widget.basic.PickStateProcessItem
import com.renrevik.imagelocal.editor.widget.extension.gestureTransformable
import com.renrevik.imagelocal.resolution.ImageResolutionStatus
import com.renrevik.imagelocal.stack.ImageStackState
import com.renrevik.imagelocal.stack.rememberImageStackState
import com.renrevik.imagelocal.widget.BackDialog

@Composable
fun ImageStackPage(
    modifier: Modifier = Modifier,
    imageUri: Uri,
    navigateUp: () -> Unit
) {
    // A local flag only, kept outside the shared state. It becomes true from the pick button and
    // false again on back or after a pick.
    var openStackPicker by remember { mutableStateOf(false) }
    // All children below get this one state object, so a value one of them writes is what the
    // others draw.
    val state = rememberImageStackState(imageUri)
    Scaffold(
        modifier = modifier
    ) {
        // The picker overlay is placed after the Column in this Box, so it draws on top of the
        // editor instead of replacing it.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the preview all the height the control bar leaves free.
                // onSizeChanged inside ImageStackBox then reports that measured area to
                // state.boxSize.
                ImageStackBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = state
                )
                // 贴图控制栏
                ImageStackControl(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface),
                    uri = state.stackUri,
                    stackAlpha = state.stackAlpha,
                    navigateUp = navigateUp,
                    openPicker = { openStackPicker = true },
                    onAlphaChange = { state.stackAlpha = it },
                    onDownload = { state.saveStackImage() }
                )
            }
            // The picker slides in from half its own height and slides out by its full height.
            AnimatedVisibility(
                visible = openStackPicker,
                enter = slideInVertically { it / 2 },
                exit = slideOutVertically { it }
            ) {
                // A pick stores the Uri in state.stackUri. That makes the sticker layer in
                // ImageStackBox appear, and the label on the pick button changes.
                ImagePicker(
                    Modifier.fillMaxSize(),
                    navigateUp = {
                        openStackPicker = false
                    },
                    onPick = { uri ->
                        state.stackUri = uri
                        openStackPicker = false
                    }
                )
            }
        }
        // The dialog is driven by state.processing, and closing it puts the status back to Normal.
        ImageResolutionDialog(
            status = state.processing,
            close = { state.processing = ImageResolutionStatus.Normal }
        )
        // 显示阻止退出的对话框
        BackDialog(
            show = state.openBackDialog,
            onDismiss = { state.openBackDialog = false },
            onBack = navigateUp
        )
        // 庆祝彩带
        if (state.downloaded) {
            // This is the last child of the Scaffold, so the confetti draws over everything while
            // state.downloaded is true.
            Confetti(Modifier.fillMaxSize())
        }
    }
}

/**
 * The outer Box fills the free area and reports its pixel size to the state. The inner Box takes
 * state.imageSize, which is in pixels, and turns it into dp. clipToBounds keeps a dragged or
 * scaled sticker from drawing outside the image. For example, 1080×720 px at density 3.0 gives
 * 360×240 dp.
 */
@Composable
private fun ImageStackBox(
    modifier: Modifier,
    state: ImageStackState
) {
    // Density is needed because imageSize and stackSize are stored in pixels, while size() takes
    // dp.
    val density = LocalDensity.current
    Box(
        modifier = modifier.onSizeChanged { state.boxSize = it },
        contentAlignment = Alignment.Center
    ) {
        // 制作完整的图片大小
        Box(
            modifier = Modifier
                .size(
                    with(density) {
                        state.imageSize.run {
                            DpSize(
                                width.toDp(),
                                height.toDp()
                            )
                        }
                    }
                )
                .clipToBounds(),
            contentAlignment = Alignment.Center
        ) {
            // 图片
            AsyncImage(
                model = state.imageUri,
                contentDescription = "Image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // 被贴的图片，可拖动
            state.stackUri?.also { stackUri ->
                val (stackScale, stackRotation, stackOffset) = state.stackTranslation
                // Modifier order matters here. rotate and scale come before offset, so the offset
                // is applied inside the rotated and scaled layer. alpha comes before border, so
                // the border fades along with the sticker. gestureTransformable is innermost and
                // sends each gesture to state.transformable, which updates stackTranslation for
                // the next draw.
                AsyncImage(
                    model = stackUri,
                    contentDescription = "Stack",
                    modifier = Modifier
                        .size(
                            with(density) {
                                // stackSize is the sticker's size before scaling. The scale from
                                // stackTranslation is applied on top of it.
                                state.stackSize.run {
                                    DpSize(
                                        width.toDp(),
                                        height.toDp()
                                    )
                                }
                            }
                        )
                        .rotate(stackRotation)
                        .scale(stackScale)
                        .offset { stackOffset.toIntOffset() }
                        .alpha(state.stackAlpha)
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(4.dp)
                        )
                        .gestureTransformable(state::transformable)
                )
            }
        }
    }
}

/**
 * Apart from showSlider, this bar holds no state of its own. It shows the values it receives and
 * reports every change through the callbacks, so the caller owns alpha, the sticker Uri and
 * saving.
 */
@Composable
fun ImageStackControl(
    modifier: Modifier,
    uri: Uri?,
    stackAlpha: Float,
    navigateUp: () -> Unit,
    openPicker: () -> Unit,
    onAlphaChange: (Float) -> Unit,
    onDownload: () -> Unit
) {
    var showSlider by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .navigationBarsPadding()
    ) {
        // animateContentSize animates the height change as the slider appears or disappears, which
        // keeps the rows below from jumping.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (showSlider) {
                // The slider shows transparency, not alpha. Its position is 1 - stackAlpha, and
                // each move sends 1 - value back. Because the range ends at 0.8, alpha stays
                // between 0.2 and 1. For example, a slider position of 0.3 gives an alpha of 0.7.
                Slider(
                    1 - stackAlpha,
                    onValueChange = { onAlphaChange(1 - it) },
                    modifier = Modifier.padding(horizontal = 24.dp),
                    valueRange = 0f..0.8f
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StackPickButton(
                modifier = Modifier.padding(end = 16.dp),
                uri = uri,
                onClick = openPicker
            )
            // Tapping this toggles the slider and marks the item as selected while the slider
            // shows.
            PickStateProcessItem(
                modifier = Modifier.padding(start = 16.dp),
                icon = Icons.Filled.Opacity,
                text = "透明",
                isSelected = showSlider,
                onClick = { showSlider = !showSlider }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back calls navigateUp directly. It does not go through the BackDialog flag.
            IconButton(
                onClick = navigateUp,
                content = { Icon(Icons.AutoMirrored.Rounded.Undo, null) }
            )
            Text(text = "照片贴图", fontWeight = FontWeight.Bold)
            // Saving only calls onDownload. Progress and result come back through state.processing
            // and state.downloaded.
            IconButton(
                onClick = onDownload,
                content = { Icon(Icons.Rounded.SaveAlt, null) }
            )
        }
    }
}

/**
 * The clip is applied before clickable, so the click ripple keeps the rounded 8 dp corners.
 */
@Composable
private fun StackPickButton(
    modifier: Modifier,
    uri: Uri?,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content animates on each change of uri, both from none to an image and from one
        // image to another. A null uri shows the add icon, and otherwise a 24 dp thumbnail is
        // shown.
        AnimatedContent(
            targetState = uri,
            label = "Sticker Picked"
        ) {
            if (it == null) {
                Icon(
                    imageVector = Icons.Rounded.Add,
                    contentDescription = null
                )
            } else {
                AsyncImage(
                    model = it,
                    contentDescription = "Sticker",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // The label follows the same null check as the icon, so icon and text always agree on
        // whether a sticker is set.
        Text(
            text = if (uri == null) "选择" else "替换",
            modifier = Modifier.padding(top = 16.dp),
            fontSize = 14.sp
        )
    }
}
