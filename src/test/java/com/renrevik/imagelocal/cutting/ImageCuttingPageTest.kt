/*
 * Opens ImageCuttingPage on a gallery photo and checks the six-grid cut. One tap on the grid
 * option and one on the unlabelled confirm button write six tiles to TestGallery, all named with
 * one shared timestamp and their index. A second case opens a file that does not exist and checks
 * that no processing dialog is left on screen. ShadowColorSpaceBitmap is installed through Config
 * for every test here.
 */
package com.renrevik.imagelocal.cutting

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.ShadowColorSpaceBitmap
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imagelocal.ui.ImageCuttingPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowColorSpaceBitmap::class])
class ImageCuttingPageTest {

    @Test
    fun sixGridSavesSixTilesOfOneRun() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        // Every pixel is opaque black with its index in the low bits, so no two pixels match.
        val photo = TestGallery.photo(context, 60, 40, IntArray(60 * 40) { 0xFF000000.toInt() or it })
        val robot = ComposeRobot.launch { ImageCuttingPage(imageUri = photo, navigateUp = {}) }
        // Gives the page time to decode the photo before the grid is chosen.
        robot.idle(500)

        robot.click("六宫格")
        // The confirm button is the last unlabeled button of the control bar.
        val confirm = robot.nodes().last {
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null
        }
        // Invoked through its semantics action, since the button has no text to click by.
        confirm.config[SemanticsActions.OnClick].action?.invoke()
        robot.waitForText("所有照片已保存至 Picture 目录下")

        // Three columns by two rows, every tile 702 px square, named by one timestamp and its index.
        assertEquals(6, TestGallery.saved.size)
        // Strips the prefix from "PS_CUTTING_<stamp>_0.png" and keeps the text up to the next
        // underscore, so every other name must carry that same stamp.
        val stamp = TestGallery.saved.first().first.removePrefix("PS_CUTTING_").substringBefore('_')
        TestGallery.saved.forEachIndexed { index, (name, _) ->
            assertEquals("PS_CUTTING_${stamp}_$index.png", name)
        }
        TestGallery.savedBitmaps().forEach {
            assertEquals(702, it.width)
            assertEquals(702, it.height)
        }
    }

    @Test
    fun aPhotoThatCannotBeOpenedLeavesNoProcessingDialog() {
        val context = RuntimeEnvironment.getApplication()
        // Points into the cache directory at a file that is never written, so opening it fails.
        val missing = Uri.fromFile(File(context.cacheDir, "missing.png"))
        val robot = ComposeRobot.launch { ImageCuttingPage(imageUri = missing, navigateUp = {}) }
        robot.idle(500)

        assertNull(robot.findOrNull("处理中…"))
    }
}
