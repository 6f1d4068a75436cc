/*
 * Runs one of eight suspend tasks chosen by lambdaId: importing a trimmed beatloops audio track,
 * segmenting the editor bitmap, encoding and saving a bitmap in a chosen format, removing an image
 * background, submitting or draining still capture requests, sending a redeem request, and
 * exporting a watermarked image. Each constructor stores its task's inputs in the slot fields and
 * sets lambdaId. invoke calls create to build a fresh instance and then starts it with
 * invokeSuspend(Unit). invokeSuspend runs the selected task as a state machine on label, spilling
 * live locals into first through sixth before every suspending call and reading them back on
 * resume. Most view model state changes are compareAndSet retry loops on a MutableStateFlow,
 * repeated until the write lands on the value that was read.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.AndroidImageBitmap
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import renrevik.core.aigc.service.AImageService
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.editor.core.model.SegmenterModeState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.tools.format.ImageFormatViewModel
import renrevik.ui.image.tools.watermark.WatermarkViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState
import kotlin.coroutines.Continuation
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

/**
 * Coroutine body shared by several editor and camera tasks. [lambdaId] selects the task,
 * [label] is the resume point inside it and the remaining fields hold captured values and
 * locals kept across suspension points.
 */
class EditorTaskLambda : SuspendLambdaBase, ArityContinuation {
    /**
     * Resume point of the running task. It is 0 on first entry, and each task sets it just before
     * a suspending call so that the next invokeSuspend restores the matching locals. A value the
     * task does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Fixed at construction and never changed, so create and invokeSuspend always pick the same
     * branch for an instance. Values 0 to 6 have their own branches, and any other value falls
     * through to the watermark task.
     */
    @JvmField
    val lambdaId: Byte
    /**
     * Holds the Context for the watermark task, the quota for the redeem task and the
     * DragCollector for the segmenting task. Tasks 0, 2, 3, 4 and 5 also use it to spill locals
     * across suspension.
     */
    @JvmField
    var fourth: Any? = null
    /**
     * Set by every constructor and never reassigned, so create can always rebuild a task from it,
     * even after the body has overwritten the other slots.
     */
    @JvmField
    val captured: Any?
    @JvmField
    var first: Any? = null
    /**
     * Holds the redeem key or the ImageEditorViewModel for tasks that capture them. Otherwise it
     * is spill space, for example the cache key in task 3 or the WatermarkConfig while the
     * watermark image loads.
     */
    @JvmField
    var second: Any? = null
    /**
     * Captures the audio controller in task 0, the callback in task 1 and the path in task 6. In
     * the other tasks it is spill space, for example the camera in task 4 or the view model in
     * task 3.
     */
    @JvmField
    var third: Any? = null
    /**
     * Captures the Context in task 0, the list in task 1, the host value of the generic
     * constructor and the raw key in task 6. Tasks 3, 5 and 7 overwrite it with a bitmap or camera
     * while suspended.
     */
    @JvmField
    var fifth: Any? = null
    /**
     * Captures the view model for tasks 3 and 2, the excluded camera for task 4, the state for
     * task 1 and the version for task 6. Task 7 stores the saved temp path here before exporting.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Redeem task (id 6). All seven strings and the owner fill every slot, and redeem only reads
     * them, so create can copy them at any time.
     */
    constructor(
        owner: AccountContext,
        keyP: String,
        pathP: String,
        quota: String,
        keyRaw: String,
        version: String,
        config: String,
        collector: Continuation<Unit>,
    ) : super(2, collector) {
        this.lambdaId = 6
        Build.MODEL
        this.first = owner
        this.second = keyP
        this.third = pathP
        this.fourth = quota
        this.fifth = keyRaw
        this.sixth = version
        this.captured = config
    }

    /**
     * Beatloops import task (id 0). Only third, fifth and captured are filled, which leaves first,
     * second, fourth and sixth free for the body to spill the trimmed result, controller, context
     * and file.
     */
    constructor(
        controller: BeatloopsAudioController,
        context: Context,
        state: TrimState,
        collector: Continuation<Unit>,
    ) : super(2, collector) {
        this.lambdaId = 0
        this.third = controller
        this.fifth = context
        this.captured = state
    }

    /**
     * Drain task (id 5). Only captured is set, so the drain loop can use all six other slots for
     * spills.
     */
    constructor(control: DragHandler, collector: Continuation<Unit>) : super(2, collector) {
        this.lambdaId = 5
        this.captured = control
    }

    /**
     * Watermark task. It always sets id 7, and create sends every id outside 0 to 6 back through
     * this constructor.
     */
    constructor(context: Context, model: WatermarkViewModel, collector: Continuation<Unit>) : super(2, collector) {
        this.lambdaId = 7
        this.fourth = context
        this.captured = model
    }

    /**
     * Shared by tasks 2 and 4; the caller passes the id. host goes to fifth, detail to sixth and
     * subject to captured: the format view model, ImageInfo and Bitmap for task 2, and the
     * DragHandler, excluded camera and request for task 4.
     */
    constructor(host: Any?, detail: Any?, subject: Any?, collector: Continuation<Unit>, id: Byte) : super(2, collector) {
        this.lambdaId = id
        this.fifth = host
        this.sixth = detail
        this.captured = subject
    }

    /**
     * Background removal task (id 3). first stays null here until create stores the scope pointer
     * in it.
     */
    constructor(model: RemoveBackgroundViewModel, image: ComposeBitmap, collector: Continuation<Unit>) : super(2, collector) {
        this.lambdaId = 3
        this.sixth = model
        this.captured = image
    }

    /**
     * Segmenting task (id 1). Every slot except first is filled, so the body spills the edited
     * bitmap only into first.
     */
    constructor(
        model: ImageEditorViewModel,
        callback: UnaryFunction<Any?, Any?>,
        collector1: DragCollector,
        list: List<*>,
        state: SegmenterModeState,
        head: Float64Head,
        collector: Continuation<Unit>,
    ) : super(2, collector) {
        this.lambdaId = 1
        this.second = model
        this.third = callback
        this.fourth = collector1
        this.fifth = list
        this.sixth = state
        this.captured = head
    }

    // Sends the redeem request and returns the reply; a non-OK status is raised as ApiException.
    private fun redeem(result: Any?): Any? {
        // reply carries whichever value is current: the resumed result, then the HttpStatement
        // response, then the decoded body.
        var reply = result
        val currentLabel = this.label
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        // Leaving the accepted block means reply holds the success body, which is then cast to
        // RedeemReply. Leaving the rejected block means reply holds the error body, which is
        // turned into an ApiException. Falling out of the label 0 or label 1 path reaches the
        // status check instead.
        rejected@ do {
            accepted@ do {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            // Label 3 resumes after the error body was read, label 2 after the
                            // success body, and label 1 after the request ran. Label 1 falls
                            // through to the status check with reply as the response.
                            if (currentLabel == 3) {
                                ErrorReporter2.throwOnFailure(reply)
                                break@rejected
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ErrorReporter2.throwOnFailure(reply)
                        break@accepted
                    }
                    ErrorReporter2.throwOnFailure(reply)
                } else {
                    // Each resume path passes its incoming value through throwOnFailure before
                    // using it, and the first entry does the same with the initial Unit.
                    ErrorReporter2.throwOnFailure(reply)
                    val client = (this.first as AccountContext).httpClient
                    val keyP = this.second as String
                    val pathP = this.third as String
                    // Only the quota is passed through TextOps.trim before being sent; the other
                    // values go into the request unchanged.
                    val quota = TextOps.trim(this.fourth as String).toString()
                    val keyRaw = this.fifth as String
                    val version = this.sixth as String
                    val config = this.captured as String
                    Build.MODEL
                    // The request targets a fixed POST endpoint and carries the RedeemRequest as a
                    // JSON body.
                    val request = RedeemRequest(keyP, pathP, quota, keyRaw, version, config)
                    val builder = HttpRequestBuilder()
                    builder.method = HttpMethods.POST
                    val defaultTag = RequestDefaults.tag
                    UrlTools.takeFrom(builder.url, "https://api.backend-service.example/user/redeem")
                    RequestHeaders.setContentType(builder, MediaTypes.JSON)
                    builder.body = request
                    // The body type info pairs the Kotlin class with a reflected type. If typeOf
                    // throws, bodyType stays null and only the class describes the body.
                    val bodyClass = TypeReflection.factory.kotlinClass(RedeemRequest::class.java)
                    var bodyType: TypeRef? = null
                    try {
                        bodyType = TypeReflection.typeOf(RedeemRequest::class.java)
                    } catch (e: Throwable) {
                    }
                    builder.setBodyType(BodyTypeInfo(bodyClass, false, bodyType))
                    builder.method = HttpMethods.POST
                    val statement = HttpStatement(builder, client)
                    // Set before execute so that, if execute suspends, the resume lands in the
                    // label 1 branch and continues with the status check.
                    this.label = 1
                    reply = statement.execute(this)
                    if (reply === suspended) {
                        return suspended
                    }
                }
                val response = reply as ApiResponse
                val status = response.status()
                // Any status other than exactly 200 counts as a rejection, so a 201 or 204 reply
                // is also read as BadReply and raised.
                if (status != HttpStatusCode.OK) {
                    val call = response.call()
                    val badClass = TypeReflection.factory.kotlinClass(BadReply::class.java)
                    var badType: TypeRef? = null
                    try {
                        badType = TypeReflection.typeOf(BadReply::class.java)
                    } catch (e: Throwable) {
                    }
                    val badInfo = BodyTypeInfo(badClass, false, badType)
                    // Set before reading the error body, so a suspended read resumes in the label
                    // 3 branch and jumps straight to the rejected handling.
                    this.label = 3
                    reply = call.body(badInfo, this)
                    if (reply === suspended) {
                        return suspended
                    }
                    break@rejected
                }
                val call = response.call()
                val replyClass = TypeReflection.factory.kotlinClass(RedeemReply::class.java)
                var replyType: TypeRef? = null
                try {
                    replyType = TypeReflection.typeOf(RedeemReply::class.java)
                } catch (e: Throwable) {
                }
                val replyInfo = BodyTypeInfo(replyClass, false, replyType)
                // Set before reading the success body, so a suspended read resumes in the label 2
                // branch and goes straight to the RedeemReply cast.
                this.label = 2
                reply = call.body(replyInfo, this)
                if (reply === suspended) {
                    return suspended
                }
            } while (false)
            // A null success body is not returned as null; it raises a null cast error through
            // CastErrors.
            if (reply != null) {
                return reply as RedeemReply
            }
            CastErrors.throwNullCast("null cannot be cast to non-null type renrevik.core.service.protocol.user.RedeemReply")
            return null
        } while (false)
        if (reply != null) {
            // The rejection is reported only through the exception message taken from BadReply. A
            // null error body raises a null cast error instead.
            val message = (reply as BadReply).message
            throw ApiException(message)
        }
        CastErrors.throwNullCast("null cannot be cast to non-null type renrevik.core.service.protocol.BadReply")
        return null
    }

    /**
     * Builds a fresh instance for the same task and reads only the slots its constructor filled.
     * Each task body spills its locals into other slots, so an instance that has already run still
     * yields a correct copy. For tasks 2 and 3, pointer goes into first. Task 3 later reads it
     * back as its CoroutineScope.
     */
    override fun create(pointer: Any?, continuation: Continuation<Unit>): Continuation<Unit> = when (this.lambdaId.toInt()) {
        // Task 0 reads back only third, fifth and captured, the slots its body never overwrites;
        // its spills use first, second, fourth and sixth.
        0 -> EditorTaskLambda(
            this.third as BeatloopsAudioController,
            this.fifth as Context,
            captured as TrimState,
            continuation,
        )

        // Task 1 reads second through sixth and captured. Its body only writes first, so these are
        // still the constructor values.
        1 -> EditorTaskLambda(
            this.second as ImageEditorViewModel,
            this.third as UnaryFunction<Any?, Any?>,
            this.fourth as DragCollector,
            this.fifth as List<*>,
            this.sixth as SegmenterModeState,
            captured as Float64Head,
            continuation,
        )

        // Task 2 rebuilds from fifth, sixth and captured. The new instance's first gets the
        // pointer, which the body later overwrites with null before encoding.
        2 -> {
            val impl = EditorTaskLambda(
                this.fifth as ImageFormatViewModel,
                this.sixth as ImageInfo,
                captured as Bitmap,
                continuation,
                2.toByte(),
            )
            impl.first = pointer
            impl
        }

        3 -> {
            val impl = EditorTaskLambda(
                this.sixth as RemoveBackgroundViewModel,
                captured as ComposeBitmap,
                continuation,
            )
            impl.first = pointer
            impl
        }

        // Task 4 reads the controller, the excluded camera (which may be null) and the request.
        // Its body spills only into first to fourth.
        4 -> EditorTaskLambda(
            this.fifth as DragHandler,
            this.sixth as CaptureCamera?,
            captured as PointerEvents,
            continuation,
            4.toByte(),
        )

        // Task 5 needs only captured; all other slots belong to the drain loop.
        5 -> EditorTaskLambda(captured as DragHandler, continuation)
        // Task 6 reads every slot. redeem never writes them, so the values are the constructor
        // arguments.
        6 -> {
            val owner = this.first as AccountContext
            val keyP = this.second as String
            val pathP = this.third as String
            val quota = this.fourth as String
            val keyRaw = this.fifth as String
            val version = this.sixth as String
            val config = captured as String
            Build.MODEL
            EditorTaskLambda(owner, keyP, pathP, quota, keyRaw, version, config, continuation)
        }

        else -> EditorTaskLambda(
            this.fourth as Context,
            captured as WatermarkViewModel,
            continuation,
        )
    }

    /**
     * Every call builds a new instance, so a label or spilled slots left on this one never leak
     * into the new run. The run starts with Unit as its result and label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (this.create(p1, p2 as Continuation<Unit>) as EditorTaskLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A suspending call that returns this marker has parked the task, and each branch returns
        // it unchanged so the caller knows the run is not finished.
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        return when (this.lambdaId.toInt()) {
            0 -> {
                // Imports a trimmed audio file as the beatloops music track.
                var context = this.fifth as Context
                val controller = this.third as BeatloopsAudioController
                val currentLabel = this.label
                var trimmed: Any? = null
                // Leaving handled skips the import when trimming produced an OutcomeFailure.
                // Leaving prepared means file and target are ready for the import.
                handled@ do {
                    lateinit var file: File
                    lateinit var target: BeatloopsAudioController
                    prepared@ do {
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                // Label 2 resumes after worker.prepare and restores the trimmed
                                // value, controller, context and file from their spill slots.
                                if (currentLabel == 2) {
                                    file = this.sixth as File
                                    context = this.fourth as Context
                                    target = this.second as BeatloopsAudioController
                                    trimmed = this.first
                                    ErrorReporter2.throwOnFailure(result)
                                    break@prepared
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ErrorReporter2.throwOnFailure(result)
                            // On resume the trimmer's result arrives wrapped as an Outcome and is
                            // unwrapped here. When trim returns without suspending, its value is
                            // used directly.
                            trimmed = (result as Outcome).value
                        } else {
                            ErrorReporter2.throwOnFailure(result)
                            val trimmer = controller.trimmer
                            val state = captured as TrimState
                            this.label = 1
                            trimmed = trimmer.trim(context, state, this)
                            if (trimmed === suspended) {
                                return suspended
                            }
                        }
                        // A failure skips the import entirely; the error is reported after the
                        // block through exceptionOrNull.
                        if (trimmed is OutcomeFailure) {
                            break@handled
                        }
                        file = trimmed as File
                        val worker = controller.worker
                        // The trimmed value, controller, context and file are saved before
                        // prepare, because only the slots survive a suspension.
                        this.first = trimmed
                        this.second = controller
                        this.fourth = context
                        this.sixth = file
                        this.label = 2
                        // The value returned by prepare is only checked for suspension and
                        // otherwise ignored.
                        if (worker.prepare(this) === suspended) {
                            return suspended
                        }
                        target = controller
                    } while (false)
                    val name = file.name
                    // title passes the file name through substringBeforeDelimiter twice, first
                    // with "." and then with "_". baseName below uses only the "." step.
                    val title = TextOps.substringBeforeDelimiter(TextOps.substringBeforeDelimiter(name, "."), "_")
                    // The message is built from title and shown before any state changes.
                    target.cinemagraph.showMessage.invoke("\u6b4c\u66f2 '" + title + "' \u5bfc\u5165\u6210\u529f")
                    val fileName = file.name
                    val baseName = TextOps.substringBeforeDelimiter(fileName, ".")
                    val absolutePath = file.absolutePath
                    // Every imported track gets the same bundled cover asset, whatever the audio
                    // is.
                    val cover = AssetImage("music/music_hiphop.jpg")
                    val track = MusicTrack(baseName, title, absolutePath, cover)
                    val uiState = target.cinemagraph.uiState
                    val value = uiState.value as CinemagraphUiState
                    val beatloops: BeatloopsState = value.beatloopsState
                    // A single setState writes a copy in which the beatloops state's fifth field
                    // is cleared to null, its sixth reset to BeatloopDefaults.INITIAL, its seventh
                    // set false and its ninth set to the new track. The outer state's twelfth
                    // field is set true, and every other field is copied unchanged.
                    uiState.setState(
                        value.copy(
                            value.component1(),
                            value.component2(),
                            value.component3(),
                            value.component4(),
                            value.component5(),
                            value.component6(),
                            beatloops.copy(
                                beatloops.component1(),
                                beatloops.component2(),
                                beatloops.component3(),
                                beatloops.component4(),
                                null,
                                BeatloopDefaults.INITIAL,
                                false,
                                beatloops.component8(),
                                track,
                                beatloops.component10(),
                            ),
                            value.component8(),
                            value.component9(),
                            value.component10(),
                            value.component11(),
                            true,
                            value.component13(),
                            value.component14(),
                            value.component15(),
                            value.component16(),
                            value.component17(),
                            value.component18(),
                            value.component19(),
                            value.component20(),
                            value.component21(),
                            value.component22(),
                            value.component23(),
                            value.component24(),
                        ),
                    )
                    // The music is applied after the state update, and the preview is refreshed
                    // only when one exists.
                    target.applyMusic(context, track)
                    val preview = target.preview
                    if (preview != null) {
                        preview.refresh()
                    }
                } while (false)
                // On the success path trimmed is a File, so only an OutcomeFailure gives a
                // non-null failure here. Exceptions thrown by prepare, applyMusic or refresh are
                // not caught and propagate to the caller.
                val failure = Outcome.exceptionOrNull(trimmed)
                if (failure != null) {
                    val log = AppLog.logger
                    Log.e(
                        log.tag,
                        "\u97f3\u9891\u539f\u751f\u96f6\u8f6c\u7801\u7269\u7406\u786c\u526a\u5207\u5199\u76d8\u5931\u8d25",
                        failure,
                    )
                    val showMessage = controller.cinemagraph.showMessage
                    val localizedMessage = failure.localizedMessage
                    // Shows the exception's localized message, or a fixed fallback text when that
                    // message is null.
                    showMessage.invoke(localizedMessage ?: "\u97f3\u9891\u88c1\u526a\u4fdd\u5b58\u5931\u8d25")
                }
                Unit
            }

            1 -> {
                // Segments the current bitmap, stores it in history and returns to edit mode.
                val viewModel = this.second as ImageEditorViewModel
                // Label 1 resumes after segmentation, label 2 after the history save and label 3
                // after the delay.
                val currentLabel = this.label
                lateinit var edited: Bitmap
                // Leaving saved means the history save has finished. Leaving delayed means the 100
                // ms pause is over and only the mode switch remains.
                delayed@ do {
                    saved@ do {
                        var segmented: Any? = null
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    if (currentLabel == 3) {
                                        edited = this.first as Bitmap
                                        ErrorReporter2.throwOnFailure(result)
                                        break@delayed
                                    }
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                edited = this.first as Bitmap
                                ErrorReporter2.throwOnFailure(result)
                                break@saved
                            }
                            ErrorReporter2.throwOnFailure(result)
                            segmented = result
                        } else {
                            ErrorReporter2.throwOnFailure(result)
                            val currentBitmap =
                                ((viewModel._uiState as MutableStateFlow<Any?>).value as ImageEditorUiState).currentBitmap
                            // With no current bitmap the task ends at once: no state change, no
                            // history entry and no callback.
                            if (currentBitmap == null) {
                                return Unit
                            }
                            val dispatcher = WorkDispatchers.DEFAULT
                            val collector1 = this.fourth as DragCollector
                            val list = this.fifth as List<*>
                            val modeState = this.sixth as SegmenterModeState
                            val head = captured as Float64Head
                            // The inner BitmapTaskLambda with id 3 receives the current bitmap and
                            // the captured helpers, and it runs on WorkDispatchers.DEFAULT through
                            // ContextSwitch.runIn. Its result is cast to Bitmap as the edited
                            // image.
                            val task = BitmapTaskLambda(
                                currentBitmap,
                                viewModel,
                                collector1,
                                list,
                                modeState,
                                head,
                                null,
                                3.toByte(),
                            )
                            this.label = 1
                            segmented = ContextSwitch.runIn(dispatcher, task, this)
                            if (segmented === suspended) {
                                return suspended
                            }
                        }
                        edited = segmented as Bitmap
                        // The edited bitmap is spilled into first before each later suspension so
                        // that the label 2 and label 3 resumes can restore it.
                        this.first = edited
                        this.label = 2
                        if (viewModel.saveBitmapToHistory(edited, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    this.first = edited
                    this.label = 3
                    // Pauses 100 ms between saving to history and leaving the segmenter mode.
                    if (Delays.delay(100L, this) === suspended) {
                        return suspended
                    }
                } while (false)
                val stateHolder = viewModel._uiState
                // Retries until compareAndSet succeeds on the value just read. The copy sets the
                // mode to EditorMode.Edit and the mode state to NoneModeState, and the callback
                // receives the edited bitmap exactly once, only after the update lands.
                while (true) {
                    val cell = stateHolder as MutableStateFlow<Any?>
                    val value = cell.value
                    val state = value as ImageEditorUiState
                    val none = NoneModeState
                    if (cell.compareAndSet(
                            value,
                            state.copy(
                                state.component1(),
                                EditorMode.Edit,
                                state.component3(),
                                none,
                                state.component5(),
                                state.component6(),
                                state.component7(),
                                state.component8(),
                            ),
                        )
                    ) {
                        (this.third as UnaryFunction<Any?, Any?>).invoke(edited)
                        break
                    }
                }
                Unit
            }

            2 -> {
                // Encodes the bitmap in the chosen format and saves it.
                val viewModel = this.fifth as ImageFormatViewModel
                val currentLabel = this.label
                var outcome: Any? = null
                // Leaving written means saved holds the gallery path. Any Throwable caught inside
                // jumps out of failed and becomes an OutcomeFailure, and leaving produced means
                // outcome already holds the success pair.
                produced@ do {
                    lateinit var error: Throwable
                    failed@ do {
                        lateinit var bytes: ByteArray
                        var saved: Any? = null
                        written@ do {
                            lateinit var info: ImageInfo
                            lateinit var model: ImageFormatViewModel
                            var encoded: Any? = null
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    if (currentLabel == 2) {
                                        // Label 2 resumes after the gallery save. bytes comes back
                                        // from fourth, and a failed resume is caught and becomes
                                        // the task's failure.
                                        bytes = this.fourth as ByteArray
                                        try {
                                            ErrorReporter2.throwOnFailure(result)
                                            saved = result
                                            break@written
                                        } catch (e: Throwable) {
                                            error = e
                                            break@failed
                                        }
                                    }
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 1 resumes after encoding and restores the view model and
                                // ImageInfo from third and second.
                                model = this.third as ImageFormatViewModel
                                info = this.second as ImageInfo
                                try {
                                    ErrorReporter2.throwOnFailure(result)
                                    encoded = result
                                } catch (e: Throwable) {
                                    error = e
                                    break@failed
                                }
                            } else {
                                // On first entry the failure check runs outside the try blocks, so
                                // a failure there propagates instead of becoming an
                                // OutcomeFailure.
                                ErrorReporter2.throwOnFailure(result)
                                val stateHolder = viewModel._uiState
                                // Before encoding starts, the state is replaced with a copyWith
                                // result and retried until compareAndSet accepts it against the
                                // value read.
                                do {
                                    val cell = stateHolder as MutableStateFlow<Any?>
                                    val value = cell.value
                                } while (!cell.compareAndSet(
                                        value,
                                        FormatUiState.copyWith(
                                            value as FormatUiState, null, null, 0, 0, null, null, false,
                                            false, false, null, 2039,
                                        ),
                                    )
                                )
                                info = this.sixth as ImageInfo
                                val bitmap = captured as Bitmap
                                try {
                                    val format = info.format
                                    val context = viewModel.context
                                    // The encoder is chosen from the format stored in ImageInfo,
                                    // and the encoding options come from that same ImageInfo.
                                    val encoder = ImageEncoder.forFormat(format, context)
                                    val options = info.options
                                    // first and fourth are cleared, and info and the view model
                                    // are kept in second and third for the label 1 resume.
                                    this.first = null
                                    this.second = info
                                    this.third = viewModel
                                    this.fourth = null
                                    this.label = 1
                                    encoded = encoder.encode(bitmap, options, this)
                                    if (encoded === suspended) {
                                        return suspended
                                    }
                                    model = viewModel
                                } catch (e: Throwable) {
                                    error = e
                                    break@failed
                                }
                            }
                            try {
                                bytes = encoded as ByteArray
                                // Any existing file at the state's outputPath is deleted before
                                // saving; the result of delete is ignored.
                                val outputPath = ((model._uiState as MutableStateFlow<Any?>).value as FormatUiState).outputPath
                                val file = File(outputPath)
                                if (file.exists()) {
                                    file.delete()
                                }
                                val context = model.context
                                val suffix = info.format.suffix
                                // Only the encoded bytes are kept across the save, because after
                                // it resumes the task needs just their length.
                                this.first = null
                                this.second = null
                                this.third = null
                                this.fourth = bytes
                                this.label = 2
                                saved = GallerySaver.save(context, bytes, suffix, this)
                                if (saved === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                error = e
                                break@failed
                            }
                        } while (false)
                        // The outcome pairs the saved path with the byte count. A 2048-byte
                        // encoding saved to path p gives ValuePair(p, 2048), and that count later
                        // goes into the state as the size.
                        try {
                            val path = saved as String
                            val length = bytes.size
                            outcome = ValuePair(path, length)
                            break@produced
                        } catch (e: Throwable) {
                            error = e
                            break@failed
                        }
                    } while (false)
                    // Reached only by leaving failed, so error has always been set by one of the
                    // catch blocks.
                    outcome = OutcomeFailure(error)
                } while (false)
                // Only a successful outcome writes the size and path into the state, retried until
                // compareAndSet succeeds.
                if (outcome !is OutcomeFailure) {
                    val pair = outcome as ValuePair
                    val path = pair.left as String
                    val size = (pair.right as Number).toInt()
                    val stateHolder = viewModel._uiState
                    do {
                        val cell = stateHolder as MutableStateFlow<Any?>
                        val value = cell.value
                    } while (!cell.compareAndSet(
                            value,
                            FormatUiState.copyWith(
                                value as FormatUiState, null, null, 0, size, path, null, false, false,
                                false, null, 2023,
                            ),
                        )
                    )
                }
                // A failure leaves the state as it was after the reset and is only passed to
                // Logging.log, wrapped in a MessageLambda.
                val failure = Outcome.exceptionOrNull(outcome)
                if (failure != null) {
                    Logging.log(viewModel.logger, null, MessageLambda(failure, 2.toByte()), 1)
                }
                Unit
            }

            3 -> {
                // Removes the background, using the cached cut-out when there is one.
                var image = captured as ComposeBitmap
                var viewModel = this.sixth as RemoveBackgroundViewModel
                // The scope comes from first, where create put the pointer. It is spilled back
                // into first before the cache read and the removal, so it is still there on those
                // resumes.
                val scope = this.first as CoroutineScope?
                val currentLabel = this.label
                val idle = TaskIdle
                var outcome: Any? = null
                produced@ do {
                    lateinit var error: Throwable
                    failed@ do {
                        lateinit var cutout: Bitmap
                        // Leaving removal means removed holds the service result. Leaving cached
                        // means the cut-out has been stored. Errors caught after the service call
                        // leave failed and become an OutcomeFailure, while produced holds the
                        // finished image.
                        cached@ do {
                            lateinit var key: String
                            var removed: Any? = null
                            removal@ do {
                                var cachedResult: Any? = null
                                if (currentLabel != 0) {
                                    if (currentLabel != 1) {
                                        if (currentLabel != 2) {
                                            if (currentLabel == 3) {
                                                // Label 3 resumes after cache.put and restores the
                                                // cut-out, the image and the view model from fifth,
                                                // fourth and third.
                                                cutout = this.fifth as Bitmap
                                                image = this.fourth as ComposeBitmap
                                                viewModel = this.third as RemoveBackgroundViewModel
                                                try {
                                                    ErrorReporter2.throwOnFailure(result)
                                                    break@cached
                                                } catch (e: Throwable) {
                                                    error = e
                                                    break@failed
                                                }
                                            }
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        // Label 2 resumes after the background removal, and the
                                        // service's Outcome is unwrapped to its value, which may
                                        // be a failure.
                                        key = this.second as String
                                        ErrorReporter2.throwOnFailure(result)
                                        removed = (result as Outcome).value
                                        break@removal
                                    }
                                    // Label 1 resumes after the cache lookup with the key restored
                                    // from second.
                                    key = this.second as String
                                    ErrorReporter2.throwOnFailure(result)
                                    cachedResult = result
                                } else {
                                    ErrorReporter2.throwOnFailure(result)
                                    // The first update marks the state as TaskRunning with a fixed
                                    // message before anything slow begins.
                                    val stateHolder = viewModel._uiState
                                    do {
                                        val cell = stateHolder as MutableStateFlow<Any?>
                                        val value = cell.value
                                    } while (!cell.compareAndSet(
                                            value,
                                            RemoveBackgroundUiState.copy(
                                                value as RemoveBackgroundUiState, null, null, null, null, null, 0.0f,
                                                0.0f, 0L, null, null, null, 0, 0.0f, 0L, 0L, null, 0.0f, 0.0f,
                                                false, null, null, false, false, false, false,
                                                TaskRunning("\u62a0\u56fe\u5904\u7406\u4e2d..."), null, 1879048191,
                                            ),
                                        )
                                    )
                                    // The key is built from the hashCode of the image URI string
                                    // with the "remove_bg_" prefix, so it depends only on that
                                    // hash.
                                    key = StringConcat.prefixed(viewModel.imageUri.toString().hashCode(), "remove_bg_")
                                    val cache = viewModel.imageCache
                                    this.first = scope
                                    this.second = key
                                    this.label = 1
                                    cachedResult = cache.get(key, this)
                                    if (cachedResult === suspended) {
                                        return suspended
                                    }
                                }
                                // A cache hit is scaled when its size differs from the image. For
                                // example, a cached 512x512 cut-out for a 1024x768 image becomes
                                // 1024x768. The state is then set to the result with the idle
                                // status, and the task returns without calling the service.
                                var bitmap = cachedResult as Bitmap?
                                if (bitmap != null) {
                                    if (bitmap.width != image.width || bitmap.height != image.height) {
                                        bitmap = Bitmap.createScaledBitmap(bitmap, image.width, image.height, true)
                                    }
                                    val stateHolder = viewModel._uiState
                                    do {
                                        val cell = stateHolder as MutableStateFlow<Any?>
                                        val value = cell.value
                                    } while (!cell.compareAndSet(
                                            value,
                                            RemoveBackgroundUiState.copy(
                                                value as RemoveBackgroundUiState, null, AndroidImageBitmap(bitmap),
                                                null, null, null, 0.0f, 0.0f, 0L, null, null, null, 0, 0.0f, 0L, 0L,
                                                null, 0.0f, 0.0f, false, null, null, false, true, false, false,
                                                idle, null, 1862270971,
                                            ),
                                        )
                                    )
                                    viewModel.refreshResult()
                                    return Unit
                                }
                                // A cache miss sends the image, converted to an Android bitmap, to
                                // AImageService for background removal.
                                val service = AImageService
                                val source = BitmapInterop.toAndroidBitmap(image)
                                this.first = scope
                                this.second = key
                                this.label = 2
                                removed = service.removeBackground_gIAlu_s(source, this)
                                if (removed === suspended) {
                                    return suspended
                                }
                            } while (false)
                            // When removal fails, the state gets a TaskFailed carrying the error
                            // message, or a fixed text when that message is null, and the task
                            // returns without caching.
                            val removalError = Outcome.exceptionOrNull(removed)
                            if (removalError != null) {
                                val stateHolder = viewModel._uiState
                                do {
                                    val cell = stateHolder as MutableStateFlow<Any?>
                                    val value = cell.value
                                    val state = value as RemoveBackgroundUiState
                                    var message = removalError.message
                                    if (message == null) {
                                        message = "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                                    }
                                } while (!cell.compareAndSet(
                                        value,
                                        RemoveBackgroundUiState.copy(
                                            state, null, null, null, null, null, 0.0f, 0.0f, 0L, null, null, null,
                                            0, 0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false, false,
                                            false, false, TaskFailed(message), null, 1879048191,
                                        ),
                                    )
                                )
                                return Unit
                            }
                            // The cut-out is cached as the service returned it, before any
                            // scaling, so later cache hits are scaled again in the hit path.
                            cutout = removed as Bitmap
                            try {
                                val cache = viewModel.imageCache
                                this.first = null
                                this.second = null
                                this.third = viewModel
                                this.fourth = image
                                this.fifth = cutout
                                this.label = 3
                                if (cache.put(cutout, key, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                error = e
                                break@failed
                            }
                        } while (false)
                        try {
                            // Scaling happens after caching, so the image in the state always
                            // matches the source's width and height.
                            if (cutout.width != image.width || cutout.height != image.height) {
                                cutout = Bitmap.createScaledBitmap(cutout, image.width, image.height, true)
                            }
                            outcome = AndroidImageBitmap(cutout)
                            break@produced
                        } catch (e: Throwable) {
                            error = e
                        }
                    } while (false)
                    outcome = OutcomeFailure(error)
                } while (false)
                // Success stores the image with the idle status and then calls refreshResult, in
                // that order.
                if (outcome !is OutcomeFailure) {
                    val resultImage = outcome as ComposeBitmap
                    val stateHolder = viewModel._uiState
                    do {
                        val cell = stateHolder as MutableStateFlow<Any?>
                        val value = cell.value
                    } while (!cell.compareAndSet(
                            value,
                            RemoveBackgroundUiState.copy(
                                value as RemoveBackgroundUiState, null, resultImage, null, null, null, 0.0f, 0.0f, 0L,
                                null, null, null, 0, 0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false,
                                true, false, false, idle, null, 1862270971,
                            ),
                        )
                    )
                    viewModel.refreshResult()
                }
                // Any caught failure, including one from cache.put or scaling, shows a fixed
                // TaskFailed message rather than the exception's own message.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    val stateHolder = viewModel._uiState
                    do {
                        val cell = stateHolder as MutableStateFlow<Any?>
                        val value = cell.value
                    } while (!cell.compareAndSet(
                            value,
                            RemoveBackgroundUiState.copy(
                                value as RemoveBackgroundUiState, null, null, null, null, null, 0.0f, 0.0f, 0L, null,
                                null, null, 0, 0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false, false,
                                false, false,
                                TaskFailed("\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"), null,
                                1879048191,
                            ),
                        )
                    )
                }
                Unit
            }

            4 -> {
                // Submits a still capture request; when no new camera takes it, it is queued for retry.
                var control = this.fifth as DragHandler
                // request is the captured capture request, and every path of this task works on
                // it.
                val request = captured as PointerEvents
                val currentLabel = this.label
                lateinit var lock: Mutex
                lateinit var pendingRequest: PointerEvents
                locked@ do {
                    // retry starts true and turns false only once a submission has had its
                    // completion callback attached. Returning early on the no-camera path keeps it
                    // true and queues the request.
                    lateinit var retry: BooleanBox
                    submitted@ do {
                        lateinit var camera: CaptureCamera
                        lateinit var owner: DragHandler
                        lateinit var submittedRequest: PointerEvents
                        var handle: Any? = null
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                // Label 2 resumes after the controller lock was taken and restores
                                // the lock, controller and request.
                                if (currentLabel == 2) {
                                    pendingRequest = this.third as PointerEvents
                                    control = this.second as DragHandler
                                    lock = this.first as Mutex
                                    ErrorReporter2.throwOnFailure(result)
                                    break@locked
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 1 resumes after submit and restores the retry flag, request,
                            // camera and controller.
                            owner = this.fourth as DragHandler
                            camera = this.third as CaptureCamera
                            submittedRequest = this.second as PointerEvents
                            retry = this.first as BooleanBox
                            ErrorReporter2.throwOnFailure(result)
                            handle = result
                        } else {
                            ErrorReporter2.throwOnFailure(result)
                            retry = BooleanBox()
                            retry.element = true
                            val current = control.camera
                            // No submission is tried when there is no camera, or when the current
                            // camera equals the one captured in sixth; both cases go straight to
                            // queuing.
                            if (current == null || this.sixth as CaptureCamera? == current) {
                                break@submitted
                            }
                            camera = current
                            this.first = retry
                            this.second = request
                            this.third = camera
                            this.fourth = control
                            this.label = 1
                            handle = control.submit(request, camera, this)
                            if (handle === suspended) {
                                return suspended
                            }
                            owner = control
                            submittedRequest = request
                        }
                        val tracker = handle as SubmitHandle
                        // The completion handler with id 25 gets the controller, handle, request
                        // and camera, and is attached through the handle's onComplete.
                        val completion = CompletionLambda(owner, tracker, submittedRequest, camera, 25.toByte())
                        (tracker as CompletionSource).onComplete(completion)
                        retry.element = false
                    } while (false)
                    // A request that was submitted ends the task here; only unsubmitted requests
                    // reach the queue.
                    if (!retry.element) {
                        return Unit
                    }
                    // The lock is taken before adding to pending, and the finally block releases
                    // it even if add throws.
                    val controlLock = control.lock
                    lock = controlLock
                    this.first = lock
                    this.second = control
                    this.third = request
                    this.fourth = null
                    this.label = 2
                    if (controlLock.lock(this) === suspended) {
                        return suspended
                    }
                    pendingRequest = request
                } while (false)
                try {
                    control.pending.add(pendingRequest)
                } finally {
                    (lock as Mutex).unlock(null)
                }
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the "CXCP" tag, and only after the request has been queued.
                if (LogGate.isEnabled(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "StillCaptureRequestControl: failed to submit " + request +
                            ", will be retried with a future UseCaseCamera",
                    )
                }
                Unit
            }

            5 -> {
                // Resubmits queued capture requests once the current camera is usable.
                var control = captured as DragHandler
                val currentLabel = this.label
                lateinit var lock: Mutex
                lateinit var camera: CaptureCamera
                drained@ do {
                    locked@ do {
                        var ready: Any? = null
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    // Label 3 resumes after a submit inside the drain loop. It
                                    // attaches that request's completion handler and then jumps
                                    // back into the loop, which still holds the lock. If attaching
                                    // throws, the lock is released before the error propagates.
                                    if (currentLabel == 3) {
                                        val owner = this.sixth as DragHandler
                                        val submitCamera = this.fifth as CaptureCamera
                                        val pendingRequest = this.fourth as PointerEvents
                                        control = this.third as DragHandler
                                        lock = this.second as Mutex
                                        camera = this.first as CaptureCamera
                                        try {
                                            ErrorReporter2.throwOnFailure(result)
                                            val tracker = result as SubmitHandle
                                            val completion = CompletionLambda(
                                                owner,
                                                tracker,
                                                pendingRequest,
                                                submitCamera,
                                                25.toByte(),
                                            )
                                            (tracker as CompletionSource).onComplete(completion)
                                            break@drained
                                        } catch (e: Throwable) {
                                            (lock as Mutex).unlock(null)
                                            throw e
                                        }
                                    }
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 2 resumes once the lock is held, and goes straight to
                                // draining.
                                control = this.third as DragHandler
                                lock = this.second as Mutex
                                camera = this.first as CaptureCamera
                                ErrorReporter2.throwOnFailure(result)
                                break@locked
                            }
                            camera = this.first as CaptureCamera
                            ErrorReporter2.throwOnFailure(result)
                            ready = result
                        } else {
                            ErrorReporter2.throwOnFailure(result)
                            val current = control.camera
                            // No camera means nothing is drained, and the lock is never taken.
                            if (current == null) {
                                return Unit
                            }
                            camera = current
                            this.first = camera
                            this.label = 1
                            ready = camera.checkOpen(this)
                            if (ready === suspended) {
                                return suspended
                            }
                        }
                        // If checkOpen reports false, the queue is left untouched and the task
                        // ends without locking.
                        if (!(ready as Boolean)) {
                            return Unit
                        }
                        val controlLock = control.lock
                        this.first = camera
                        this.second = controlLock
                        this.third = control
                        this.label = 2
                        if (controlLock.lock(this) === suspended) {
                            return suspended
                        }
                        lock = controlLock
                    } while (false)
                } while (false)
                // The lock is held through the whole loop, including across suspended submit
                // calls, so no new request can be queued while it drains. Any throw releases the
                // lock and rethrows, and a normal exit unlocks once the queue is empty.
                try {
                    while (!control.pending.isEmpty()) {
                        // poll can return null, and a null request is skipped without submitting.
                        val pendingRequest = control.pending.poll() as PointerEvents?
                        if (pendingRequest != null) {
                            // Every local the loop and its resume need is spilled; camera and
                            // control each go into two slots because the label 3 resume reads them
                            // separately.
                            this.first = camera
                            this.second = lock
                            this.third = control
                            this.fourth = pendingRequest
                            this.fifth = camera
                            this.sixth = control
                            this.label = 3
                            val handle = control.submit(pendingRequest, camera, this)
                            if (handle === suspended) {
                                return suspended
                            }
                            val tracker = handle as SubmitHandle
                            val completion = CompletionLambda(control, tracker, pendingRequest, camera, 25.toByte())
                            (tracker as CompletionSource).onComplete(completion)
                        }
                    }
                } catch (e: Throwable) {
                    (lock as Mutex).unlock(null)
                    throw e
                }
                (lock as Mutex).unlock(null)
                Unit
            }

            // The redeem reply becomes the coroutine's result, and a rejection surfaces as the
            // ApiException thrown inside redeem.
            6 -> redeem(result)
            else -> {
                // Draws the watermark onto the image and exports the result.
                val context = this.fourth as Context
                val viewModel = captured as WatermarkViewModel
                val currentLabel = this.label
                lateinit var source: Bitmap
                // Leaving finished skips drawing and export when there is no watermark bitmap, but
                // the source is still recycled and the status still reset. The inner blocks route
                // each outcome of building the mark: fetched carries a loaded image mark,
                // markReady a built mark, and noMark, markFailed and loadFailed all end with mark
                // set to null.
                finished@ do {
                    lateinit var savedPath: String
                    lateinit var composed: Bitmap
                    var mark: Bitmap? = null
                    exported@ do {
                        var stored: Any? = null
                        saving@ do {
                            lateinit var config: WatermarkConfig
                            markReady@ do {
                                noMark@ do {
                                    markFailed@ do {
                                        loadFailed@ do {
                                            var loaded: Any? = null
                                            fetched@ do {
                                                var decoded: Any? = null
                                                if (currentLabel != 0) {
                                                    if (currentLabel != 1) {
                                                        if (currentLabel != 2) {
                                                            if (currentLabel != 3) {
                                                                // Label 4 resumes after the gallery export, label 3
                                                                // after saving the temp file, label 2 after loading
                                                                // the image mark, and label 1 after loading the
                                                                // source image.
                                                                if (currentLabel == 4) {
                                                                    savedPath = this.sixth as String
                                                                    composed = this.fifth as Bitmap
                                                                    mark = this.third as Bitmap
                                                                    source = this.first as Bitmap
                                                                    ErrorReporter2.throwOnFailure(result)
                                                                    break@exported
                                                                }
                                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                                return null
                                                            }
                                                            composed = this.fifth as Bitmap
                                                            mark = this.third as Bitmap
                                                            source = this.first as Bitmap
                                                            ErrorReporter2.throwOnFailure(result)
                                                            stored = result
                                                            break@saving
                                                        }
                                                        config = this.second as WatermarkConfig
                                                        source = this.first as Bitmap
                                                        // A failed load of the image mark leaves through
                                                        // loadFailed, so the export is skipped instead of
                                                        // the task failing. Only Exception is caught here,
                                                        // so other Throwables propagate.
                                                        try {
                                                            ErrorReporter2.throwOnFailure(result)
                                                            loaded = result
                                                            break@fetched
                                                        } catch (e: Exception) {
                                                            break@loadFailed
                                                        }
                                                    }
                                                    ErrorReporter2.throwOnFailure(result)
                                                    decoded = result
                                                } else {
                                                    ErrorReporter2.throwOnFailure(result)
                                                    val uri = viewModel.imageUri
                                                    this.label = 1
                                                    // The source is loaded from the view model's image
                                                    // URI with a null size.
                                                    decoded = ImageFiles.loadBitmap(context, uri, null, this)
                                                    if (decoded === suspended) {
                                                        return suspended
                                                    }
                                                }
                                                source = decoded as Bitmap
                                                // The watermark configuration is read from the
                                                // current state once, after the source has loaded.
                                                config = ((viewModel._uiState as MutableStateFlow<Any?>).value as WatermarkUiState).watermark
                                                val content = config.content
                                                val scale = config.scale
                                                try {
                                                    // Text content renders a text bitmap, image content
                                                    // loads or draws a bitmap, and any other content
                                                    // type leaves without a mark.
                                                    if (content !is TextWatermark) {
                                                        if (content !is ImageWatermark) {
                                                            break@noMark
                                                        }
                                                        val imageUri = content.imageUri
                                                        if (imageUri != null) {
                                                            // readSize's result is read with the same layout as
                                                            // packed: width in the high half, height in the low
                                                            // half. For a 1000 px source at scale 0.2,
                                                            // scaledWidth is 200. A 400x100 mark then gets
                                                            // height round(100 * 200 / 400) = 50, and the target
                                                            // size is 200x50.
                                                            val imageSize = ImageFiles.readSize(context, imageUri)
                                                            val scaledWidth = source.width * scale
                                                            val targetWidth = MathUtil.round(scaledWidth)
                                                            // Packed size: width in the high 32 bits, height in the low 32 bits.
                                                            val packed = (MathUtil.round(
                                                                (imageSize and 0xffffffffL).toInt() *
                                                                    (scaledWidth / (imageSize shr 32).toInt()),
                                                            ).toLong() and 0xffffffffL) or (targetWidth.toLong() shl 32)
                                                            val size = PixelSize(packed)
                                                            this.first = source
                                                            this.second = config
                                                            this.third = null
                                                            this.label = 2
                                                            loaded = ImageFiles.loadBitmap(context, imageUri, size, this)
                                                            if (loaded === suspended) {
                                                                return suspended
                                                            }
                                                            break@fetched
                                                        }
                                                        // Image content without a URI falls back to a
                                                        // bundled drawable at its intrinsic size. A missing
                                                        // drawable, or a BitmapDrawable with no bitmap,
                                                        // gives no mark.
                                                        val drawable: Drawable? =
                                                            context.getDrawable(com.evrimex.colors.R.drawable.aasparkles)
                                                        val bitmap: Bitmap?
                                                        if (drawable != null) {
                                                            val intrinsicWidth = drawable.intrinsicWidth
                                                            val intrinsicHeight = drawable.intrinsicHeight
                                                            if (drawable !is BitmapDrawable || drawable.bitmap != null) {
                                                                bitmap = DrawableBitmaps.toBitmap(
                                                                    drawable,
                                                                    intrinsicWidth,
                                                                    intrinsicHeight,
                                                                    null,
                                                                )
                                                            } else {
                                                                bitmap = null
                                                            }
                                                        } else {
                                                            bitmap = null
                                                        }
                                                        if (bitmap == null) {
                                                            break@noMark
                                                        }
                                                        // The fallback is scaled by scale * 5 on both axes
                                                        // and clamped to at least 1 px. For example, a 48x48
                                                        // bitmap at scale 0.1 becomes 24x24, while at scale
                                                        // 0.001 it becomes 1x1 because round(0.24) is 0.
                                                        val targetWidth = MathUtil.round(bitmap.width * scale * 5.0f)
                                                        val width = if (targetWidth < 1) 1 else targetWidth
                                                        val targetHeight = MathUtil.round(bitmap.height * scale * 5.0f)
                                                        mark = Bitmap.createScaledBitmap(
                                                            bitmap,
                                                            width,
                                                            if (targetHeight < 1) 1 else targetHeight,
                                                            true,
                                                        )
                                                    } else {
                                                        // A scale below 5 is read as a fraction of the
                                                        // source width, and anything else as an absolute
                                                        // size. Scale 0.05 on a 1000 px source gives 50,
                                                        // while scale 12 gives 12.
                                                        val textSize = if (scale < 5.0f) scale * source.width else scale
                                                        // A custom typeface is looked up only when the
                                                        // family name is non-empty and differs from a fixed
                                                        // default name; otherwise null is passed to the
                                                        // renderer.
                                                        val typeface: Typeface? =
                                                            if (content.font.family.length > 0 &&
                                                                content.font.family != "\u9ed8\u8ba4"
                                                            ) {
                                                                viewModel.fontProvider.getTypeface(content.font.family)
                                                            } else {
                                                                null
                                                            }
                                                        mark = WatermarkRenderer.renderText(context, content, textSize, typeface)
                                                    }
                                                    break@markReady
                                                } catch (e: Exception) {
                                                    break@markFailed
                                                }
                                            } while (false)
                                            // The loaded image mark may be null. A failed cast
                                            // falls through to mark = null rather than failing the
                                            // task.
                                            try {
                                                mark = loaded as Bitmap?
                                                break@markReady
                                            } catch (e: Exception) {
                                            }
                                        } while (false)
                                    } while (false)
                                } while (false)
                                // Reached from noMark, markFailed or loadFailed, so any of them
                                // leaves the image without a watermark.
                                mark = null
                            } while (false)
                            if (mark == null) {
                                break@finished
                            }
                            // The source is copied as a mutable ARGB_8888 bitmap so the canvas can
                            // draw on the copy, and the source itself stays unchanged.
                            composed = source.copy(Bitmap.Config.ARGB_8888, true)
                            WatermarkRenderer.draw(Canvas(composed), mark, config, source.width, source.height)
                            // second is cleared here because the config is not needed after
                            // drawing, while source, mark and the composed bitmap are kept for
                            // recycling.
                            this.first = source
                            this.second = null
                            this.third = mark
                            this.fifth = composed
                            this.label = 3
                            // saveTemp returns the path of the saved temporary file; the label 3
                            // resume reads that path back from result.
                            stored = ImageFiles.saveTemp(context, composed, this)
                            if (stored === suspended) {
                                return suspended
                            }
                        } while (false)
                        savedPath = stored as String
                        // The exported name uses the current time in milliseconds, so exports made
                        // in different milliseconds get different names.
                        val fileName = "watermark_" + System.currentTimeMillis() + ".png"
                        this.first = source
                        this.second = null
                        this.third = mark
                        this.fifth = composed
                        this.sixth = savedPath
                        this.label = 4
                        // The export's return value is only checked for suspension.
                        if (ImageFiles.exportToGallery(context, savedPath, fileName, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The URI in the state points to the temp file, not to the exported gallery
                    // copy.
                    val uri = Uri.fromFile(File(savedPath))
                    val stateHolder = viewModel._uiState
                    while (true) {
                        val cell = stateHolder as MutableStateFlow<Any?>
                        val value = cell.value
                        // The composed bitmap and mark are recycled only after the state update
                        // lands. mark is non-null here because the null case already left through
                        // finished.
                        if (cell.compareAndSet(
                                value,
                                WatermarkUiState.copyWith(value as WatermarkUiState, null, null, null, null, uri, null, 47),
                            )
                        ) {
                            composed.recycle()
                            mark!!.recycle()
                            break
                        }
                    }
                } while (false)
                // The source is recycled on both the watermarked and the no-mark paths. An
                // exception thrown before this line skips it.
                source.recycle()
                val stateHolder = viewModel._uiState
                var done: Any? = null
                // The final retry loop resets the task status to TaskIdle, and done becomes Unit,
                // the task's result, once compareAndSet succeeds.
                while (true) {
                    val cell = stateHolder as MutableStateFlow<Any?>
                    val value = cell.value
                    if (cell.compareAndSet(
                            value,
                            WatermarkUiState.copyWith(value as WatermarkUiState, null, null, null, TaskIdle, null, null, 55),
                        )
                    ) {
                        done = Unit
                        break
                    }
                }
                done
            }
        }
    }
}
