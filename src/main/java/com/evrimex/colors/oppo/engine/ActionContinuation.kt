/*
 * Runs thirteen unrelated coroutine bodies from one suspend-lambda class, with the `kind` byte
 * choosing which body runs and the `first` and `second` fields holding its captured values. A
 * caller invokes the lambda with an argument and a continuation; `invoke` asks `create` for a
 * fresh instance of the same kind and runs its `invokeSuspend` right away. `create` either copies
 * both captured fields or puts the incoming argument into `first`, depending on the kind.
 * `invokeSuspend` passes `result` to `ResultWrapper.withErrorHandling` in each branch and then
 * does that branch's work. The work ranges from draining a queue and compare-and-set updates of
 * view-model state flows to camera control requests, ExoPlayer media setup and subject-mask
 * segmentation.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.util.Log

import androidx.media3.exoplayer.ExoPlayer

import java.util.Collections

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.register.RegisterViewModel
import renrevik.ui.image.textreplace.domain.model.OcrAnalysisResult
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import renrevik.ui.image.tyndall.mask.TyndallMaskProcessor
import renrevik.ui.image.tyndall.model.TyndallUiState
import renrevik.ui.image.tyndall.vm.TyndallViewModel

/**
 * The primary constructor leaves `first` null, so kinds that read `first` rely on a secondary
 * constructor or on `create` to fill it in.
 */
class ActionContinuation(
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Sets `first` only after the primary constructor has stored `second`, `completion` and
     * `kind`.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : this(second, completion, kind) {
        this.first = first
    }

    /**
     * Same as the other secondary constructor but with the continuation first; kinds 7 and 8 use
     * this argument order.
     */
    constructor(completion: Continuation<Any?>?, first: Any?, second: Any?, kind: Byte) : this(second, completion, kind) {
        this.first = first
    }

    /**
     * For kinds 0, 1, 4 and 5 this holds the per-call argument given to `create`, and for the
     * other kinds it holds a value captured with the lambda.
     */
    var first: Any? = null

    /**
     * Kinds 0, 1, 4 and 5 keep `second` and store `value` in the new instance's `first`; the other
     * kinds ignore `value` and copy both captured fields. Any kind above 11 is rebuilt as kind 12.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (this@ActionContinuation.kind.toInt()) {
            0 -> ActionContinuation(
                this.second as MapUtils,
                completion,
                0.toByte(),
            ).also { it.first = value }
            1 -> ActionContinuation(
                this.second as ChannelStateHolder,
                completion,
                1.toByte(),
            ).also { it.first = value }
            2 -> ActionContinuation(
                this.first as UnaryFunction<Any?, Any?>,
                this.second as FilterPreset,
                completion,
                2.toByte(),
            )
            3 -> ActionContinuation(
                this.first as ActionTarget,
                this.second as TargetValues,
                completion,
                3.toByte(),
            )
            4 -> ActionContinuation(
                this.second as RegisterViewModel,
                completion,
                4.toByte(),
            ).also { it.first = value }
            5 -> ActionContinuation(
                this.second as RegisterReply,
                completion,
                5.toByte(),
            ).also { it.first = value }
            6 -> ActionContinuation(
                this.first as Action,
                this.second as StringStateHolder,
                completion,
                6.toByte(),
            )
            7 -> ActionContinuation(
                completion,
                this.first as Set<*>,
                this.second as CameraCallbacks,
                7.toByte(),
            )
            8 -> ActionContinuation(
                completion,
                this.first as CameraCallbacks,
                this.second as DetectorState,
                8.toByte(),
            )
            9 -> ActionContinuation(
                this.first as String,
                this.second as ExoPlayer,
                completion,
                9.toByte(),
            )
            10 -> ActionContinuation(
                this.first as TextReplaceViewModel,
                this.second as OcrAnalysisResult,
                completion,
                10.toByte(),
            )
            11 -> ActionContinuation(
                this.first as TyndallViewModel,
                this.second as Bitmap,
                completion,
                11.toByte(),
            )
            else -> ActionContinuation(
                this.first as ChannelSet,
                this.second as CodecTarget,
                completion,
                12.toByte(),
            )
        }
    }

    /**
     * Whatever the body returns is dropped, and the caller always gets `UnitValue.UNIT`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<Any?>) as ActionContinuation).invokeSuspend(UnitValue.UNIT)
        return UnitValue.UNIT
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.kind.toInt()) {
            // Kind 0 appends the argument to `cell`, then moves queued items across in order until
            // a `Sentinel` appears. For example, argument A with queue B, C, Sentinel leaves
            // `cell` holding A, B, C before `callback` receives it.
            0 -> {
                ResultWrapper.withErrorHandling(result)
                val value = this.first
                val detector = (this.second as MapUtils).also { it.cell.addLast(value) }
                val queue = detector.buffer

                // Drain everything queued until the sentinel is reached.
                while (true) {
                    val now = queue.nextFactor()

                    if (now is Sentinel) {
                        Log.d("CXCP", "PruningProcessingQueue: Pruning ${detector.cell}")
                        detector.callback.invoke(detector.cell)
                        return UnitValue.UNIT
                    }

                    // Each item goes through `QueueChecks.consume` before it is appended. The
                    // sentinel is never appended.
                    QueueChecks.consume(now)
                    detector.cell.addLast(now)
                }
            }
            // Kind 1 stores the argument in `lookup` and always resets `grid` to false.
            1 -> {
                val status = this.first as LookupValue
                ResultWrapper.withErrorHandling(result)
                (this.second as ChannelStateHolder).apply {
                    lookup.value = status
                    grid.value = false
                }
                return UnitValue.UNIT
            }

            2 -> {
                ResultWrapper.withErrorHandling(result)
                (this.first as UnaryFunction<Any?, Any?>).invoke(this.second as FilterPreset)
                return UnitValue.UNIT
            }

            // Kind 3 calls each callback only when its stored cell differs from the new value, so
            // equal values trigger no callback.
            3 -> {
                ResultWrapper.withErrorHandling(result)
                val target = this.first as ActionTarget
                val previous = target.array.cell()
                val normalize = this.second as TargetValues
                val current = normalize.array
                val newValue = normalize.value
                if (previous != newValue) {
                    target.detector(newValue)
                }
                if (target.binder.cell() != current) {
                    target.collector(current)
                }

                UnitValue.UNIT
            }
            // Kind 4 reads the throwable argument and maps it to a username error on the register
            // UI state.
            4 -> {
                val error = this.first as Throwable
                ResultWrapper.withErrorHandling(result)

                val viewModel = this.second as RegisterViewModel
                val uiState = viewModel._uiState
                // The compare-and-set loop retries whenever another writer changes the state
                // between the read and the write, so concurrent updates are not lost.
                do {
                    val flow = uiState as MutableStateFlow<Any?>
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        (current as RegisterUiState).copy(
                            usernameError = ErrorMessage(ErrorMapper.map(error)),
                        ),
                    )
                )

                UnitValue.UNIT
            }
            // Kind 5 copies the reply's fields into the snapshot holder under fixed keys;
            // `reply.value` is written under both `node` and `operator`.
            5 -> {
                val snapshotHolder = this.first as SnapshotHolder
                ResultWrapper.withErrorHandling(result)
                val state = SnapshotKeys.scalar
                val offset = SnapshotKeys.offset
                val reply = this.second as RegisterReply

                snapshotHolder.block(offset, reply.array)
                snapshotHolder.block(SnapshotKeys.node, reply.value)
                snapshotHolder.block(SnapshotKeys.operator, reply.value)
                snapshotHolder.block(SnapshotKeys.point, reply.binder)
                UnitValue.UNIT
            }

            // Kind 6 runs the action first and shows the message only after it returns.
            6 -> {
                ResultWrapper.withErrorHandling(result)
                (this.first as Action).invoke()
                MessagePresenter.show((this.second as StringStateHolder).kind, "\u4e3e\u62a5\u6210\u529f...")
                UnitValue.UNIT
            }

            7 -> {
                ResultWrapper.withErrorHandling(result)

                // Kind 7 does nothing for an empty set.
                if (!(this.first as Set<*>).isEmpty()) {
                    val configUi = ChannelSet(this.first as Set<*>, true)
                    val enabled = (configUi.buffer.value as ChannelAvailability).binder()
                    // The selection is read only when the availability's `binder()` is true;
                    // otherwise no selection is used.
                    val value = if (enabled) {
                        configUi.cell.value as ChannelSelection?
                    } else {
                        null
                    }
                    // A channel value of -1 or a missing selection becomes 1. For example, 5 stays
                    // 5 and -1 becomes 1.
                    val synchronized = if (value != null) {
                        value.channel.binder
                            .takeIf { it != -1 }
                            ?: 1
                    } else {
                        1
                    }
                    val detector = this.second as CameraCallbacks
                    // The value is compared and written under `block`, and `refresh` runs outside
                    // the lock only when the value actually changed.
                    var changed = true
                    synchronized(detector.block) {
                        if (detector.collector != synchronized) {
                            detector.collector = synchronized
                        } else {
                            changed = false
                        }
                    }
                    if (changed) {
                        detector.refresh()
                    }
                }
                UnitValue.UNIT
            }
            // Kind 8 builds a capture request with AE, AF and AWB modes for the camera session.
            8 -> {
                ResultWrapper.withErrorHandling(result)
                val collector = this.first as CameraCallbacks
                val newChannel = (this.second as DetectorState).codec
                val captureSession = collector.buffer
                // Without an active session, an error is reported through `binder` and no request
                // is sent.
                if (captureSession == null) {
                    collector.binder(CameraStateError("Camera is not active.", 0, 0))
                    return UnitValue.UNIT
                }
                // The body stops here when the requested channel differs from the collector's
                // `channel`.
                val synchronized: Boolean = synchronized(collector.block) {
                    newChannel != collector.channel
                }
                if (synchronized) {
                    return UnitValue.UNIT
                }

                val leaf: Int
                val focusMode: Int
                val prism: Boolean
                val engine: Int?
                val estimator: Int?
                synchronized(collector.block) {
                    leaf = collector.codec
                    focusMode = collector.collector
                    prism = collector.detector
                    engine = collector.engine
                    estimator = collector.estimator
                }

                val displayRotation = collector.aeMode(leaf, prism, engine)
                // A non-null `estimator` wins. Otherwise focus mode 3 stays 3 and anything else
                // becomes 4, which in Camera2 are CONTROL_AF_MODE_CONTINUOUS_VIDEO and
                // CONTINUOUS_PICTURE.
                val afMode = estimator ?: when (focusMode) {
                    3 -> 3
                    else -> 4
                }

                // Fall back to 4, then 1, then 0 when the wanted focus mode is unavailable.
                val afValue = if (Ranges.afModes((collector.info as CameraInfo).array).contains(afMode)) {
                    afMode
                } else if (Ranges.afModes((collector.info as CameraInfo).array).contains(4)) {
                    4
                } else if (Ranges.afModes((collector.info as CameraInfo).array).contains(1)) {
                    1
                } else {
                    0
                }
                val awbArray = (collector.info as CameraInfo).array
                // Uses Camera2 AWB AUTO (1) when the camera reports it, else OFF (0).
                val awbValue = if (Ranges.awbModes(awbArray).contains(1) || Ranges.awbModes(awbArray).contains(1)) {
                    1
                } else {
                    0
                }

                // The AE mode is derived from the camera info and the value from `aeMode` instead
                // of being passed straight through.
                val batch = MapCopier.unit(
                    Pair(
                        CaptureRequest.CONTROL_AE_MODE,
                        Ranges.buffer((collector.info as CameraInfo).array, displayRotation),
                    ),
                    Pair(CaptureRequest.CONTROL_AF_MODE, afValue),
                    Pair(CaptureRequest.CONTROL_AWB_MODE, awbValue),
                )
                // Any exception while building or submitting the request goes to `binder` instead
                // of escaping the coroutine.
                try {
                    val request = captureSession.array(
                        batch,
                        TimeoutMode.DEFAULT,
                        DefaultOptions.array,
                    )
                    // The callbacks are copied under the lock so the listener works on a fixed
                    // list even if `cell` changes later.
                    val captureCallback = synchronized(collector.block) {
                        ListSnapshots.of(collector.cell)
                    }
                    val position = ActionDispatcher6(captureCallback, collector, 28.toByte())
                    (request as Disposable2).engine(position)
                } catch (e: Exception) {
                    collector.binder(e)
                }

                UnitValue.UNIT
            }
            // Kind 9 turns the string into a media item and hands it to the player.
            9 -> {
                val exoPlayer = this.second as ExoPlayer
                ResultWrapper.withErrorHandling(result)
                val originalUrl = this.first as String
                val detector = if (!Parsers.startsWith(originalUrl, "http", false)) {
                    "asset:///$originalUrl"
                } else {
                    originalUrl
                }
                val channel = MediaEntry.channel
                val clipBuilder = ClipSettingsBuilder()
                val headers = HeaderMaps.EMPTY
                val items = ImmutableItems.EMPTY
                val tags = Collections.EMPTY_LIST
                val moreHeaders = HeaderMaps.EMPTY
                val localItems = ImmutableItems.EMPTY
                val liveBuilder = LiveSettingsBuilder()
                val requestInfo = RequestInfo.EMPTY
                val uri = Uri.parse(detector)
                // Local playback settings exist only when `Uri.parse` returns a URI; otherwise the
                // item is built with null local settings.
                val local = if (uri != null) {
                    // The last argument is Long.MIN_VALUE + 1.
                    LocalSettings(uri, null, null, tags, localItems, -9223372036854775807L)
                } else {
                    null
                }
                val mediaItem = MediaEntry(
                    "",
                    ClipSettings(clipBuilder),
                    local,
                    LiveSettings(liveBuilder),
                    MediaDetails.EMPTY,
                    requestInfo,
                )

                (exoPlayer as PlayerBase).setItem(mediaItem)
                (exoPlayer as androidx.media3.exoplayer.anamorphicArray).anamorphicPacket()
                UnitValue.UNIT
            }
            // Kind 10 stores the OCR result and clears `isAnalyzing` in one atomic update, so the
            // two fields never disagree.
            10 -> {
                ResultWrapper.withErrorHandling(result)
                val textEpisodeViewModel = this.first as TextReplaceViewModel
                val uiState = textEpisodeViewModel._uiState
                val analysisResult = this.second as OcrAnalysisResult
                do {
                    val flow = uiState as MutableStateFlow<Any?>
                    val current = flow.value
                    val currentEpisodeUiState = current as TextReplaceUiState
                } while (!flow.compareAndSet(
                        current,
                        currentEpisodeUiState.copy(
                            ocr = analysisResult,
                            isAnalyzing = false,
                        ),
                    )
                )
                UnitValue.UNIT
            }

            // Kind 11 segments the bitmap at 512 by 512; the returned object is either a mask or a
            // failure, checked through `ResultWrapper2.exceptionOrNull`.
            11 -> {
                val idle = IdleState.IDLE
                ResultWrapper.withErrorHandling(result)
                DebugLog.log("Extracting subject mask with MultiClassSegmenter...")
                val viewModel = this.first as TyndallViewModel
                val imageMask = TyndallMaskProcessor.extractSubjectAlphaMask_BWLJW6A(
                    viewModel.segmenter,
                    this.second as Bitmap,
                    512,
                    512,
                )

                val errResult = ResultWrapper2.exceptionOrNull(imageMask)
                // On success the mask and the idle mode are stored together.
                if (errResult == null) {
                    val maskBytes = imageMask as ByteArray
                    DebugLog.log("Subject segmentation succeeded! Bytes: ${maskBytes.size}")
                    val uiState = viewModel._uiState
                    do {
                        val flow = uiState as MutableStateFlow<Any?>
                        val current = flow.value
                        val currentEpisodeUiState = current as TyndallUiState
                    } while (!flow.compareAndSet(
                            current,
                            currentEpisodeUiState.copy(
                                mask = maskBytes,
                                mode = idle,
                            ),
                        )
                    )
                } else {
                    // On failure only the mode returns to idle, and the previous mask is kept.
                    val warnMsg = "Subject segmentation failed: ${errResult.message}. Fallback to manual mode."
                    // If `Log.w` throws, the warning goes to standard output instead.
                    kotlin.runCatching {
                        Log.w("TyndallViewModel", warnMsg)
                    }.onFailure {
                        println("[TyndallViewModel][W] $warnMsg")
                    }

                    val uiState = viewModel._uiState
                    do {
                        val flow = uiState as MutableStateFlow<Any?>
                        val current = flow.value
                        val currentEpisodeUiState = current as TyndallUiState
                    } while (!flow.compareAndSet(
                            current,
                            currentEpisodeUiState.copy(
                                mode = idle,
                            ),
                        )
                    )
                }

                UnitValue.UNIT
            }
            else -> {
                // Kinds 12 and above select the target's codec on the channel set.
                ResultWrapper.withErrorHandling(result)
                (this.first as ChannelSet).select((this.second as CodecTarget).codec)
                UnitValue.UNIT
            }
        }
    }
}
