/*
 * Drives ImageFiltersPage on an 8x8 gallery photo: picks filters from their group sheets, applies
 * or cancels them, and taps undo, redo and save through icon buttons found by semantics. The page
 * writes history to cache_ files in the cache directory and saves to TestGallery. Waits therefore
 * check those files and rows as well as the on-screen button count. Saved pixels are compared with
 * a tolerance of 40 per channel. Every wait goes through waitUntil, which sends snapshot apply
 * notifications before each check.
 */
package com.renrevik.imagelocal.filters

import android.graphics.BitmapFactory
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.evrimex.colors.testing.pixels
import com.renrevik.imagelocal.ui.ImageFiltersPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFiltersPageTest {

    private val context = RuntimeEnvironment.getApplication()
    // A smooth 8 x 8 photo: the gallery keeps JPEG, which moves each level by a little
    private val photo = IntArray(64) { 0xFF000000.toInt() or (it % 8 * 8 shl 16) or (200 shl 8) or (30 + it / 8 * 4) }
    /**
     * XOR flips RGB and keeps alpha, giving the image the negative filter is expected to produce.
     */
    private val negative = IntArray(64) { photo[it] xor 0x00FFFFFF }
    private lateinit var robot: ComposeRobot

    @Before
    fun openPage() {
        TestGallery.install()
        // The page gets a file-backed uri that holds the photo.
        val uri = TestGallery.file(context, 8, 8, photo)
        robot = ComposeRobot.launch { ImageFiltersPage(uri, navigateUp = {}) }
        // The loaded photo is written as history step 0 once the page has measured its box; the
        // page is ready when that file reads back whole and the loader's dialog is gone
        waitUntil { historyStepWritten() && settled(4) }
    }


    @Test
    fun triedFilterIsCancelledThenNegativeIsAppliedSavedUndoneAndRedone() {
        // Dithering tried and cancelled: the bar comes back and nothing is kept
        robot.click("抖动")
        waitUntil { robot.findOrNull("误差扩散抖动") != null }
        robot.click("误差扩散抖动")
        // The apply or cancel bar shows the filter's title, and no dialog is up
        waitUntil { settled(2) && robot.findOrNull("误差扩散抖动") != null }
        // Cancel, the first of the bar's two icon buttons.
        tap(0)
        waitUntil { settled(4) }
        // Undo stays disabled because the cancelled try added no history.
        assertFalse(enabled(0))

        robot.click("简单效果")
        waitUntil { robot.findOrNull("负片") != null }
        robot.click("负片")
        // The apply or cancel bar: cancel, the filter's title, apply
        waitUntil { settled(2) && robot.findOrNull("负片") != null }
        // Apply, the second of the bar's two icon buttons.
        tap(1)
        waitUntil { settled(4) && enabled(0) }
        // Redo is disabled right after a new apply.
        assertFalse(enabled(1))
        save()
        // savedPixels(0) is the first saved image, read back from the gallery.
        assertClose(negative, TestGallery.savedPixels(0))

        tap(0) // undo
        // After undo, redo becomes enabled and the next save holds the original photo.
        waitUntil { settled(4) && enabled(1) }
        save()
        assertClose(photo, TestGallery.savedPixels(1))

        tap(1) // redo
        waitUntil { settled(4) && enabled(0) }
        save()
        assertClose(negative, TestGallery.savedPixels(2))
    }

    @Test
    fun eachFilterTypeListsItsOwnFilters() {
        val groups = listOf(
            "简单效果" to listOf("灰度", "棕褐", "负片"),
            "颜色" to listOf("鲜艳", "暖色", "冷色"),
            "LUT" to listOf("褪色", "交叉冲印", "怀旧"),
            "光照" to listOf("提亮", "对比度", "伽马"),
            "效果" to listOf("中途曝光", "暗角", "浮雕"),
            "模糊" to listOf("方框模糊", "高斯模糊", "运动模糊"),
            "像素化" to listOf("像素块", "圆点像素"),
            "扭曲" to listOf("漩涡", "凸起", "波浪"),
            "抖动" to listOf("误差扩散抖动", "有序抖动"),
        )
        val allTitles = groups.flatMap { it.second }
        for ((type, titles) in groups) {
            robot.click(type)
            // The close button appears once the sheet is open.
            waitUntil { robot.findOrNull("Close sheet") != null }
            // The sheet shows the type as its title and exactly that type's filters
            assertEquals(titles.sorted(), robot.texts().filter { it in allTitles }.sorted())
            // Two matches: the type's button under the sheet and its title in the sheet.
            assertEquals(2, robot.texts().count { it == type })
            robot.click("Close sheet")
            waitUntil { robot.findOrNull("Close sheet") == null }
        }
    }

    private fun assertClose(expected: IntArray, actual: IntArray) {
        assertEquals(expected.size, actual.size)
        expected.indices.forEach { i ->
            for (shift in listOf(16, 8, 0)) {
                val difference = (expected[i] shr shift and 0xFF) - (actual[i] shr shift and 0xFF)
                // A channel may differ by up to 40 either way; the message gives the pixel index
                // and its actual colour in hex.
                assertTrue("pixel $i: ${Integer.toHexString(actual[i])}", difference in -40..40)
            }
        }
    }

    // The icon buttons on screen, in order: undo, redo, back, save; or cancel, apply
    private fun iconButtons(): List<SemanticsNode> = robot.nodes().filter {
        // Role.Button with no text or empty text picks out the icon-only buttons; text buttons
        // such as the filter types are left out.
        it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty()
    }

    // Writes made off the main thread reach snapshotFlow and the composition once applied; a
    // later test in the same process has no global snapshot manager left to apply them
    private fun waitUntil(condition: () -> Boolean) = robot.waitUntil(timeoutMillis = 30_000) {
        Snapshot.sendApplyNotifications()
        condition()
    }

    /**
     * A cache_ file counts only once it decodes to 64 pixels; runCatching treats a half-written or
     * undecodable file as not yet written.
     */
    private fun historyStepWritten() = context.cacheDir.listFiles().orEmpty().any { file ->
        file.name.startsWith("cache_") &&
            runCatching { BitmapFactory.decodeFile(file.path).pixels().size == photo.size }.getOrDefault(false)
    }

    /**
     * Ready when there is no processing dialog and the expected number of icon buttons: 4 in the
     * main bar, 2 in the apply or cancel bar.
     */
    private fun settled(buttons: Int) = robot.findOrNull("处理中…") == null && iconButtons().size == buttons

    /**
     * A button is enabled when the Disabled property is absent from its config.
     */
    private fun enabled(index: Int) = SemanticsProperties.Disabled !in iconButtons()[index].config

    private fun tap(index: Int) {
        iconButtons()[index].config[SemanticsActions.OnClick].action?.invoke()
        // idle lets the click's state change run before the next check.
        robot.idle()
    }

    private fun save() {
        // The row count is taken before the tap, so the wait is for exactly one new row.
        val count = TestGallery.saved.size
        // Save is the fourth icon button in the main bar.
        tap(3)
        // The file is complete once it reads back at the photo's size
        waitUntil {
            TestGallery.saved.size == count + 1 && settled(4) &&
                runCatching { TestGallery.savedPixels(count).size == photo.size }.getOrDefault(false)
        }
    }
}
