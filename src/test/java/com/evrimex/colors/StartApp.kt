/*
 * Boots a local VendorServer, points the service client at it through the system property,
 * launches MainActivity with ComposeRobot, runs two seconds of frames and prints the visible
 * texts. It then draws the activity's decor view and every other attached compose root onto one
 * ARGB bitmap and writes the bitmap as a PNG. Any failure while drawing or writing is printed
 * instead of failing the run.
 */
package com.evrimex.colors

import android.graphics.Bitmap
import android.graphics.Canvas
import com.evrimex.colors.testing.ComposeRobot
import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import vendor.VendorServer
import java.io.File

/**
 * The start command (README): runs the app in Robolectric, its host. Launches MainActivity, lets the
 * clock run, and writes what the screen shows: the visible texts, and target/start-screen.png where
 * native graphics load (x86). Left out of the normal test run; start it with
 * `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The vendor back end's stand-in, on this machine.
        val server = VendorServer().start()
        // Set before the launch, so the address is already in place when the activity runs its
        // first frames.
        System.setProperty(SERVICE_URL_PROPERTY, server.url)
        val robot = ComposeRobot.launchActivity(MainActivity::class.java)
        robot.idle(2_000)
        println("SCREEN TEXTS: " + robot.texts())
        val view = robot.activity.window.decorView
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Dialogs are windows of their own, centred over the activity.
            robot.rootViews().map { it.rootView }.filter { it !== view }.forEach { dialog ->
                canvas.save()
                // Centring example: a 1233 px wide decor view and a 1000 px wide dialog give a
                // shift of (1233 - 1000) / 2f = 116.5 px; the float division keeps the half pixel.
                canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREEN PNG: ${file.absolutePath}")
        } catch (e: Throwable) {
            // Catching Throwable rather than Exception routes errors as well as exceptions from
            // drawing or writing into this message, so the texts printed above still stand.
            println("SCREEN PNG: not written (${e.message})")
        }
        server.stop()
    }
}
