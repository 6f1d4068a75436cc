/*
 * Runs one of eleven numbered coroutine bodies, or a fallback body for any other value, chosen by
 * the variant byte, over four untyped slots: captured, first, second and third. A call to invoke
 * goes through create, which builds a fresh instance with the same variant. For variants 0, 4 and
 * 9, create puts the receiver argument into captured; the other variants copy captured from the
 * instance they were created from. invokeSuspend then casts each slot to the type its branch
 * expects and calls throwOnFailure on the incoming result before it changes any state. The bodies
 * cover camera binding, sprite loading, bitmap cropping, LUT renaming, media list merging, font
 * setup, native rendering, video export and small UI flag updates.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Environment
import android.os.Trace
import android.provider.MediaStore
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.asImageBitmap
import com.airbnb.lottie.model.Font
import java.io.File
import java.io.FileInputStream
import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import renrevik.ui.image.relight.model.StudioPresetParams
import renrevik.ui.image.tyndall.engine.TyndallNativeEngine
import renrevik.ui.image.tyndall.model.TyndallUiState
import renrevik.ui.image.tyndall.vm.TyndallViewModel
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.jvm.internal.Intrinsics

/**
 * Several small suspend blocks sharing one class; [variant] selects which block runs.
 */
class StateTask(
    @JvmField var captured: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Leaves captured null, so a body that reads it only gets a value when create or the caller
     * sets it afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Byte) :
        this(null, first, second, third, completion, variant)

    /**
     * Every call returns a new task, so the slots of this instance are never changed by a run.
     * Variants 0, 4 and 9 treat value as their receiver and store it in captured. Every other
     * variant ignores value and carries over the captured value it already had.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant.toInt()) {
            // these blocks keep the receiver they are started with
            0, 4, 9 -> StateTask(first, second, third, completion, variant).also { it.captured = value }
            else -> StateTask(captured, first, second, third, completion, variant)
        }
    }

    /**
     * Variants 2, 4 and 10 hand back what their body returns: a cropped bitmap, a wrapped result
     * or a counter value. All other variants always return Unit from here and discard the body's
     * result.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val task = create(receiver, continuation as Continuation<Any?>) as StateTask
        return when (variant.toInt()) {
            2, 4, 10 -> task.invokeSuspend(Unit)
            else -> {
                task.invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * Each branch trusts the slot types that its creator set up. A slot of the wrong type fails
     * with a ClassCastException before any work is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Receiver from create, used as the lifecycle owner that the use cases are bound
                // to.
                val kernel = this.captured as CameraOwner
                CoroutineUtils.throwOnFailure(result)
                val stream = this.first as CameraHost
                stream.provider.prepare()
                val cameraController = this.second as CameraController
                val lifecycle = cameraController.cameraSelector
                val params = stream.provider
                val message = "CX:bindToLifecycle"
                // The trace section is ended in the finally block, so it stays balanced even when
                // the concurrent-mode check or the bind throws.
                Trace.beginSection(IconTheme.traceLabel(message))
                try {
                    // A missing holder counts as mode 0, so binding goes ahead. A holder whose
                    // cameraX is still null fails straight away instead.
                    val holder = params.cameraXHolder as CameraXHolder?
                    val mode = if (holder != null) {
                        val cameraProvider = holder.cameraX
                            ?: throw IllegalStateException("CameraX not initialized yet.")
                        val product = cameraProvider.modeState
                        // The concurrent flag is read under the provider's own lock, so a switch
                        // that happens at the same time can't be seen half-done.
                        synchronized(product.lock) {
                            if (product.concurrentMode) 2 else 0
                        }
                    } else 0
                    // A provider that is already in concurrent mode refuses single-camera binding,
                    // as the message says. The caller has to unbind everything first.
                    if (mode == 2) throw UnsupportedOperationException(
                        "bindToLifecycle for single camera is not supported " +
                                "in concurrent camera mode, call unbindAll() first"
                    )
                    params.setOperatingMode(1)
                    // Binds three use cases together: the one passed in third, and the second and
                    // third use cases held by the controller.
                    val iterator = ArrayUtils.arrayToList(
                        arrayOf<CameraUseCase>(this.third as PrimaryUseCase, cameraController.secondUseCase, cameraController.thirdUseCase)
                    )
                    // The value of the whole try block, which is the result of this call, is what
                    // the also below publishes to cameraState. A throw skips that update.
                    CameraProviderCore.bindToLifecycle(params, lifecycle, kernel, CameraProviderCore(iterator, null, emptyList()))
                } finally {
                    Trace.endSection()
                }.also { cameraController.cameraState.setValue(it) }
                return Unit
            }
            1 -> {
                // captured holds the effect group name, which is used both to look up the effect
                // and to pick the sparkle or the dispersion slot.
                val group = this.captured as String
                val target = this.second as CinemagraphViewModel
                val value = (this.third as RendererHolder).renderer
                CoroutineUtils.throwOnFailure(result)
                try {
                    val resource = EffectRegistry.find(group)
                    // An unknown group returns early and leaves both sprite bitmaps and the frame
                    // count as they were.
                    if (resource != null) {
                        val diffusionResult = resource.assetPath
                        val stream = (this.first as Context).assets.open(diffusionResult)
                        val contentResource = BitmapFactory.decodeStream(stream)
                        stream.close()
                        // sprite sheets are stacked vertically, one square frame per row
                        target.setDispersionTotalFrames(if (contentResource.width > 0) contentResource.height / contentResource.width else 10)
                        // The check is case-sensitive because ignoreCase is false. Only one of the
                        // two sprite slots is filled at a time, and the other is set to null.
                        if (group.startsWith("sparkle_", false)) {
                            value.setSparkleSpriteBitmap(contentResource)
                            value.setDispersionSpriteBitmap(null)
                            // Density, size and frequency are only taken from resources of type
                            // ColorGradeParams. Other sparkle resources keep the view model's
                            // current values.
                            if (resource is ColorGradeParams) {
                                target.setSparkleDensity(resource.density)
                                target.setSparkleSize(resource.size)
                                target.setSparkleFrequency(resource.frequency)
                            }
                        } else {
                            value.setDispersionSpriteBitmap(contentResource)
                            value.setSparkleSpriteBitmap(null)
                        }
                    } else return Unit
                } catch (throwable: Exception) {
                    // Any failure while opening or decoding clears both sprite slots, so the
                    // renderer is left with no stale sheet from an earlier group.
                    throwable.printStackTrace()
                    value.setDispersionSpriteBitmap(null)
                    value.setSparkleSpriteBitmap(null)
                }
                return Unit
            }
            2 -> {
                val logos = this.third as ColorValue
                CoroutineUtils.throwOnFailure(result)
                // captured is the source bitmap. If the crop comes out empty, this same bitmap is
                // returned unchanged.
                var resource = this.captured as Bitmap
                val frame = this.first as IntRectOffset
                // Scale from frame units to source pixels. For example, a 1000 px wide bitmap
                // shown in a 500-unit frame gives a factor of 2.
                val radius = resource.width.toFloat() / (frame.right - frame.left)
                val crop = this.second as IntRectOffset
                // Output size is the crop rectangle in pixels. A 200x100 crop at factor 2 gives a
                // 400x200 bitmap. If either side rounds to zero or below, no bitmap is created.
                val flow = RangeMath.roundToInt((crop.right - crop.left) * radius)
                val overlay = RangeMath.roundToInt((crop.bottom - crop.top) * radius)
                if (flow > 0 && overlay > 0) {
                    val picture = Bitmap.createBitmap(flow, overlay, Bitmap.Config.ARGB_8888)
                    val container = DrawScopeFactory.forImage(picture.asImageBitmap())
                    // the offset is packed as two float bit patterns: x in the high word, y in the low word
                    val layout = (intBitsToFloat((logos.offset shr 32).toInt()) - crop.left) * radius
                    val annotation = (intBitsToFloat((logos.offset and 0xFFFFFFFFL).toInt()) - crop.top) * radius
                    // Half the frame size in pixels. The transforms pivot on this point, so
                    // rotation and scale act around the image centre and not its corner.
                    val scheduler = (frame.right - frame.left) / 2.0f * radius
                    val grid = (frame.bottom - frame.top) / 2.0f * radius
                    // A flipped value mirrors horizontally only, through a negative x scale. The y
                    // scale is always the plain scale.
                    val period = if (logos.flipped) -1.0f else 1.0f
                    // Steps run in this order: move to the offset plus half the frame, then
                    // rotate, scale, and move back by half the frame. Changing the order moves the
                    // pivot.
                    container.translate(layout + scheduler, annotation + grid)
                    container.rotate(logos.rotation)
                    container.scale(period * logos.scale, logos.scale * 1.0f)
                    container.translate(-scheduler, -grid)
                    container.drawImage_d_4ec7I(resource.asImageBitmap(), 0L, AndroidPaint())
                    resource = picture
                }
                // Returns the cropped copy when one was drawn, or otherwise the original bitmap.
                return resource
            }
            3 -> {
                val coordinate = this.third as CounterState
                CoroutineUtils.throwOnFailure(result)
                val offsetValue = this.captured as String?
                val indexState = this.first as EditableState<Any?>
                // Only a different name changes anything, so setting the same value twice doesn't
                // bump the counter.
                if (!Intrinsics.areEqual(offsetValue, indexState.getValue() as String?)) {
                    indexState.setValue(offsetValue)
                    // Null and the one literal compared here update the stored name but don't set
                    // the flag or increment the counter. Any other name sets the second state to
                    // true and adds 1 to the counter.
                    if (offsetValue != null && offsetValue != "原图") {
                        (this.second as EditableState<Any?>).setValue(true)
                        HashUtils.addTo(coordinate as IntHolder, 1)
                    }
                }
                return Unit
            }
            4 -> {
                // The receiver scope is stored by create but isn't read by this body.
                val channel = this.captured as CoroutineScope
                CoroutineUtils.throwOnFailure(result)
                val capacity = this.first as String
                val cache = this.second as LutRepository
                val repository = this.third as String
                // Any throw inside this block, including a failed require, becomes a
                // FailureResult. That means the caller always gets back a ResultWrapper2 and never
                // an exception.
                val value: Any? = try {
                    // The new title is trimmed first, so a title of only spaces counts as empty
                    // and is rejected.
                    val text = Strings.trim(capacity).toString()
                    require(text.length > 0) { "LUT 标题不能为空" }
                    // Works on a copy of the current items. The repository list is only replaced
                    // through saveItems below.
                    val diff = ArrayList<Any?>(cache.currentItems())
                    val truncateScale = diff.iterator()
                    // Linear search for the item whose id matches third. depth ends as that index,
                    // or -1 when no item matches.
                    var depth = 0
                    while (true) {
                        if (!truncateScale.hasNext()) {
                            depth = -1
                            break
                        }
                        val multiplier = truncateScale.next() as LutItem
                        if (Intrinsics.areEqual(multiplier.id, repository)) {
                            break
                        }
                        depth++
                    }
                    if (depth >= 0) {
                        val flow = diff[depth] as LutItem
                        // Only the name changes. copy keeps every other field of the item as it
                        // was.
                        diff[depth] = flow.copy(name = text)
                        cache.saveItems(diff)
                        // Publishes the built-in items merged with the edited list, so observers
                        // see the rename straight away after it is saved.
                        cache.itemsFlow.updateState(null, LutRepository.merge(cache.builtInItems(), diff))
                        Unit
                    } else {
                        // No match throws, and the catch above turns it into a failure result.
                        throw IllegalStateException("未找到指定的自定义 LUT 预设（内置项不可重命名）")
                    }
                } catch (throwable: Throwable) {
                    FailureResult(throwable)
                }
                return ResultWrapper2(value)
            }
            5 -> {
                CoroutineUtils.throwOnFailure(result)
                val handle = this.captured as ViewModelHolder
                val manager = this.first as BlockRequest
                var manifest = this.second as DetectorHandle
                val clause = this.third as MediaFolder
                // refreshCounter, itemsByKey and queryByKey are shared state of the holder. The
                // counter is bumped to signal observers, the map holds the loaded entries for each
                // key, and queryByKey remembers the last query for each key.
                val apply = handle.refreshCounter
                val pattern = handle.itemsByKey
                val continuation = handle.queryByKey
                val latitude = handle.application
                // The two special folder keys force the image-only or the video-only filter. A
                // FolderKey keeps the filter passed in second, and any other key ends the body and
                // returns null.
                if (clause == MediaFeatureKeys.INSTANCE) {
                    manifest = DetectorHandle.ImageOnly
                } else if (clause == MediaFilterKeys.INSTANCE) {
                    manifest = DetectorHandle.VideoOnly
                } else if (clause !is FolderKey) {
                    GestureSupport.noBranchMatched()
                    return null
                }
                val value = MediaQueries.buildQuery(latitude, clause, manifest)
                val transpose = value.count
                val snapshot = continuation.get(manager) as MediaQuery?
                var allowance = (pattern.getValue() as Map<*, *>).get(manager) as List<*>?
                if (allowance == null || snapshot == null || value != snapshot) {
                    if (allowance != null && snapshot != null) {
                        // Fewer items in the store than are loaded means something was deleted, so
                        // a full reload is done. Then the counter is incremented by a
                        // compare-and-set retry loop.
                        if (transpose < allowance.size) {
                            handle.reload(manager)
                            var deque: Any?
                            do {
                                deque = apply.getValue()
                            } while (!apply.compareAndSet(deque, (deque as Number).toInt() + 1))
                        } else if (transpose > allowance.size) {
                            // newest timestamp among the entries already loaded
                            var newest: Long? = null
                            val iterator = allowance.iterator()
                            if (iterator.hasNext()) {
                                // Scans for the largest timestamp among the loaded entries. An
                                // empty list leaves newest null, which passes -1 to loadSince.
                                var best = (iterator.next() as MediaEntry).timestamp
                                while (iterator.hasNext()) {
                                    val candidate = (iterator.next() as MediaEntry).timestamp
                                    if (best.compareTo(candidate) < 0) {
                                        best = candidate
                                    }
                                }
                                newest = best
                            }
                            val bandwidth = MediaQueries.loadSince(latitude, clause, manifest, newest ?: -1L)
                            // More items were counted but none are newer, so the incremental load
                            // can't explain the difference and a full reload is done instead.
                            if (bandwidth.isEmpty()) {
                                handle.reload(manager)
                            } else {
                                if (bandwidth.isNotEmpty()) {
                                    // Drops records whose key was already seen. The first one with
                                    // each key wins, so the order of the rows from loadSince is
                                    // kept.
                                    val seenKeys = HashSet<Any?>()
                                    val unique = ArrayList<MediaRecord>()
                                    for (record in bandwidth) {
                                        if (seenKeys.add((record as MediaRecord).key)) {
                                            unique.add(record)
                                        }
                                    }
                                    val configuration = ArrayList<MediaEntry>(((unique as? Collection<*>)?.size ?: 10))
                                    for (record in unique) {
                                        configuration.add(ViewModelHolder.toEntry(record))
                                    }
                                    // An empty loaded list is simply replaced by the new entries.
                                    if (allowance.isEmpty()) {
                                        allowance = configuration
                                    } else if ((ListPicks.firstItem(configuration) as MediaEntry).timestamp
                                        >= (ListPicks.lastItem(allowance) as MediaEntry).timestamp
                                    ) {
                                        // new entries go first, followed by the old ones they do not replace
                                        val ids = HashSet<Any?>(configuration.size)
                                        for (entry in configuration) {
                                            ids.add(entry.id)
                                        }
                                        val combined = ArrayList<MediaEntry>(allowance.size + configuration.size)
                                        combined.addAll(configuration)
                                        for (index in 0 until allowance.size) {
                                            val entry = allowance[index] as MediaEntry
                                            if (!ids.contains(entry.id)) {
                                                combined.add(entry)
                                            }
                                        }
                                        allowance = combined
                                    } else {
                                        // merge both lists, newest timestamp first
                                        val ids = HashSet<Any?>(configuration.size)
                                        for (entry in configuration) {
                                            ids.add(entry.id)
                                        }
                                        val remaining = ArrayList<MediaEntry>()
                                        for (entry in allowance) {
                                            if (!ids.contains((entry as MediaEntry).id)) {
                                                remaining.add(entry)
                                            }
                                        }
                                        val merged = ArrayList<MediaEntry>(remaining.size + configuration.size)
                                        var newIndex = 0
                                        var oldIndex = 0
                                        while (newIndex < configuration.size && oldIndex < remaining.size) {
                                            val fresh = configuration[newIndex]
                                            val old = remaining[oldIndex]
                                            if (fresh.timestamp >= old.timestamp) {
                                                merged.add(fresh)
                                                newIndex++
                                                continue
                                            }
                                            merged.add(old)
                                            oldIndex++
                                        }
                                        while (newIndex < configuration.size) {
                                            merged.add(configuration[newIndex])
                                            newIndex++
                                        }
                                        while (oldIndex < remaining.size) {
                                            merged.add(remaining[oldIndex])
                                            oldIndex++
                                        }
                                        allowance = merged
                                    }
                                }
                                var current: Any?
                                var updated: MutableMap<Any?, Any?>
                                // Copy-on-write update with a compare-and-set retry. Other keys in
                                // the map are never lost to a concurrent writer because a failed
                                // swap retries from a fresh copy.
                                do {
                                    current = pattern.getValue()
                                    updated = MapCopies.toMutable(current as Map<Any?, Any?>)
                                    updated.put(manager, allowance)
                                } while (!pattern.compareAndSet(current, updated))
                            }
                            // The counter is incremented after the incremental path, even when
                            // that path fell back to a reload above.
                            var modulation: Any?
                            do {
                                modulation = apply.getValue()
                            } while (!apply.compareAndSet(modulation, (modulation as Number).toInt() + 1))
                        } else {
                            // Equal counts with a changed query can't be patched in place, so the
                            // key is reloaded in full.
                            handle.reload(manager)
                        }
                    } else {
                        handle.reload(manager)
                    }
                    // Recorded only after the list has been brought up to date, so the next run
                    // compares against this query.
                    continuation.put(manager, value)
                }
                return Unit
            }
            6 -> {
                CoroutineUtils.throwOnFailure(result)
                val isComposing = this.second as State<Any?>
                val selectedTab = this.third as EditableState<Any?>
                // While composing, the tab flag is set. Once composing stops and the flag is still
                // set, focus is cleared and the action runs. The flag itself isn't reset here.
                if (isComposing.getValue() as Boolean) {
                    selectedTab.setValue(true)
                } else if (selectedTab.getValue() as Boolean) {
                    val focusOwner = this.captured as FocusHolder
                    focusOwner.clearFocus(false)
                    val selectionChange = this.first as Action
                    selectionChange.invoke()
                }
                return Unit
            }
            7 -> {
                val textStyle = this.first as StudioPresetParams
                CoroutineUtils.throwOnFailure(result)
                val layer = this.captured as IntRectOffset
                val selection = layer.right
                val sticker = layer.top
                val quaternion = layer.bottom
                val alignment = layer.left
                // Only a rectangle with positive width and height moves the light. An empty one
                // leaves both states untouched.
                if (selection - alignment > 0.0f && quaternion - sticker > 0.0f) {
                    // center() is unpacked as two floats: x from the high 32 bits and y from the
                    // low 32 bits.
                    val cellStyle = intBitsToFloat((layer.center() shr 32).toInt())
                    val mask = intBitsToFloat((layer.center() and 0xFFFFFFFFL).toInt())
                    val matrix = (layer.right - alignment) / 2.0f
                    // Light position is clamped to [-2, 2] half-extents. With the centre at (50,
                    // 25), a half-width of 50, a half-height of 25 and a light of (1, 1), the
                    // result is (100, 0). A positive y moves up on screen.
                    val annotation = ClampMath.clamp(textStyle.lightPos.x, -2.0f, 2.0f)
                    val contour = ClampMath.clamp(textStyle.lightPos.y, -2.0f, 2.0f)
                    val anchor = this.second as EditableState<Any?>
                    val offset = floatToRawIntBits(annotation * matrix + cellStyle).toLong()
                    // Packs the result back the same way: x in the high word and y in the low
                    // word. The low word is masked so that a negative y does not spread sign bits
                    // into x.
                    ParamLabelFormatter.storeOffset(
                        (floatToRawIntBits(mask - contour * ((quaternion - sticker) / 2.0f)).toLong() and 0xFFFFFFFFL) or (offset shl 32),
                        anchor
                    )
                    (this.third as EditableState<Any?>).setValue(true)
                }
                return Unit
            }
            8 -> {
                CoroutineUtils.throwOnFailure(result)
                // Each font in captured gets a typeface loaded from the assets at first + family +
                // third. A font whose file can't be loaded is logged and skipped.
                val it = ((this.captured as CompositionData).fonts.values as Collection<Font>).iterator()
                while (it.hasNext()) {
                    val font = it.next()
                    val context = this.first as Context
                    val directory = this.second as String
                    val extension = this.third as String
                    val assetName = directory + font.family + extension
                    val resource = try {
                        Typeface.createFromAsset(context.assets, assetName)
                    } catch (throwable: Exception) {
                        ErrorLogger.log()
                        continue
                    }
                    try {
                        val handle = font.style
                        val family = Strings.contains(handle, "Italic", false)
                        val configuration = Strings.contains(handle, "Bold", false)
                        // Maps style words to Typeface style values: Bold is 1, Italic is 2 and
                        // both together are 3. The check ignores case, so "BoldItalic" gives 3.
                        val bound = if (family && configuration) 3 else if (family) 2 else if (configuration) 1 else 0
                        // A new typeface is only derived when the loaded file's own style differs
                        // from the one wanted, which avoids an extra object in the common case.
                        val face = if (resource.style != bound) Typeface.create(resource, bound) else resource
                        font.setTypeface(face)
                    } catch (throwable: Exception) {
                        val recovery = font.family
                        val modification = font.style
                        ErrorLogger.log()
                    }
                }
                return Unit
            }
            9 -> {
                val bindings = this.second as Bitmap
                val repeats = this.captured as CoroutineScope
                CoroutineUtils.throwOnFailure(result)
                val identifier = this.first as TyndallViewModel
                val emission = ((identifier._uiState as MutableStateFlow<Any?>).getValue() as TyndallUiState).renderedBitmap
                // The previously rendered bitmap is reused as the output buffer when it isn't
                // recycled and has exactly the source size. Otherwise a new ARGB_8888 bitmap is
                // allocated.
                var pool = if (emission != null && !emission.isRecycled && emission.width == bindings.width && emission.height == bindings.height) emission else null
                if (pool == null) {
                    pool = try {
                        Bitmap.createBitmap(bindings.width, bindings.height, Bitmap.Config.ARGB_8888)
                    } catch (th: Throwable) {
                        null
                    }
                }
                val layouts = pool
                if (layouts == null) {
                    // With no buffer, only isProcessing is cleared and the old renderedBitmap
                    // stays in the state.
                    val stateFlow = identifier._uiState as MutableStateFlow<Any?>
                    var current: Any?
                    do {
                        current = stateFlow.getValue()
                    } while (!stateFlow.compareAndSet(current, (current as TyndallUiState).copy(isProcessing = false)))
                } else {
                    val bridge = this.third as RenderRequest
                    // The native call draws from the source bitmap into the buffer using
                    // intensity, decay and exposure. Only a true result publishes the buffer as
                    // renderedBitmap.
                    if (TyndallNativeEngine.renderBitmap(bindings, layouts, bridge.intensity, bridge.decay, bridge.exposure)) {
                        val stateFlow = identifier._uiState as MutableStateFlow<Any?>
                        var current: Any?
                        do {
                            current = stateFlow.getValue()
                        } while (!stateFlow.compareAndSet(current, (current as TyndallUiState).copy(renderedBitmap = layouts, isProcessing = false)))
                    } else {
                        val stateFlow = identifier._uiState as MutableStateFlow<Any?>
                        var current: Any?
                        do {
                            current = stateFlow.getValue()
                        } while (!stateFlow.compareAndSet(current, (current as TyndallUiState).copy(isProcessing = false)))
                    }
                }
                return Unit
            }
            10 -> {
                CoroutineUtils.throwOnFailure(result)
                val configurations = ContentValues()
                // The file name carries the current time in milliseconds, so two exports made in
                // the same millisecond get the same name.
                configurations.put("_display_name", Strings.concat("video_batch_", System.currentTimeMillis(), ".mp4"))
                configurations.put("mime_type", "video/mp4")
                configurations.put("relative_path", Environment.DIRECTORY_MOVIES + "/ConcentrateColors")
                val resolver = (this.captured as ContextHolder).context.contentResolver
                // A null uri means the store rejected the insert. The second counter is then
                // incremented instead of the first.
                val interval = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, configurations)
                return if (interval != null) {
                    val scope = resolver.openOutputStream(interval)
                    if (scope != null) {
                        val managers = this.third as File
                        // Both streams are closed by use, even when copyTo throws. The copy uses
                        // an 8192-byte buffer.
                        scope.use { output ->
                            FileInputStream(managers).use { inputStream -> inputStream.copyTo(output, 8192) }
                        }
                    }
                    // A successful insert counts as a success even when no output stream could be
                    // opened. The value returned is the count from before the increment.
                    val node = this.first as Counter
                    val multiplier = node.count
                    node.count = multiplier + 1
                    multiplier
                } else {
                    val pressure = this.second as Counter
                    val biomechanics = pressure.count
                    pressure.count = biomechanics + 1
                    biomechanics
                }
            }
            else -> {
                val uiState = this.captured as VignetteUiState
                CoroutineUtils.throwOnFailure(result)
                // While the first flag is set, the vignette flags are left alone. Otherwise the
                // second flag tells whether there is any vignette and the third whether it is
                // negative: an amount of -0.3 sets both flags true, and 0 sets both false.
                if ((this.first as EditableState<Any?>).getValue() as Boolean) return Unit
                (this.second as EditableState<Any?>).setValue(uiState.amount != 0.0f)
                (this.third as EditableState<Any?>).setValue(uiState.amount < 0.0f)
                return Unit
            }
        }
    }
}
