/*
 * Runs one of twenty-three small coroutine bodies, chosen by a byte code fixed at construction,
 * over two captured values: a detector and a collector. Calling the two-argument invoke first asks
 * create for a fresh instance that copies the captured values. It then runs invokeSuspend on that
 * copy with Unit as the resumed result. For one-argument variants, create stores the invocation
 * argument as the collector of the copy. The bodies update window posture, playback, snapshots,
 * jobs, preference entries and shared state, some through compare-and-set retry loops.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.view.View
import androidx.compose.ui.adaptive.UiMediaScopeImpl
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import renrevik.core.service.ui.payment.PaymentViewModel
import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.coroutines.Continuation

/**
 * Several suspend blocks packed into one class; [codec] selects which body runs.
 */
class MultiSuspendLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Read by create, invoke and invokeSuspend to pick a branch. Codes 0 to 21 have their own
     * branches; any other value reaches the else branches, and create then builds the copy with
     * code 22.
     */
    val codec: Byte
    /**
     * Never reassigned after construction. Each branch casts it to the type that branch expects,
     * so a mismatched value fails with ClassCastException only when that branch runs.
     */
    val detector: Any?
    var collector: Any? = null

    /**
     * Used by the variants whose body needs two values known up front, such as codes 1, 2, 7, 9
     * and 15. The arity 2 given to super matches the two parameters of invoke.
     */
    constructor(collector: Any?, detector: Any?, completion: Continuation<Any?>?, codec: Byte) : super(2, completion) {
        this.codec = codec
        this.collector = collector
        this.detector = detector
    }

    /**
     * Leaves collector null until create assigns the invocation argument to the new copy.
     */
    constructor(detector: Any?, completion: Continuation<Any?>?, codec: Byte) : super(2, completion) {
        this.codec = codec
        this.detector = detector
    }

    // Variants built with only the detector receive the invocation argument as their collector.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (codec) {
        // For example, create(layoutInfo, cont) on a code 0 instance returns a new code 0 instance
        // with the same detector and collector = layoutInfo. The receiver is not modified, so it
        // can be invoked again with other arguments.
        0.toByte() -> MultiSuspendLambda(detector as UiMediaScopeImpl, completion as Continuation<Any?>?, 0).also { it.collector = value }
        // Two-value variants ignore the value argument: the new copy reuses the captured collector
        // and detector, and the invocation argument is dropped.
        1.toByte() -> MultiSuspendLambda(collector as PauseState, detector as CinemagraphViewModel, completion as Continuation<Any?>?, 1)
        2.toByte() -> MultiSuspendLambda(collector as SnapshotRepository, detector as String, completion as Continuation<Any?>?, 2)
        3.toByte() -> MultiSuspendLambda(detector as ReadyChecker, completion as Continuation<Any?>?, 3).also { it.collector = value }
        4.toByte() -> MultiSuspendLambda(detector as ReleasableViewer, completion as Continuation<Any?>?, 4).also { it.collector = value }
        5.toByte() -> MultiSuspendLambda(detector as JobHolder, completion as Continuation<Any?>?, 5).also { it.collector = value }
        6.toByte() -> MultiSuspendLambda(detector as PackedValueBase, completion as Continuation<Any?>?, 6).also { it.collector = value }
        7.toByte() -> MultiSuspendLambda(collector as ValueSetter, detector as ValueSetter, completion as Continuation<Any?>?, 7)
        8.toByte() -> MultiSuspendLambda(detector as LutRepository, completion as Continuation<Any?>?, 8).also { it.collector = value }
        9.toByte() -> MultiSuspendLambda(collector as BlockHandler, detector as BlockRequest, completion as Continuation<Any?>?, 9)
        10.toByte() -> MultiSuspendLambda(collector as ArrayList<*>, detector as ContentSet, completion as Continuation<Any?>?, 10)
        11.toByte() -> MultiSuspendLambda(collector as Callback, detector as ValueSetter, completion as Continuation<Any?>?, 11)
        12.toByte() -> MultiSuspendLambda(detector as PaymentViewModel, completion as Continuation<Any?>?, 12).also { it.collector = value }
        13.toByte() -> MultiSuspendLambda(collector as View, detector as BinaryLambda<Any?, Any?, Any?>, completion as Continuation<Any?>?, 13)
        14.toByte() -> MultiSuspendLambda(collector as UnaryFunction<Any?, Any?>, detector as ValueSetter, completion as Continuation<Any?>?, 14)
        15.toByte() -> MultiSuspendLambda(collector as PositionTracker, detector as Position, completion as Continuation<Any?>?, 15)
        16.toByte() -> MultiSuspendLambda(detector as String, completion as Continuation<Any?>?, 16).also { it.collector = value }
        17.toByte() -> MultiSuspendLambda(detector as PreferenceBundle, completion as Continuation<Any?>?, 17).also { it.collector = value }
        18.toByte() -> MultiSuspendLambda(detector as WechatLoginInput, completion as Continuation<Any?>?, 18).also { it.collector = value }
        19.toByte() -> MultiSuspendLambda(detector as Set<*>, completion as Continuation<Any?>?, 19).also { it.collector = value }
        20.toByte() -> MultiSuspendLambda(detector as ValueHolder, completion as Continuation<Any?>?, 20).also { it.collector = value }
        21.toByte() -> MultiSuspendLambda(collector as TransitionRequestState, detector as androidx.compose.animation.anamorphicIndex, completion as Continuation<Any?>?, 21)
        else -> MultiSuspendLambda(detector as AnimationEstimator, completion as Continuation<Any?>?, 22).also { it.collector = value }
    }

    /**
     * Builds a fresh copy through create and runs its body at once with Unit as the result. Codes
     * 2, 3, 5 and 6 and the else branch return whatever invokeSuspend returns. All other codes
     * discard that value and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (codec) {
            0.toByte() -> {
                (create(p1 as WindowLayoutInfo2, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            1.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            2.toByte() -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
            // Code 3 passes p1 without a cast, so the collector may be any value, including null.
            3.toByte() -> (create(p1, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
            4.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            5.toByte() -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
            6.toByte() -> (create(p1 as PackedValueBase, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
            7.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            8.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            9.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            10.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            11.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            12.toByte() -> {
                (create(p1 as List<*>, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            13.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            14.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            15.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            16.toByte() -> {
                (create(p1 as PreferenceEditor, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            17.toByte() -> {
                (create(p1 as PreferenceEditor, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            18.toByte() -> {
                (create(p1 as PreferenceEditor, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            19.toByte() -> {
                (create(p1 as PreferenceEditor, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            20.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            21.toByte() -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
                Unit
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls ResultUtils.throwOnFailure before its work, so a failed result is rethrown
     * rather than acted on. Some branches cast the collector before that check, so a wrong type
     * fails first with ClassCastException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (codec) {
            0.toByte() -> {
                val collector = this.collector as WindowLayoutInfo2
                ResultUtils.throwOnFailure(result)
                (detector as UiMediaScopeImpl).set_windowPosture(PostureMapper.toPosture(collector))
                Unit
            }
            1.toByte() -> {
                ResultUtils.throwOnFailure(result)
                // Playback is paused only when the captured PauseState asks for it; otherwise the
                // body does nothing.
                if ((this.collector as PauseState).shouldPause) {
                    (detector as CinemagraphViewModel).pausePlayback()
                }
                Unit
            }
            2.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as SnapshotRepository
                // The repository's snapshotDir state must currently hold a File.
                val dir = collector.snapshotDir.value as File
                // File.listFiles returns null when the path is not a readable directory, and that
                // case yields an empty list rather than an error.
                val files = dir.listFiles(SnapshotFileFilter())
                if (files == null) emptyList<ImageImageColorsSnapshot>()
                else {
                    val s = detector as String
                    // Each file is read as text and decoded as an ImageImageColorsSnapshot. Only
                    // snapshots whose originImageUriString equals the detector string survive, and
                    // they are ordered with SortComparator(4).
                    files.mapNotNull { file ->
                        try {
                            (collector.json.decodeFromString(
                                ImageImageColorsSnapshot.serializer(),
                                FileSetter.readText(file)
                            ) as ImageImageColorsSnapshot).takeIf { it.originImageUriString == s }
                        } catch (_: Exception) {
                            // A file that fails to read or decode is deleted from disk and left
                            // out of the result, so a later run will not see it again.
                            file.delete()
                            null
                        }
                    }.sortedWith(SortComparator(4))
                }
            }
            3.toByte() -> {
                val collector = this.collector
                ResultUtils.throwOnFailure(result)
                // True as soon as the collector is non-null. Otherwise the ReadyChecker decides;
                // the trailing false does not change the outcome.
                collector != null || (detector as ReadyChecker).isReady() || false
            }
            4.toByte() -> {
                val collector = this.collector as CoroutineScope
                ResultUtils.throwOnFailure(result)
                val viewer = detector as ReleasableViewer
                // A failure while releasing the viewer's resource is caught by runCatching, so
                // this branch ends with Unit either way.
                runCatching { viewer.resource.release() }
                Unit
            }
            5.toByte() -> {
                val collector = this.collector as CoroutineScope
                ResultUtils.throwOnFailure(result)
                val holder = detector as JobHolder
                val currentJob = holder.currentJob
                // getAndSet takes the previous job and clears the slot in one atomic step, so two
                // overlapping runs cannot both pick up the same previous job.
                val previousJob = currentJob.getAndSet(null) as Key2?
                ReferenceUpdater.store(
                    currentJob,
                    Launcher.launch(collector, null, null, ReplaceTask(previousJob, holder, null, 2), 3)
                )
            }
            6.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as PackedValueBase
                (collector is ThresholdValue && collector.threshold <= (detector as ThresholdValue).threshold) || false
            }
            7.toByte() -> {
                ResultUtils.throwOnFailure(result)
                // The stored value is compared with the wall clock in epoch milliseconds. If it is
                // one hour ahead, the detector is set to FALSE; if it is now or in the past, the
                // detector keeps its value.
                if (((this.collector as ValueSetter).value as Number).toLong() > System.currentTimeMillis()) {
                    (detector as ValueSetter).value = java.lang.Boolean.FALSE
                }
                Unit
            }
            8.toByte() -> {
                val collector = this.collector as CoroutineScope
                ResultUtils.throwOnFailure(result)
                val repository = detector as LutRepository
                // An item whose local file exists and is non-empty gets that file's absolute path
                // as its cloudUri. A missing or empty file leaves the item as it was, and so does
                // any exception during the lookup.
                val list = repository.loadItems().map { item ->
                    runCatching {
                        val file = repository.fileFor(item)
                        if (file.exists() && file.length() > 0) item.copy(cloudUri = file.absolutePath) else item
                    }.getOrDefault(item)
                }
                val extraItems = repository.extraItems()
                val itemsState = repository.itemsState
                // The adjusted list is merged with the repository's extra items before being
                // published to itemsState.
                val merged = LutRepository.merge(list, extraItems)
                itemsState.updateState(null, merged)
                Unit
            }
            9.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as BlockHandler
                val request = detector as BlockRequest
                val versions = collector.versions
                val application = collector.application
                val entriesState = collector.entriesState
                val filter = request.filter
                val requestedType = request.mediaType
                val imageFilter = PlaybackPlaceholder.INSTANCE
                val isImageFilter = filter == imageFilter
                val videoOnly = Product.VideoOnly
                val imageOnly = Product.ImageOnly
                val videoFilter = QualityPlaceholder.INSTANCE
                // Picks the media type for queries. The image placeholder filter maps to ImageOnly
                // and the video placeholder filter to VideoOnly. A PlaybackPlaceholder2 filter
                // uses the request's own mediaType. Any other filter ends the branch with null.
                val queryType = if (isImageFilter) {
                    imageOnly
                } else if (filter == videoFilter) {
                    videoOnly
                } else {
                    if (filter !is PlaybackPlaceholder2) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    requestedType
                }
                val value = entriesState.value as Map<*, *>
                val tagFilter = filter as? PlaybackPlaceholder2
                // A tag filter reuses entries already cached under the plain image or video
                // request keys, keeping those whose filterId equals the tag id. Media type ordinal
                // 0 reads images, 1 reads videos, and 2 reads both.
                val list: List<*>? = if (tagFilter != null) {
                    val id = tagFilter.id
                    when (requestedType.ordinal) {
                        0 -> (value[BlockRequest(imageOnly, imageFilter)] as List<*>?)
                            ?.filter { (it as ListEntry).filterId == id }
                        1 -> (value[BlockRequest(videoOnly, videoFilter)] as List<*>?)
                            ?.filter { (it as ListEntry).filterId == id }
                        // The combined case needs both cached lists. If either is absent the
                        // result is null, which sends control to the fresh query below.
                        2 -> {
                            val images = value[BlockRequest(imageOnly, imageFilter)] as List<*>?
                            val videos = value[BlockRequest(videoOnly, videoFilter)] as List<*>?
                            if (images != null && videos != null) {
                                val matchingImages = images.filter { (it as ListEntry).filterId == id }
                                val matchingVideos = videos.filter { (it as ListEntry).filterId == id }
                                (matchingVideos + matchingImages).sortedWith(EntryComparator(29))
                            } else null
                        }
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                } else null
                // A list derived from the cache is stored without querying records. A null list
                // falls through to a full query.
                if (list != null) {
                    // Copy-on-write retry loop: the map is copied, the request's entry is put into
                    // the copy, and the swap is retried when another writer changed the state
                    // meanwhile, so no concurrent update is lost.
                    do {
                        val prev = entriesState.value
                        val next = MapCopier.toMutableMap(prev as Map<*, *>)
                        next.put(request, list)
                    } while (!entriesState.compareAndSet(prev, next))
                    // The version for this request is recorded only after its entries are in
                    // place.
                    versions.put(request, MediaQueries.queryVersion(application, filter, queryType))
                } else {
                    val records = MediaQueries.queryRecords(application, filter, queryType, -1L)
                    // Records with the same id are collapsed to the first occurrence before
                    // conversion to entries.
                    val uniqueRecords = records.distinctBy { it.id }
                    val entries = uniqueRecords.map { BlockHandler.toEntry(it) }
                    do {
                        val prev = entriesState.value
                        val next = MapCopier.toMutableMap(prev as Map<*, *>)
                        next.put(request, entries)
                    } while (!entriesState.compareAndSet(prev, next))
                    versions.put(request, MediaQueries.queryVersion(application, filter, queryType))
                }
                Unit
            }
            10.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as ArrayList<*>
                val contentSet = detector as ContentSet
                var done: Unit? = null
                // An empty collector list ends this branch with Unit as its result.
                if (collector.size > 0) {
                    if (collector[0] == null) {
                        val entries = MathUtils.lookup(contentSet).entries
                        ArrayList((entries as EntryCollection).items())
                        if (entries.size <= 0) {
                            throw NullPointerException()
                        }
                        entries[0]
                        ComodificationRuntime.throwError()
                    } else {
                        ComodificationRuntime.throwError()
                    }
                } else {
                    done = Unit
                }
                done
            }
            11.toByte() -> {
                ResultUtils.throwOnFailure(result)
                // The callback fires only when the current UiState reports isCompleted.
                if (((detector as ValueSetter).value as UiState).isCompleted) {
                    (this.collector as Callback).invoke()
                }
                Unit
            }
            12.toByte() -> {
                val collector = this.collector as List<*>
                ResultUtils.throwOnFailure(result)
                // Retries until compareAndSet succeeds. Each attempt copies the latest UiState
                // with the collected list and its first element, which is null for an empty list.
                val uiState = (detector as PaymentViewModel)._uiState
                do {
                    val holder = uiState as StateHolderImpl
                    val prev = holder.value
                    val changed = UiState.copyDefault(
                        prev as UiState, collector, null, collector.firstOrNull(), null, false, false, 58
                    )
                } while (!holder.compareAndSet(prev, changed))
                Unit
            }
            13.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as View
                val tag = collector.tag
                // Runs only when the view's tag is a PixelSurface. The tag is cleared afterwards,
                // so running this body again on the same view does nothing.
                val surface = tag as? PixelSurface
                if (surface != null) {
                    val callback = detector as BinaryLambda<Any?, Any?, Any?>
                    val target = surface as androidx.media3.exoplayer.anamorphicArray
                    target.anamorphicStream()
                    if (target.anamorphicStream.anamorphic.anamorphic[27]) {
                        // The callback receives the surface and the view, and only when the
                        // checked flag is set.
                        callback.invoke(surface, collector)
                    }
                    collector.setTag(null)
                }
                Unit
            }
            14.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as UnaryFunction<Any?, Any?>
                val state = detector as ValueSetter
                // The function receives a StateLambda built around the detector state rather than
                // the state itself.
                collector.invoke(StateLambda(state, 8))
                Unit
            }
            15.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as PositionTracker
                // The position is assigned before update, so update works with the new value.
                collector.position = detector as Position
                collector.update()
                Unit
            }
            16.toByte() -> {
                val collector = this.collector as PreferenceEditor
                ResultUtils.throwOnFailure(result)
                val schemaVersion = PreferenceKeys.schemaVersion
                // Writes the detector string under the text key.
                collector.set(PreferenceKeys.textKey, detector as String)
                Unit
            }
            17.toByte() -> {
                val collector = this.collector as PreferenceEditor
                ResultUtils.throwOnFailure(result)
                val schemaVersion = PreferenceKeys.schemaVersion
                val primaryKey = PreferenceKeys.bundlePrimaryKey
                val bundle = detector as PreferenceBundle
                // The four bundle fields go to four separate keys in this order.
                collector.set(primaryKey, bundle.primary)
                collector.set(PreferenceKeys.bundleSecondaryKey, bundle.secondary)
                collector.set(PreferenceKeys.bundleTertiaryKey, bundle.tertiary)
                collector.set(PreferenceKeys.bundleQuaternaryKey, bundle.quaternary)
                Unit
            }
            18.toByte() -> {
                val collector = this.collector as PreferenceEditor
                ResultUtils.throwOnFailure(result)
                val schemaVersion = PreferenceKeys.schemaVersion
                val enabledKey = PreferenceKeys.loginEnabledKey
                val login = detector as WechatLoginInput
                // The enabled flag and the primary value are always written. The secondary key is
                // written only when enabled is true.
                collector.set(enabledKey, login.enabled)
                collector.set(PreferenceKeys.loginPrimaryKey, login.primary)
                if (login.enabled) {
                    collector.set(PreferenceKeys.loginSecondaryKey, login.secondary)
                }
                Unit
            }
            19.toByte() -> {
                val collector = this.collector as PreferenceEditor
                ResultUtils.throwOnFailure(result)
                // Stores the whole detector set under the selection key.
                collector.set(StringSetKeys.selectionKey, detector as Set<*>)
                Unit
            }
            20.toByte() -> {
                val collector = this.collector as CoroutineScope
                ResultUtils.throwOnFailure(result)
                val holder = detector as ValueHolder
                // Both names read the same holder.checks.
                val checks = holder.checks
                val checks1 = holder.checks
                // Up to four tasks may start, each only when its own check passes. The index
                // passed to ValueHolderTask, 0 to 3, tells the tasks apart.
                if (checks.shouldRunFirst()) Launcher.launch(collector, null, null, ValueHolderTask(holder, null, 0), 3)
                if (checks1.shouldRunSecond()) Launcher.launch(collector, null, null, ValueHolderTask(holder, null, 1), 3)
                if (checks1.shouldRunThird()) Launcher.launch(collector, null, null, ValueHolderTask(holder, null, 2), 3)
                if (checks1.runFourth.value as Boolean) Launcher.launch(collector, null, null, ValueHolderTask(holder, null, 3), 3)
                Unit
            }
            21.toByte() -> {
                ResultUtils.throwOnFailure(result)
                val collector = this.collector as TransitionRequestState
                // The shared element call is made only while the transition state is active.
                if (collector.transitionState.isActive()) {
                    collector.scope.sharedElements.anamorphicEngine(collector.key)
                }
                Unit
            }
            else -> {
                val collector = this.collector as CoroutineScope
                ResultUtils.throwOnFailure(result)
                val estimator = detector as AnimationEstimator
                // Two EstimatorTask jobs, with indices 1 and 2, start in the collector scope. The
                // value of the second launch is the branch's result.
                Launcher.launch(collector, null, null, EstimatorTask(estimator, null, 1), 3)
                Launcher.launch(collector, null, null, EstimatorTask(estimator, null, 2), 3)
            }
        }
    }
}
