/*
 * Holds every value of the image editor as Compose state and implements all mode scopes on one
 * object, so each scope works on these same fields. The committed image is currentBitmap. Each
 * mode edits its own preview bitmap started from it; onCache commits the mode's result through
 * applyCache, and cancelProcess discards it. imageCacheList with imageCachePosition is the history
 * that undo and redo step through. Background jobs launch in rememberScope, and while it is null
 * they do nothing. rememberImageEditorState creates the state, waits for the first history entry,
 * enters the requested mode and cancels the scope on dispose.
 */
package com.renrevik.imagelocal.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagelocal.editor.filter.GPUImageFilterFactory
import com.renrevik.imagelocal.editor.filter.ImageFilter
import com.renrevik.imagelocal.editor.segmenter.BorderColorSegmenter
import com.renrevik.imagelocal.editor.state.ImageEditBasicScope
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.state.scope.AdjustStateScope
import com.renrevik.imagelocal.editor.state.scope.BeautyStateScope
import com.renrevik.imagelocal.editor.state.scope.BlendStateScope
import com.renrevik.imagelocal.editor.state.scope.BrushLine
import com.renrevik.imagelocal.editor.state.scope.BrushStateScope
import com.renrevik.imagelocal.editor.state.scope.CropStateScope
import com.renrevik.imagelocal.editor.state.scope.ImageTranslation
import com.renrevik.imagelocal.editor.state.scope.SegmenterBackgroundValue
import com.renrevik.imagelocal.editor.state.scope.SegmenterLine
import com.renrevik.imagelocal.editor.state.scope.SegmenterStateScope
import com.renrevik.imagelocal.editor.state.scope.SideStateScope
import com.renrevik.imagelocal.editor.state.scope.StickerStateScope
import com.renrevik.imagelocal.editor.state.scope.TextFamilyValue
import com.renrevik.imagelocal.editor.state.scope.TextStateScope
import com.renrevik.imagelocal.editor.state.scope.adjustFilters
import com.renrevik.imagelocal.editor.state.scope.applySegmenterMask
import com.renrevik.imagelocal.editor.state.scope.editorLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The editor's whole state. Each mode's logic lives in its scope; this class holds the values and
 * switches between the modes.
 */
class ImageEditorState(
    override val context: Context,
    private val density: Density
) : ImageEditBasicScope,
    CropStateScope,
    AdjustStateScope,
    StickerStateScope,
    TextStateScope,
    BrushStateScope,
    BlendStateScope,
    SideStateScope,
    SegmenterStateScope,
    BeautyStateScope {

    /**
     * Used here to apply a picked ImageFilter and to build the style filters from a thumbnail.
     */
    override val filterFactory = GPUImageFilterFactory(context)
    /**
     * Produces the mask that Segmenter mode applies to the current image.
     */
    private val segmenter = BorderColorSegmenter()

    override var downloadUri: Uri? by mutableStateOf(null)
    /**
     * Selects which mode's preview and controls are active.
     */
    override var processType: ImageLocalType by mutableStateOf(ImageLocalType.Edit)

    /**
     * A 1x1 placeholder until an image is in place; every mode bitmap below starts as this same
     * object.
     */
    override var currentBitmap: Bitmap by mutableStateOf(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    override var cropBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var filterBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var styleBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var segmenterBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var beautyBitmap: Bitmap by mutableStateOf(currentBitmap)

    /**
     * True while a filter, style or segmentation job runs; exceptionHandler also resets it.
     */
    override var processing: Boolean by mutableStateOf(false)
    override var singlePage: Boolean by mutableStateOf(false)

    /**
     * The measured editor area; imageIntSize and imageDpSize are recomputed from it and the
     * current bitmap on every read.
     */
    override var boxIntSize: IntSize by mutableStateOf(IntSize.Zero)
    override val imageIntSize: IntSize
        get() = getImageIntSize(boxIntSize, currentBitmap.intSize)
    override val imageDpSize: DpSize
        get() = with(density) { DpSize(imageIntSize.width.toDp(), imageIntSize.height.toDp()) }

    override val filterPreviewList: MutableList<ImageFilter> = mutableStateListOf()
    /**
     * filterIndex and styleIndex are -1 when nothing is picked.
     */
    var filterIndex by mutableIntStateOf(-1)
    val styleFilterList: MutableList<ImageFilter> = mutableStateListOf()
    var styleIndex by mutableIntStateOf(-1)

    override var rememberScope: CoroutineScope? = null
    /**
     * Logs the stack trace and clears processing, so the busy state ends when a job using this
     * handler fails.
     */
    override val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        editorLogger.error { throwable.stackTraceToString() }
        processing = false
    }

    /**
     * The undo history; imageCachePosition is the index of the entry shown, -1 before the first
     * entry.
     */
    override val imageCacheList: MutableList<String> = mutableStateListOf()
    override var imageCachePosition: Int by mutableIntStateOf(-1)

    val horizontalScrollState = ScrollState(0)

    // 裁剪
    override var cropRect: Rect by mutableStateOf(Rect(0f, 0f, 1f, 1f))
    override var cropRatioIndex: Int by mutableIntStateOf(0)

    // 调节
    override var adjustBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var adjustIndex: Int by mutableIntStateOf(-1)
    override val adjustFilterList = adjustFilters
    /**
     * One value per adjust filter, in the same order, each starting at that filter's default.
     */
    override val adjustValues: MutableList<Float> = mutableStateListOf(*adjustFilters.map { it.defValue }.toTypedArray())

    // 贴纸
    override var stickerBitmap: Bitmap? by mutableStateOf(null)
    override var stickerTranslation: ImageTranslation by mutableStateOf(ImageTranslation())

    // 文字
    override var currentText: String by mutableStateOf("")
    override var textZoom: Float by mutableFloatStateOf(1f)
    override var textFamilyValue: TextFamilyValue by mutableStateOf(TextFamilyValue())
    override var textTranslation: ImageTranslation by mutableStateOf(ImageTranslation())

    // 涂鸦
    override val brushLineList: MutableList<BrushLine> = mutableStateListOf()
    override var currentBrushLine: BrushLine? by mutableStateOf(null)
    override var brushColor: Color by mutableStateOf(Color.White)
    override var brushWidth: Float by mutableFloatStateOf(20f)

    // 混合
    override var blendBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var blendOverlay: Bitmap? by mutableStateOf(null)
    override var blendIndex: Int by mutableIntStateOf(-1)
    override var blendAlpha: Float by mutableFloatStateOf(0.5f)

    // 边框
    override var sideBitmap: Bitmap by mutableStateOf(currentBitmap)
    override var sideIndex: Int by mutableIntStateOf(-1)
    override var sideWidth: Float by mutableFloatStateOf(0.05f)

    // 抠图
    override var segmenterBackgroundValue: SegmenterBackgroundValue? by mutableStateOf(null)
    override var segmenterOpenManual: Boolean by mutableStateOf(false)
    override val segmenterLineList: MutableList<SegmenterLine> = mutableStateListOf()
    override var segmenterLineIndex: Int by mutableIntStateOf(-1)
    override var currentSegmenterLine: SegmenterLine? by mutableStateOf(null)
    override var segmenterTranslation: ImageTranslation by mutableStateOf(ImageTranslation())
    override var segmenterOpenScalePreview: Boolean by mutableStateOf(false)
    override var segmenterOpenWidthPreview: Boolean by mutableStateOf(false)
    override var segmenterPreviewOffset: Offset by mutableStateOf(Offset.Zero)
    override var segmenterStoreWidth: Float by mutableFloatStateOf(50f)

    // 美颜
    override var beautyLevel: Float by mutableFloatStateOf(0f)

    // 有可撤销的编辑
    val hasCache: Boolean
        get() = imageCachePosition > 0
    /**
     * Position 0 is the first entry and cannot be undone; example: with three entries at position
     * 2, undo is allowed and redo is not.
     */
    val allowUndo: Boolean
        get() = imageCachePosition > 0
    /**
     * Redo is possible only after undo has moved the position below the last index.
     */
    val allowRedo: Boolean
        get() = imageCachePosition < imageCacheList.lastIndex

    // Previews run one after another, so the last one asked for is the one left shown.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val previewDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Runs block in rememberScope on previewDispatcher; nothing runs while rememberScope is null.
     */
    override fun launchPreview(block: () -> Unit) {
        rememberScope?.launch(previewDispatcher) { block() }
    }

    override fun updateBoxSize(size: IntSize, isUser: Boolean) {
        boxIntSize = size
    }

    /**
     * Moves the position back one and calls updateCurrentBitmap for it; outside the allowed range
     * the call does nothing.
     */
    fun undo() {
        if (!allowUndo) return
        imageCachePosition--
        updateCurrentBitmap()
    }

    /**
     * The same as undo, one step forward.
     */
    fun redo() {
        if (!allowRedo) return
        imageCachePosition++
        updateCurrentBitmap()
    }

    /**
     * Enters a mode, starting it from the current image.
     */
    fun changeProcessType(type: ImageLocalType) {
        // The mode is set first, then the mode's preview is reset so it starts from currentBitmap.
        processType = type
        when (type) {
            ImageLocalType.Edit -> {}
            ImageLocalType.Crop -> cropReset()
            ImageLocalType.Filter -> {
                // Filter mode shows the unfiltered image until a filter is picked.
                filterIndex = -1
                filterBitmap = currentBitmap
            }
            ImageLocalType.Adjust -> {
                // The cancel runs first and the bitmap is set after it, so whatever the cancel
                // leaves in adjustBitmap is replaced by the current image; Blend and Side follow
                // the same order.
                adjustCancel()
                adjustBitmap = currentBitmap
            }
            ImageLocalType.Sticker -> stickerCancel()
            ImageLocalType.Text -> textCancel()
            ImageLocalType.Brush -> brushCancel()
            ImageLocalType.Blend -> {
                blendCancel()
                blendBitmap = currentBitmap
            }
            ImageLocalType.Side -> {
                sideCancel()
                sideBitmap = currentBitmap
            }
            ImageLocalType.Style -> {
                styleIndex = -1
                styleBitmap = currentBitmap
                // Style previews built for an earlier image are cleared before new ones are made.
                styleFilterList.clear()
                // Captured now, so a later change of currentBitmap does not alter what this job
                // works on.
                val source = currentBitmap
                processing = true
                // Runs on rememberScope's own dispatcher, not on previewDispatcher.
                rememberScope?.launch {
                    val width = 100
                    // Thumbnails keep the aspect ratio at 100 px wide; example: 3000x4000 gives
                    // 100x133, and 10000x50 gives 0.5, which truncates to 0 and is raised to 1.
                    val height = (width / source.width.toFloat() * source.height).toInt().coerceAtLeast(1)
                    val scaled = Bitmap.createScaledBitmap(source, width, height, true)
                    // Style filters are built from the thumbnail rather than the full image.
                    styleFilterList.addAll(filterFactory.createStyleFilters(scaled))
                    processing = false
                }
            }
            ImageLocalType.Segmenter -> {
                segmenterCancel()
                // The unmasked image shows while segmentation runs and is replaced by the masked
                // result when it is done.
                segmenterBitmap = currentBitmap
                val source = currentBitmap
                processing = true
                rememberScope?.launch {
                    // segment's result is passed as the mask to applySegmenterMask.
                    segmenterBitmap = applySegmenterMask(source, segmenter.segment(source))
                    processing = false
                }
            }
            ImageLocalType.Beauty -> {
                beautyCancel()
                beautyBitmap = currentBitmap
            }
        }
    }

    fun filterPick(index: Int) {
        filterIndex = index
        // index must lie within filterPreviewList; the result reaches filterBitmap when the job
        // finishes.
        applyFilter(filterPreviewList[index]) { filterBitmap = it }
    }

    fun stylePick(index: Int) {
        styleIndex = index
        applyFilter(styleFilterList[index]) { styleBitmap = it }
    }

    private fun applyFilter(filter: ImageFilter, onResult: (Bitmap) -> Unit) {
        // Always filters currentBitmap, so picking another filter replaces the previous one
        // instead of stacking on it.
        val source = currentBitmap
        // Set before the job starts, so nothing can be applied until the result is in.
        processing = true
        rememberScope?.launch {
            // processing is cleared only after the result is stored, so the button cannot commit a
            // half-finished preview.
            onResult(filterFactory.apply(source, filter))
            processing = false
        }
    }

    // 背景图片：collage 为平铺，否则铺满
    fun segmenterPickImageBackground(res: Int, collage: Boolean) {
        // Decodes the drawable resource on the calling thread at the time of the call.
        val bitmap = BitmapFactory.decodeResource(context.resources, res)
        segmenterBackgroundValue = if (collage) {
            SegmenterBackgroundValue.CollageImage(bitmap)
        } else {
            SegmenterBackgroundValue.SingleImage(bitmap)
        }
    }

    /**
     * The ✓ button: in Edit it saves the image, in a mode it applies the mode's result.
     */
    fun onCache() {
        // Each branch passes applyCache the bitmap to commit and the reset for that mode; Edit
        // commits the current image with nothing to reset.
        when (processType) {
            ImageLocalType.Edit -> applyCache({ currentBitmap }, {})
            ImageLocalType.Crop -> applyCache({ cropProcessBitmap() }, ::cropReset)
            ImageLocalType.Filter -> applyCache({ filterBitmap }, { filterIndex = -1 })
            ImageLocalType.Adjust -> applyCache({ adjustProcessBitmap() }, ::adjustCancel)
            ImageLocalType.Sticker -> applyCache({ stickerProcessBitmap() }, ::stickerCancel)
            ImageLocalType.Text -> applyCache({ textProcessBitmap() }, ::textCancel)
            ImageLocalType.Brush -> applyCache({ brushProcessBitmap() }, ::brushCancel)
            ImageLocalType.Blend -> applyCache({ blendProcessBitmap() }, ::blendCancel)
            ImageLocalType.Side -> applyCache({ sideProcessBitmap() }, ::sideCancel)
            ImageLocalType.Style -> applyCache({ styleBitmap }, { styleIndex = -1 })
            ImageLocalType.Segmenter -> applyCache({ segmenterProcessBitmap() }, ::segmenterCancel)
            ImageLocalType.Beauty -> applyCache({ beautyProcessBitmap() }, ::beautyCancel)
        }
    }

    /**
     * Leaves the mode and drops what was done in it.
     */
    fun cancelProcess() {
        // Filter, Style and Edit have no cancel function; clearing the indexes is enough, because
        // entering Filter or Style again resets their preview bitmaps.
        when (processType) {
            ImageLocalType.Crop -> cropReset()
            ImageLocalType.Adjust -> adjustCancel()
            ImageLocalType.Sticker -> stickerCancel()
            ImageLocalType.Text -> textCancel()
            ImageLocalType.Brush -> brushCancel()
            ImageLocalType.Blend -> blendCancel()
            ImageLocalType.Side -> sideCancel()
            ImageLocalType.Segmenter -> segmenterCancel()
            ImageLocalType.Beauty -> beautyCancel()
            else -> {
                filterIndex = -1
                styleIndex = -1
            }
        }
        // Every cancel returns to Edit, whatever mode was open.
        processType = ImageLocalType.Edit
    }

    fun dispose() {
        // Cancels rememberScope's jobs; a cancelled scope starts no new ones afterwards.
        rememberScope?.cancel()
    }
}

/**
 * Opens the image once per uri, type and page mode. A type other than Edit is entered once the
 * image is decoded.
 */
@Composable
fun rememberImageEditorState(
    imageUri: Uri,
    type: ImageLocalType,
    singlePage: Boolean
): ImageEditorState {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Keyed on all three values, so any change builds a fresh state and decodes again, and the
    // DisposableEffect below disposes the old one.
    val state = remember(imageUri, type, singlePage) {
        ImageEditorState(context, density).apply {
            processType = type
            this.singlePage = singlePage
            // processType is already set to type, but the mode's preview is set up only later by
            // changeProcessType.
            decodeImage(imageUri)
        }
    }
    LaunchedEffect(state) {
        // Suspends until the first entry reaches imageCacheList, so changeProcessType starts the
        // mode from the decoded image rather than from the 1x1 placeholder.
        snapshotFlow { state.imageCacheList.size }.first { it > 0 }
        if (type != ImageLocalType.Edit) state.changeProcessType(type)
    }
    DisposableEffect(state) {
        // Cancels the state's background work when it leaves the composition or is replaced by a
        // new key.
        onDispose { state.dispose() }
    }
    return state
}
