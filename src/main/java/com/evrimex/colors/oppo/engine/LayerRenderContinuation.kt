/*
 * Composites markup layers onto a mutable ARGB_8888 copy of the source bitmap and returns that
 * copy, leaving the source bitmap as it was. Visible layers are drawn in list order on one shared
 * canvas, so later layers paint over earlier ones. Each layer gets a Paint carrying its alpha and
 * blend mode, mapped to the platform BlendMode on Android Q and later or to a PorterDuff xfermode
 * before that. Picture layers go to the renderer with a fit-to-bitmap scale. Text layers are laid
 * out as a Compose paragraph and drawn through a save, transform, restore sequence, so no
 * transform leaks into the next layer.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.BlendMode as ComposeBlendMode
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AndroidParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import kotlin.math.ceil

import renrevik.ui.image.editor.layers.model.EditBoxState
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

suspend fun renderLayers(
    source: Bitmap,
    renderer: PictureLayerRenderer,
    layers: List<UiMarkupLayer>
): Bitmap {
    val context: Context = renderer.context
    // The copy is mutable and ARGB_8888 whatever the source config, so the canvas can draw into
    // it.
    val result = source.copy(Bitmap.Config.ARGB_8888, true)
    val bitmapWidth = result.width.toFloat()
    val bitmapHeight = result.height.toFloat()
    // The display density and the user font scale feed both the paragraph layout and the text
    // padding arithmetic below.
    val density = Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
    val impl: FontFamilyResolverImpl = EngineUtils.createFontFamilyResolver(context)
    // This one canvas wraps the result bitmap for every layer, so each draw ends up in the
    // returned bitmap.
    val canvas = CanvasBridge.create(AndroidImageBitmap(result))
    val fontFamilyResolver = impl
    layers.forEachIndexed { _, layer ->
        if (!layer.isVisible) return@forEachIndexed
        val state = layer.state
        // 画布尺寸缺失时用位图尺寸兜底
        val assetW = if (state.canvasSize.width > 0) state.canvasSize.width.toFloat() else bitmapWidth
        val assetH = if (state.canvasSize.height > 0) state.canvasSize.height.toFloat() else bitmapHeight
        // Fits the layer's own canvas inside the bitmap while keeping its aspect ratio. For
        // example, a 2000x1000 bitmap with a 1000x1000 layer canvas gives min(2, 1) = 1. Only
        // picture layers use this value.
        val scale = minOf(bitmapWidth / assetW, bitmapHeight / assetH)
        val paint = Paint().apply {
            isAntiAlias = true
            // Layer alpha in 0..1 becomes Paint's 0..255 range, so 0.5 gives roughly 128.
            alpha = (state.alpha * 255).toRoundedInt()
            // Paint.blendMode exists only from API 29. Older devices get an xfermode instead,
            // which covers fewer modes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                blendMode = when (layer.blendMode) {
                    ComposeBlendMode.Clear -> BlendMode.CLEAR; ComposeBlendMode.Src -> BlendMode.SRC
                    ComposeBlendMode.Dst -> BlendMode.DST; ComposeBlendMode.SrcOver -> BlendMode.SRC_OVER
                    ComposeBlendMode.DstOver -> BlendMode.DST_OVER; ComposeBlendMode.SrcIn -> BlendMode.SRC_IN
                    ComposeBlendMode.DstIn -> BlendMode.DST_IN; ComposeBlendMode.SrcOut -> BlendMode.SRC_OUT
                    ComposeBlendMode.DstOut -> BlendMode.DST_OUT; ComposeBlendMode.SrcAtop -> BlendMode.SRC_ATOP
                    ComposeBlendMode.DstAtop -> BlendMode.DST_ATOP; ComposeBlendMode.Xor -> BlendMode.XOR
                    ComposeBlendMode.Plus -> BlendMode.PLUS; ComposeBlendMode.Modulate -> BlendMode.MODULATE
                    ComposeBlendMode.Screen -> BlendMode.SCREEN; ComposeBlendMode.Overlay -> BlendMode.OVERLAY
                    ComposeBlendMode.Darken -> BlendMode.DARKEN; ComposeBlendMode.Lighten -> BlendMode.LIGHTEN
                    ComposeBlendMode.ColorDodge -> BlendMode.COLOR_DODGE; ComposeBlendMode.ColorBurn -> BlendMode.COLOR_BURN
                    ComposeBlendMode.Difference -> BlendMode.DIFFERENCE; ComposeBlendMode.Exclusion -> BlendMode.EXCLUSION
                    ComposeBlendMode.Multiply -> BlendMode.MULTIPLY; ComposeBlendMode.Hue -> BlendMode.HUE
                    ComposeBlendMode.Saturation -> BlendMode.SATURATION; ComposeBlendMode.Color -> BlendMode.COLOR
                    // Any Compose mode not listed here is drawn as SRC_OVER.
                    ComposeBlendMode.Luminosity -> BlendMode.LUMINOSITY; else -> BlendMode.SRC_OVER
                }
            } else {
                xfermode = PorterDuffXfermode(
                    when (layer.blendMode) {
                        ComposeBlendMode.Clear -> PorterDuff.Mode.CLEAR; ComposeBlendMode.Src -> PorterDuff.Mode.SRC
                        ComposeBlendMode.Dst -> PorterDuff.Mode.DST; ComposeBlendMode.SrcOver -> PorterDuff.Mode.SRC_OVER
                        ComposeBlendMode.DstOver -> PorterDuff.Mode.DST_OVER; ComposeBlendMode.SrcIn -> PorterDuff.Mode.SRC_IN
                        ComposeBlendMode.DstIn -> PorterDuff.Mode.DST_IN; ComposeBlendMode.SrcOut -> PorterDuff.Mode.SRC_OUT
                        ComposeBlendMode.DstOut -> PorterDuff.Mode.DST_OUT; ComposeBlendMode.SrcAtop -> PorterDuff.Mode.SRC_ATOP
                        ComposeBlendMode.DstAtop -> PorterDuff.Mode.DST_ATOP; ComposeBlendMode.Xor -> PorterDuff.Mode.XOR
                        // Plus becomes ADD. Modes that PorterDuff lacks, such as Modulate,
                        // ColorDodge or Hue, fall through to SRC_OVER.
                        ComposeBlendMode.Plus -> PorterDuff.Mode.ADD; ComposeBlendMode.Multiply -> PorterDuff.Mode.MULTIPLY
                        ComposeBlendMode.Screen -> PorterDuff.Mode.SCREEN; ComposeBlendMode.Overlay -> PorterDuff.Mode.OVERLAY
                        ComposeBlendMode.Darken -> PorterDuff.Mode.DARKEN; ComposeBlendMode.Lighten -> PorterDuff.Mode.LIGHTEN
                        else -> PorterDuff.Mode.SRC_OVER
                    }
                )
            }
        }
        when (val type = layer.type) {
            is LayerType.Picture -> {
                val pictureCanvas: Canvas = CanvasBridge.nativeCanvasOf(canvas)
                renderer.drawPicture(pictureCanvas, type, layer, scale, paint)
            }
            is LayerType.Text -> {
                val transform: EditBoxState = layer.state
                val canvasW = CanvasBridge.nativeCanvasOf(canvas).width.toFloat()
                // internalCanvas is the platform Canvas behind the shared canvas. It supplies the
                // height and draws the background rectangle, so both share the current matrix.
                val androidCanvas = canvas as AndroidCanvas
                val canvasH = androidCanvas.internalCanvas.height.toFloat()
                val boxW = transform.canvasSize.width.toFloat()
                val boxH = transform.canvasSize.height.toFloat()
                // The smaller side of the layer's canvas sets the text scale. The bitmap canvas is
                // used only when either side of the layer's canvas is zero or less.
                val textBaseScale = if (boxW > 0f && boxH > 0f) minOf(boxW, boxH) else minOf(canvasW, canvasH)
                // Size is relative to that base. For example, size 0.1 with a base of 1000 gives
                // 0.1 * 1000 / 5 = 20 sp.
                val fontSize = TextUnit(type.size * textBaseScale / 5f, TextUnitType.Sp)

                val sysDensity = density.density
                val scaledDensity = density.fontScale * sysDensity
                // The padding scales with density and font scale. With size 0.1, base 1000,
                // density 2 and font scale 1, paraPadding is 10 * 2 = 20 and bgPadding is about
                // 8.33 * 2 = 16.67.
                val paraPadding = type.size * textBaseScale / 10f * scaledDensity
                val bgPadding = type.size * textBaseScale / 12f * scaledDensity

                // 画布以 boxW×boxH 做坐标系,而实际画布像素为 canvasW×canvasH,按比例整体放大。
                val compensationScale = if (boxW > 0f && boxH > 0f) minOf(canvasW / boxW, canvasH / boxH) else 1f
                val decorationList = buildList {
                    if (LayerType.Text.Decoration.Underline in type.decorations) add(TextDecoration.Underline)
                    if (LayerType.Text.Decoration.LineThrough in type.decorations) add(TextDecoration.LineThrough)
                }
                // The text branch never uses the per-layer Paint, so the layer alpha is multiplied
                // into the text colour here instead.
                val style = TextStyle(
                    color = ColorValue.withAlpha(
                        ColorValue.alphaOf(type.color) * layer.state.alpha,
                        type.color
                    ),
                    fontSize = fontSize,
                    fontWeight = if (LayerType.Text.Decoration.Bold in type.decorations) FontWeight.Bold else FontWeight.Normal,
                    fontStyle = if (LayerType.Text.Decoration.Italic in type.decorations) FontStyle.Italic else FontStyle.Normal,
                    textDecoration = if (decorationList.isEmpty()) TextDecoration.None else
                        TextDecoration.combine(decorationList),
                    fontFamily = runCatching { type.fontFamily?.family }.getOrNull() ?: FontFamily.Default,
                    lineHeight = fontSize
                )
                // The configured locales' comma-separated language tags are split, trimmed and
                // turned into Compose locales for the paragraph.
                val localeList = LocaleList(
                    renderer.context.resources.configuration.locales.toLanguageTags().split(",")
                        .map { it.trim() }
                        .map { Locale(it) }
                )
                // Unlimited lines and an unbounded max width mean text wraps only at explicit line
                // breaks. The real width is taken from maxIntrinsicWidth below.
                val paragraph = AndroidParagraph(
                    AndroidParagraphIntrinsics(
                        type.text,
                        style,
                        emptyList(),
                        emptyList(),
                        fontFamilyResolver,
                        localeList,
                        density,
                        true
                    ), Int.MAX_VALUE, TextOverflow.Clip, Constraints(maxWidth = Int.MAX_VALUE)
                )
                // The centre is in box coordinates plus the layer offset. For example, a 1000x800
                // box with offset (100, -50) gives (600, 350).
                val centerX = (if (boxW > 0f) boxW / 2f else canvasW / 2f) + transform.offset.x
                val centerY = (if (boxH > 0f) boxH / 2f else canvasH / 2f) + transform.offset.y
                // Rounding the width up avoids clipping a fractional pixel.
                val textWidth = ceil(paragraph.maxIntrinsicWidth).toFloat()
                val textHeight = paragraph.height
                // The horizontal and vertical paddings differ, so the background is padded by
                // paraPadding on each side horizontally and by bgPadding vertically.
                val bgWidth = textWidth + paraPadding * 2
                val bgHeight = textHeight + bgPadding * 2

                // Order matters here: the box-to-pixel scale is outermost, then the canvas moves
                // to the centre, then it rotates and scales about that centre, then it shifts back
                // by half the background. Reordering these steps would rotate the text about a
                // corner instead of its centre.
                canvas.save()
                canvas.scale(compensationScale, compensationScale)
                canvas.translate(centerX, centerY)
                // Compose Canvas.rotate takes degrees.
                canvas.rotate(transform.rotation)
                canvas.scale(transform.scale, transform.scale)
                canvas.translate(-bgWidth / 2f, -bgHeight / 2f)

                // A fully transparent background is skipped entirely.
                if (ColorValue.alphaOf(type.backgroundColor) > 0f) {
                    val bgPaint = Paint().apply {
                        color = type.backgroundColor.toArgbInt()
                        style = Paint.Style.FILL
                        isAntiAlias = true
                    }
                    // This paint has neither the layer alpha nor the layer blend mode, so the
                    // background is drawn opaque with normal compositing.
                    androidCanvas.internalCanvas.drawRect(
                        0f, 0f, bgWidth, bgHeight, bgPaint
                    )
                }

                // Moves inside the padding so the text starts at the padded origin of the
                // background.
                canvas.translate(paraPadding, bgPadding)
                paragraph.paint(canvas, blendMode = layer.blendMode)
                // Undoes every transform since save(), so the next layer starts from the
                // untransformed canvas.
                canvas.restore()
            }
        }
    }
    return result
}
