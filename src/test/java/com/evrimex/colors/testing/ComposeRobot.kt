/*
 * Drives Compose screens without the ui-test library. The companion installs a ViewRootForTest
 * callback that records every compose root, and a recomposer factory that gives each window a
 * fresh main-thread dispatcher and frame clock with infinite animations held still. launch and
 * launchActivity reset the roots and the dispatcher, build the activity through Robolectric and
 * run a first idle. The queries (nodes, texts, find) read the merged semantics trees of attached
 * roots. click and type invoke semantics actions and then idle, which advances the paused main
 * looper in 16 ms frames.
 */
package com.evrimex.colors.testing

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's ui-test is not served: this drives a composition through public Compose APIs. It keeps
 * every compose root (dialogs included), reads their semantics trees, acts through semantics actions
 * and lets the main looper's clock run in frames.
 */
@OptIn(InternalComposeUiApi::class)
class ComposeRobot private constructor(val activity: ComponentActivity) {

    /**
     * Only attached roots count, because roots keeps every root made since the last launch, closed
     * dialogs included.
     */
    fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun rootViews(): List<android.view.View> = roots.map { it.view }.filter { it.isAttachedToWindow }

    /**
     * Per node, this gathers the Text entries, the EditableText if any, and the content
     * descriptions, so field contents and icon labels show up alongside plain text.
     */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let(::listOfNotNull) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * Unlike texts, matching leaves out EditableText, so a node is never found by its typed
     * contents alone. The first match in root order wins.
     */
    fun findOrNull(label: String, exact: Boolean = true): SemanticsNode? = nodes().firstOrNull { node ->
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // With exact = false, "Frame" also matches "Frame 3"; with exact = true, only a label
        // equal to "Frame" matches.
        own.any { if (exact) it == label else it.contains(label) }
    }

    fun find(label: String, exact: Boolean = true): SemanticsNode =
        findOrNull(label, exact) ?: error("No node \"$label\" among ${texts()}")

    fun click(label: String, exact: Boolean = true) {
        val node = find(label, exact)
        // A label often sits on a child of the clickable element, so when the node itself has no
        // OnClick, the nearest ancestor that has one is used.
        val action = node.config.getOrNull(SemanticsActions.OnClick)
            ?: generateSequence(node.parent) { it.parent }
                .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            ?: error("\"$label\" is not clickable")
        // A null action lambda does nothing, but the idle below still runs.
        action.action?.invoke()
        idle()
    }

    /** Types into the n-th text field on screen. */
    fun type(text: String, field: Int = 0) {
        // The index counts fields across all attached roots in node order; an index past the last
        // field throws IndexOutOfBoundsException.
        val node = nodes().filter { SemanticsActions.SetText in it.config }[field]
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
    }

    /**
     * Lets the main looper's clock run for [millis] in 16 ms frames. Each frame also does what
     * Robolectric leaves out: snapshot changes are announced here (Compose's own announcer runs on
     * the first test's main looper only), and roots are measured, since Compose re-measures a
     * window whose size did not change only when it draws, which Robolectric never does.
     */
    fun idle(millis: Long = 64) {
        // Example: 64 ms runs four frames. 40 ms runs three frames (40, 24, 8 left), because a
        // last partial frame is rounded up to a full 16 ms.
        var left = millis
        while (left > 0) {
            // Announcing before the looper runs lets state written since the last frame schedule
            // its recomposition within this frame.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
            left -= 16
        }
    }

    /** Runs frames (and real time, for work on other threads) until [condition] holds. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // The timeout uses wall-clock time, because the condition may depend on work done on other
        // threads.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            idle(32)
            // The real sleep gives those threads time to progress between batches of frames.
            Thread.sleep(5)
        }
    }

    fun waitForText(label: String, exact: Boolean = true, timeoutMillis: Long = 10_000) =
        waitUntil(timeoutMillis) { findOrNull(label, exact) != null }

    companion object {
        /**
         * Instances share this list through the companion. Each new launch clears it, so a robot
         * from an earlier launch no longer sees its own roots.
         */
        private val roots = mutableListOf<ViewRootForTest>()

        /**
         * The main thread's dispatcher and frame clock for the windows of the current launch.
         * Compose shares one for the whole process (AndroidUiDispatcher.Main), which counts a
         * dispatch as scheduled until its handler message or frame callback has run. Robolectric
         * drops both when it resets the main looper between tests, so a test that ended with a
         * dispatch pending left the next test of the class a dispatcher that never ran again:
         * its page composed once and then never recomposed. Each launch makes its own, as Compose
         * makes Main.
         */
        private var windowContext: CoroutineContext = EmptyCoroutineContext

        init {
            // Every ViewRootForTest created in the process is recorded, dialog windows included,
            // and this is what lets nodes and rootViews see dialogs.
            ViewRootForTest.onViewCreatedCallback = { roots += it }
            // Infinite animations (a progress spinner) would keep the main looper busy for ever
            // under this clock: windows hold them still, as Compose's own test rule does.
            WindowRecomposerPolicy.setFactory {
                // windowContext is read when each window's recomposer is made, so it has to be set
                // before the activity creates its content; both launch functions set it first.
                it.createLifecycleAwareWindowRecomposer(windowContext + StillInfiniteAnimations)
            }
        }

        private fun newWindowContext(): CoroutineContext {
            // AndroidUiDispatcher's constructor is not public, so reflection builds one bound to
            // the current Choreographer and to an async handler on the main looper.
            val create = AndroidUiDispatcher::class.java
                .getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
                .apply { isAccessible = true }
            val dispatcher = create.newInstance(Choreographer.getInstance(), Handler.createAsync(Looper.getMainLooper()))
            // Adding the dispatcher's frameClock makes frame-awaiting work in the recomposer wait
            // on this dispatcher's frames.
            return dispatcher + dispatcher.frameClock
        }

        private object StillInfiniteAnimations : InfiniteAnimationPolicy {
            /**
             * This suspends until cancelled, so an infinite animation never runs a frame and never
             * keeps the looper busy.
             */
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }

        /** Starts a plain activity showing [content]. */
        fun launch(content: @Composable () -> Unit): ComposeRobot {
            roots.clear()
            windowContext = newWindowContext()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent(content = content)
            // The first idle lets the initial composition and layout happen before the robot is
            // returned.
            return ComposeRobot(activity).also { it.idle() }
        }

        /** Starts [activityClass] as the system would, then lets its first frames run. */
        fun <A : ComponentActivity> launchActivity(activityClass: Class<A>): ComposeRobot {
            roots.clear()
            windowContext = newWindowContext()
            val activity = Robolectric.buildActivity(activityClass).setup().get()
            return ComposeRobot(activity).also { it.idle() }
        }
    }
}
