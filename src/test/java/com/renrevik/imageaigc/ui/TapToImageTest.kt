/*
 * Checks that tapToImage maps a tap in the box to picture pixels through the letterbox, and that
 * it returns null for taps in the empty bands above and below the picture.
 */
package com.renrevik.imageaigc.ui

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest.Point

@RunWith(RobolectricTestRunner::class)
class TapToImageTest {

    @Test
    fun tapsMapThroughTheLetterboxAndOutsideThePictureAreIgnored() {
        // A 100x50 picture fitted in a 200x200 box is drawn 200x100 from y 50.
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        val box = IntSize(200, 200)

        // Scale 2 with the picture starting at y 50: (100, 75) becomes (50, 12.5) and so (50, 12),
        // and (199, 149) becomes (99, 49). The y values 20 and 160 fall outside 50 to 150.
        assertEquals(Point(50, 12), tapToImage(Offset(100f, 75f), box, bitmap))
        assertEquals(Point(99, 49), tapToImage(Offset(199f, 149f), box, bitmap))
        assertNull(tapToImage(Offset(100f, 20f), box, bitmap))
        assertNull(tapToImage(Offset(100f, 160f), box, bitmap))
    }
}
