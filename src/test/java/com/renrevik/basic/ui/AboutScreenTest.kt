/*
 * Opens About over the home page and checks that the screen shows the version passed to
 * basicGraph, the app name at least twice and the company name.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest : BasicHost() {

    @Test
    fun aboutShowsIconNameVersionAndCompany() {
        launch(BasicRoutes.About)
        robot.waitForText("Version 1.0.0")
        // The icon is described by the app's name, and the name is shown beside it.
        assertTrue(robot.texts().count { it == "Colors" } >= 2)
        robot.find("Evrimex")
    }
}
