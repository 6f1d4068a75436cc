/*
 * Tests the sticker page. The first test stacks a white 8x8 gallery sticker on a black 40x40 base
 * file at half transparency and checks the saved pixels. The second test saves with no sticker and
 * expects a prompt and no saved file. Controls without text are reached through semantics: save
 * takes the last unlabeled clickable node, and the picker item is found by its content description
 * and clicked by invoking its OnClick action.
 */
package com.renrevik.imagelocal.stack

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imagelocal.ui.ImageStackPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageStackPageTest {

    @Test
    fun halfTransparentStickerIsSavedOverTheCentre() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The base photo is a black 40x40 file; the gallery holds only the white 8x8 sticker.
        val base = TestGallery.file(context, 40, 40, IntArray(40 * 40) { 0xFF000000.toInt() })
        TestGallery.photo(context, 8, 8, IntArray(8 * 8) { 0xFFFFFFFF.toInt() })
        val robot = ComposeRobot.launch { ImageStackPage(imageUri = base, navigateUp = {}) }
        robot.click("选择")
        // The picker lists the gallery after a short load.
        robot.waitUntil { pickable(robot) != null }
        // The first matching gallery item is chosen by calling its OnClick semantics action
        // directly.
        pickable(robot)!!.config[SemanticsActions.OnClick].action?.invoke()
        robot.waitForText("替换")
        // The sticker's size is read from its file on another thread; saving needs it, and the
        // sticker is drawn at that size once it is in.
        robot.waitUntil { (robot.findOrNull("Stack")?.size?.width ?: 0) > 0 }

        // The slider shows transparency: 0.5 there is alpha 0.5.
        robot.click("透明")
        // The first node that offers a SetProgress action is taken as the transparency slider; the
        // idle that follows lets the new value recompose before saving.
        robot.nodes().first { SemanticsActions.SetProgress in it.config }
            .config[SemanticsActions.SetProgress].action?.invoke(0.5f)
        robot.idle()
        save(robot)
        robot.waitForText("图片已保存至相册")

        // The sticker is fitted in half the image and centred: pixels 10 to 29 on both axes are
        // half white over black, the rest stays black.
        val saved = TestGallery.savedBitmaps().single()
        assertEquals(40, saved.width)
        assertEquals(40, saved.height)
        // Half white over black is 255 x 0.5 + 0 = 127.5 per channel, which the expected 0x80
        // (128) matches.
        for ((x, y) in listOf(10 to 10, 20 to 20, 29 to 29, 10 to 29)) {
            assertEquals("($x, $y)", 0xFF808080.toInt(), saved.getPixel(x, y))
        }
        // These points lie just outside the 10-29 square, one past each corner and one on each
        // axis, and must stay pure black.
        for ((x, y) in listOf(9 to 9, 30 to 30, 5 to 20, 20 to 35)) {
            assertEquals("($x, $y)", 0xFF000000.toInt(), saved.getPixel(x, y))
        }
    }

    @Test
    fun savingWithoutStickerAsksForOne() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        val base = TestGallery.photo(context, 40, 40, IntArray(40 * 40) { 0xFF000000.toInt() })
        val robot = ComposeRobot.launch { ImageStackPage(imageUri = base, navigateUp = {}) }
        robot.idle(500)
        save(robot)
        robot.waitForText("请先选择贴图")
        // Nothing may reach the gallery when the prompt appears instead of a save.
        assertEquals(0, TestGallery.saved.size)
    }

    // The save button is the last clickable without a label.
    private fun save(robot: ComposeRobot) = robot.nodes().last {
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }.config[SemanticsActions.OnClick].action?.invoke()

    /**
     * Gives null until a clickable node whose content description contains "Image" appears, so
     * waitUntil can poll it.
     */
    private fun pickable(robot: ComposeRobot) = robot.nodes().firstOrNull {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Image") == true &&
            SemanticsActions.OnClick in it.config
    }
}
