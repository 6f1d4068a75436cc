/*
 * Walks ImageEditorPage through brightness, a 1:1 crop, undo, redo and text, saving to TestGallery
 * after each step. It then checks every saved bitmap against pixels computed here. settle waits
 * for the work dialog to go and the crop option to return. save waits for the gallery row count.
 * clickUnlabeled reaches the undo and redo buttons, which carry no label. PixelFilterRenderer is
 * set as the renderer factory before launch, so the page's filters are drawn by it.
 */
package com.renrevik.imagelocal.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evrimex.colors.testing.ComposeRobot
import com.renrevik.imagelocal.editor.filter.GPUImageFilterFactory
import com.evrimex.colors.testing.TestGallery
import com.evrimex.colors.testing.pixels
import com.renrevik.imagelocal.ui.ImageEditorPage
import gpuimage.PixelFilterRenderer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ImageEditorPageTest {

    private fun ComposeRobot.settle() {
        // Requires both conditions at once: no work dialog and the crop option on screen.
        waitUntil { findOrNull("工作中...") == null && findOrNull("裁剪") != null }
    }

    private fun ComposeRobot.save(count: Int) {
        click("Apply cache")
        // The row is inserted before the PNG is written; processing ends once it is.
        waitUntil { TestGallery.saved.size == count && findOrNull("工作中...") == null }
    }

    // The undo and redo buttons are the only clickable nodes without a label.
    private fun ComposeRobot.clickUnlabeled(index: Int, width: Int, height: Int) {
        // The index counts only unlabelled clickable nodes in semantics order, so 0 is undo and 1
        // is redo.
        val node = nodes().filter {
            SemanticsActions.OnClick in it.config &&
                it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }[index]
        node.config[SemanticsActions.OnClick].action?.invoke()
        // Undo and redo decode their cache file on another thread, and the work dialog goes up only
        // once that job runs: before it, settle() would find the old image ready and return. The
        // step is in once the image shows the width:height of its bitmap (1 px of rounding).
        waitUntil { find("image").size.let { abs(it.width * height - it.height * width) <= width + height } }
    }

    @Test
    fun adjustCropUndoRedoAndTextEachSaveTheEditedImageToTheGallery() {
        GPUImageFilterFactory.rendererFactory = { PixelFilterRenderer() }
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        // Red grows by 4 per column, green by 4 per row, and blue is fixed at 0x40, so each
        // pixel's value is tied to its place and any crop offset shows in the values.
        val photo = IntArray(40 * 30) { i -> 0xFF000000.toInt() or ((i % 40) * 4 shl 16) or ((i / 40) * 4 shl 8) or 0x40 }
        val uri = TestGallery.photo(context, 40, 30, photo)
        val robot = ComposeRobot.launch { ImageEditorPage(imageUri = uri, navigateUp = {}) }
        robot.settle()

        // Brightness +0.4 adds 102 to every channel.
        robot.click("调节")
        robot.click("亮度")
        robot.nodes().first { SemanticsActions.SetProgress in it.config }
            .config[SemanticsActions.SetProgress].action?.invoke(0.4f)
        robot.click("Finish")
        robot.settle()
        // 1:1 keeps the middle 30x30.
        robot.click("裁剪")
        robot.click("1:1")
        robot.click("Finish")
        robot.settle()
        // The counts are cumulative, so each save must add exactly one gallery row.
        robot.save(1)
        // Undo returns to the uncropped 40x30 image; redo later returns to the 30x30 crop.
        robot.clickUnlabeled(0, 40, 30)
        robot.settle()
        robot.save(2)
        robot.clickUnlabeled(1, 30, 30)
        robot.settle()
        robot.save(3)
        // Text is drawn by Canvas: the result keeps the image's size.
        robot.click("文字")
        robot.type("Hi")
        robot.click("确定")
        robot.click("Finish")
        robot.settle()
        robot.save(4)

        // 102 is 0.4 of 255, and channels clamp at 255: the largest red, 39 * 4 = 156, plus 102
        // would be 258, so it becomes 255.
        val adjusted = photo.map { c ->
            (c and 0xFF000000.toInt()) or (minOf(255, ((c shr 16) and 0xFF) + 102) shl 16) or
                (minOf(255, ((c shr 8) and 0xFF) + 102) shl 8) or minOf(255, (c and 0xFF) + 102)
        }.toIntArray()
        // Row r, column c of the 30x30 crop comes from column c + 5 of the 40-wide image, dropping
        // 5 columns on each side, so the first entry is adjusted[5].
        val cropped = IntArray(30 * 30) { adjusted[(it / 30) * 40 + it % 30 + 5] }
        // Destructuring takes the first four saved bitmaps in the order they were saved.
        val (first, undone, redone, text) = TestGallery.savedBitmaps()
        assertEquals(30, first.width)
        assertArrayEquals(cropped, first.pixels())
        assertEquals(40, undone.width)
        assertArrayEquals(adjusted, undone.pixels())
        assertArrayEquals(cropped, redone.pixels())
        // Only the width of the text result is checked, because the drawn glyphs change its
        // pixels.
        assertEquals(30, text.width)
        robot.waitForText("已保存到相册")
    }
}
