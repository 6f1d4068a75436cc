/*
 * Draws the editor's bottom bar for when no tool is open: a right-aligned undo/redo row above a
 * horizontally scrolling row of tool buttons. Every control works through the shared
 * ImageEditorState. Undo and redo are enabled from allowUndo and allowRedo. Each tool button
 * passes its own ImageLocalType to changeProcessType. All tool buttons are disabled together while
 * state.processing is true. The scroll position is kept in state.horizontalScrollState rather than
 * remembered here, so its lifetime follows the editor state object.
 */
package com.renrevik.imagelocal.editor.widget.bottombar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Redo
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.material.icons.outlined.Brush
import androidx.compose.material.icons.outlined.Crop
import androidx.compose.material.icons.outlined.CropSquare
import androidx.compose.material.icons.outlined.FilterDrama
import androidx.compose.material.icons.outlined.FilterNone
import androidx.compose.material.icons.outlined.JoinFull
import androidx.compose.material.icons.outlined.Style
import androidx.compose.material.icons.outlined.TextFields
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.ImageEditorState
import com.renrevik.imagelocal.editor.state.ImageLocalType

/**
 * Stateless apart from the derived enable flag: the caller supplies the ImageEditorState, and
 * everything shown and every click comes from or goes to it.
 */
@Composable
fun NoneImageMenus(modifier: Modifier = Modifier, state: ImageEditorState) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column lines its children up at Start, but this child's own align(Alignment.End)
        // overrides that, so undo and redo sit at the right edge while the tool row below starts
        // at the left.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Undo is passed as a method reference, so a click calls state.undo directly. The
            // enabled flag is read from state.allowUndo on each recomposition. With
            // contentDescription set to null, accessibility services get no label for this icon.
            IconButton(
                onClick = state::undo,
                enabled = state.allowUndo,
                content = {
                    Icon(imageVector = Icons.AutoMirrored.Outlined.Undo, contentDescription = null)
                }
            )
            // Mirrors the undo button, using state.redo and state.allowRedo.
            IconButton(
                onClick = state::redo,
                enabled = state.allowRedo,
                content = {
                    Icon(imageVector = Icons.AutoMirrored.Outlined.Redo, contentDescription = null)
                }
            )
        }

        // Ten tool buttons can be wider than the screen, so the row fills the width and scrolls
        // sideways instead of clipping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state.horizontalScrollState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The remembered derived state turns state.processing into one inverted flag that all
            // ten buttons share. Reads of toolsEnabled trigger recomposition only when that flag
            // actually flips, not on every change to the state it reads.
            val toolsEnabled by remember {
                derivedStateOf { !state.processing }
            }
            // Only the first and last items get outer padding (start here, end on Style), so the
            // scrolled content has 8dp margins matching the undo row. The buttons in between have
            // no spacing of their own.
            ProcessImageItem(
                modifier = Modifier.padding(start = 8.dp),
                enabled = toolsEnabled,
                icon = Icons.Outlined.Crop,
                contentDescription = ImageLocalType.Crop.text,
                onClick = { state.changeProcessType(ImageLocalType.Crop) }
            )
            // The label comes from the enum's text, so the accessibility description follows
            // ImageLocalType; the same holds for every tool below.
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.FilterDrama,
                contentDescription = ImageLocalType.Filter.text,
                onClick = { state.changeProcessType(ImageLocalType.Filter) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.Tune,
                contentDescription = ImageLocalType.Adjust.text,
                onClick = { state.changeProcessType(ImageLocalType.Adjust) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.BrokenImage,
                contentDescription = ImageLocalType.Segmenter.text,
                onClick = { state.changeProcessType(ImageLocalType.Segmenter) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.FilterNone,
                contentDescription = ImageLocalType.Sticker.text,
                onClick = { state.changeProcessType(ImageLocalType.Sticker) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.TextFields,
                contentDescription = ImageLocalType.Text.text,
                onClick = { state.changeProcessType(ImageLocalType.Text) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.Brush,
                contentDescription = ImageLocalType.Brush.text,
                onClick = { state.changeProcessType(ImageLocalType.Brush) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.JoinFull,
                contentDescription = ImageLocalType.Blend.text,
                onClick = { state.changeProcessType(ImageLocalType.Blend) }
            )
            ProcessImageItem(
                enabled = toolsEnabled,
                icon = Icons.Outlined.CropSquare,
                contentDescription = ImageLocalType.Side.text,
                onClick = { state.changeProcessType(ImageLocalType.Side) }
            )
            // Last item: its end padding gives the 8dp trailing margin at the far end of the
            // scroll.
            ProcessImageItem(
                modifier = Modifier.padding(end = 8.dp),
                enabled = toolsEnabled,
                icon = Icons.Outlined.Style,
                contentDescription = ImageLocalType.Style.text,
                onClick = { state.changeProcessType(ImageLocalType.Style) }
            )
        }
    }
}
