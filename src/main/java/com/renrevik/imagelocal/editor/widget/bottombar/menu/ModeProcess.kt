/*
 * The bottom menu for each editing mode. Each menu reads its mode's state to show what is picked
 * and calls that mode's methods on input. Most take only their scope interface, while the filter,
 * style and cut-out menus take the whole ImageEditorState. ScrollRow gives the option rows
 * sideways scrolling, PreviewItem draws a thumbnail that is bordered when picked, and FilterRow
 * serves both the filter and the style lists.
 */
package com.renrevik.imagelocal.editor.widget.bottombar.menu

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material.icons.outlined.AspectRatio
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Gesture
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.ImageEditorState
import com.renrevik.imagelocal.editor.filter.ImageFilter
import com.renrevik.imagelocal.editor.state.scope.BeautyStateScope
import com.renrevik.imagelocal.editor.state.scope.BlendStateScope
import com.renrevik.imagelocal.editor.state.scope.BrushStateScope
import com.renrevik.imagelocal.editor.state.scope.CropStateScope
import com.renrevik.imagelocal.editor.state.scope.SegmenterBackgroundValue
import com.renrevik.imagelocal.editor.state.scope.SideStateScope
import com.renrevik.imagelocal.editor.state.scope.StickerStateScope
import com.renrevik.imagelocal.editor.state.scope.blendResList
import com.renrevik.imagelocal.editor.state.scope.cropRatioList
import com.renrevik.imagelocal.editor.state.scope.sideColorList
import com.renrevik.imagelocal.editor.state.scope.stickerResList
import com.renrevik.imagelocal.editor.state.scope.textProcessColorList
import com.renrevik.imagelocal.editor.widget.basic.PickStateProcessItem
import com.renrevik.imagelocal.editor.widget.basic.ProcessColorPickItem
import com.renrevik.imagelocal.editor.widget.basic.ProcessColorPickerDialog
import com.renrevik.imagelocal.editor.widget.basic.ProcessItem

/**
 * Fills the width and scrolls sideways, so option lists longer than the screen stay reachable; the
 * scroll position is remembered at each call site.
 */
@Composable
private fun ScrollRow(content: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

// 预览图按钮，选中时加边框
@Composable
private fun PreviewItem(bitmap: Bitmap, name: String, isSelected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Crop fills the 64 dp square whatever the preview's aspect ratio, cutting
        // off the overflow; the border takes the primary colour only when the item is picked.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .border(
                    2.dp,
                    if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
        )
        Text(text = name, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * One button per crop ratio: the picked one is the ratio at cropRatioIndex, and a click passes the
 * list index to cropChangeRatio.
 */
@Composable
fun CropProcess(modifier: Modifier, cropState: CropStateScope) = Column(modifier = modifier) {
    ScrollRow {
        cropRatioList.forEachIndexed { index, ratio ->
            PickStateProcessItem(
                modifier = Modifier,
                text = ratio.name, icon = Icons.Outlined.AspectRatio,
                isSelected = index == cropState.cropRatioIndex,
                onClick = { cropState.cropChangeRatio(index) }
            )
        }
    }
}

/**
 * Passes filterPick as a reference, so the clicked index goes straight to the state.
 */
@Composable
fun FilterProcess(modifier: Modifier, state: ImageEditorState) = Column(modifier = modifier) {
    FilterRow(state.filterPreviewList, state.filterIndex, state::filterPick)
}

@Composable
fun StyleProcess(modifier: Modifier, state: ImageEditorState) = Column(modifier = modifier) {
    FilterRow(state.styleFilterList, state.styleIndex, state::stylePick)
}

/**
 * Serves both filters and styles: each entry's preview and name make a thumbnail, and its position
 * in the list is the index given to onPick and compared with selected.
 */
@Composable
private fun FilterRow(list: List<ImageFilter>, selected: Int, onPick: (Int) -> Unit) {
    ScrollRow {
        list.forEachIndexed { index, filter ->
            PreviewItem(filter.preview, filter.name, index == selected) { onPick(index) }
        }
    }
}

/**
 * A click passes the drawable id itself, not its index, to stickerPick; the descriptions number
 * the stickers from 1.
 */
@Composable
fun StickerProcess(modifier: Modifier, stickerState: StickerStateScope) = Column(modifier = modifier) {
    ScrollRow {
        stickerResList.forEachIndexed { index, res ->
            Image(
                painter = painterResource(res),
                contentDescription = "贴纸${index + 1}",
                modifier = Modifier
                    .padding(8.dp)
                    .size(48.dp)
                    .clickable { stickerState.stickerPick(res) }
            )
        }
    }
}

@Composable
fun BrushProcess(modifier: Modifier, brushState: BrushStateScope) {
    // Whether the colour dialog is open is kept locally and is lost when this menu leaves
    // composition.
    var colorVisible by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Writes brushWidth directly on every drag step, with values kept in 5..80.
        Slider(
            value = brushState.brushWidth,
            onValueChange = { brushState.brushWidth = it },
            modifier = Modifier.padding(16.dp),
            valueRange = 5f..80f
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            ProcessColorPickItem(
                modifier = Modifier.padding(horizontal = 8.dp),
                iconColor = brushState.brushColor,
                iconDescription = "颜色",
                onClick = { colorVisible = true }
            )
            ProcessItem(
                modifier = Modifier.padding(horizontal = 8.dp),
                icon = Icons.AutoMirrored.Outlined.Undo,
                label = "撤销",
                onClick = brushState::brushUndo
            )
        }
    }
    // The dialog is composed only while colorVisible is true, outside the Column; the first lambda
    // clears that flag and the second stores the colour it receives as brushColor.
    if (colorVisible) {
        ProcessColorPickerDialog({ colorVisible = false }) { brushState.brushColor = it }
    }
}

@Composable
fun BlendProcess(modifier: Modifier, blendState: BlendStateScope) = Column(modifier = modifier) {
    // The strength slider shows only once a blend is picked, since blendIndex -1 means none; it
    // uses the slider's default 0..1 range.
    if (blendState.blendIndex != -1) {
        Slider(
            value = blendState.blendAlpha,
            onValueChange = blendState::blendChangeAlpha,
            modifier = Modifier.padding(16.dp)
        )
    }
    ScrollRow {
        // Each index is compared with blendIndex to draw the primary border; a click passes the
        // index, not the drawable id.
        blendResList.forEachIndexed { index, res ->
            Image(
                painter = painterResource(res),
                contentDescription = "混合${index + 1}",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(8.dp)
                    .size(48.dp)
                    .border(
                        2.dp,
                        if (index == blendState.blendIndex) MaterialTheme.colorScheme.primary else Color.Transparent
                    )
                    .clickable { blendState.blendPick(index) }
            )
        }
    }
}

@Composable
fun SideProcess(modifier: Modifier, sideState: SideStateScope) = Column(modifier = modifier) {
    // The width is a fraction of the image's shorter side, from 1 % to 20 %, and every step
    // reaches sideChangeWidth, which recomputes the preview.
    Slider(
        value = sideState.sideWidth,
        onValueChange = sideState::sideChangeWidth,
        modifier = Modifier.padding(16.dp),
        valueRange = 0.01f..0.2f
    )
    ScrollRow {
        // Indexes here match sideColorList, and sidePick stores the index as sideIndex.
        sideColorList.forEachIndexed { index, color ->
            ProcessColorPickItem(
                modifier = Modifier.padding(horizontal = 4.dp),
                iconColor = color,
                iconDescription = "边框${index + 1}",
                onClick = { sideState.sidePick(index) }
            )
        }
    }
}

/**
 * Manual erasing with its brush width and undo/redo, and the backgrounds to put behind the
 * cut-out.
 */
@Composable
fun SegmenterProcess(modifier: Modifier, state: ImageEditorState) = Column(modifier = modifier) {
    // The width slider appears only in manual mode; its 10..120 range is in on-screen pixels for
    // new strokes.
    if (state.segmenterOpenManual) {
        Slider(
            value = state.segmenterStoreWidth,
            onValueChange = {
                // The width preview shows while the slider is dragged.
                state.segmenterOpenWidthPreview = true
                state.segmenterChangeWidth(it)
            },
            onValueChangeFinished = { state.segmenterOpenWidthPreview = false },
            modifier = Modifier.padding(16.dp),
            valueRange = 10f..120f
        )
    }
    ScrollRow {
        // Toggles manual erasing on and off; the item shows as picked while it is on.
        PickStateProcessItem(
            modifier = Modifier,
            text = "手动", icon = Icons.Outlined.Gesture,
            isSelected = state.segmenterOpenManual,
            onClick = { state.segmenterOpenManual = !state.segmenterOpenManual }
        )
        // Undo moves segmenterLineIndex back one stroke, stopping at -1.
        ProcessItem(icon = Icons.AutoMirrored.Outlined.Undo, label = "撤销", onClick = state::segmenterUndo)
        // Shows as picked whenever no background is set; a click clears it, so the cut-out is
        // returned without a background.
        PickStateProcessItem(
            modifier = Modifier,
            text = "无背景", icon = Icons.Outlined.Block,
            isSelected = state.segmenterBackgroundValue == null,
            onClick = { state.segmenterBackgroundValue = null }
        )
        // The tiled and single-image buttons pass different blendResList entries with true or
        // false; which one shows as picked is read back from the type of segmenterBackgroundValue.
        PickStateProcessItem(
            modifier = Modifier,
            text = "平铺", icon = Icons.Outlined.GridView,
            isSelected = state.segmenterBackgroundValue is SegmenterBackgroundValue.CollageImage,
            onClick = { state.segmenterPickImageBackground(blendResList[1], true) }
        )
        PickStateProcessItem(
            modifier = Modifier,
            text = "图片", icon = Icons.Outlined.Image,
            isSelected = state.segmenterBackgroundValue is SegmenterBackgroundValue.SingleImage,
            onClick = { state.segmenterPickImageBackground(blendResList[0], false) }
        )
        // drop(1) leaves out the first colour of textProcessColorList, the one its comment ties to
        // no background, which the button above already covers.
        textProcessColorList.drop(1).forEach { color ->
            ProcessColorPickItem(
                modifier = Modifier.padding(horizontal = 4.dp),
                iconColor = color,
                iconDescription = "背景",
                onClick = { state.segmenterBackgroundValue = SegmenterBackgroundValue.SolidColor(color) }
            )
        }
    }
}

/**
 * Level slider in the slider's default 0..1 range; each step goes to beautyChangeLevel.
 */
@Composable
fun BeautyProcess(modifier: Modifier, beautyState: BeautyStateScope) = Column(modifier = modifier) {
    Text(text = "磨皮", modifier = Modifier.padding(horizontal = 16.dp))
    Slider(
        value = beautyState.beautyLevel,
        onValueChange = beautyState::beautyChangeLevel,
        modifier = Modifier.padding(16.dp)
    )
}
