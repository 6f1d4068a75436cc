package com.renrevik.imagebasic

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import com.evrimex.colors.testing.ComposeRobot

/**
 * Waits as ComposeRobot.waitUntil does, and in each frame also does what Robolectric leaves out:
 * Compose re-measures a window whose size did not change only when it draws, which Robolectric
 * never does, so late content (a gallery loaded in the background) would stay unmeasured; and
 * snapshot changes made off the composition are announced here rather than left to a dispatcher a
 * previous test may have started.
 */
fun ComposeRobot.waitUntilSettled(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    waitUntil(timeoutMillis) {
        Snapshot.sendApplyNotifications()
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        condition()
    }
}

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
