/*
 * Drives ImageEditorState directly, without a page, to check its history and per-mode rules. The
 * cases cover undo followed by a new edit, modes that change nothing, single-page saving, crop box
 * limits, and the pixel results of segmenter, blend, filter, beauty and the canvas modes. open
 * decodes a photo and sizes the box to match it at density 1. apply switches the mode, runs an
 * edit, caches it and waits for the state to return to Edit. Because work finishes asynchronously,
 * each step is followed by waitFor, which pumps the main looper until a condition holds.
 */
package com.renrevik.imagelocal.editor

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagelocal.editor.filter.GPUImageFilterFactory
import com.renrevik.imagelocal.editor.state.ImageLocalType
import com.renrevik.imagelocal.editor.state.scope.CropHandle
import com.renrevik.imagelocal.editor.state.scope.stickerResList
import com.renrevik.imagelocal.editor.state.scope.textProcessFontValueList
import androidx.compose.ui.graphics.Color
import com.evrimex.colors.testing.TestGallery
import gpuimage.PixelFilterRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class ImageEditorRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val white = 0xFFFFFFFF.toInt()
    private val red = 0xFFFF0000.toInt()

    @Before
    fun setUp() {
        // Set before each test, so every ImageEditorState built afterwards renders filters through
        // PixelFilterRenderer.
        GPUImageFilterFactory.rendererFactory = { PixelFilterRenderer() }
        TestGallery.install()
    }

    /**
     * Polls for up to 10 s, idling the main looper between checks so posted results land. Past the
     * deadline it throws "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // A photo shown at its own size, so screen pixels are image pixels.
    private fun open(
        width: Int,
        height: Int,
        pixels: IntArray = IntArray(width * height) { 0xFF000000.toInt() or (it * 7) },
        type: ImageLocalType = ImageLocalType.Edit,
        singlePage: Boolean = false
    ): ImageEditorState {
        // Density 1 makes dp and px equal; with the box at the image's size, screen coordinates
        // and image pixels match.
        val state = ImageEditorState(context, Density(1f))
        state.processType = type
        state.singlePage = singlePage
        state.decodeImage(TestGallery.photo(context, width, height, pixels))
        // One history entry and processing false together mean the decoded photo is in place
        // before the box is sized.
        waitFor { state.imageCacheList.size == 1 && !state.processing }
        state.updateBoxSize(IntSize(width, height))
        return state
    }

    private fun ImageEditorState.apply(type: ImageLocalType, edit: ImageEditorState.() -> Unit) {
        changeProcessType(type)
        waitFor { !processing }
        edit()
        onCache()
        // Waiting for Edit as well as processing false makes sure onCache has finished and left
        // the mode.
        waitFor { processType == ImageLocalType.Edit && !processing }
    }

    /**
     * Reads one pixel through getPixels, using a 1x1 region and a one-element array.
     */
    private fun Bitmap.pixel(x: Int, y: Int) = IntArray(1).also { getPixels(it, 0, 1, x, y, 1, 1) }[0]

    @Test
    fun aNewEditAfterUndoDropsTheEntriesThatCouldBeRedone() {
        val state = open(20, 10)
        // A 1:1 crop of 20x10 gives 10x10, which becomes history entry 1.
        state.apply(ImageLocalType.Crop) { cropChangeRatio(1) }
        // Once the border is built, the side bitmap's width differs from the current one, so the
        // wait keeps onCache from running before the pick lands.
        state.apply(ImageLocalType.Side) { sidePick(0); waitFor { sideBitmap.width != currentBitmap.width } }
        // Undo goes back to the 10x10 crop and keeps the side entry available for redo.
        state.undo()
        waitFor { state.currentBitmap.width == 10 }
        assertTrue(state.allowRedo)

        state.apply(ImageLocalType.Side) { sidePick(1); waitFor { sideBitmap.width != currentBitmap.width } }
        // The entries are the original, the crop and the new side edit: the undone side entry was
        // replaced, not kept after it.
        assertEquals(3, state.imageCacheList.size)
        assertEquals(2, state.imageCachePosition)
        assertFalse(state.allowRedo)
        // The black border of the last edit, not the white one undone before it.
        assertEquals(0xFF000000.toInt(), state.currentBitmap.pixel(0, 0))
    }

    @Test
    fun modesThatLeaveTheImageAsItWasAddNoHistory() {
        val state = open(20, 10)
        // No change, whitespace-only text, no filter and no stroke each leave the bitmap as it
        // was.
        state.apply(ImageLocalType.Adjust) {}
        state.apply(ImageLocalType.Text) { textChange("  ") }
        state.apply(ImageLocalType.Filter) {}
        state.apply(ImageLocalType.Brush) {}
        assertEquals(1, state.imageCacheList.size)
        assertFalse(state.hasCache)
    }

    @Test
    fun singlePageSavesTheResultAndKeepsTheHistory() {
        // With singlePage, onCache sends the result to the gallery instead of adding it to
        // history.
        val state = open(20, 10, type = ImageLocalType.Side, singlePage = true)
        state.changeProcessType(ImageLocalType.Side)
        state.sideChangeWidth(0.2f)
        state.sidePick(0)
        // A width of 0.2 widens the 20 px image to 24 px.
        waitFor { state.sideBitmap.width == 24 }
        state.onCache()
        waitFor { state.downloadUri != null }
        assertEquals(24, TestGallery.savedBitmaps().single().width)
        assertEquals(1, state.imageCacheList.size)
        // currentBitmap keeps the original 20 px width.
        assertEquals(20, state.currentBitmap.width)
    }

    @Test
    fun cropRatioKeepsItsShapeAndTheBoxStaysInsideTheImage() {
        val state = open(40, 30)
        state.changeProcessType(ImageLocalType.Crop)
        state.cropChangeRatio(1)
        // The widest 1:1 box in 40x30 is 30x30, which is 0.75 of the width, centred: left 0.125,
        // right 0.875, full height.
        assertEquals(Rect(0.125f, 0f, 0.875f, 1f), state.cropRect)
        // Growing past the image's bottom is refused.
        state.cropDrag(CropHandle.BottomRight, 0.1f, 0.1f)
        assertEquals(Rect(0.125f, 0f, 0.875f, 1f), state.cropRect)
        // Shrinking from the left keeps the box square in pixels.
        state.cropDrag(CropHandle.TopLeft, 0.125f, 0f)
        val rect = state.cropRect
        assertEquals(rect.width * 40, rect.height * 30, 0.001f)
        // A move of a full width to the left is clamped at the image's left edge.
        state.cropDrag(CropHandle.Move, -1f, 0f)
        assertEquals(0f, state.cropRect.left, 0f)
    }

    @Test
    fun segmenterMakesTheBorderColouredBackgroundTransparent() {
        // A white frame around a red 10x10 square covering columns and rows 5 through 14.
        val pixels = IntArray(20 * 20) { i -> if (i % 20 in 5..14 && i / 20 in 5..14) red else white }
        val state = open(20, 20, pixels)
        state.apply(ImageLocalType.Segmenter) {}
        // The corner pixel's alpha becomes 0, while the centre keeps its red unchanged.
        assertEquals(0, state.currentBitmap.pixel(0, 0) ushr 24)
        assertEquals(red, state.currentBitmap.pixel(10, 10))
    }

    @Test
    fun blendMixesTheOverlayByItsAlphaAndFilterAppliesThePickedFilter() {
        val state = open(8, 8, IntArray(64) { white })
        var overlay = 0
        state.apply(ImageLocalType.Blend) {
            blendChangeAlpha(0.5f)
            blendPick(0)
            waitFor { blendBitmap !== currentBitmap }
            // The overlay pixel is read inside the edit, while blendOverlay is set.
            overlay = blendOverlay!!.pixel(0, 0)
        }
        val o = state.currentBitmap.pixel(0, 0)
        listOf(16, 8, 0).forEach { shift ->
            assertEquals((255 + (((overlay shr shift) and 0xFF) - 255) * 0.5f).roundToInt(), (o shr shift) and 0xFF)
        }

        state.apply(ImageLocalType.Filter) {
            // Looks the filter up by name rather than by its position in filterPreviewList.
            filterPick(filterPreviewList.indexOfFirst { it.name == "反色" })
            waitFor { filterBitmap !== currentBitmap }
        }
        val inverted = state.currentBitmap.pixel(0, 0)
        // Only red is checked: inversion gives 255 minus the blended red.
        assertEquals(0xFF - ((o shr 16) and 0xFF), (inverted shr 16) and 0xFF)
    }

    @Test
    fun beautySmoothsEachPixelTowardsItsNeighbourhoodMean() {
        val black = 0xFF000000.toInt()
        // One white pixel between blacks. At x = 1 the mean 255 / 4 is 63.75, and 63 is expected,
        // so the results are truncated.
        val state = open(5, 1, intArrayOf(black, black, white, black, black))
        state.apply(ImageLocalType.Beauty) { beautyChangeLevel(1f) }
        // Means over the pixels within two: 255 / 3 at the ends, 255 / 4 next, 255 / 5 in the middle.
        assertEquals(listOf(85, 63, 51, 63, 85), (0..4).map { state.currentBitmap.pixel(it, 0) and 0xFF })
    }

    @Test
    fun canvasModesEachCacheAnImageOfTheSameSizeAndCancelDropsTheChange() {
        val state = open(30, 20)
        state.apply(ImageLocalType.Brush) {
            // A brush stroke from (1, 1) to (20, 10), in screen coordinates that equal image
            // pixels here.
            brushDrawStart(1f, 1f)
            brushDrawMove(20f, 10f)
            brushDrawEnd()
        }
        state.apply(ImageLocalType.Text) {
            textChange("Hi")
            // The last font and a red background are both set, so the text is drawn with each.
            textFontChange(textProcessFontValueList.last().fontRes)
            textBackgroundColorChange(Color.Red)
        }
        state.apply(ImageLocalType.Sticker) { stickerPick(stickerResList.first()) }
        // The original plus one entry each for brush, text and sticker.
        assertEquals(4, state.imageCacheList.size)
        assertEquals(IntSize(30, 20), IntSize(state.currentBitmap.width, state.currentBitmap.height))

        state.changeProcessType(ImageLocalType.Sticker)
        state.stickerPick(stickerResList.last())
        // Cancelling before onCache drops the picked sticker and adds no entry.
        state.cancelProcess()
        assertNull(state.stickerBitmap)
        assertEquals(ImageLocalType.Edit, state.processType)
        assertEquals(4, state.imageCacheList.size)
    }
}
