/*
 * Draws the editor's central image area and picks what to show from the state's current
 * processType. A box with the theme background fills the given modifier and reports its measured
 * size back to the state. It centres one child. The edit, filter and style modes each get a plain
 * image of one of the state's bitmaps. The other modes get their own widget, and each of those
 * widgets receives the state. Most children are sized to the state's imageDpSize and drawn over a
 * transparency background.
 */
package com.renrevik.imagelocal.editor.widget.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import com.renrevik.imagelocal.editor.ImageEditorState
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.widget.extension.withTransparentBackground
import com.renrevik.imagelocal.editor.widget.processimages.AdjustImage
import com.renrevik.imagelocal.editor.widget.processimages.BeautyImageBox
import com.renrevik.imagelocal.editor.widget.processimages.BlendImage
import com.renrevik.imagelocal.editor.widget.processimages.BrushImageBox
import com.renrevik.imagelocal.editor.widget.processimages.CropImageBox
import com.renrevik.imagelocal.editor.widget.processimages.SegmenterImage
import com.renrevik.imagelocal.editor.widget.processimages.SideImage
import com.renrevik.imagelocal.editor.widget.processimages.StickerImageBox
import com.renrevik.imagelocal.editor.widget.processimages.TextImageBox

/**
 * ProcessImage
 *
 * 图片处理
 *
 * */
@Composable
fun ProcessImage(modifier: Modifier = Modifier, state: ImageEditorState) {

    // The outer Box reports its full measured size (not the image size) on every size change.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .onSizeChanged {
                // The size is an IntSize in pixels, passed whenever layout gives this box a new
                // size, including its first measurement.
                state.updateBoxSize(it)
            },
        contentAlignment = Alignment.Center
    ) {
        // Each branch hands the same state object to its mode's widget as that mode's scope.
        when (state.processType) {
            // Edit, Filter and Style use the same image setup and differ only in which bitmap of
            // the state they draw. Edit draws currentBitmap.
            ImageLocalType.Edit -> {
                // asImageBitmap wraps the Android Bitmap for Compose, and it runs again each time
                // this branch recomposes.
                Image(
                    bitmap = state.currentBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            // Filter mode draws filterBitmap instead of currentBitmap, at the same size.
            ImageLocalType.Filter -> {
                Image(
                    bitmap = state.filterBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            // Crop is the only branch that gets imageDpSize as its own argument. Its widget fills
            // the whole box, so it has both the full area and the image size to work with.
            ImageLocalType.Crop -> {
                CropImageBox(Modifier.fillMaxSize(), state.imageDpSize, state)
            }

            // Adjust, Sticker, Text, Brush, Blend and Side all get the same modifier, fixed to
            // imageDpSize over a transparency background, plus the state.
            ImageLocalType.Adjust -> {
                AdjustImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            ImageLocalType.Sticker -> {
                StickerImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            ImageLocalType.Text -> {
                TextImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            ImageLocalType.Brush -> {
                BrushImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            ImageLocalType.Blend -> {
                BlendImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            ImageLocalType.Side -> {
                SideImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state
                )
            }

            // Style mode draws styleBitmap with the same sizing and background as Edit and Filter.
            ImageLocalType.Style -> {
                Image(
                    bitmap = state.styleBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            // Segmenter fills the whole box. It gets neither the image size nor the transparency
            // background from here.
            ImageLocalType.Segmenter -> {
                SegmenterImage(
                    Modifier
                        .fillMaxSize(), state
                )
            }

            // Beauty is sized to imageDpSize like most branches, but it is the only sized child
            // drawn without withTransparentBackground.
            ImageLocalType.Beauty -> {
                BeautyImageBox(
                    Modifier
                        .size(state.imageDpSize), state
                )
            }
        }
    }
}
