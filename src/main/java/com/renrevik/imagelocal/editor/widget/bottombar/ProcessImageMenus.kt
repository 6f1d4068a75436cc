/*
 * Bottom bar content of the editor: ProcessImageMenus picks the menu for the mode in
 * state.processType and hands the same ImageEditorState to every menu. ProcessImageItem is a
 * labelled icon button. Menus such as CropProcess take a scope interface, so ImageEditorState must
 * implement each of those scopes.
 */
package com.renrevik.imagelocal.editor.widget.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.renrevik.imagelocal.editor.ImageEditorState
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.widget.bottombar.menu.AdjustProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.BeautyProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.BlendProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.BrushProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.CropProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.FilterProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.SegmenterProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.SideProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.StickerProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.StyleProcess
import com.renrevik.imagelocal.editor.widget.bottombar.menu.TextProcess

/**
 * A tool button with its name under the icon.
 */
@Composable
fun ProcessImageItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // enabled reaches only the IconButton; the label below is drawn the same either way.
        IconButton(onClick = onClick, enabled = enabled) {
            Icon(imageVector = icon, contentDescription = contentDescription)
        }
        Text(text = contentDescription, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The menu of the active mode; Edit shows the tool list.
 */
@Composable
fun ProcessImageMenus(modifier: Modifier = Modifier, state: ImageEditorState) {
    // Every branch passes the same modifier through, so the caller decides the placement.
    when (state.processType) {
        ImageLocalType.Edit -> NoneImageMenus(modifier, state)
        ImageLocalType.Crop -> CropProcess(modifier, state)
        // Filter, Style and Segmenter menus are declared to take ImageEditorState itself; the
        // others take only their mode's scope interface.
        ImageLocalType.Filter -> FilterProcess(modifier, state)
        ImageLocalType.Adjust -> AdjustProcess(modifier, state)
        ImageLocalType.Sticker -> StickerProcess(modifier, state)
        ImageLocalType.Text -> TextProcess(modifier, state)
        ImageLocalType.Brush -> BrushProcess(modifier, state)
        ImageLocalType.Blend -> BlendProcess(modifier, state)
        ImageLocalType.Side -> SideProcess(modifier, state)
        ImageLocalType.Style -> StyleProcess(modifier, state)
        ImageLocalType.Segmenter -> SegmenterProcess(modifier, state)
        ImageLocalType.Beauty -> BeautyProcess(modifier, state)
    }
}
