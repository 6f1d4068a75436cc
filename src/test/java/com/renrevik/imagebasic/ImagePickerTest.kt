/*
 * Covers ImagePicker, ImageMultiplePicker and the ImagePickState behind them, over photos put in
 * TestGallery. The tests check newest-first order, the permission screen, grouping by date after a
 * recent block, folder filtering, and multi-pick order and limit. Grid cells are found by content
 * description and tapped by calling their click action. Tests that expect photos call grant first.
 */
package com.renrevik.imagebasic

import android.Manifest
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.RuntimeEnvironment
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.evrimex.colors.theme.RenrevikTheme
import com.renrevik.imagebasic.picker.ImageFolderType
import com.renrevik.imagebasic.picker.ImagePickItems
import com.renrevik.imagebasic.picker.ImagePickState
import com.renrevik.imagebasic.picker.rememberImagePickState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestGallery.install()
    }

    /**
     * Grants the media read permission to the application before the picker is composed.
     */
    private fun grant() = shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * Keeps the nodes whose description contains "Image", in the order nodes returns them; the
     * tests index that list as grid cells.
     */
    private fun ComposeRobot.images() = nodes().filter {
        "Image" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun ComposeRobot.tapImage(n: Int) {
        // Runs the click action directly, with no touch, then idles so the pick is delivered.
        images()[n].config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    @Test
    fun picker_listsGalleryNewestFirst_andReturnsTheTappedPhoto() {
        grant()
        TestGallery.photo(context, 8, 8, folder = "Camera", dateAdded = 1_000)
        // 3_000 is the highest dateAdded, so this photo is cell 0 even though it is not the last
        // one inserted.
        val newest = TestGallery.photo(context, 8, 8, folder = "Screenshots", dateAdded = 3_000)
        TestGallery.photo(context, 8, 8, folder = "Camera", dateAdded = 2_000)
        var picked: Uri? = null

        val robot = ComposeRobot.launch { ImagePicker(navigateUp = {}, onPick = { picked = it }) }
        robot.waitUntil { robot.images().size == 3 }

        assertTrue("最近" in robot.texts())
        robot.tapImage(0)
        assertEquals(newest, picked)
    }

    @Test
    fun picker_withoutPermission_showsTheRequestAndBackLeaves() {
        TestGallery.photo(context, 8, 8, folder = "Camera", dateAdded = 1_000)
        var left = false
        var picked: Uri? = null
        // Read inside the theme, so the test knows which colour the title should use.
        var onBackground = Color.Unspecified
        val robot = ComposeRobot.launch {
            RenrevikTheme {
                onBackground = MaterialTheme.colorScheme.onBackground
                ImagePicker(navigateUp = { left = true }, onPick = { picked = it })
            }
        }

        // The title takes the theme's colour on the background, not the default black.
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills layouts with the title's text layout, whose style carries the colour
        // that was used.
        robot.find("图片存取权限申请").config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        assertEquals(onBackground, layouts.single().layoutInput.style.color)
        // This makes the colour check meaningful: a black theme colour could not be told apart
        // from the default.
        assertNotEquals(Color.Black, onBackground)
        // Without the permission, no cell is shown.
        assertTrue(robot.images().isEmpty())
        robot.click("Back")
        assertTrue(left)
        assertNull(picked)
    }

    @Test
    fun pickState_groupsByDateAfterTheRecentBlock_andFiltersByFolder() {
        grant()
        // 86 400 seconds make one day, with dateAdded counted in seconds.
        val day = 86_400L
        // Two newest photos on day 3, ten on day 2, one on day 1.
        TestGallery.photo(context, 4, 4, folder = "Screenshots", dateAdded = 1 * day)
        // Adding it keeps the photos of one day a second apart, on the same day but in a fixed
        // order.
        repeat(10) { TestGallery.photo(context, 4, 4, folder = "Camera", dateAdded = 2 * day + it) }
        repeat(2) { TestGallery.photo(context, 4, 4, folder = "Screenshots", dateAdded = 3 * day + it) }
        lateinit var state: ImagePickState

        val robot = ComposeRobot.launch { state = rememberImagePickState() }
        // 13 is 1 + 10 + 2, the whole gallery under All.
        robot.waitUntil { state.currentImageList.size == 13 }

        // Day 2 stays under "最近" (fewer than 11 images before it); day 1 gets its own header.
        val heads = state.imagePickList.filterIsInstance<ImagePickItems.Head>().map { it.value }
        // There are only two heads, "最近" and the date of the oldest photo, which is last in the
        // newest-first list.
        assertEquals(listOf("最近", state.currentImageList.last().addDate), heads)
        // All comes first, then Screenshots, which holds the newest photos, then Camera.
        assertEquals(
            listOf(ImageFolderType.All, ImageFolderType.Folder("Screenshots"), ImageFolderType.Folder("Camera")),
            state.imageFolderList.toList()
        )
        state.selectedImageFolder = ImageFolderType.Folder("Screenshots")
        // 3 is the one day-1 photo plus the two day-3 photos, all in Screenshots.
        robot.waitUntil { state.currentImageList.size == 3 }
        assertTrue(state.currentImageList.all { it.folder == "Screenshots" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun picker_showsTwoDaysOfTheSameDateInDifferentYears() {
        grant()
        // 1 January 2018 and 2024 are both a Monday, so their headers read alike; the tall
        // screen shows both at once.
        listOf(1_514_808_000L, 1_592_222_400L, 1_704_110_400L).forEach { TestGallery.photo(context, 4, 4, dateAdded = it) }
        // Eleven photos a second apart fill the recent block, which leaves each of the three
        // earlier photos under its own header.
        repeat(11) { TestGallery.photo(context, 4, 4, dateAdded = 1_741_003_200L + it) }

        val robot = ComposeRobot.launch { ImagePicker(navigateUp = {}, onPick = {}) }
        robot.waitUntil { robot.images().size == 14 }

        // 4 is one "最近" plus one header for each earlier photo; two of those headers read alike,
        // and both must be present.
        assertEquals(4, robot.texts().count { it == "最近" || it.endsWith("日") })
    }

    @Test
    fun multiplePicker_returnsPicksInTapOrder_andIgnoresPicksPastMax() {
        grant()
        val photos = listOf(1_000L, 2_000L, 3_000L).map { TestGallery.photo(context, 8, 8, folder = "Camera", dateAdded = it) }
        var picked: List<Uri>? = null

        val robot = ComposeRobot.launch {
            ImageMultiplePicker(navigateUp = {}, onPick = { picked = it }, minCount = 1, maxCount = 2)
        }
        robot.waitUntil { robot.images().size == 3 }
        // The grid is newest first: cell 0 is the last photo put in.
        robot.tapImage(2)
        robot.tapImage(0)
        // Cell 2 is photos[0] and cell 0 is photos[2]. Cell 1, photos[1], is the third pick with
        // maxCount 2, so it is dropped, leaving [photos[0], photos[2]].
        robot.tapImage(1)
        robot.click("完成")

        assertEquals(listOf(photos[0], photos[2]), picked)
    }
}
