/*
 * Runs one of six suspendable tasks as a resumable state machine: `kind` chooses the task, and
 * `label` records where that task stopped. Five generic slots carry arguments and locals across
 * each suspension. Calling `invoke` with a scope or emitter makes `create` copy the captured
 * arguments into a fresh instance, which then runs `invokeSuspend` from label 0. Every suspending
 * call receives the instance itself as continuation, so a resume re-enters `invokeSuspend` with
 * the step's result and the saved label. Depending on the kind, the result is a UI-state update
 * made by compare-and-set loops, an emitted bitmap, a TaskResult, or a plain return value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.compose.ui.graphics.AndroidPath
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.core.service.ui.feedback.FeedbackViewModel
import renrevik.ui.image.collage.collages.ImageCollagesViewModel
import renrevik.ui.image.editor.core.model.AdjustFilter
import renrevik.ui.image.editor.core.model.AdjustModeState
import renrevik.ui.image.editor.core.model.BlendFilterValue
import renrevik.ui.image.editor.core.model.BlendModeState
import renrevik.ui.image.editor.core.model.BrushLine
import renrevik.ui.image.editor.core.model.BrushModeState
import renrevik.ui.image.editor.core.model.CropModeState
import renrevik.ui.image.editor.core.model.EditSnapshot
import renrevik.ui.image.editor.core.model.EditorModeState
import renrevik.ui.image.editor.core.model.FilterModeState
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.editor.core.model.SegmenterModeState
import renrevik.ui.image.editor.core.model.SideModeState
import renrevik.ui.image.editor.core.model.StickerItem
import renrevik.ui.image.editor.core.model.StickerModeState
import renrevik.ui.image.editor.core.model.StyleModeState
import renrevik.ui.image.editor.core.model.TextItem
import renrevik.ui.image.editor.core.model.TextModeState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.graphics.Path
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher

/**
 * Suspend block shared by several screens; [kind] selects the task:
 * 0 redeems a code, 1 renders a collage, 2 replays the edit history,
 * 3 creates a layer canvas, 4 loads effect templates, 5 runs the latest call only.
 */
class EditorTaskCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected task. It is 0 on first entry and is written just before
     * each suspending call, so the next `invokeSuspend` continues after that call. A value outside
     * a task's range reaches its illegal-state branch.
     */
    @JvmField var label: Byte = 0
    /**
     * Scratch slot kept across suspensions, with a meaning that depends on kind and label. For
     * example, it holds the RedeemResponse for kind 0 at label 2, the emitter for kind 1, the
     * editor state for kind 2 and the current ActiveCall for kind 5.
     */
    @JvmField var savedValue: Any? = null
    /**
     * Fixed at construction. `create` and `invokeSuspend` both branch on it, and any value other
     * than 0 to 4 falls into the kind-5 branch.
     */
    @JvmField val kind: Byte
    /**
     * The one argument slot never rewritten by a running task. It holds the third code string
     * (kind 0), the render spec (1), the text resolver (2), the canvas spec (3), the repository
     * (4) or the block to run (5).
     */
    @JvmField val thirdValue: Any?
    @JvmField var firstValue: Any? = null
    @JvmField var secondValue: Any? = null
    /**
     * Holds a view model only for kinds 0 and 1. Other kinds reuse it for the scope, the history
     * list, the canvas spec or the template accumulator.
     */
    @JvmField var owner: Any? = null

    /**
     * Used for kinds 0 and 1, where the view model lives in `owner` and the three arguments keep
     * their own slots.
     */
    constructor(
        owner: ScreenViewModel?,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
    }

    /**
     * Kind-4 constructor. `create` later puts the invoking scope into `secondValue`.
     */
    constructor(repository: RemoteAssetRepository?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 4
        this.thirdValue = repository
    }

    /**
     * Used for kinds 2 and 3. The view model goes into `secondValue`, which leaves `owner` free
     * for the history list or canvas spec that those tasks stash before suspending.
     */
    constructor(
        owner: ScreenViewModel?,
        thirdValue: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.secondValue = owner
        this.thirdValue = thirdValue
    }

    /**
     * Kind-5 constructor. It keeps the factory, the shared reference that tracks the latest call,
     * and the block to run; `create` later puts the scope into `owner`.
     */
    constructor(
        factory: OneArgFunction?,
        reference: AtomicReference<*>?,
        block: Function2<Any?, Any?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.kind = 5
        this.firstValue = factory
        this.secondValue = reference
        this.thirdValue = block
    }

    /**
     * Kind-4 body. It reads local templates on the IO dispatcher (label 1), fetches remote assets
     * (label 2), turns the grouped remote files into templates and returns them ahead of the local
     * ones inside a TaskResult. A failed local load becomes an empty list and a failed remote
     * fetch skips grouping, so either failure still leaves the other list in the result.
     */
    private fun loadEffectTemplates(result: Any?): Any? {
        // Meaningful only on first entry, where `create` placed the scope here. It is moved to
        // `owner` and `secondValue` is cleared before the first suspension.
        val scope = secondValue as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        lateinit var localTemplates: List<*>
        lateinit var templates: ArrayList<Any?>
        var remote: Any?
        if (state == 2) {
            localTemplates = firstValue as List<*>
            templates = owner as ArrayList<Any?>
            // A failed remote fetch is kept as a FailureResult instead of being thrown, so the
            // local templates can still be returned.
            remote = try {
                ResultChecks.throwIfFailure(result)
                result as List<*>?
            } catch (e: Throwable) {
                FailureResult(e)
            }
        } else {
            val repository: RemoteAssetRepository?
            val cached: Any?
            if (state == 0) {
                // Rethrows if the start value itself carries a failure.
                ResultChecks.throwIfFailure(result)
                repository = thirdValue as RemoteAssetRepository?
                cached = try {
                    // The repository is parked in `savedValue` before suspending, so the label-1
                    // branch can recover it.
                    secondValue = null
                    savedValue = repository
                    owner = scope
                    firstValue = null
                    label = 1
                    // Runs the local-template task on the IO dispatcher with this instance as
                    // continuation. The call returns either the list or the suspension marker.
                    val loaded = TaskContexts.runWith(
                        IoDispatcher.INSTANCE,
                        LocalTemplatesTask(repository, null, 3),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                    // Finished without suspending, so the list is used directly, just as a resumed
                    // result would be at label 1.
                    loaded as List<*>?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            } else if (state == 1) {
                // Resumed after the local load: the repository comes from `savedValue` and the
                // delivered result is the list or a failure.
                repository = savedValue as RemoteAssetRepository?
                cached = try {
                    ResultChecks.throwIfFailure(result)
                    result as List<*>?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            } else {
                // Any other label means this instance was resumed without ever having been
                // started.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // Substitutes EmptyListValue for a failed local load, so the final `plus` still
                // has a list to append.
                localTemplates = (if (cached is FailureResult) EmptyListValue.INSTANCE else cached) as List<*>
                templates = ArrayList()
                remote = try {
                    // The accumulator goes into `owner` and the local list into `firstValue`,
                    // because those are the slots the label-2 branch reads back.
                    secondValue = null
                    savedValue = null
                    owner = templates
                    firstValue = localTemplates
                    label = 2
                    // A null repository throws here. That error is caught just below and ends up
                    // as a FailureResult, like any other fetch error.
                    val fetched = repository!!.loadRemoteAssets(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    fetched as List<*>?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            } catch (e: Throwable) {
                // Reached only if restoring the local list or building the accumulator throws. The
                // failure is returned wrapped rather than thrown.
                return TaskResult(FailureResult(e))
            }
        }
        val outcome: Any? = try {
            // A failed remote fetch turns into null here, which skips grouping, so only local
            // templates are returned.
            val assets = (if (remote is FailureResult) null else remote) as List<*>?
            if (assets != null) {
                // Group the files of each effect by "folder/base name", keyed by extension
                val groups = LinkedHashMap<String, MutableMap<String, RemoteAsset>>()
                // Example: "a/b.pag", "a/b_thumb.webp" and "a/b.webp" all get the key "a/b". They
                // are stored under "pag", "webp" and "webp", so the later webp entry replaces the
                // thumbnail.
                for (item in assets) {
                    val asset = item as RemoteAsset
                    // Only the first two parts are used as folder and file name. In a deeper name
                    // the second part is a folder without a known suffix, so that asset is
                    // skipped.
                    val parts = StringHelpers.split(asset.name, arrayOf("/"))
                    if (parts.size >= 2) {
                        val folder = parts[0] as String
                        val fileName = parts[1] as String
                        // Suffix order matters. "_thumb.webp" is tested before ".webp" and
                        // "_thumb.mp4" before ".mp4", so a thumbnail gets the same base name as
                        // its full-size file.
                        val baseName: String? = if (StringMatchers.endsWith(fileName, ".pag", true)) {
                            StringHelpers.removeSuffix(fileName, ".pag")
                        } else if (StringMatchers.endsWith(fileName, "_thumb.webp", true)) {
                            StringHelpers.removeSuffix(fileName, "_thumb.webp")
                        } else if (StringMatchers.endsWith(fileName, ".webp", true)) {
                            StringHelpers.removeSuffix(fileName, ".webp")
                        } else if (StringMatchers.endsWith(fileName, "_thumb.mp4", true)) {
                            StringHelpers.removeSuffix(fileName, "_thumb.mp4")
                        } else if (StringMatchers.endsWith(fileName, ".mp4", true)) {
                            StringHelpers.removeSuffix(fileName, ".mp4")
                        } else {
                            null
                        }
                        // Files with none of the listed suffixes produce no base name and are
                        // dropped.
                        if (baseName != null) {
                            val key = "$folder/$baseName"
                            var group = groups[key]
                            if (group == null) {
                                group = LinkedHashMap()
                                groups[key] = group
                            }
                            // The extension is lowercased with Locale.ROOT, so "b.PAG" is still
                            // filed under "pag". Files without a dot get an empty key.
                            val extension = StringHelpers.substringAfterLast(fileName, ".", "").lowercase(Locale.ROOT)
                            group[extension] = asset
                        }
                    }
                }
                // One counter runs across all categories. If the first template is in category "x"
                // and the second in "y", they are numbered 01 and 02.
                var index = 1
                for ((key, group) in groups) {
                    val pagAsset = group["pag"]
                    val webpAsset = group["webp"]
                    // A group becomes a template only when it has both a pag and a webp file.
                    // Groups with only mp4 files never qualify.
                    if (pagAsset != null && webpAsset != null) {
                        val category = StringHelpers.substringBefore(key, "/")
                        // One category is left out of the list
                        if (category != "\u6781\u7b80\u8d28\u611f") {
                            // Upper-cases just the first character, so "neon" becomes "Neon".
                            val title = category.substring(0, 1).uppercase(Locale.ROOT) + category.substring(1)
                            // Zero-pads the number to two digits: index 3 gives "Neon 03", and
                            // index 100 gives "Neon 100".
                            val displayName = String.format("%s %02d", title, index)
                            templates.add(
                                EffectTemplate(
                                    displayName, pagAsset.name, 15000L, 3, "", category, null, true,
                                    webpAsset, pagAsset
                                )
                            )
                            // Incremented only for templates actually added, so skipped groups
                            // leave no gaps in the numbering.
                            index++
                        }
                    }
                }
            }
            // Remote templates come first, followed by the local ones.
            ListHelpers.plus(templates, localTemplates)
        } catch (e: Throwable) {
            // Any error while grouping makes the whole result a failure, discarding both lists.
            FailureResult(e)
        }
        // Both success and failure are returned wrapped, so the caller checks the TaskResult
        // rather than catching an exception.
        return TaskResult(outcome)
    }

    /**
     * Builds a fresh instance for one run and copies the captured arguments into it. The
     * invocation value lands in the slot its task reads: `savedValue` for kind 1, `firstValue` for
     * kind 3, `secondValue` for kind 4 and `owner` for kind 5. Kinds 0 and 2 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val kind = this.kind
        val thirdValue = this.thirdValue
        when (kind.toInt()) {
            0 -> return EditorTaskCoroutine(
                owner as FeedbackViewModel?, firstValue as String?,
                secondValue as String?, thirdValue as String?, completion, 0
            )
            1 -> {
                val coroutine = EditorTaskCoroutine(
                    owner as ImageCollagesViewModel?, firstValue as List<*>?,
                    secondValue as CollageLayout?, thirdValue as CollageRenderSpec?, completion, 1
                )
                // The emitter passed to `invoke` is kept here and read back as `emitter` in the
                // kind-1 branch.
                coroutine.savedValue = value
                return coroutine
            }
            2 -> return EditorTaskCoroutine(
                secondValue as ImageEditorViewModel?, thirdValue as TextLayoutResolver?, completion, 2
            )
            3 -> {
                val coroutine = EditorTaskCoroutine(
                    secondValue as ImageLayersViewModel?, thirdValue as CanvasSpec?, completion, 3
                )
                coroutine.firstValue = value
                return coroutine
            }
            4 -> {
                val coroutine = EditorTaskCoroutine(thirdValue as RemoteAssetRepository?, completion)
                coroutine.secondValue = value
                return coroutine
            }
            else -> {
                val coroutine = EditorTaskCoroutine(
                    firstValue as OneArgFunction?, secondValue as AtomicReference<*>?,
                    thirdValue as Function2<Any?, Any?, Any?>?, completion
                )
                coroutine.owner = value
                return coroutine
            }
        }
    }

    /**
     * Entry point. It makes a new instance through `create` and starts it at label 0 with the unit
     * value as the result. Kind 1 expects a ValueEmitter and all other kinds a CoroutineScope. The
     * return value is the final result or the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = VoidValue.INSTANCE
        return when (kind.toInt()) {
            1 -> (create(value as ValueEmitter?, completion as Continuation<Any?>?) as EditorTaskCoroutine)
                .invokeSuspend(unit)
            else -> (create(value as CoroutineScope?, completion as Continuation<Any?>?) as EditorTaskCoroutine)
                .invokeSuspend(unit)
        }
    }

    /**
     * Shared start-and-resume entry for every kind. Each branch reads `label` to tell a first run
     * from a resume, and calls `throwIfFailure` on the delivered result so that a failed step
     * surfaces as an exception.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Redeem flow. It resets the message, sends the request on IO (label 1), saves a
            // successful response through the settings editor (label 2) and then shows a success
            // text. Failures show the server message or a fixed fallback text.
            0 -> {
                val vm = owner as FeedbackViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                // Only labels 0 to 2 exist for this task.
                if (state != 0 && state != 1 && state != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // Compare-and-set retry loop: it rereads the state and retries until no other
                    // writer changed it in between. The message is reset before the request
                    // starts.
                    val uiState = vm._uiState as UiStateCell
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            FeedbackUiState.copyWith(current as FeedbackUiState, null, null, false, UiMessage.Companion, 7)
                        )
                    )
                }
                // A response exists only when resuming after the save, where it was parked in
                // `savedValue`.
                val restored = if (state == 2) savedValue as RedeemResponse? else null
                try {
                    val response: RedeemResponse
                    if (state == 2) {
                        ResultChecks.throwIfFailure(result)
                        response = restored!!
                    } else {
                        val fetched: Any?
                        if (state == 1) {
                            ResultChecks.throwIfFailure(result)
                            fetched = result
                        } else {
                            // Request inputs are read only on first entry. The code slots are
                            // passed in the order first, third, second.
                            val userService = vm.userService
                            val packageName = vm.context.packageName
                            val uniqueId = vm.currentUniquely
                            val firstText = firstValue as String?
                            val secondText = secondValue as String?
                            val thirdText = thirdValue as String?
                            label = 1
                            // A case-insensitive match on the device manufacturer switches the
                            // platform string sent with the request; every other device sends the
                            // default string.
                            val platform = if (StringMatchers.equalsText(Build.MANUFACTURER, "HUAWEI", true)) {
                                "HARMONYOS"
                            } else {
                                "ANDROID"
                            }
                            // Runs the request on the IO dispatcher with this instance as
                            // continuation.
                            fetched = TaskContexts.runWith(
                                IoDispatcher.INSTANCE,
                                RedeemRequestTask(
                                    userService, packageName, uniqueId, firstText, thirdText, secondText,
                                    platform, null
                                ),
                                this
                            )
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        response = fetched as RedeemResponse
                        // An unsuccessful response shows its own message and ends the task without
                        // saving anything.
                        if (!response.success) {
                            val uiState = vm._uiState as UiStateCell
                            do {
                                val current = uiState.value
                                val message = response.message
                            } while (!uiState.compareAndSet(
                                    current,
                                    FeedbackUiState.copyWith(
                                        current as FeedbackUiState, null, null, false, TextMessage(message), 7
                                    )
                                )
                            )
                            return VoidValue.INSTANCE
                        }
                        // Saves the response through the settings store. It is parked in
                        // `savedValue` first so the label-2 resume can build the success text from
                        // it.
                        val store = SettingsStores.of(vm.context)
                        val saveTask = SaveRedeemTask(response, null, 21)
                        savedValue = response
                        label = 2
                        if (SettingsEditor.edit(store, saveTask, this) === suspended) {
                            return suspended
                        }
                    }
                    val expiresAt = response.expiresAt
                    val remark = response.remark
                    // Keeps only the part of the expiry value before "T", which is the date
                    // portion of a date-time string.
                    val expiryDate = StringHelpers.substringBefore(expiresAt, "T")
                    // A blank remark adds nothing; otherwise it is appended after an empty line.
                    val remarkText = if (!StringHelpers.isBlank(remark)) "\n\n" + remark else ""
                    val uiState = vm._uiState as UiStateCell
                    do {
                        val current = uiState.value
                        // Success text with the granted benefit and its expiry date
                        val text = "\ud83c\udf89 \u5151\u6362\u6210\u529f\uff01\n\u83b7\u5f97\u6743\u76ca\uff1a" +
                            response.benefit + "\n\u6709\u6548\u671f\u81f3\uff1a" + expiryDate + remarkText
                    } while (!uiState.compareAndSet(
                            current,
                            FeedbackUiState.copyWith(current as FeedbackUiState, "", "", false, TextMessage(text), 4)
                        )
                    )
                    return VoidValue.INSTANCE
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of
                    // showing an error.
                    if (e is CancellationException) {
                        throw e
                    }
                    // Uses the exception's message unless it is null or blank, in which case the
                    // fixed fallback text is shown.
                    val message = e.message?.takeUnless { StringHelpers.isBlank(it) }
                        ?: "\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u6838\u5bf9\u5151\u6362\u7801"
                    val uiState = vm._uiState as UiStateCell
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            FeedbackUiState.copyWith(current as FeedbackUiState, null, null, false, TextMessage(message), 7)
                        )
                    )
                }
                return VoidValue.INSTANCE
            }
            // Collage export. It renders a bitmap (label 1) and then emits it to the collector
            // (label 2).
            1 -> {
                val spec = thirdValue as CollageRenderSpec
                val vm = owner as ImageCollagesViewModel
                val emitter = savedValue as ValueEmitter?
                val suspended = COROUTINE_SUSPENDED
                val rendered: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val renderer = CollageRenderer.INSTANCE
                        val context = vm.context
                        val images = firstValue as List<*>?
                        val layout = secondValue as CollageLayout?
                        val backgroundColor = spec.backgroundColor
                        val spacing = spec.spacing
                        val padding = spec.padding
                        val ratio = spec.ratio
                        // The spec's ratio is passed to the renderer as width divided by height.
                        val aspect = ratio.width() / ratio.height()
                        val cellStates = vm.cellStates
                        val cornerRadius = spec.cornerRadius
                        val borderWidth = spec.borderWidth
                        val template = spec.template
                        val background = spec.background
                        val mirrored = spec.mirrored
                        // The emitter is stored again before suspending, so the label-1 resume
                        // still has it.
                        savedValue = emitter
                        label = 1
                        // Renders with the spec's values and the view model's cell states, using
                        // this instance as continuation.
                        rendered = renderer.render(
                            context, images, layout, backgroundColor, spacing, padding, aspect, cellStates,
                            cornerRadius, borderWidth, 2048, template, background, mirrored, this
                        )
                        if (rendered === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        // On resume the renderer's output arrives wrapped in a TaskResult. Its
                        // value is unwrapped here and checked for failure below.
                        rendered = (result as TaskResult).value
                    }
                    // Resumed after the emit: nothing is left to do.
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        return VoidValue.INSTANCE
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Rethrows if rendering produced a failure, so no bitmap is emitted in that case.
                ResultChecks.throwIfFailure(rendered)
                val bitmap = rendered as Bitmap
                // The emitter slot is cleared before emitting, because label 2 does not need it.
                savedValue = null
                label = 2
                // A missing emitter throws here.
                if (emitter!!.emit(bitmap, this) === suspended) {
                    return suspended
                }
                return VoidValue.INSTANCE
            }
            // Rebuilds the edited bitmap. It loads the source bitmap (label 1), then replays each
            // snapshot up to the history pointer. Labels 2 to 9 mark the different transforms;
            // each of them resumes into the same loop with the iterator restored from
            // `firstValue`.
            2 -> {
                val vm = secondValue as ImageEditorViewModel
                val suspended = COROUTINE_SUSPENDED
                val snapshots: Iterator<*>
                var bitmap: Bitmap
                val editorState: ImageEditorUiState
                when (val state = label.toInt()) {
                    0, 1 -> {
                        val history: List<*>
                        val loaded: Any?
                        if (state == 0) {
                            ResultChecks.throwIfFailure(result)
                            // The history and pointer are read once, so later UI changes do not
                            // alter a replay that is already running.
                            editorState = (vm._uiState as UiStateCell).value as ImageEditorUiState
                            // Takes pointer plus one entries. A pointer of 2 replays the first
                            // three snapshots and skips any steps undone beyond it; a pointer of
                            // -1 replays nothing and returns the source bitmap unchanged.
                            history = ListHelpers.take(editorState.editHistory, editorState.historyPointer + 1)
                            val delegate = vm.coreDelegate
                            savedValue = editorState
                            owner = history
                            label = 1
                            // Loads the source bitmap with this instance as continuation, after
                            // saving the state and the history for the label-1 resume.
                            loaded = delegate.loadSourceBitmap(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            history = owner as List<*>
                            editorState = savedValue as ImageEditorUiState
                            ResultChecks.throwIfFailure(result)
                            loaded = result
                        }
                        // With no source bitmap the whole replay returns null.
                        bitmap = loaded as Bitmap? ?: return null
                        snapshots = history.iterator()
                    }
                    in 2..9 -> {
                        snapshots = firstValue as Iterator<*>
                        editorState = savedValue as ImageEditorUiState
                        ResultChecks.throwIfFailure(result)
                        bitmap = result as Bitmap
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Re-apply every recorded edit step on top of the source bitmap
                while (snapshots.hasNext()) {
                    // Each snapshot holds one mode state, and that state decides which transform
                    // is applied.
                    when (val modeState: EditorModeState = (snapshots.next() as EditSnapshot).modeState) {
                        is NoneModeState -> {}
                        is FilterModeState -> {
                            val filterCategories = modeState.filterCategories
                            // The filter is found by the selected category and filter index. If
                            // either index is out of range, the lookup is null and the step is
                            // skipped.
                            val category = ListHelpers.getOrNull(
                                modeState.selectedCategoryIndex, filterCategories
                            ) as FilterCategory?
                            val lookup = if (category != null) {
                                val filters = category.filters
                                val item = ListHelpers.getOrNull(modeState.filterIndex, filters) as FilterItem?
                                item?.lookup
                            } else {
                                null
                            }
                            if (lookup != null) {
                                val filterUseCase = vm.filterUseCase
                                // Before each suspending transform, the editor state and the
                                // iterator are saved. `owner` is dropped here because the iterator
                                // replaces the history list.
                                savedValue = editorState
                                owner = null
                                firstValue = snapshots
                                label = 2
                                // Filter, adjust, crop, segmentation, sticker, blend and style
                                // steps run on the default dispatcher and may suspend.
                                val filtered = TaskContexts.runWith(
                                    TaskDispatchers.DEFAULT,
                                    BitmapTransformTask(filterUseCase, bitmap, lookup, null, 25),
                                    this
                                )
                                if (filtered === suspended) {
                                    return suspended
                                }
                                bitmap = filtered as Bitmap
                            }
                        }
                        is AdjustModeState -> {
                            val adjustFilters: List<AdjustFilter> = modeState.adjustFilters
                            savedValue = editorState
                            owner = null
                            firstValue = snapshots
                            label = 3
                            val adjusted = TaskContexts.runWith(
                                TaskDispatchers.DEFAULT,
                                BitmapTransformTask(adjustFilters, bitmap, null, 2),
                                this
                            )
                            if (adjusted === suspended) {
                                return suspended
                            }
                            bitmap = adjusted as Bitmap
                        }
                        is CropModeState -> {
                            modeState.cropBoxRect
                            val cropImageRect = modeState.cropImageRect
                            val cropCropRect = modeState.cropCropRect
                            val cropImageTranslation = modeState.cropImageTranslation
                            savedValue = editorState
                            owner = null
                            firstValue = snapshots
                            label = 4
                            val cropped = TaskContexts.runWith(
                                TaskDispatchers.DEFAULT,
                                CropTask(bitmap, cropImageRect, cropCropRect, cropImageTranslation, null, 2),
                                this
                            )
                            if (cropped === suspended) {
                                return suspended
                            }
                            bitmap = cropped as Bitmap
                        }
                        is SegmenterModeState -> {
                            // Packs width into the high 32 bits and height into the low 32 bits.
                            // For example, 1200 by 800 becomes (1200 shl 32) or 800, and the lines
                            // below unpack it again.
                            val bitmapSize = bitmap.width.toLong() shl 32 or (bitmap.height.toLong() and 0xffffffffL)
                            val boxSize = editorState.getBoxIntSize_YbymL2g()
                            val boxWidth = (boxSize shr 32).toInt()
                            val boxHeight = (boxSize and 0xffffffffL).toInt()
                            val bitmapWidth = (bitmapSize shr 32).toInt()
                            val bitmapHeight = (bitmapSize and 0xffffffffL).toInt()
                            // Scale from the on-screen box to the bitmap's pixels
                            val minScale = if (boxWidth > 0 && boxHeight > 0 && bitmapWidth > 0 && bitmapHeight > 0) {
                                Math.min(boxWidth.toFloat() / bitmapWidth, boxHeight.toFloat() / bitmapHeight)
                            } else {
                                0.0f
                            }
                            val scale = if (minScale > 0.0f) 1.0f / minScale else 1.0f
                            // The translation offset is moved from box coordinates into bitmap
                            // pixels. Scale and rotation are passed through unchanged.
                            val scaledOffset = PointValue.times(scale, modeState.segmenterTranslation.offset)
                            val translationScale = modeState.segmenterTranslation.scale
                            val translationRotation = modeState.segmenterTranslation.rotation
                            val transform = ImageTransform(24, translationScale, translationRotation, scaledOffset)
                            val segmenterLineList = modeState.segmenterLineList
                            val lines = ArrayList<Any?>(IterableSizes.sizeOrDefault(segmenterLineList, 10))
                            for (line in segmenterLineList as Iterable<SegmenterLine>) {
                                val points = line.points
                                val scaledPoints = ArrayList<Any?>(IterableSizes.sizeOrDefault(points, 10))
                                for (point in points as Iterable<PointValue>) {
                                    // Each point is scaled the same way, so the drawn lines line
                                    // up with the full-size bitmap.
                                    scaledPoints.add(PointValue(PointValue.times(scale, point.packed)))
                                }
                                // The path is rebuilt from the scaled points: a move to the first
                                // point, then a line to each later one. A point's packed value
                                // holds x in its high 32 bits and y in its low 32 bits, both as
                                // float bits. With no points, the path stays empty.
                                val path: AndroidPath = (Path() as AndroidPath)
                                if (scaledPoints.isNotEmpty()) {
                                    val start = (ListHelpers.first(scaledPoints) as PointValue).packed
                                    path.moveTo(
                                        Float.fromBits((start shr 32).toInt()),
                                        Float.fromBits((start and 0xffffffffL).toInt())
                                    )
                                    val size = scaledPoints.size
                                    for (i in 1 until size) {
                                        val next = (scaledPoints[i] as PointValue).packed
                                        path.lineTo(
                                            Float.fromBits((next shr 32).toInt()),
                                            Float.fromBits((next and 0xffffffffL).toInt())
                                        )
                                    }
                                }
                                // The stroke width is scaled too; with scale 2, a width of 4
                                // becomes 8.
                                lines.add(SegmenterLine.copyWith(line, path, scaledPoints, line.strokeWidth * scale, 8))
                            }
                            // If the state has no segmenter bitmap of its own, the current bitmap
                            // is used.
                            val segmenterBitmap = modeState.segmenterBitmap ?: bitmap
                            val segmenterBackgroundValue = modeState.segmenterBackgroundValue
                            savedValue = editorState
                            owner = null
                            firstValue = snapshots
                            label = 5
                            val segmented = TaskContexts.runWith(
                                TaskDispatchers.DEFAULT,
                                SegmentationTask(
                                    segmenterBitmap, bitmapSize, lines, bitmap, segmenterBackgroundValue,
                                    transform, null
                                ),
                                this
                            )
                            if (segmented === suspended) {
                                return suspended
                            }
                            bitmap = segmented as Bitmap
                        }
                        is StickerModeState -> {
                            val stickers: List<StickerItem> = modeState.stickers
                            val imageSize = editorState.getImageIntSize_YbymL2g()
                            savedValue = editorState
                            owner = null
                            firstValue = snapshots
                            label = 6
                            val stickered = TaskContexts.runWith(
                                TaskDispatchers.DEFAULT,
                                StickerTask(bitmap, imageSize, stickers, null, 1),
                                this
                            )
                            if (stickered === suspended) {
                                return suspended
                            }
                            bitmap = stickered as Bitmap
                        }
                        is TextModeState -> {
                            // Text is drawn only when a resolver was supplied. Drawing is
                            // synchronous, so this step never suspends.
                            if (thirdValue as TextLayoutResolver? != null) {
                                val texts: List<TextItem> = modeState.texts
                                val resolver = thirdValue as TextLayoutResolver
                                val imageSize = editorState.getImageIntSize_YbymL2g()
                                val context = vm.context
                                bitmap = TextUseCase.drawTexts(bitmap, texts, resolver, imageSize, context)
                            }
                        }
                        is BrushModeState -> {
                            val brushPaths: List<BrushLine> = modeState.brushPaths
                            val imageSize = editorState.getImageIntSize_YbymL2g()
                            // Brush lines are drawn synchronously in image coordinates, with no
                            // suspension.
                            bitmap = BrushUseCase.drawLines(bitmap, brushPaths, imageSize)
                        }
                        is BlendModeState -> {
                            val blendFilterList: List<BlendFilterValue> = modeState.blendFilterList
                            val filterValue = ListHelpers.getOrNull(
                                modeState.currentBlendFilterIndex, blendFilterList
                            ) as BlendFilterValue?
                            val nativeFilter = filterValue?.nativeFilter
                            val currentOverlayBitmap = modeState.currentOverlayBitmap
                            // Blending runs only when both a filter at the current index and an
                            // overlay bitmap exist; otherwise the step is skipped.
                            if (nativeFilter != null && currentOverlayBitmap != null) {
                                savedValue = editorState
                                owner = null
                                firstValue = snapshots
                                label = 7
                                val blended = TaskContexts.runWith(
                                    TaskDispatchers.DEFAULT,
                                    BlendTask(nativeFilter, currentOverlayBitmap, bitmap, null, 2),
                                    this
                                )
                                if (blended === suspended) {
                                    return suspended
                                }
                                bitmap = blended as Bitmap
                            }
                        }
                        is SideModeState -> {
                            val sideList = modeState.sideList
                            val side = ListHelpers.getOrNull(modeState.currentSideIndex, sideList) as SideStyle?
                            if (side != null) {
                                val sideUseCase = vm.sideUseCase
                                val sideWidthProportion = modeState.sideWidthProportion
                                savedValue = editorState
                                owner = null
                                firstValue = snapshots
                                label = 8
                                val sided: Any? = sideUseCase.applySide(bitmap, side, sideWidthProportion)
                                if (sided === suspended) {
                                    return suspended
                                }
                                bitmap = sided as Bitmap
                            }
                        }
                        is StyleModeState -> {
                            val styleUseCase = vm.styleUseCase
                            val currentStyleIndex = modeState.currentStyleIndex
                            savedValue = editorState
                            owner = null
                            firstValue = snapshots
                            label = 9
                            val styled = TaskContexts.runWith(
                                TaskDispatchers.DEFAULT,
                                StyleTransferTask(styleUseCase, currentStyleIndex, bitmap, null),
                                this
                            )
                            if (styled === suspended) {
                                return suspended
                            }
                            bitmap = styled as Bitmap
                        }
                        else -> {
                            // A mode state outside the handled types ends the replay with null.
                            Failures.noWhenBranch()
                            return null
                        }
                    }
                }
                // The bitmap after the last replayed snapshot is the task's result.
                return bitmap
            }
            // Canvas creation. It resets the message, creates a bitmap (label 1), saves it to a
            // file on IO (label 2), records the file's Uri and adds a canvas layer. Any failure
            // shows a fixed error text.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0 && state != 1 && state != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val layers: ImageLayersViewModel
                val canvasSpec: CanvasSpec
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // Runs only on first entry, to clear the message before any work starts.
                    val uiState = (secondValue as ImageLayersViewModel)._uiState as UiStateCell
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            LayersUiState.copyWith(
                                current as LayersUiState, null, null, UiMessage.Companion, null, null,
                                false, false, 123
                            )
                        )
                    )
                    layers = secondValue as ImageLayersViewModel
                    canvasSpec = thirdValue as CanvasSpec
                } else {
                    // On resume, the spec and the view model come back from the slots filled
                    // before the suspension.
                    canvasSpec = owner as CanvasSpec
                    layers = savedValue as ImageLayersViewModel
                }
                val outcome: Any? = try {
                    val savedPath: Any?
                    if (state == 2) {
                        ResultChecks.throwIfFailure(result)
                        // Resumed after the save: the result is the path of the written file.
                        savedPath = result
                    } else {
                        val created: Any?
                        if (state == 1) {
                            ResultChecks.throwIfFailure(result)
                            created = result
                        } else {
                            // The scope in `firstValue` is dropped; the view model and spec are
                            // parked for the label-1 resume.
                            val createTask = CanvasBitmapTask(layers, canvasSpec, null, 0)
                            firstValue = null
                            savedValue = layers
                            owner = canvasSpec
                            label = 1
                            created = TaskContexts.runWith(TaskDispatchers.DEFAULT, createTask, this)
                            if (created === suspended) {
                                return suspended
                            }
                        }
                        // A null bitmap is passed on as is to the save task.
                        val bitmap = created as Bitmap?
                        val saveTask = SaveBitmapTask(layers, bitmap, null, 13)
                        firstValue = null
                        savedValue = layers
                        owner = canvasSpec
                        label = 2
                        savedPath = TaskContexts.runWith(IoDispatcher.INSTANCE, saveTask, this)
                        if (savedPath === suspended) {
                            return suspended
                        }
                    }
                    // Builds a file Uri from the saved path and records it in the view model's
                    // temporary Uri list.
                    val uri = Uri.fromFile(File(savedPath as String))
                    // The add is done while holding the list's own monitor, matching any other
                    // code that synchronizes on that list.
                    synchronized(layers.tempUris) {
                        layers.tempUris.add(uri)
                    }
                    val uiState = layers._uiState as UiStateCell
                    do {
                        val current = uiState.value
                        // Packs width into the high 32 bits and height into the low 32 bits; 1080
                        // by 1920 becomes (1080 shl 32) or 1920.
                        val size = canvasSpec.height.toLong() and 0xffffffffL or (canvasSpec.width.toLong() shl 32)
                        val source = CanvasSource(canvasSpec)
                    } while (!uiState.compareAndSet(
                            current,
                            LayersUiState.copyWith(
                                current as LayersUiState, null, CanvasLayer(uri, size, source),
                                ClearedMessage.INSTANCE, null, null, false, false, 121
                            )
                        )
                    )
                    VoidValue.INSTANCE
                } catch (e: Throwable) {
                    // Any error from creating, saving or updating the state is captured here
                    // instead of being thrown.
                    FailureResult(e)
                }
                // `secondValue` is never reassigned in this kind, so it still holds the view
                // model.
                val vm = secondValue as ImageLayersViewModel
                // Only a captured failure produces an exception here. That failure triggers the
                // fixed error message; a success leaves the layer update above in place.
                if (TaskResult.exceptionOf(outcome) != null) {
                    val uiState = vm._uiState as UiStateCell
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            LayersUiState.copyWith(
                                current as LayersUiState, null, null,
                                TextMessage("\u753b\u5e03\u521b\u5efa\u5931\u8d25"), null, null, false, false, 123
                            )
                        )
                    )
                }
                return VoidValue.INSTANCE
            }
            4 -> return loadEffectTemplates(result)
            else -> {
                val reference = secondValue as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val call: ActiveCall
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = owner as CoroutineScope
                        // The job of the invoking scope is what a later call will cancel.
                        val job = TaskJobs.jobOf(scope.coroutineContext)
                        // The factory is applied to the scope; its result becomes the argument
                        // passed to the block.
                        val created = (firstValue as OneArgFunction).invoke(scope)
                        call = ActiveCall(job, created)
                        // The atomic swap hands each replaced call to exactly one starter, so only
                        // one starter cancels it.
                        val previous = reference.getAndSet(call) as ActiveCall?
                        if (previous != null) {
                            // Cancel the call this one replaces before running
                            val previousJob = previous.job
                            owner = null
                            savedValue = call
                            label = 1
                            // Waits until the previous call has finished cancelling, so two calls
                            // never run their blocks at the same time.
                            if (TaskJobs.cancelAndJoin(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after the join: the call is restored and the block runs next.
                    1 -> {
                        call = savedValue as ActiveCall
                        ResultChecks.throwIfFailure(result)
                    }
                    // Resumed after the block: the reference is cleared and the block's result is
                    // returned. A failure is rethrown after the clear.
                    2 -> {
                        call = savedValue as ActiveCall
                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            // Leaves the reference alone once it no longer holds this call. A
                            // newer call that replaced it therefore stays registered.
                            while (!reference.compareAndSet(call, null) && reference.get() === call) {
                            }
                            throw e
                        }
                        while (!reference.compareAndSet(call, null) && reference.get() === call) {
                        }
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The call is parked in `savedValue` before invoking, so the label-2 resume can
                // clear the reference.
                val returned = try {
                    val block = thirdValue as Function2<Any?, Any?, Any?>
                    val argument = call.value
                    owner = null
                    savedValue = call
                    label = 2
                    block.invoke(argument, this)
                } catch (e: Throwable) {
                    // Clear the reference only while it still points at this call
                    while (!reference.compareAndSet(call, null) && reference.get() === call) {
                    }
                    throw e
                }
                // The reference is cleared only when the block finished without suspending;
                // otherwise the label-2 branch clears it.
                if (returned === suspended) {
                    return suspended
                }
                // Same conditional clear as on failure, followed by returning the block's result.
                while (!reference.compareAndSet(call, null) && reference.get() === call) {
                }
                return returned
            }
        }
    }
}
