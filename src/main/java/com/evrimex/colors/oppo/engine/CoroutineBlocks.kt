/*
 * Wraps several unrelated suspend routines behind one `suspend (Any?) -> Any?` type: advancing a
 * playlist, emitting distinct observed values, seeking a transition, writing to a channel,
 * scanning a list and loading a skybox. Each secondary constructor captures its arguments in a
 * lambda and hands it to the private primary constructor. [invoke] forwards the receiver to that
 * lambda. The channel writer, flow emitter and list scan use the receiver, while the playlist,
 * seek and sky blocks ignore it. All mutable state lives in the passed-in objects, not in this
 * class.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

/**
 * Runs one of several suspend blocks; the constructor used picks the block that [invoke] runs.
 */
class CoroutineBlocks private constructor(
    private val body: suspend (Any?) -> Any?
) : suspend (Any?) -> Any? {

    /**
     * Each invocation suspends for a delay, then advances `currentIndex` once.
     */
    constructor(
        entry: PlaylistEntry?,
        entries: List<*>,
        player: ExoPlayer,
        savedPositions: MutableMap<String, Long>,
        currentIndex: MutableIntState
    ) : this({ advancePlaylist(entry, entries, player, savedPositions, currentIndex) })

    /**
     * The receiver must be a FlowCollector; any other receiver fails the cast with
     * ClassCastException when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: ValueSource) : this({ collector ->
        emitDistinctValues(collector as FlowCollector<Any?>, source)
    })

    constructor(seeker: TransitionSeeker, target: Any?, transition: SeekTransition) :
        this({ seekTo(seeker, target, transition) })

    /**
     * `kind` 0 selects the channel writer; every other value selects the list scan.
     */
    constructor(source: Any?, target: Any?, kind: Byte) : this(pairBlock(source, target, kind))

    constructor(
        state: CinemagraphUiState,
        holder: RendererHolder,
        context: Context,
        viewModel: CinemagraphViewModel
    ) : this({ applySky(state, holder, context, viewModel) })

    override suspend fun invoke(receiver: Any?): Any? = body(receiver)

    private companion object {

        // All casts sit inside the returned lambdas, so wrong argument types surface only at
        // invocation, as ClassCastException.
        @Suppress("UNCHECKED_CAST")
        fun pairBlock(source: Any?, target: Any?, kind: Byte): suspend (Any?) -> Any? =
            if (kind == 0.toByte()) {
                { scope ->
                    writeToChannel(
                        scope as CoroutineScope,
                        source as suspend (ChannelWriterScope) -> Unit,
                        target as WritableChannel
                    )
                }
            } else {
                { receiver -> scanElements(receiver, source as List<*>) }
            }

        // Errors thrown by the writer are swallowed; the channel is always flushed and closed afterwards.
        @OptIn(InternalCoroutinesApi::class)
        suspend fun writeToChannel(
            scope: CoroutineScope,
            block: suspend (ChannelWriterScope) -> Unit,
            channel: WritableChannel
        ) {
            // A child of the scope's job, so cancelling the outer scope also cancels the writer's
            // context.
            val nested = Job(scope.coroutineContext.job)
            try {
                block(ChannelWriterScope(channel, scope.coroutineContext + nested))
                // Completing lets `nested` finish once its children do; the `join` in `finally`
                // waits for that.
                nested.complete()
                // The outer job can be cancelled without the block throwing; the channel is then
                // cancelled with the outer cause, so readers see the cancellation.
                if (scope.coroutineContext.job.isCancelled) {
                    channel.cancel(scope.coroutineContext.job.getCancellationException())
                }
            } catch (cause: Throwable) {
                // Cancels any children started under `nested`, keeping the original error as the
                // cause.
                nested.cancel(CancellationException("Exception thrown while writing to channel", cause))
                channel.cancel(cause)
            } finally {
                nested.join()
                runCatching { channel.flushAndClose() }
            }
        }

        // An empty list returns the receiver unchanged; only the first element is ever examined.
        fun scanElements(receiver: Any?, source: List<*>): Any? {
            val iterator = source.iterator()
            if (!iterator.hasNext()) {
                return receiver
            }
            // For example, `listOf(null, 1)` throws NullPointerException here; a non-null first
            // element goes to `TypeGuard.fail()`.
            if (iterator.next() == null) {
                throw NullPointerException()
            }
            TypeGuard.fail()
            return null
        }

        // ─── Skybox ──────────────────────────────────────────────────────────────

        suspend fun applySky(
            state: CinemagraphUiState,
            holder: RendererHolder,
            context: Context,
            viewModel: CinemagraphViewModel
        ) {
            // With no sky selected, both the video and the static bitmap are cleared.
            val sky = state.skyState.selectedSky
            if (sky == null) {
                holder.renderer.setSkyVideo(context, null)
                holder.renderer.setSkyStaticBitmap(null)
                return
            }

            // `withContext` suspends until the IO task finishes, so the path lookup below runs
            // after it.
            withContext(Dispatchers.IO, BackgroundTask(sky, context, holder, null, 5))

            val localPath = viewModel.getLocalSkyPath(sky)

            // A missing local file is treated the same as no selection.
            if (localPath == null) {
                holder.renderer.setSkyVideo(context, null)
                holder.renderer.setSkyStaticBitmap(null)
                return
            }

            // Any other type string leaves the renderer as it is.
            when (sky.type) {
                "video" -> {
                    holder.renderer.setSkyVideo(context, localPath)
                    holder.renderer.setSkyStaticBitmap(null)
                }
                "static" -> {
                    holder.renderer.setSkyVideo(context, null)
                    withContext(Dispatchers.IO, BackgroundTask(localPath, context, holder, null, 6))
                }
            }
        }

        suspend fun seekTo(seeker: TransitionSeeker, target: Any?, transition: SeekTransition) {
            val targetState = seeker.targetState
            val fraction = seeker.fraction
            val previous = targetState.value
            // On a new target, animations and fraction are reset, play time restarts at 0, and the
            // old target becomes the current state before `targetState` changes.
            if (target != previous) {
                seeker.resetAnimations()
                seeker.updateFraction(0f)
                transition.updateTarget(target)
                transition.setPlayTimeNanos(0L)
                seeker.updateCurrentState(previous)
                targetState.value = target
            }
            val mutex = seeker.mutex
            // `unlock` sits in `finally`, so a failing read cannot leave the mutex held.
            mutex.lock()
            val composedTarget = try {
                seeker.composedTarget
            } finally {
                mutex.unlock(null)
            }
            if (target != composedTarget) {
                // `Long.MIN_VALUE` marks that no frame time is recorded yet, so the first frame is
                // awaited through the frame clock.
                if (seeker.frameTimeNanos == Long.MIN_VALUE) {
                    FrameClocks.of(coroutineContext).withFrame(seeker.frameCallback)
                } else {
                    seeker.awaitFrameTime()
                }
                seeker.awaitComposition()
            }
            // Already showing the target: nothing to animate or finish.
            if (seeker.currentState.value == target) return
            if (fraction.floatValue < 1f) {
                var animation = seeker.animation
                // An existing animation without a spec is kept as it is; it is rebuilt only when
                // absent or driven by a spec.
                if (animation == null || animation.spec != null) {
                    val spec = animation?.spec
                    var velocity = TransitionSeeker.defaultVelocity
                    if (spec != null && animation != null) {
                        velocity = spec.velocityAt(
                            animation.progressNanos,
                            animation.start,
                            TransitionSeeker.targetVector,
                            animation.initialVelocity ?: TransitionSeeker.defaultVelocity
                        ) as ScalarVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val durationNanos = animation.durationNanos
                        // Nanoseconds to seconds.
                        val seconds = (if (durationNanos == Long.MIN_VALUE) seeker.totalDurationNanos else durationNanos) / 1e9f
                        // The velocity is in fraction per second. For example, 500 ms gives `1 /
                        // 0.5 = 2`. A zero or negative duration keeps the default velocity.
                        if (!(seconds <= 0f)) {
                            velocity = ScalarVector(1f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val start = animation.start
                    animation.spec = null
                    animation.isComplete = false
                    animation.value = fraction.floatValue
                    start.set(0, fraction.floatValue)
                    val total = seeker.totalDurationNanos
                    animation.durationNanos = total
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // Only the remaining part is animated. For example, fraction 0.25 with 400 ms
                    // total gives 300 ms.
                    animation.animationDurationNanos = ((1.0 - fraction.floatValue) * total).roundToLong()
                    seeker.animation = animation
                }
            }
            // After the animation, the target becomes current, the fraction resets, the transition
            // is notified and the call waits until things settle.
            seeker.runAnimation()
            seeker.updateCurrentState(target)
            seeker.updateFraction(0f)
            transition.onSeekFinished()
            seeker.awaitSettled()
        }

        // Emits the first value, then a new value after each change signal whenever it differs from the last one.
        suspend fun emitDistinctValues(collector: FlowCollector<Any?>, source: ValueSource): Nothing {
            val manager = ObservationManager(14, false)
            manager.observer = DefaultChangeObserver()
            // Capacity 1 holds one pending change signal while the loop is busy emitting.
            val changes = Channel<Any?>(1)
            try {
                var lastValue = manager.readValue(changes, source)
                collector.emit(lastValue)
                while (true) {
                    changes.receive()
                    val value = manager.readValue(changes, source)
                    // Comparison uses `equals`, so a new but equal object is not emitted.
                    if (value != lastValue) {
                        collector.emit(value)
                        lastValue = value
                    }
                }
            } catch (e: Throwable) {
                (manager.observer as ChangeObserver?)?.unregister(changes)
                val observer = manager.observer as ChangeObserver?
                if (observer == null) {
                    // If the observer is already gone, this error replaces the original exception.
                    error("Called dispose on a manager that has been disposed of")
                }
                observer.dispose()
                manager.observer = null
                throw e
            }
        }

        // Entries without a video URL move on after 3 s; others after 5 s, saving the playback
        // position unless the video is less than 1.5 s from its end.
        suspend fun advancePlaylist(
            entry: PlaylistEntry?,
            entries: List<*>,
            player: ExoPlayer,
            savedPositions: MutableMap<String, Long>,
            currentIndex: MutableIntState
        ) {
            // This guard also prevents the modulo by zero below.
            if (entry == null || entries.isEmpty()) {
                return
            }
            if (entry.videoUrl == null) {
                delay(3000.milliseconds)
                // The index wraps around. For example, index 4 of 5 entries becomes 0.
                currentIndex.intValue = (currentIndex.intValue + 1) % entries.size
                return
            }
            delay(5000.milliseconds)
            val duration = player.duration
            val position = player.currentPosition
            // ExoPlayer reports a non-positive duration when it is unknown, so the position is
            // saved then. For example, duration 60000 ms at position 59000 ms leaves 1000 ms,
            // which is under 1500, so the entry is removed.
            if (duration > 0L && duration - position < 1500L) {
                savedPositions.remove(entry.id)
            } else {
                savedPositions[entry.id] = position
            }
            currentIndex.intValue = (currentIndex.intValue + 1) % entries.size
        }
    }
}
