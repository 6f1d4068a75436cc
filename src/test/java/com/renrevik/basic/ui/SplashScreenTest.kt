/*
 * Starts the graph at Splash. A first start must show the consent dialog, store PRIVACY once it is
 * accepted and go home. Consent that is already stored must skip the dialog.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest : BasicHost() {

    @Test
    fun firstStartAsksConsentStoresItAndGoesHome() {
        // The spinner under the consent dialog animates without end: frames must come only as the
        // clock moves, or the looper never idles. (Only one test in a run may pause frames: the
        // next one gets no frames at all.)
        ShadowChoreographer.setPaused(true)
        // Frames come 16 ms apart on the test's clock while paused.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            launch(BasicRoutes.Splash)
            robot.waitForText("用户协议与隐私政策")
            robot.click("同意")
            robot.waitUntil { atHome() }
            assertEquals(true, stored(PreferencesKeys.PRIVACY))
        } finally {
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.reset()
        }
    }

    @Test
    fun storedConsentGoesStraightHome() {
        store(PreferencesKeys.PRIVACY to true)
        launch(BasicRoutes.Splash)
        robot.waitUntil { atHome() }
        // The consent dialog must not have been shown at all.
        assertNull(robot.findOrNull("用户协议与隐私政策"))
    }
}
