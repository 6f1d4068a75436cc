/*
 * Builds the text tool's bottom-bar menu, which holds a zoom slider, a row of four buttons and
 * four dialogs. Each button sets a local visibility flag to true. The matching dialog is shown
 * while its flag is true, and the dialog's dismiss callback sets the flag back to false. Choices
 * reach TextStateScope through method references. The button icons read the current colors back
 * from textState.textFamilyValue, so they always show the applied values.
 */
package com.renrevik.imagelocal.editor.widget.bottombar.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrevik.imagelocal.editor.state.scope.TextStateScope
import com.renrevik.imagelocal.editor.state.scope.textProcessColorList
import com.renrevik.imagelocal.editor.state.scope.textProcessFontValueList
import com.renrevik.imagelocal.editor.widget.basic.ProcessColorPickItem
import com.renrevik.imagelocal.editor.widget.basic.ProcessColorPickerDialog
import com.renrevik.imagelocal.editor.widget.basic.ProcessItem

/**
 * The dialogs are emitted after the Column, outside the layout. AlertDialog shows in its own
 * window, so where it sits in the tree does not move the bar's contents.
 */
@Composable
fun TextProcess(
    modifier: Modifier = Modifier,
    textState: TextStateScope,
) {
    // inputVisible starts true, so the input dialog opens as soon as this menu first composes. All
    // four flags are remembered, so they survive recomposition but reset when TextProcess leaves
    // composition.
    var inputVisible by remember { mutableStateOf(true) }
    var fontVisible by remember { mutableStateOf(false) }
    var colorVisible by remember { mutableStateOf(false) }
    var backgroundVisible by remember { mutableStateOf(false) }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The slider is hidden while currentText is empty or only whitespace, so zoom cannot be
        // adjusted before there is text to scale.
        AnimatedVisibility(visible = textState.currentText.isNotBlank()) {
            // The value is read back from textState.textZoom, and each drag value goes straight to
            // textZoom(it). The slider therefore follows state and stays within 0.2 to 2.
            Slider(
                value = textState.textZoom,
                onValueChange = { textState.textZoom(it) },
                modifier = Modifier.padding(16.dp),
                valueRange = 0.2f..2f
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top

        ) {
            ProcessItem(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                icon = Icons.Filled.Edit,
                label = "输入",
                onClick = { inputVisible = true },
            )
            ProcessItem(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                icon = Icons.Filled.Title,
                label = "字体",
                onClick = { fontVisible = true },
            )
            // The swatch is tinted with the text's current color, so a change made in the picker
            // shows here after recomposition.
            ProcessColorPickItem(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                iconColor = textState.textFamilyValue.color,
                iconDescription = "颜色",
                onClick = { colorVisible = true },
            )
            // This swatch shows textFamilyValue.backgroundColor. After "none" is picked, that is
            // Color.Transparent, so the swatch has no visible tint.
            ProcessColorPickItem(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                iconColor = textState.textFamilyValue.backgroundColor,
                iconDescription = "背景",
                onClick = { backgroundVisible = true },
            )
        }
    }

    if (inputVisible) {
        // The dialog receives currentText only as a seed for its own local copy. textChange runs
        // only on confirm.
        InputTextDialog({ inputVisible = false }, textState.currentText, textState::textChange)
    }
    if (fontVisible) {
        TextFontPickDialog({ fontVisible = false }, textState::textFontChange)
    }
    if (colorVisible) {
        ProcessColorPickerDialog({ colorVisible = false }, textState::textColorChange)
    }
    if (backgroundVisible) {
        BackgroundColorPickerDialog(
            { backgroundVisible = false },
            textState::textBackgroundColorChange
        )
    }
}

/**
 * Edits a local copy of the text. Only the confirm button calls onInput, so cancelling or tapping
 * outside the dialog discards the edit.
 */
@Composable
private fun InputTextDialog(
    onDismiss: () -> Unit,
    initialText: String,
    onInput: (String) -> Unit,
) {
    // remember has no key, so initialText is read only when the dialog first composes. The dialog
    // leaves composition on dismiss, so each reopening starts again from the current text.
    var inputText by remember { mutableStateOf(initialText) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onInput(inputText);onDismiss() }) { Text("确定") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        },
        text = {
            OutlinedTextField(
                value = inputText,
                onValueChange = { inputText = it },
                label = { Text(text = "内容") },
            )
        },
        containerColor = AlertDialogDefaults.containerColor.copy(alpha = 0.8f),
    )
}

/**
 * Has no confirm step. Tapping a font name passes its resource id, an Int, to onFontPick and
 * closes the dialog at once.
 */
@Composable
private fun TextFontPickDialog(
    onDismiss: () -> Unit,
    onFontPick: (Int) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        },
        text = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each entry previews itself by building a FontFamily from its own fontRes. clip
                // comes before clickable, so the press ripple is rounded. padding comes after
                // clickable, so the padding is part of the touch target.
                textProcessFontValueList.forEach { item ->
                    Text(
                        text = item.name,
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = {
                            onFontPick(item.fontRes)
                            onDismiss()
                        }).padding(8.dp),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(resId = item.fontRes))
                    )
                }
            }
        },
        containerColor = AlertDialogDefaults.containerColor.copy(alpha = 0.8f),
    )
}

/**
 * Shows textProcessColorList as a four-column grid of square swatches. A tap applies the color and
 * closes the dialog in one step.
 */
@Composable
private fun BackgroundColorPickerDialog(
    onDismiss: () -> Unit,
    onColorPick: (Color) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        },
        text = {
            LazyVerticalGrid(columns = GridCells.Fixed(4)) {
                // Items are addressed by index, and the color is looked up in the list. A list
                // with two equal colors therefore just shows two identical swatches.
                items(textProcessColorList.size) { index ->
                    val item = textProcessColorList[index]
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .aspectRatio(1f)
                            .clickable(onClick = {
                                onColorPick(if (item == Color.Black) Color.Transparent else item)
                                onDismiss()
                            })
                            .background(item, RoundedCornerShape(24.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the Black swatch carries the centered label, which marks it as the
                        // "no background" choice rather than a real color.
                        if (item == Color.Black) {
                            Text("无", modifier = Modifier.align(Alignment.Center), fontSize = 10.sp)
                        }
                    }
                }
            }
        },
        containerColor = AlertDialogDefaults.containerColor.copy(alpha = 0.8f),
    )
}
