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
import com.renrevik.imagelocal.editor.state.ImageEditBasicScope
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.state.scope.AdjustStateScope
import com.renrevik.imagelocal.editor.state.scope.BeautyStateScope
import com.renrevik.imagelocal.editor.state.scope.BlendStateScope
import com.renrevik.imagelocal.editor.state.scope.BrushStateScope
import com.renrevik.imagelocal.editor.state.scope.CropStateScope
import com.renrevik.imagelocal.editor.state.scope.SegmenterStateScope
import com.renrevik.imagelocal.editor.state.scope.SideStateScope
import com.renrevik.imagelocal.editor.state.scope.StickerStateScope
import com.renrevik.imagelocal.editor.state.scope.TextStateScope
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

    // The outer Box reports its full measured size (not the image size) through
    // ImageEditBasicScope on every size change. The cast fails at layout if the state does not
    // implement that scope.
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .onSizeChanged {
                (state as ImageEditBasicScope).updateBoxSize(it)
            },
        contentAlignment = Alignment.Center
    ) {
        // Each branch casts the same state object to its mode's scope, so that object must
        // implement every scope used here, or the cast throws ClassCastException once that mode is
        // shown.
        when (state.processType) {
            // Edit, Filter and Style draw a plain Image from different bitmaps (currentBitmap,
            // filterBitmap, styleBitmap). The one shown depends only on processType.
            ImageLocalType.Edit -> {
                Image(
                    bitmap = state.currentBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            // Filter shows filterBitmap rather than currentBitmap.
            ImageLocalType.Filter -> {
                Image(
                    bitmap = state.filterBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            ImageLocalType.Crop -> {
                // Crop takes the whole box and receives imageDpSize as a separate argument, unlike
                // the modes below that are sized to imageDpSize.
                CropImageBox(Modifier.fillMaxSize(), state.imageDpSize, state as CropStateScope)
            }

            ImageLocalType.Adjust -> {
                AdjustImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as AdjustStateScope
                )
            }

            ImageLocalType.Sticker -> {
                StickerImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as StickerStateScope
                )
            }

            ImageLocalType.Text -> {
                TextImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as TextStateScope
                )
            }

            ImageLocalType.Brush -> {
                BrushImageBox(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as BrushStateScope
                )
            }

            ImageLocalType.Blend -> {
                BlendImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as BlendStateScope
                )
            }

            ImageLocalType.Side -> {
                SideImage(
                    Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground(), state as SideStateScope
                )
            }

            // Style shows styleBitmap at the same imageDpSize as the other bitmap modes.
            ImageLocalType.Style -> {
                Image(
                    bitmap = state.styleBitmap.asImageBitmap(),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(state.imageDpSize)
                        .withTransparentBackground()
                )
            }

            ImageLocalType.Segmenter -> {
                // Segmenter fills the whole box and gets no imageDpSize, so the segmenter widget
                // decides its own image size.
                SegmenterImage(
                    Modifier
                        .fillMaxSize(), state as SegmenterStateScope
                )
            }

            ImageLocalType.Beauty -> {
                // Beauty is sized to imageDpSize but is the only sized mode drawn without
                // withTransparentBackground.
                BeautyImageBox(
                    Modifier
                        .size(state.imageDpSize), state as BeautyStateScope
                )
            }
        }
    }
}
