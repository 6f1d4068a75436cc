/*
 * Hosts homeGraph in a NavHost whose navigation callbacks record each request in opened. It clicks
 * every tile label and the settings label in turn and checks the recorded routes in the same
 * order. The second half finds the banner by its shape in the semantics tree, clicks it, waits in
 * real time until the rotation shows another banner, and repeats this three times.
 */
package com.evrimex.colors.ui.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.ui.home.navigation.HomeRoute
import com.evrimex.colors.ui.home.navigation.homeGraph
import com.renrevik.imageaigc.ImageAigcRoutes
import com.renrevik.imagelocal.ImageLocalRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Test
    fun tilesBannersAndGearOpenTheirRoutes() {
        val opened = mutableListOf<Any>()
        val robot = ComposeRobot.launch {
            val navController = rememberNavController()
            NavHost(navController, startDestination = HomeRoute) {
                homeGraph(
                    navigateToMine = { opened += "mine" },
                    navigateToFrameList = { opened += "frames" },
                    navigateToRoute = { opened += it },
                    navigateToImageLocal = { opened += it },
                )
            }
        }
        robot.waitForText("调色滤镜")
        // Each click matches its label exactly and idles afterwards, so every callback has run
        // before the next click.
        listOf("调色滤镜", "一键抠图", "智能擦除", "黑白上色", "卡通照片", "超分辨率", "shezhi").forEach(robot::click)
        assertEquals(
            listOf(
                ImageLocalRoutes.Filters, ImageAigcRoutes.RemoveBackground, ImageAigcRoutes.LamaCleaner,
                ImageAigcRoutes.DeOldify, ImageAigcRoutes.Anime, ImageAigcRoutes.SuperResolution, "mine"
            ),
            opened
        )

        // The banners carry no label; the newest one is the last unlabeled clickable. They turn
        // every 5 s: Editor, Filters, Camera.
        fun newestBanner() = robot.nodes().last {
            // The banner is picked out as a clickable node with neither text nor content
            // description.
            SemanticsActions.OnClick in it.config &&
                it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        opened.clear()
        repeat(3) { turn ->
            if (turn > 0) {
                // The turn waits on a real-time delay, so this lets real time run too.
                val shown = newestBanner().id
                // The 8 s cap leaves room for the 5 s turn plus frame overhead.
                robot.waitUntil(timeoutMillis = 8_000) { newestBanner().id != shown }
            }
            // The banner is invoked through its action directly, because it has no label for click
            // to find.
            newestBanner().config[SemanticsActions.OnClick].action?.invoke()
            robot.idle()
        }
        assertEquals(listOf(ImageLocalRoutes.Editor(), ImageLocalRoutes.Filters, ImageLocalRoutes.Camera), opened)
    }
}
