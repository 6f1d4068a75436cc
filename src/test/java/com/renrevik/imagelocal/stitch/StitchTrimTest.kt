/*
 * Checks the top and bottom trim handles of one image in a vertical stitch. Trims are clamped so
 * that some height always stays between the handles, and the amount actually applied comes back
 * through the callback. The stitched bitmap's height follows the trim. onRemembered is called by
 * hand because no composition runs in this test.
 */
package com.renrevik.imagelocal.stitch

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import com.evrimex.colors.testing.ShadowColorSpaceBitmap
import com.evrimex.colors.testing.TestGallery
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowColorSpaceBitmap::class])
class StitchTrimTest {

    @Test
    fun trimsStopAtTheHandlesAndShortenTheStitch() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        // The all-zero pixel array makes a fully transparent photo; only its 100x300 size matters
        // here.
        val photo = TestGallery.photo(context, 100, 300, IntArray(100 * 300))
        val image = VerticalImageState(context, photo, maxWidth = 100).apply { onRemembered() }
        val applied = mutableListOf<Float>()

        // 300 px high: a 250 px trim would leave 50, so it stops at 190 and leaves 110 for the
        // two handles; a further bottom trim has nothing left to take.
        image.updateTopOffset(250f) { applied += it }
        image.updateBottomOffset(-50f) { applied += it }
        assertEquals(190f, applied[0])
        // The bottom trim applies exactly 0, checked with zero tolerance.
        assertEquals(0f, applied[1], 0f)
        assertEquals(110f, image.canvasSize.height)

        val stitch = StitchImageVerticalState(listOf(image), Density(1f), ScrollState(0), MainScope())
        // Stitching this single trimmed image gives the 110 px left between the handles.
        assertEquals(110, stitch.obtainStitchImage().height)

        // Dragging back past the top restores the whole image.
        image.updateTopOffset(-500f) { applied += it }
        // The -500 drag is clamped to -190, which undoes exactly the earlier top trim.
        assertEquals(-190f, applied.last())
        assertEquals(300, stitch.obtainStitchImage().height)
    }
}
