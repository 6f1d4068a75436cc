/*
 * Runs one of sixteen small coroutine tasks from a single class, chosen by the codec field: GL
 * render requests, JSON lists kept in preferences, a membership label, relighting, MediaPipe sky
 * and subject segmentation, bitmap loading, and view-model state updates. A constructor captures
 * each task's inputs in the first, second and third slots. create copies those slots into a fresh
 * instance bound to the new continuation, and for some codecs it also stores the lambda receiver.
 * invoke calls create and then runs invokeSuspend once on the new instance. Every branch finishes
 * in that single pass and returns its value directly, so the slot layout for each codec has to
 * match in the constructor, create and invokeSuspend.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLSurfaceView
import androidx.compose.foundation.layout.anamorphicCodec
import androidx.compose.runtime.State
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.core.service.ui.mine.MineViewModel
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine
import renrevik.ui.image.relight.engine.RelightNativeEngine
import renrevik.ui.image.relight.model.StudioPresetParams
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.model.TextReplaceMode
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import renrevik.ui.image.tools.watermark.WatermarkViewModel

// Coroutine body shared by several image, preference and UI-state tasks; codec picks the task.
class ImageTaskCoroutine2 : CoroutineTask, PairFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 through 14 have their own
     * branches. Any other value, including the 15 set by the FilterState2 constructor, takes the
     * default bitmap-loading branch.
     */
    @JvmField val codec: Byte
    /**
     * Its meaning depends on codec. For codecs 1, 2, 3, 6 and 7, create fills it with the lambda
     * receiver, so it stays null on the instance built before create runs.
     */
    @JvmField var first: Any? = null
    /**
     * Set once by every constructor and never changed afterwards; it holds the captured input,
     * such as a key, record, context, engine or runner.
     */
    @JvmField val second: Any?
    @JvmField var third: Any? = null

    /**
     * Builds the default task, which decodes the filter state's image into the target holder;
     * codec is fixed at 15 here.
     */
    constructor(state: FilterState2?, context: Context?, target: ValueHolder4?, completion: Continuation<Any?>?) : super(2, completion) {
        codec = 15
        first = state
        second = context
        third = target
    }

    /**
     * Builds the sky segmentation task; create later stores the receiver in third, which
     * invokeSuspend does not read.
     */
    constructor(holder: SkySegmenterHolder?, bitmap: Bitmap?, completion: Continuation<Any?>?) : super(2, completion) {
        codec = 11
        second = holder
        first = bitmap
    }

    /**
     * Builds the subject segmentation task, with the same slot use as codec 11 but the arguments
     * in the opposite order.
     */
    constructor(bitmap: Bitmap?, runner: SubjectSegmenterRunner?, completion: Continuation<Any?>?) : super(2, completion) {
        codec = 12
        first = bitmap
        second = runner
    }

    /**
     * Used by codecs whose first slot is the receiver. That slot stays empty until create assigns
     * it, and the caller must pass the codec.
     */
    constructor(target: Any?, input: Any?, completion: Continuation<Any?>?, codec: Byte) : super(2, completion) {
        this.codec = codec
        third = target
        second = input
    }

    /**
     * The general three-slot form. The arguments arrive as source, target, input but are stored in
     * first, third, second.
     */
    constructor(source: Any?, target: Any?, input: Any?, completion: Continuation<Any?>?, codec: Byte) : super(2, completion) {
        this.codec = codec
        first = source
        third = target
        second = input
    }

    /**
     * Gives each run of the lambda its own state by copying the captured slots into a fresh
     * instance bound to completion. The casts restore each slot's type. For codecs 1, 2, 3, 6, 7,
     * 11 and 12 the receiver value is kept as well; the other codecs drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (codec.toInt()) {
            0 -> return ImageTaskCoroutine2(first as Bitmap?, third as ValueHolder4?, second as ILutEngine?, completion, 0)
            1 -> {
                val task = ImageTaskCoroutine2(third as ContentRepository?, second as String?, completion, 1)
                task.first = value
                return task
            }
            2 -> {
                val task = ImageTaskCoroutine2(third as ContentRepository?, second as StoredItem?, completion, 2)
                task.first = value
                return task
            }
            3 -> {
                val task = ImageTaskCoroutine2(third as CoroutineScope?, second as MineViewModel?, completion, 3)
                task.first = value
                return task
            }
            4 -> return ImageTaskCoroutine2(first as Bitmap?, third as Bitmap?, second as StudioPresetParams?, completion, 4)
            5 -> return ImageTaskCoroutine2(first as Bitmap?, third as BinaryLambda<Any?, Any?, Any?>?, second as UserPreset?, completion, 5)
            6 -> {
                val task = ImageTaskCoroutine2(third as RecordStore?, second as String?, completion, 6)
                task.first = value
                return task
            }
            7 -> {
                val task = ImageTaskCoroutine2(third as RecordStore?, second as StoredRecord?, completion, 7)
                task.first = value
                return task
            }
            8 -> return ImageTaskCoroutine2(first as GlTextureRenderer?, third as FloatArray?, second as State<*>?, completion, 8)
            9 -> return ImageTaskCoroutine2(first as String?, third as ValueHolder2?, second as Context?, completion, 9)
            10 -> return ImageTaskCoroutine2(first as IdleTaskOwner?, third as IdleTaskInput?, second as String?, completion, 10)
            11 -> {
                // The argument order matches the dedicated constructor, which sets codec 11
                // itself.
                val task = ImageTaskCoroutine2(second as SkySegmenterHolder?, first as Bitmap?, completion)
                task.third = value
                return task
            }
            12 -> {
                val task = ImageTaskCoroutine2(first as Bitmap?, second as SubjectSegmenterRunner?, completion)
                task.third = value
                return task
            }
            13 -> return ImageTaskCoroutine2(first as TextReplaceViewModel?, third as String?, second as SampleModel?, completion, 13)
            14 -> return ImageTaskCoroutine2(first as WatermarkViewModel?, third as Context?, second as LayoutBoundsScope?, completion, 14)
            else -> return ImageTaskCoroutine2(first as FilterState2?, second as Context?, third as ValueHolder4?, completion)
        }
    }

    /**
     * Entry point for the two-argument suspend lambda, where p1 is the receiver and p2 the
     * continuation. Each branch casts p1 to the receiver type its task expects, so a receiver of
     * the wrong type fails with ClassCastException. Codecs 4, 11 and 12 return the task's result;
     * the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (codec.toInt()) {
            0 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            1 -> {
                (create(p1 as EditablePrefs, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                (create(p1 as EditablePrefs, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            3 -> {
                (create(p1 as String, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            // Passes back the relit bitmap, or null when either input was recycled.
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
            5 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            6 -> {
                (create(p1 as EditablePrefs, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            7 -> {
                (create(p1 as EditablePrefs, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            8 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            9 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            10 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            11 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
            13 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            14 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
            else -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageTaskCoroutine2).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    /**
     * Runs the task for the current codec in one pass. The result argument is never read, and no
     * branch suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (codec.toInt()) {
            0 -> {
                val bmp = first as Bitmap?
                if (bmp != null) {
                    // The cast is to a non-null holder, so a null third throws here. A null view
                    // inside the holder is only skipped.
                    val view = (third as ValueHolder4).value as GLSurfaceView?
                    if (view != null && !bmp.isRecycled) {
                        val engine = second as ILutEngine
                        // Queues the LUT work onto the GL thread before asking for a frame, so the
                        // next render can pick it up.
                        view.queueEvent(ActionDispatcher4(engine, bmp, 13))
                        view.requestRender()
                    }
                }
                return Unit
            }
            1 -> {
                val prefs = first as EditablePrefs
                val repo = third as ContentRepository
                val items = repo.load(prefs)
                val versionName = second as String
                // Keeps only the items whose key differs from the given string. If nothing
                // matches, the unchanged list is still written back.
                val list = items.filter { it.key != versionName }
                val serializer: DataSerializer<StoredItem> = StoredItem.serializer()
                prefs.saveAll(TemplateStoreKeys.binder, repo.store.wrap(ListDataSerializer(serializer), list))
                return Unit
            }
            2 -> {
                val prefs = first as EditablePrefs
                val repo = third as ContentRepository
                val list = repo.load(prefs)
                // Whatever withEntry returns replaces the stored list under the same key that
                // codec 1 uses.
                val updated = EntryLists.withEntry(second as StoredItem, list)
                val serializer: DataSerializer<StoredItem> = StoredItem.serializer()
                prefs.saveAll(TemplateStoreKeys.binder, repo.store.wrap(ListDataSerializer(serializer), updated))
                return Unit
            }
            3 -> {
                val date = first as String
                // A date more than one year after today gets the first label; any other valid date
                // gets the label that carries the date. Text not in yyyy-MM-dd form makes parse
                // throw, runCatching captures the error, and the UI state is left alone.
                val outcome = runCatching {
                    if (LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd")).isAfter(LocalDate.now().plusYears(1L))) {
                        "永久无限制会员"
                    } else {
                        "会员到期时间：$date"
                    }
                }
                val model = second as MineViewModel
                outcome.onSuccess { label ->
                    val uiState = model._uiState
                    // Retries the copy until compareAndSet succeeds, so an update to another field
                    // made between the read and the write is not lost.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, current.copy(membershipText = label)))
                }
                return Unit
            }
            4 -> {
                val overlay = third as Bitmap
                val source = first as Bitmap
                var bitmap: Bitmap? = null
                // Both bitmaps must still be live. Otherwise the task logs the problem and returns
                // null instead of rendering.
                if (!source.isRecycled && !overlay.isRecycled) {
                    val params = second as StudioPresetParams
                    bitmap = RelightNativeEngine.render(source, overlay, params)
                } else {
                    DebugLog.print("Bitmap has been recycled")
                }
                return bitmap
            }
            5 -> {
                // The callback with the preset id runs only when first is null.
                if ((first as Bitmap?) == null) {
                    (third as BinaryLambda<Any?, Any?, Any?>).invoke((second as UserPreset).id)
                }
                return Unit
            }
            6 -> {
                val prefs = first as EditablePrefs
                val key = (third as RecordStore).recordsKey
                // A missing key is read as an empty JSON list.
                val stored = prefs.get(key) as String?
                val text = stored ?: "[]"
                var list: MutableList<StoredRecord>
                try {
                    val json = JsonCodec.Default
                    val serializer: DataSerializer<StoredRecord> = StoredRecord.serializer()
                    @Suppress("UNCHECKED_CAST")
                    list = json.unwrap(ListDataSerializer(serializer), text) as MutableList<StoredRecord>
                } catch (e: Exception) {
                    // Stored text that cannot be parsed becomes an empty list, so the write below
                    // replaces it with an empty list.
                    list = ArrayList()
                }
                val id = second as String
                // Edits the list in place before it is written back under the same key.
                ListFilters.removeWhere(list, IdPredicate(id, 10))
                val json = JsonCodec.Default
                val serializer: DataSerializer<StoredRecord> = StoredRecord.serializer()
                prefs.put(key, json.wrap(ListDataSerializer(serializer), list))
                return Unit
            }
            7 -> {
                val record = second as StoredRecord
                val prefs = first as EditablePrefs
                val key = (third as RecordStore).recordsKey
                val stored = prefs.get(key) as String?
                val text = stored ?: "[]"
                var list: MutableList<StoredRecord>
                try {
                    val json = JsonCodec.Default
                    val serializer: DataSerializer<StoredRecord> = StoredRecord.serializer()
                    @Suppress("UNCHECKED_CAST")
                    list = json.unwrap(ListDataSerializer(serializer), text) as MutableList<StoredRecord>
                } catch (e: Exception) {
                    list = ArrayList()
                }
                // Replace the record with the same id, or append it.
                var index = 0
                // Does a linear search for the first record with a matching id, where index counts
                // the records passed. For example, with ids a, b, c and a record with id b, the
                // search stops at index 1 and b is replaced. With id d it runs off the end, sets
                // -1, and the record is appended. Only the first match is ever replaced.
                val iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (iterator.next().id == record.id) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    list[index] = record
                } else {
                    list.add(record)
                }
                val json = JsonCodec.Default
                val serializer: DataSerializer<StoredRecord> = StoredRecord.serializer()
                prefs.put(key, json.wrap(ListDataSerializer(serializer), list))
                return Unit
            }
            8 -> {
                val mode = second as State<*>
                // A value that is not an EditMode throws on this cast. In Crop mode nothing is
                // queued.
                if (mode.value as EditMode != EditMode.Crop) {
                    val renderer = first as GlTextureRenderer
                    val poly = third as FloatArray
                    renderer.queueBinder(RendererAction(renderer, poly, 26))
                }
                return Unit
            }
            9 -> {
                val holder = third as ValueHolder2
                val path = first as String
                val file = File(path)
                // A path that names an existing regular file is decoded from disk. Anything else
                // is treated as an asset path, and assets.open throws if no such asset exists.
                // Undecodable data makes the decode return null, and that null is stored in the
                // holder.
                if (file.exists() && file.isFile) {
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    holder.value = BitmapFactory.decodeFile(path, options)
                } else {
                    (second as Context).assets.open(path).use { stream ->
                        val data = ResultUtils.readBytes(stream)
                        val options = BitmapFactory.Options()
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888
                        holder.value = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                    }
                }
                return Unit
            }
            10 -> {
                return Unit
            }
            11 -> {
                val holder = second as SkySegmenterHolder
                val bm = first as Bitmap
                return runCatching {
                    // Fails with an IllegalStateException, captured in the returned Result, when
                    // the holder has no segmenter.
                    val segmenter = holder.segmenter ?: error("SkySegmenterEngine 未挂载，必须先调用 initialize()")
                    val segmented = segmenter.segment(BitmapImageBuilder(bm).build())
                    val opt = segmented.confidenceMasks()
                    // Requires at least one confidence mask; only the mask at index 0 is used.
                    check(opt.isPresent && opt.get().isNotEmpty()) { "推演异常：未能截获 Index 0 掩码流" }
                    val targetImg = opt.get()[0]
                    // Reads the mask's bytes as floats and pairs them with the mask's own width
                    // and height.
                    val buf = ByteBufferExtractor.extract(targetImg).asFloatBuffer()
                    FloatMask(buf, targetImg.width, targetImg.height)
                }
            }
            12 -> {
                val bm = first as Bitmap
                val runner = second as SubjectSegmenterRunner
                // Returns a Result that holds the cutout paired with its mask, or the failure from
                // the recycled check or from segmentation.
                return runCatching {
                    check(!bm.isRecycled) { "Original bitmap is recycled" }
                    val mask = runner.segmenter.generateSubjectMask(bm)
                    val cutout = PopoutGridRenderer.compose(bm, mask)
                    cutout to mask
                }
            }
            13 -> {
                val viewModel = first as TextReplaceViewModel
                // Clears cached files before pushing a snapshot with no areas, no selected ids and
                // selected id -1, matching the state written below.
                viewModel.clearAllCacheFiles()
                val name = third as String
                val mode = TextReplaceMode.SmartLayerEdit
                val noAreas = emptyList<Nothing>()
                val noIds = emptySet<Nothing>()
                viewModel.pushSnapshot(ReplaceSnapshot(name, noAreas, noIds, -1, mode))
                val uiState = viewModel._uiState
                val raw = second as SampleModel
                // Width goes in the high 32 bits and height in the low 32 bits. Masking the height
                // stops a negative value from filling the width half with sign bits. For example,
                // 4000 by 3000 gives (4000 shl 32) or 3000.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        current.copy(
                            rawBitmap = raw,
                            sizeKey = PackedSize((raw.width.toLong() shl 32) or (raw.height.toLong() and 0xffffffffL)),
                            viewMode = TextReplaceMode.SmartLayerEdit,
                            selectedIds = noIds,
                            areas = noAreas,
                            selectedId = -1,
                            brushMode = BrushMode.SINGLE,
                        )
                    )
                )
                // Called last, after the snapshot is pushed and the state is set.
                viewModel.updateUndoRedoFlags()
                return Unit
            }
            14 -> {
                val viewModel = first as WatermarkViewModel
                val context = third as Context
                // Width and height both come from the layout constraints held in second.
                val constraints = (second as anamorphicCodec).anamorphicArray
                val width = ConstraintValues.widthOf(constraints)
                // Width in the high 32 bits, height in the low 32 bits.
                val size = (ConstraintValues.heightOf(constraints).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                viewModel.loadSourceBitmap(context, PackedSize(size))
                return Unit
            }
            else -> {
                val status = (first as FilterState2).status
                val target = third as ValueHolder4
                var bitmap: Bitmap? = null
                // The null is still written to target, clearing its old value, when the status is
                // not ImageData, the uri is null, or decoding fails.
                if (status is ImageData) {
                    val uri = status.uri
                    if (uri != null) {
                        val context = second as Context
                        // Samples the image down while both half sides stay at or above 1000 px.
                        val decoded: Bitmap? = try {
                            val opts = BitmapFactory.Options()
                            var sampleSize = 1
                            opts.inJustDecodeBounds = true
                            // The first pass reads only the bounds. It uses up its stream, so the
                            // real decode has to open a second one.
                            context.contentResolver.openInputStream(uri)?.use { `in` ->
                                BitmapFactory.decodeStream(`in`, null, opts)
                            }
                            // For example, 4000 by 3000 gives halves of 2000 and 1500. Sample size
                            // 1 passes the test and doubles to 2, which gives 1000 and 750 and
                            // stops, so the image decodes at 2000 by 1500. An 800 by 600 image
                            // skips the loop and keeps a sample size of 1.
                            if (opts.outHeight > 1000 || opts.outWidth > 1000) {
                                val halfHeight = opts.outHeight / 2
                                val halfWidth = opts.outWidth / 2
                                while (halfHeight / sampleSize >= 1000 && halfWidth / sampleSize >= 1000) {
                                    sampleSize *= 2
                                }
                            }
                            opts.inJustDecodeBounds = false
                            opts.inSampleSize = sampleSize
                            opts.inPreferredConfig = Bitmap.Config.ARGB_8888
                            // A null stream from openInputStream gives a null result rather than
                            // an exception. Any exception in either pass also gives null.
                            context.contentResolver.openInputStream(uri)?.use { `in` ->
                                BitmapFactory.decodeStream(`in`, null, opts)
                            }
                        } catch (e: Exception) {
                            null
                        }
                        if (decoded != null) {
                            // A HARDWARE bitmap is copied into an immutable ARGB_8888 bitmap; any
                            // other bitmap is used as decoded.
                            bitmap = if (decoded.config == Bitmap.Config.HARDWARE) {
                                decoded.copy(Bitmap.Config.ARGB_8888, false)
                            } else {
                                decoded
                            }
                        }
                    }
                }
                target.value = bitmap
                return Unit
            }
        }
    }
}
