/*
 * Runs one of three suspendable jobs, picked by the constructor used: a single repository execute
 * call, a play-or-pause step on an ExoPlayer, or building particle queues from bursts and then
 * driving a ParticleUpdater. All three constructors pass arity 2 to the base and fill the same
 * eight untyped slots. create rebuilds an instance from those slots for a new continuation, and
 * invoke builds that copy and runs invokeSuspend on it at once. Every body passes the incoming
 * result through CoroutineUtils.checkResult before doing its own work.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.res.Resources
import android.net.Uri

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MotionEditorCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Selects which of the three bodies this instance runs (0, 1 or 2).
    val stage: Byte
    /**
     * The slots are shared by all stages but hold different things. detector holds the repository,
     * the ExoPlayer or the burst list, and engine holds a ValueHolder2 or the IndexState. The rest
     * hold setters, lists or holders depending on the stage. collector is the play flag in stage
     * 1; in stages 0 and 2 it marks that the body has already started, so a resume skips setup.
     */
    val detector: Any?
    val engine: Any?
    val estimator: Any?
    var collector: Boolean = false
    val factor: Any?
    val filter: Any?
    val frame: Any?
    val grid: Any?

    constructor(
        holder: ValueHolder2,
        bursts: List<ParticleBurst>,
        emptyHolder: EmptyHolder75,
        factorSetter: ValueSetter,
        filterSetter: ValueSetter,
        layer: LayerMarker,
        gridSetter: ValueSetter,
        continuation: Continuation<Any?>,
    ) : super(2, continuation) {
        // Stage 2 keeps the particle holder in engine and the bursts in detector, the reverse of
        // the argument order; create and invokeSuspend read them back the same way.
        this.stage = 2
        this.engine = holder
        this.detector = bursts
        this.estimator = emptyHolder
        this.factor = factorSetter
        this.filter = filterSetter
        this.frame = layer
        this.grid = gridSetter
    }

    /**
     * Stage 1. active decides whether invokeSuspend starts the next clip or pauses, and it is the
     * only flag that create carries over.
     */
    constructor(
        active: Boolean,
        player: ExoPlayer,
        indexState: IndexState,
        list: List<BatteryAnimationMarker>,
        callback: Function2<Any?, Any?, Any?>,
        items: List<ProportionScale>,
        frameSetter: ValueSetter,
        gridSetter: ValueSetter,
        continuation: Continuation<Any?>,
    ) : super(2, continuation) {
        this.stage = 1
        this.collector = active
        this.detector = player
        this.engine = indexState
        this.estimator = list
        this.factor = callback
        this.filter = items
        this.frame = frameSetter
        this.grid = gridSetter
    }

    /**
     * Stage 0. extra is stored untyped in frame and handed to repository.execute unchanged, while
     * configHolder lands in factor.
     */
    constructor(
        repository: PagRepository,
        sourceHolder: ValueHolder2,
        settingsHolder: ValueHolder2,
        imageInput: ImageInput,
        extra: Any?,
        configHolder: ValueHolder2,
        constants: ConstantsHolder4,
        continuation: Continuation<Any?>,
    ) : super(2, continuation) {
        this.stage = 0
        this.detector = repository
        this.engine = sourceHolder
        this.estimator = settingsHolder
        this.filter = imageInput
        this.frame = extra
        this.factor = configHolder
        this.grid = constants
    }

    /**
     * Builds a fresh instance of the same stage from the stored slots and the given continuation,
     * ignoring value. For stages 0 and 2 the copy starts with collector false, so its body runs
     * from the beginning.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val st = stage
        return when (st.toInt()) {
            0 -> MotionEditorCoroutine(
                detector as PagRepository,
                engine as ValueHolder2,
                estimator as ValueHolder2,
                filter as ImageInput,
                frame,
                factor as ValueHolder2,
                grid as ConstantsHolder4,
                continuation,
            )
            1 -> MotionEditorCoroutine(
                collector,
                detector as ExoPlayer,
                engine as IndexState,
                estimator as List<BatteryAnimationMarker>,
                factor as Function2<Any?, Any?, Any?>,
                filter as List<ProportionScale>,
                frame as ValueSetter,
                grid as ValueSetter,
                continuation,
            )
            else -> MotionEditorCoroutine(
                engine as ValueHolder2,
                detector as List<ParticleBurst>,
                estimator as EmptyHolder75,
                factor as ValueSetter,
                filter as ValueSetter,
                frame as LayerMarker,
                grid as ValueSetter,
                continuation,
            )
        }
    }

    /**
     * Runs a new copy bound to next straight away. Stage 0 returns the body's result, which may be
     * the suspension marker; stage 1 always reports Unit; stage 2 always reports the suspension
     * marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val packet = scope as CoroutineScope
        val next = continuation as Continuation<Any?>
        return when (stage.toInt()) {
            0 -> (create(packet, next) as MotionEditorCoroutine).invokeSuspend(UnitValue.INSTANCE)
            1 -> {
                (create(packet, next) as MotionEditorCoroutine).invokeSuspend(UnitValue.INSTANCE)
                UnitValue.INSTANCE
            }
            else -> {
                (create(packet, next) as MotionEditorCoroutine).invokeSuspend(UnitValue.INSTANCE)
                CoroutineSignal.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (stage.toInt()) {
            0 -> {
                val outcome: Any?
                if (collector) {
                    CoroutineUtils.checkResult(result)
                    outcome = result
                } else {
                    CoroutineUtils.checkResult(result)
                    // The holders are unwrapped to the values they hold at this moment; a holder
                    // carrying another type throws ClassCastException here.
                    val repository = detector as PagRepository
                    val codec = (engine as ValueHolder2).value as SourceFetchResult
                    val tableValue = (estimator as ValueHolder2).value as RenderSettings
                    val imageInput = filter as ImageInput
                    val config = (factor as ValueHolder2).value as ConfigLoader
                    val constants = grid as ConstantsHolder4
                    // Set before the call so that if execute suspends and later resumes this
                    // continuation, the first branch returns the delivered result instead of
                    // calling execute a second time.
                    collector = true
                    outcome = repository.execute(codec, tableValue, imageInput, frame, config, constants, this)
                }
                return outcome
            }
            1 -> {
                val list = estimator as List<BatteryAnimationMarker>
                val frameSetter = frame as ValueSetter
                val player = detector as ExoPlayer
                CoroutineUtils.checkResult(result)
                // When true, playback restarts on the clip picked by the index. When false, the
                // player pauses and only the frame flag is cleared, leaving grid untouched.
                if (collector) {
                    frameSetter.value = false
                    (grid as ValueSetter).value = false
                    val playerImpl = player as androidx.media3.exoplayer.anamorphicArray
                    // The new item is set between anamorphicChannel and anamorphicPacket on the
                    // same player, and play comes after both.
                    playerImpl.anamorphicChannel()
                    val size = list.size
                    val i = (engine as IndexState).currentIndex()
                    // Wraps the index into the list: currentIndex 7 with 3 clips gives 1. An empty
                    // list makes % throw ArithmeticException.
                    val index = i % size
                    // The clip is addressed by appending the element's string form to the
                    // rawresource scheme.
                    val item = Uri.parse("rawresource:///" + list[index])
                    val controller = player as PlaybackController
                    controller.setMediaItem(PlaybackItem.fromUri(item))
                    playerImpl.anamorphicPacket()
                    // The callback that follows gets the wrapped index and the entry of items at
                    // that position, so items needs an entry for every index list can yield.
                    controller.play()
                    (factor as Function2<Any?, Any?, Any?>).invoke(index, (filter as List<ProportionScale>)[index])
                } else {
                    (player as PlaybackController).pause()
                    frameSetter.value = false
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val holder = engine as ValueHolder2
                if (collector) {
                    if (!collector) {
                        Strings.raiseError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val iterable = detector as List<ParticleBurst>
                    val emptyHolder = estimator as EmptyHolder75
                    val collectionSizeOrDefault = NumericStrings.collectionSizeOrDefault(iterable, 10)
                    val arrayList = ArrayList<ThrottledQueue>(collectionSizeOrDefault)
                    for (burst in iterable) {
                        val shapes = burst.shapes
                        val collectionSizeOrDefault2 = NumericStrings.collectionSizeOrDefault(shapes, 10)
                        val arrayList2 = ArrayList<BatteryPatchMarker>(collectionSizeOrDefault2)
                        val iterator2 = shapes.iterator()
                        while (iterator2.hasNext()) {
                            // Each shape is cast to BatteryPatchMarker. A shape of any other type
                            // throws ClassCastException and stops the setup before holder is
                            // written.
                            arrayList2.add(iterator2.next() as BatteryPatchMarker)
                        }
                        // A copy of the burst that keeps every field except shapes, which is
                        // replaced by the cast list.
                        val burstCopy = ParticleBurst(
                            burst.angle,
                            burst.spread,
                            burst.speed,
                            burst.maxSpeed,
                            burst.damping,
                            burst.sizes,
                            burst.colors,
                            arrayList2,
                            burst.timeToLive,
                            burst.fadeOutEnabled,
                            burst.position,
                            burst.delay,
                            burst.rotation,
                            burst.emitter,
                        )
                        // Density comes from the system display metrics rather than an app
                        // Context, and is read once per burst.
                        val density = Resources.getSystem().displayMetrics.density
                        arrayList.add(ThrottledQueue(burstCopy, density))
                    }
                    // holder is also passed to each ParticleUpdater below; that is how the updater
                    // reaches these queues.
                    holder.value = arrayList
                }
                // Runs the updater again each time it completes without suspending.
                while (true) {
                    val updater = ParticleUpdater(
                        factor as ValueSetter,
                        filter as ValueSetter,
                        holder,
                        frame as LayerMarker,
                        grid as ValueSetter,
                    )
                    // Set before perform so that a resume goes to the first branch, which only
                    // checks the result and re-enters the loop without rebuilding the queues.
                    collector = true
                    // A suspension is passed up unchanged; the loop ends only this way or through
                    // an exception.
                    if (ContextResolver.perform(updater, this) == suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
