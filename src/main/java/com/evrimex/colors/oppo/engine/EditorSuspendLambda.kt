/*
 * Runs one of fourteen coroutine bodies, chosen by the byte in `variant`, inside a single
 * suspend-lambda class. Constructors store the captured inputs in five untyped slots, and each
 * variant gives those slots its own meaning. `invoke` calls `create`, which builds a fresh
 * instance of the same variant, and then starts that copy's `invokeSuspend` with Unit. `create`
 * places the invocation argument in `first` for variants 0, 2, 3 and the else branch.
 * `invokeSuspend` handles both the first run and the single resumption. It uses `resuming` to tell
 * them apart, and it parks values in `first`, `second` and `third` across the one suspension point
 * each block has.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.util.Log

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.core.basic.stacks.PrivacyStackType
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.resource.text.FontPickerViewModel
import renrevik.ui.image.colors.core.model.dto.GlobalEditRecipe
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState
import renrevik.ui.image.colors.core.preset.mapper.toDto
import renrevik.ui.image.colors.core.preset.model.GlobalParamsDto
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import renrevik.ui.image.styles.ImageStylesViewModel
import renrevik.ui.image.tools.format.ImageFormatViewModel
import kotlin.jvm.internal.Intrinsics

// Several suspend blocks share this class: `variant` selects the block that runs,
// `resuming` marks that the block has already suspended once.
class EditorSuspendLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Starts false, so the first pass takes the setup branch. Each block sets it to true just
     * before its suspending call, so that the next `invokeSuspend` takes the resumption branch,
     * which only checks the result and finishes.
     */
    @JvmField var resuming = false
    /**
     * Values 0 to 12 select the numbered branches in `create` and `invokeSuspend`. Any other
     * value, such as the 13 that `create` builds, takes the else branches, and `invoke` then casts
     * its first argument to RenderInput instead of CoroutineScope.
     */
    @JvmField val variant: Byte
    /**
     * Mutable because blocks 2 and 3 overwrite it with state they need after resuming: the view
     * model for block 2 and the Uri for block 3.
     */
    @JvmField var third: Any? = null
    /**
     * `fourth` and `fifth` are set once by a constructor and are only read afterwards, so every
     * block treats them as fixed inputs.
     */
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField var first: Any? = null
    /**
     * Block 2 stores the view model here, block 3 stores the layers view model and block 12 stores
     * the second tally, so the resumption branch can read them back.
     */
    @JvmField var second: Any? = null

    /**
     * Slot layout for variant 9: the stack type goes in `first`, the context in `second`, the
     * state setter in `third`, and the name and value in `fourth` and `fifth`; `create` case 9 and
     * block 9 read them back from the same slots.
     */
    constructor(
        type: PrivacyStackType,
        context: Context,
        name: String?,
        value: String?,
        state: ValueSetter,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 9
        first = type
        second = context
        fourth = name
        fifth = value
        third = state
    }

    /**
     * Returns a new instance for each run so that every invocation has its own `resuming` flag and
     * its own saved slots. Each case casts the slots back to the types its constructor expects, so
     * a slot holding the wrong type fails here with a ClassCastException. Only variants 0, 2, 3
     * and 13 keep `value`; the other variants ignore it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val fifth = this.fifth
        val fourth = this.fourth
        when (variant.toInt()) {
            0 -> {
                // Variant 0 uses the four-slot constructor, which leaves `first` null so that the
                // scope passed to `invoke` can be stored there next.
                val lambda = EditorSuspendLambda(
                    second as CameraViewModel, third as CaptureProcessor, fourth as String?, fifth as String?,
                    completion, 0.toByte(),
                )
                // Block 0 later reads this slot as the CoroutineScope that it hands to its
                // collector.
                lambda.first = value
                return lambda
            }

            // Variant 1 keeps its own `first`, the PendingLoad, and does not take the invocation
            // argument.
            1 -> return EditorSuspendLambda(
                first as PendingLoad, second as FontPickerViewModel, third as FontSelection,
                fourth as ValueCallback, fifth as ValueCallback, completion, 1.toByte(),
            )

            2 -> {
                // This constructor fills only `fourth` and `fifth`. Block 2 fills `second` and
                // `third` itself before it suspends.
                val lambda = EditorSuspendLambda(fourth as ImageFormatViewModel, fifth as Uri, completion, 2.toByte())
                lambda.first = value
                return lambda
            }

            3 -> {
                // Same layout as variant 2, with the layers view model in `fourth` and the image
                // Uri in `fifth`.
                val lambda = EditorSuspendLambda(fourth as ImageLayersViewModel, fifth as Uri, completion, 3.toByte())
                lambda.first = value
                return lambda
            }

            // Variants 4, 5, 10 and 11 copy all five slots unchanged through the general
            // constructor.
            4 -> return EditorSuspendLambda(
                first as ImageStylesViewModel, second as CoroutineScope, third as HostState,
                fourth as NavigationHandle, fifth as ValueSetter, completion, 4.toByte(),
            )

            5 -> return EditorSuspendLambda(
                first as ValueSetter?, second as ValueSetter?, third as ValueSetter?,
                fourth as ValueSetter?, fifth as EventSource, completion, 5.toByte(),
            )

            // The variant-6 constructor takes its arguments in a different order from the slots
            // and stores each one back into the slot it came from, so the layout stays the same.
            6 -> return EditorSuspendLambda(
                second as List<*>, fourth as String?, third as LazyListState, fifth as ValueSetter, completion,
            )

            // The argument order follows the variant-7 constructor, which maps `first`, `fourth`,
            // `fifth`, `second` and `third` back to their own slots.
            7 -> return EditorSuspendLambda(
                first as TextRepository, fourth as String?, fifth as String?, second as ValueCallback,
                third as String?, completion,
            )

            // The variant-8 constructor puts the UI state in `first`, the store in `second`, the
            // save action in `third`, the preset name in `fourth` and the error callback in
            // `fifth`.
            8 -> return EditorSuspendLambda(
                first as ImageColorsUiState, fourth as String?, second as PresetStore, third as Action,
                fifth as ValueCallback, completion,
            )

            9 -> return EditorSuspendLambda(
                first as PrivacyStackType, second as Context, fourth as String?, fifth as String?,
                third as ValueSetter, completion,
            )

            10 -> return EditorSuspendLambda(
                first as PointerInputScope, second as DragTarget, third as DragState, fourth as StateHolder,
                fifth as StateHolder, completion, 10.toByte(),
            )

            11 -> return EditorSuspendLambda(
                first as LazyListState, second as ListAdapterState, third as CoroutineScope,
                fourth as ValueCallback, fifth as ValueSetter, completion, 11.toByte(),
            )

            // Variant 12 starts with `first` and `second` empty; block 12 later fills them with
            // the two tallies.
            12 -> return EditorSuspendLambda(
                third as MutableStateSource, fourth as VideoBatchController, fifth as List<*>, completion,
            )

            else -> {
                // Every variant outside 0 to 12 is rebuilt as variant 13, with the invocation
                // argument (a RenderInput) in `first`.
                val lambda = EditorSuspendLambda(
                    second as Bitmap, third as Typeface, fourth as Context, fifth as ValueSetter, completion,
                    13.toByte(),
                )
                lambda.first = value
                return lambda
            }
        }
    }

    /**
     * `p2` is the completion for the new copy. The copy starts with Unit as its result, and the
     * value it returns (Unit or the suspension marker) is returned to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        return when (variant.toInt()) {
            in 0..12 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as EditorSuspendLambda)
                .invokeSuspend(unit)

            else -> (create(p1 as RenderInput?, p2 as Continuation<Any?>) as EditorSuspendLambda)
                .invokeSuspend(unit)
        }
    }

    /**
     * Each block is a two-state machine. On the first pass it checks the incoming result, prepares
     * its work and makes one suspending call; if that call returns the marker, this method returns
     * the marker too. When resumed, it checks the new result, rebuilds its locals from the slots
     * and runs the rest of the block. `outcome` stays Unit unless a block suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // `index` and `position` are used only by block 6, to find where the selected item sits in
        // the list.
        var index = -1
        var position = 0
        var outcome: Any? = Unit
        val fifth = this.fifth
        // Every suspending call below is compared with this marker by identity, to tell a real
        // suspension from an immediate return.
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val fourth = this.fourth
        // Block 5 uses this null as the fourth list when the fourth setter is absent.
        val noList: ArrayList<Any?>? = null
        when (variant.toInt()) {
            0 -> {
                val viewModel = second as CameraViewModel
                val scope = first as CoroutineScope?
                val resumed = this.resuming
                // When resumed, the capture-event collection has ended, so the block only checks
                // the result for failure and finishes with Unit.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val captureEvent = viewModel.captureEvent
                    // The collector receives the processor, the scope from `first`, the view model
                    // and the two strings, so all event handling happens inside it while this
                    // coroutine waits on `collect`.
                    val collector = CaptureEventCollector(
                        third as CaptureProcessor, scope, viewModel, fourth as String?, fifth as String?,
                    )
                    // `first` is cleared before suspending, so this instance no longer holds the
                    // scope during the collection.
                    this.first = null
                    this.resuming = true
                    // If `collect` returns without suspending, `outcome` stays Unit and the block
                    // ends at once.
                    if (captureEvent.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val viewModel = second as FontPickerViewModel
                val selection = third as FontSelection
                // The font name is read before any suspension, so both the first-run path and the
                // resumed path resolve the same name.
                val fontName = selection.name
                val resumed = this.resuming
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // When resumed, a failed load is swallowed here, so the lookup below still
                    // runs and can fall back to the family already in the selection.
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Exception) {
                        // a failed load still falls back to the lookups below
                    }
                } else {
                    // This check is outside the try block, so a failure arriving on the first pass
                    // still propagates.
                    ResultChecks.throwIfFailure(result)
                    try {
                        val pendingLoad = first as PendingLoad
                        this.resuming = true
                        // If `await` completes without suspending, control falls through to the
                        // lookup on the same pass.
                        if (pendingLoad.await(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        // a failed load still falls back to the lookups below
                    }
                }
                // Lookup order: the exact name first, then FontNames.alternateName of that name,
                // and finally the family the selection already carried. The result is therefore
                // never null unless `selection.fontFamily` is null.
                val fontFamily = viewModel.fontProvider.getFontFamily(fontName)
                    ?: viewModel.fontProvider.getFontFamily(FontNames.alternateName(fontName))
                    ?: selection.fontFamily
                val callback = fourth as ValueCallback
                val remoteAsset: RemoteAsset? = selection.remoteAsset
                // The first callback gets a new FontSelection with the resolved family and the
                // original remote asset. The second callback is then always called with false,
                // even when no lookup succeeded.
                callback.invoke(FontSelection(fontName, fontFamily, remoteAsset))
                (fifth as ValueCallback).invoke(false)
                return outcome
            }

            2 -> {
                val uri = fifth as Uri
                var viewModel = fourth as ImageFormatViewModel
                val resumed = this.resuming
                val target: ImageFormatViewModel
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // When resumed, both view-model slots saved before suspending are restored.
                    // Both slots hold the same object.
                    viewModel = third as ImageFormatViewModel
                    target = second as ImageFormatViewModel
                    ResultChecks.throwIfFailure(result)
                    // The resumption result is the bitmap that `loadBitmap` produced.
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // file size from the content provider, else from the file descriptor
                    val sizeResult: Any? = try {
                        // Queries the "_size" column. A null cursor, an empty cursor or a missing
                        // column each gives 0L.
                        var size = viewModel.context.contentResolver
                            .query(uri, arrayOf("_size"), null, null, null)
                            ?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    val columnIndex = cursor.getColumnIndex("_size")
                                    if (columnIndex != -1) cursor.getLong(columnIndex) else 0L
                                } else {
                                    0L
                                }
                            }
                            ?: 0L
                        // A size of 0 from the query falls back to the file descriptor's statSize.
                        // If the descriptor cannot be opened, `size` stays 0.
                        if (size == 0L) {
                            viewModel.context.contentResolver.openFileDescriptor(uri, "r")
                                ?.use { descriptor -> size = descriptor.statSize }
                        }
                        size.toInt()
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    // Any exception while reading the size ends the block with Unit, before the UI
                    // state changes and before any bitmap loads.
                    if (sizeResult is ResultFailure) {
                        return outcome
                    }
                    val originalSize = (sizeResult as Number).toInt()
                    val uiState = viewModel._uiState
                    // The loop re-reads the state and rebuilds the copy with the original size
                    // until compareAndSet accepts it. A state change made between the read and the
                    // write therefore causes a retry instead of being overwritten.
                    do {
                        val state = uiState as StateSourceImpl
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            ImageFormatUiState.copyDefault(
                                current as ImageFormatUiState, null, null, originalSize, 0, null, null,
                                false, false, false, null, 2043,
                            ),
                        )
                    )
                    val context = viewModel.context
                    // The view model is saved in `second` and `third` so that the resumption
                    // branch can restore `viewModel` and `target`; `first` is cleared.
                    this.first = null
                    this.second = viewModel
                    this.third = viewModel
                    this.resuming = true
                    // If `loadBitmap` returns without suspending, `loaded` already holds the
                    // result and the code continues below on this pass.
                    loaded = BitmapLoader.loadBitmap(context, uri, null, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target = viewModel
                }
                // A null result is stored too, which clears any earlier source bitmap.
                viewModel.sourceBitmap = loaded as Bitmap?
                val bitmap = target.sourceBitmap
                // The dimension text is written only for a real bitmap; for example, 1920 by 1080
                // gives "1920x1080".
                if (bitmap != null) {
                    val uiState = target._uiState
                    do {
                        val state = uiState as StateSourceImpl
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            ImageFormatUiState.copyDefault(
                                current as ImageFormatUiState, null, null, 0, 0, null, null,
                                false, false, false, "${bitmap.width}x${bitmap.height}", 511,
                            ),
                        )
                    )
                }
                // Compression runs whether or not a bitmap loaded, using the format taken from the
                // current UI state.
                target.compressImage(((target._uiState as StateSourceImpl).value as ImageFormatUiState).format)
                return outcome
            }

            3 -> {
                val viewModel = fourth as ImageLayersViewModel
                val resumed = this.resuming
                val imageUri: Uri
                val target: ImageLayersViewModel
                // These two locals gather the outcome from either path: the task's SizeValue on
                // success, or the caught throwable.
                var sizeResult: Any? = null
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    imageUri = third as Uri
                    target = second as ImageLayersViewModel
                    try {
                        ResultChecks.throwIfFailure(result)
                        sizeResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // On the first pass, the state is set to LoadingStatus before the background
                    // task starts.
                    val uiState = viewModel._uiState
                    do {
                        val state = uiState as StateSourceImpl
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            ImageLayersUiState.`copy$default`(
                                current as ImageLayersUiState, null, null, LoadingStatus.Companion, null, null,
                                false, false, 123,
                            ),
                        )
                    )
                    imageUri = fifth as Uri
                    target = viewModel
                    try {
                        val dispatchers = DispatcherProvider.instance
                        val io = BackgroundDispatcher.DEFAULT
                        // The task runs on BackgroundDispatcher.DEFAULT through `withContext`, and
                        // its result must be a SizeValue.
                        val task = LayerImageTask(viewModel, imageUri, null, 1.toByte())
                        // The layers view model and the Uri are saved in `second` and `third` for
                        // the resumption branch.
                        this.first = null
                        this.second = viewModel
                        this.third = imageUri
                        this.resuming = true
                        sizeResult = ContextSwitch.withContext(io, task, this)
                        if (sizeResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // When no failure occurred, the loaded state is written with a LayerImage built
                // from the Uri and the packed size. A cast or state-write error is wrapped as a
                // ResultFailure instead of being thrown.
                val outcomeOrFailure: Any? = if (failure == null) {
                    try {
                        val packedSize = (sizeResult as SizeValue).packed
                        val uiState = target._uiState
                        do {
                            val state = uiState as StateSourceImpl
                            val current = state.value
                        } while (!state.compareAndSet(
                                current,
                                ImageLayersUiState.`copy$default`(
                                    current as ImageLayersUiState, null,
                                    LayerImage(imageUri, packedSize, UriImageSource(imageUri)),
                                    LoadedStatus.INSTANCE, null, null, false, false, 121,
                                ),
                            )
                        )
                        outcome
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultFailure(failure)
                }
                // Any failure, whether from the task, from the resumed result or from the success
                // write, replaces the status with LoadFailedStatus carrying a fixed message.
                if (ResultValue.exceptionOrNull(outcomeOrFailure) != null) {
                    val uiState = viewModel._uiState
                    do {
                        val state = uiState as StateSourceImpl
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            ImageLayersUiState.`copy$default`(
                                current as ImageLayersUiState, null, null,
                                LoadFailedStatus("\u56fe\u7247\u5c3a\u5bf8\u89e3\u6790\u5931\u8d25"), null, null,
                                false, false, 123,
                            ),
                        )
                    )
                }
                // After the first-pass check, errors are reported only through the UI state, so
                // the block always completes with Unit.
                return outcome
            }

            4 -> {
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Collects the styles view model's effects until that flow ends.
                    val uiEffect = (first as ImageStylesViewModel).uiEffect
                    val collector = StyleEffectCollector(
                        second as CoroutineScope, third as HostState, fourth as NavigationHandle, fifth as ValueSetter,
                    )
                    this.resuming = true
                    if (uiEffect.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            5 -> {
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // A list is created only when the matching setter is non-null, so each list
                    // and its setter are either both present or both null.
                    val firstList = if ((first as ValueSetter?) != null) ArrayList<Any?>() else null
                    val secondList = if ((second as ValueSetter?) != null) ArrayList<Any?>() else null
                    val thirdList = if ((third as ValueSetter?) != null) ArrayList<Any?>() else null
                    val fourthList = if ((fourth as ValueSetter?) != null) ArrayList<Any?>() else noList
                    // `fifth` must be an EventSourceImpl here; any other EventSource fails this
                    // cast.
                    val events = (fifth as EventSourceImpl).events
                    // The collector receives the four lists together with the four setters that
                    // match them.
                    val collector = EventListCollector(
                        firstList, secondList, thirdList, fourthList, first as ValueSetter?,
                        second as ValueSetter?, third as ValueSetter?, fourth as ValueSetter?,
                    )
                    this.resuming = true
                    // the collection never completes, so this block always stays suspended
                    events.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            6 -> {
                // Block 6 reads the LUT items, the preselected id, the scroll state and the
                // selection setter, which holds a set of ids.
                val items = second as List<*>
                val selectedId = fourth as String?
                val selection = fifth as ValueSetter
                val resumed = this.resuming
                val ids: Set<Any?>
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // When resumed, the id set saved in `first` before the scroll is restored, so
                    // it can be stored in the selection below.
                    @Suppress("UNCHECKED_CAST")
                    ids = first as Set<Any?>
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The list's capacity is the item count when `items` is a Collection, and 10
                    // otherwise.
                    val idList = ArrayList<Any?>(((items as? Collection<*>)?.size ?: 10))
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        // Every item must be a LutItem; any other element throws a
                        // ClassCastException.
                        idList.add((iterator.next() as LutItem).id)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ids = SetFactory.toSet(idList) as Set<Any?>
                    // When nothing is selected yet and the list has ids, everything is selected
                    // and the block returns without scrolling; for example, {} with ids {a, b}
                    // becomes {a, b}.
                    @Suppress("UNCHECKED_CAST")
                    if ((selection.value as Set<Any?>).isEmpty() && !(ids as Collection<Any?>).isEmpty()) {
                        selection.value = ids
                        return outcome
                    }
                    // A scroll happens only when the preselected id is non-empty, not yet
                    // selected, and present among the ids.
                    @Suppress("UNCHECKED_CAST")
                    if (selectedId != null && selectedId.length != 0 &&
                        !(selection.value as Set<Any?>).contains(selectedId) && ids.contains(selectedId)
                    ) {
                        // Finds the position of the first item whose id matches. `index` stays -1
                        // when no item matches.
                        for (item in items) {
                            if (Intrinsics.areEqual((item as LutItem).id, selectedId)) {
                                index = position
                                break
                            }
                            position++
                        }
                        if (index >= 0) {
                            val scrollState = third as LazyListState
                            // The ids are saved in `first` so that the resumption branch can still
                            // assign them.
                            this.first = ids
                            this.resuming = true
                            // Scrolls two items beyond the match; for example, a match at position
                            // 3 calls scrollToItem(5).
                            if (scrollState.scrollToItem(index + 2, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // Every path that does not return early ends by replacing the selection with the
                // full id set, including when no scroll was needed.
                selection.value = ids
                return outcome
            }

            7 -> {
                val resumed = this.resuming
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    // When resumed, the response is taken out of ResultValue. On the first pass,
                    // `updateText`'s direct return is used as it is.
                    response = (result as ResultValue).value
                } else {
                    ResultChecks.throwIfFailure(result)
                    val repository = first as TextRepository
                    val text = fourth as String?
                    val secondText = fifth as String?
                    this.resuming = true
                    // The repository must be a DefaultTextRepository for this cast to succeed.
                    response = (repository as DefaultTextRepository).updateText(text, secondText, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The callback receives `third` only when the response is not a ResultFailure;
                // otherwise nothing is reported.
                val callback = second as ValueCallback
                val value = third as String?
                if (response !is ResultFailure) {
                    callback.invoke(value)
                }
                return outcome
            }

            8 -> {
                val resumed = this.resuming
                var failure: Exception? = null
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    try {
                        // The preset pairs the state's global parameters, converted to a DTO, with
                        // `fourth` as its name. A null name fails the String cast and is caught as
                        // a save failure.
                        val dto: GlobalParamsDto = (first as ImageColorsUiState).globalParams.toDto()
                        val preset = UserPreset(
                            name = fourth as String,
                            globalParams = dto,
                        )
                        val dao = (second as PresetStore).dao
                        this.resuming = true
                        // Errors from the insert, both here and on resumption, end up in `failure`
                        // instead of propagating.
                        if (dao.insert(preset, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // With no failure, the save action runs and the block ends. An exception thrown by
                // that action is handled exactly like a save failure.
                val error: Exception = failure ?: try {
                    (third as Action).invoke()
                    return outcome
                } catch (e: Exception) {
                    e
                }
                // Every failure is logged first, and then the error callback gets the exception
                // message after a fixed prefix.
                LogEmitter.emit(LogTarget.DEFAULT, null, ErrorLogMessage(error, 12.toByte()), 1)
                val callback = fifth as ValueCallback
                MessageHelper.reportWithPrefix("\u4fdd\u5b58\u9884\u8bbe\u5931\u8d25: ", error.message, callback)
                return outcome
            }

            9 -> {
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val dispatchers = DispatcherProvider.instance
                    val io = BackgroundDispatcher.DEFAULT
                    // All five captured values go to PrivacyStackTask, which runs on the
                    // background dispatcher. The block finishes once that call returns.
                    val task = PrivacyStackTask(
                        first as PrivacyStackType, second as Context, fourth as String?, fifth as String?,
                        third as ValueSetter, null,
                    )
                    this.resuming = true
                    if (ContextSwitch.withContext(io, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            10 -> {
                val dragState = third as DragState
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = first as PointerInputScope
                    // The start and update actions share the same DragState, so the updates see
                    // what the start action set. The two state holders go only to the update
                    // action.
                    val onStart = DragStartAction(second as DragTarget, dragState, null)
                    val startHolder = fourth as StateHolder
                    val endHolder = fifth as StateHolder
                    val onUpdate = DragUpdateAction(dragState, startHolder, endHolder, 20.toByte())
                    this.resuming = true
                    // Suspends until DragDetection.detect returns and then completes with Unit.
                    if (DragDetection.detect(scope, null, null, onStart, onUpdate, this, 3) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            11 -> {
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scrollState = first as LazyListState
                    // Reads the list state inside a snapshot observer, maps the result and passes
                    // it through FlowOperators.distinct before it reaches the collector.
                    val snapshot = SnapshotStreams.observe(ScrollIndexReader(scrollState, 2.toByte()))
                    val flow = FlowOperators.distinct(MappedStream(snapshot, 0.toByte()))
                    // The collector holds the adapter state, the scope, the callback and the
                    // setter, and it does all of the work for each emitted value.
                    val collector = ScrollEventCollector(
                        second as ListAdapterState, third as CoroutineScope, fourth as ValueCallback,
                        fifth as ValueSetter, 3.toByte(),
                    )
                    this.resuming = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            12 -> {
                val uiState = third as MutableStateSource
                val resumed = this.resuming
                var failure: Exception? = null
                // The two tallies are created on the first pass and saved in `first` and `second`
                // before suspending, so the resumed pass reads the counts the task recorded.
                val secondTally: Tally
                val firstTally: Tally
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    secondTally = second as Tally
                    firstTally = first as Tally
                    try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // The UI state must currently hold a VideoColorsUiState, and that snapshot is
                    // what the task renders from.
                    val value = (uiState as StateSourceImpl).value as VideoColorsUiState
                    GlobalEditRecipe(
                        globalParams = value.globalParams,
                    )
                    firstTally = Tally()
                    secondTally = Tally()
                    try {
                        val dispatchers = DispatcherProvider.instance
                        val compute = ComputeDispatcher.INSTANCE
                        // The batch task runs on ComputeDispatcher.INSTANCE with the controller,
                        // the state snapshot, the items, the live state source and both tallies.
                        val task = BatchRenderTask(
                            fourth as VideoBatchController, value, fifth as List<*>, third as MutableStateSource,
                            secondTally, firstTally, null,
                        )
                        this.first = firstTally
                        this.second = secondTally
                        this.resuming = true
                        if (ContextSwitch.withContext(compute, task, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // On success, the state becomes BatchRenderDone with the two counts; for example,
                // tallies of 8 and 2 give BatchRenderDone(8, 2). An exception during this write is
                // treated as a batch failure.
                val error: Exception = failure ?: try {
                    do {
                        val state = uiState as StateSourceImpl
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            (current as VideoColorsUiState).copy(
                                globalBatchState = BatchRenderDone(firstTally.count, secondTally.count),
                            ),
                        )
                    )
                    return outcome
                } catch (e: Exception) {
                    e
                }
                // Logs through the controller's tag only when that tag is loggable at level 6,
                // which is Log.ERROR.
                val tag = (fourth as VideoBatchController).logger.tag
                if (Log.isLoggable(tag, 6)) {
                    Log.e(tag, StackTraces.format(error))
                    Log.e(tag, "Batch global failure")
                }
                // Every failure path ends with BatchRenderFailed, which carries a fixed message
                // and the exception.
                do {
                    val state = uiState as StateSourceImpl
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        (current as VideoColorsUiState).copy(
                            globalBatchState = BatchRenderFailed(
                                "\u89c6\u9891\u6279\u91cf\u6e32\u67d3\u5f15\u64ce\u5d29\u6e83",
                                error,
                            ),
                        ),
                    )
                )
                return outcome
            }

            else -> {
                val input = first as RenderInput?
                val resumed = this.resuming
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // `first` must be non-null on the first pass, so invoking variant 13 with a
                    // null RenderInput throws here.
                    val request = input!!
                    // The overlay, the scale and the source bitmap come from the request. `scale`
                    // may be any Number and is converted to Float.
                    val overlay = request.overlay as TextOverlay
                    val scale = (request.scale as Number).toFloat()
                    val sourceBitmap = request.bitmap as Bitmap
                    val dispatchers = DispatcherProvider.instance
                    val io = BackgroundDispatcher.DEFAULT
                    // The task gets the overlay and the scale together with the captured base
                    // bitmap, the typeface, the context, the source bitmap and the result setter.
                    val task = OverlayRenderTask(
                        overlay, scale, second as Bitmap, third as Typeface, fourth as Context, sourceBitmap,
                        fifth as ValueSetter, null,
                    )
                    // The request is released from `first` before suspending; it is no longer
                    // needed after the task is built.
                    this.first = null
                    this.resuming = true
                    if (ContextSwitch.withContext(io, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Slot layout for variant 12: the state source in `third`, the controller in `fourth` and the
     * items in `fifth`.
     */
    constructor(
        uiState: MutableStateSource,
        controller: VideoBatchController,
        items: List<*>,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 12
        third = uiState
        fourth = controller
        fifth = items
    }

    /**
     * Used by `create` cases 2 and 3, whose blocks read `fourth` as their own view-model type and
     * `fifth` as the image Uri.
     */
    constructor(
        viewModel: ImageToolViewModel,
        uri: Uri,
        completion: Continuation<Any?>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        fourth = viewModel
        fifth = uri
    }

    /**
     * Leaves `first` null so that `create` can place the invocation argument there afterwards.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills all five slots in order; used for the variants that need no invocation argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Slot layout for variant 6: the items in `second`, the scroll state in `third`, the
     * preselected id in `fourth` and the selection setter in `fifth`.
     */
    constructor(
        items: List<*>,
        selectedId: String?,
        scrollState: LazyListState,
        selection: ValueSetter,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 6
        second = items
        fourth = selectedId
        third = scrollState
        fifth = selection
    }

    /**
     * Slot layout for variant 7: the repository in `first`, the result callback in `second`, the
     * reported value in `third`, and the two texts in `fourth` and `fifth`.
     */
    constructor(
        repository: TextRepository,
        text: String?,
        secondText: String?,
        callback: ValueCallback,
        value: String?,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 7
        first = repository
        fourth = text
        fifth = secondText
        second = callback
        third = value
    }

    /**
     * Slot layout for variant 8: the UI state in `first`, the store in `second`, the save action
     * in `third`, the name in `fourth` and the error callback in `fifth`.
     */
    constructor(
        state: ImageColorsUiState,
        name: String?,
        store: PresetStore,
        onSaved: Action,
        onError: ValueCallback,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 8
        first = state
        fourth = name
        second = store
        third = onSaved
        fifth = onError
    }
}
