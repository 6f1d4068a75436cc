/*
 * Packs thirty small coroutine bodies into one two-argument suspend lambda class and picks the
 * body by a byte tag. Calling invoke first runs create, which builds a new instance with the same
 * tag and the captured primary and secondary values, then runs invokeSuspend on that copy, so
 * invoke never changes the template instance's fields. For some tags the copy takes its primary
 * from invoke's first argument instead of the template. The bodies range from compareAndSet retry
 * loops on view-model state flows, to MediaStore queries and inserts through a ContentResolver, to
 * plain file writes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.EnlargeOnPressNode
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidImageBitmap
import com.evrimex.colors.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.feedback.FeedbackViewModel
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel
import renrevik.ui.image.aigc.vm.DeOldifyViewModel
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.collage.collages.ImageCollagesViewModel
import renrevik.ui.image.colors.core.lut.LutNativeExtractor
import renrevik.ui.image.tools.format.ImageFormatViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two-argument suspend lambda whose body is selected by [variant].
 */
class IndexedSuspendLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Picks both the copy built by create and the branch run in invokeSuspend; a value outside 0
     * to 28 falls to the last branch in both places.
     */
    public val variant: Byte

    /**
     * Set once at construction and read by every branch as its second input.
     */
    public val secondary: Any?

    public var primary: Any? = null

    /**
     * Captures both values; create uses this form for tags whose primary is fixed when the lambda
     * is built.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.primary = first
        this.secondary = second
    }

    /**
     * Leaves primary null; create uses this form for tags 17, 18, 20, 21, 23, 24, 26 and 28 and
     * then sets primary to invoke's first argument, so those bodies act on the value passed in
     * rather than on a captured one.
     */
    constructor(second: Any?, continuation: Continuation<Any?>?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.secondary = second
    }

    /**
     * Builds a new instance carrying this tag and the same captured values, casting each to the
     * type that tag's body reads. For tag 17, for example, the copy gets secondary as a
     * DeOldifyViewModel and primary set to value. For any tag above 28 or below 0, the else branch
     * makes a copy tagged 29.
     */
    public override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> = when (this.variant) {
        0.toByte() -> IndexedSuspendLambda(this.primary as AtmosphereViewModel?, this.secondary as Uri?, continuation, 0.toByte())
        1.toByte() -> IndexedSuspendLambda(this.primary as AtmosphereViewModel?, this.secondary as Bitmap?, continuation, 1.toByte())
        2.toByte() -> IndexedSuspendLambda(this.primary as ActiveStateSource?, this.secondary as (() -> Any?)?, continuation, 2.toByte())
        3.toByte() -> IndexedSuspendLambda(this.primary as ReleasableSession?, this.secondary as CancellableJob?, continuation, 3.toByte())
        4.toByte() -> IndexedSuspendLambda(this.primary as NamedTaskRunner?, this.secondary as String?, continuation, 4.toByte())
        5.toByte() -> IndexedSuspendLambda(this.primary as Context?, this.secondary as State?, continuation, 5.toByte())
        6.toByte() -> IndexedSuspendLambda(this.primary as ConfigHolder?, this.secondary as State?, continuation, 6.toByte())
        7.toByte() -> IndexedSuspendLambda(this.primary as ChannelConsumer?, this.secondary as State?, continuation, 7.toByte())
        8.toByte() -> IndexedSuspendLambda(this.primary as CameraColorsViewModel?, this.secondary as Uri?, continuation, 8.toByte())
        9.toByte() -> IndexedSuspendLambda(this.primary as Context?, this.secondary as LocalVideoScanner?, continuation, 9.toByte())
        10.toByte() -> IndexedSuspendLambda(this.primary as CinemagraphUiState?, this.secondary as CinemagraphEditor?, continuation, 10.toByte())
        11.toByte() -> IndexedSuspendLambda(this.primary as CinemagraphEditor?, this.secondary as CinemagraphViewModel?, continuation, 11.toByte())
        12.toByte() -> IndexedSuspendLambda(this.primary as CinemagraphExporter?, this.secondary as File?, continuation, 12.toByte())
        13.toByte() -> IndexedSuspendLambda(this.primary as PresetStorage?, this.secondary as String?, continuation, 13.toByte())
        14.toByte() -> IndexedSuspendLambda(this.primary as UriCallback?, this.secondary as Uri?, continuation, 14.toByte())
        15.toByte() -> IndexedSuspendLambda(this.primary as Context?, this.secondary as Bitmap?, continuation, 15.toByte())
        16.toByte() -> IndexedSuspendLambda(this.primary as List<*>?, this.secondary as State?, continuation, 16.toByte())
        17.toByte() -> IndexedSuspendLambda(this.secondary as DeOldifyViewModel?, continuation, 17.toByte()).also { it.primary = value }
        18.toByte() -> IndexedSuspendLambda(this.secondary as EnlargeOnPressNode?, continuation, 18.toByte()).also { it.primary = value }
        19.toByte() -> IndexedSuspendLambda(this.primary as TextFieldState?, this.secondary as String?, continuation, 19.toByte())
        20.toByte() -> IndexedSuspendLambda(this.secondary as FeedbackViewModel?, continuation, 20.toByte()).also { it.primary = value }
        21.toByte() -> IndexedSuspendLambda(this.secondary as ProfileEntry?, continuation, 21.toByte()).also { it.primary = value }
        22.toByte() -> IndexedSuspendLambda(this.primary as GradientViewModel?, this.secondary as GradientPalette?, continuation, 22.toByte())
        23.toByte() -> IndexedSuspendLambda(this.secondary as GradientViewModel?, continuation, 23.toByte()).also { it.primary = value }
        24.toByte() -> IndexedSuspendLambda(this.secondary as ImagePreviewState?, continuation, 24.toByte()).also { it.primary = value }
        25.toByte() -> IndexedSuspendLambda(this.primary as File?, this.secondary as Bitmap?, continuation, 25.toByte())
        26.toByte() -> IndexedSuspendLambda(this.secondary as ImageCollagesViewModel?, continuation, 26.toByte()).also { it.primary = value }
        27.toByte() -> IndexedSuspendLambda(this.primary as Bitmap?, this.secondary as String?, continuation, 27.toByte())
        28.toByte() -> IndexedSuspendLambda(this.secondary as ImageCuttingViewModel?, continuation, 28.toByte()).also { it.primary = value }
        else -> IndexedSuspendLambda(this.primary as ImageFormatViewModel?, this.secondary as Uri?, continuation, 29.toByte())
    }

    /**
     * Each call works on a fresh copy from create and starts its body with VoidResult.INSTANCE as
     * the resume value; the branch's return value becomes the call's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<Any?>) as IndexedSuspendLambda).invokeSuspend(VoidResult.INSTANCE)

    /**
     * Runs the body for variant in one pass with no suspension points. Each branch reads its
     * inputs from primary and secondary. It returns VoidResult.INSTANCE unless it computes a
     * value, which tags 4, 9, 13, 15, 25 and 27 do.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.variant) {
            0.toByte() -> {
                // Hands the captured URI to the atmosphere view model's loader.
                CoroutineUtils.throwOnFailure(result)
                (this.primary as AtmosphereViewModel).loadImage(this.secondary as Uri)
                return VoidResult.INSTANCE
            }
            1.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val viewModel = this.primary as AtmosphereViewModel
                // The state is rewritten with a retry loop rather than a plain assignment, so a
                // change made by another writer between read and write is reread instead of
                // overwritten.
                val stateFlow = viewModel._uiState as MutableStateFlow
                val bitmap = this.secondary as Bitmap?
                do {
                    // Each attempt copies the latest state with the captured bitmap and
                    // IdleState.INSTANCE among the copy arguments, and loops until compareAndSet
                    // accepts it.
                    val current = stateFlow.value
                    val state = current as AtmosphereUiState
                } while (!stateFlow.compareAndSet(
                        current,
                        AtmosphereUiState.`copy$default`(
                            state, null, bitmap, null, null, null, 0L,
                            null, null, null, null, false, false, false, 0.0f, false, false, false, IdleState.INSTANCE,
                            null, null, 851965, null
                        )
                    )
                )
                // History and render requests run only after the new state is published, so both
                // see the new bitmap.
                viewModel.updateHistoryState()
                viewModel.requestRender()
                return VoidResult.INSTANCE
            }
            2.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Invokes the stored callback only while the holder reports active; otherwise the
                // body does nothing.
                if ((this.primary as ActiveStateHolder).isActive) {
                    (this.secondary as () -> Any?).invoke()
                }
                return VoidResult.INSTANCE
            }
            3.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Releases the session before cancelling the job; each step is skipped when its
                // value is null.
                val session: ReleasableSession? = this.primary as ReleasableSession?
                if (session != null) {
                    session.release()
                }
                val job: CancellableJob? = this.secondary as CancellableJob?
                if (job != null) {
                    (job as CancellableJobImpl).cancel(null)
                }
                return VoidResult.INSTANCE
            }
            4.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Returns the runner's result directly, so the caller receives it as the lambda's
                // value.
                return (this.primary as NamedTaskRunner).run(this.secondary as String?)
            }
            5.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val context = this.primary as Context
                // Registers an IndexedRunnable tagged 13 on the future with the main executor, so
                // the follow-up runs on the main thread once the future completes. This body
                // returns right after registering.
                val future: CopyHelper = CompatUtils.obtainFuture(context)
                val state = this.secondary as State?
                val listener = IndexedRunnable(future, state, 13.toByte())
                future.addListener(context.mainExecutor, listener)
                return VoidResult.INSTANCE
            }
            6.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val holder = this.primary as ConfigHolder
                // Reads the state's current value once and stores it; later changes to the state
                // are not copied by this call.
                val value = (this.secondary as State).value as ConfigSnapshot
                holder.config = value
                return VoidResult.INSTANCE
            }
            7.toByte() -> {
                // Passes the code of the option the state currently holds to the consumer.
                CoroutineUtils.throwOnFailure(result)
                (this.primary as ChannelConsumer)
                    .applyChannel(((this.secondary as State).value as ChannelOption).code)
                return VoidResult.INSTANCE
            }
            8.toByte() -> {
                // Deletes one captured snapshot: it looks up the file path, removes the MediaStore
                // row, deletes the file, then drops the URI from the snapshot list.
                val uri = this.secondary as Uri?
                val viewModel = this.primary as CameraColorsViewModel
                CoroutineUtils.throwOnFailure(result)
                try {
                    // Reads the path through the _data column before the row is deleted, because
                    // the row cannot be queried once it is gone.
                    val cursor: Cursor? = viewModel.context.contentResolver
                        .query(uri!!, arrayOf("_data"), null, null, null)
                    val path: String?
                    if (cursor == null) {
                        path = null
                    } else {
                        path = try {
                            if (cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndex("_data"))
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            // If reading fails, the cursor is closed with the error attached and
                            // the error is rethrown to the outer catch.
                            CloseableStore.closeFinally(cursor, e)
                            throw e
                        }
                        cursor.close()
                    }
                    // Removes the MediaStore row first; the file on disk is removed afterwards
                    // only if a path was found and the file still exists.
                    viewModel.context.contentResolver.delete(uri, null, null)
                    if (path != null) {
                        val file = File(path)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    // Drop the deleted snapshot and keep the review index in range.
                    val snapshotFlow = viewModel._snapshotUris as MutableStateFlow
                    // Rebuilds the list without any entry equal to uri and retries until
                    // compareAndSet wins, so snapshots added at the same time are not lost.
                    do {
                        val current = snapshotFlow.value
                        val remaining = ArrayList<Any?>()
                        for (item in current as List<*>) {
                            if (!Intrinsics.areEqual(item as Uri?, uri)) {
                                remaining.add(item)
                            }
                        }
                    } while (!snapshotFlow.compareAndSet(current, remaining))
                    // Example: with three snapshots and index 2, removing one leaves size 2, so
                    // index 2 is out of range and updateState moves it to 1. Removing the last
                    // snapshot sets the index to null.
                    if (((viewModel._snapshotUris as MutableStateFlow).value as List<*>).isEmpty()) {
                        (viewModel._activeReviewIndex as MutableStateFlow).assign(null)
                    } else {
                        val index = (viewModel._activeReviewIndex as MutableStateFlow).value as Int?
                        if (index != null && index >= ((viewModel._snapshotUris as MutableStateFlow).value as List<*>).size) {
                            val lastIndex = ((viewModel._snapshotUris as MutableStateFlow).value as List<*>).size - 1
                            (viewModel._activeReviewIndex as MutableStateFlow).updateState(null, lastIndex)
                        }
                    }
                } catch (e: Exception) {
                    // Even when deletion fails, the same list cleanup runs so the snapshot leaves
                    // the list; any error during that cleanup is swallowed.
                    e.printStackTrace()
                    try {
                        val snapshotFlow = viewModel._snapshotUris as MutableStateFlow
                        do {
                            val current = snapshotFlow.value
                            val remaining = ArrayList<Any?>()
                            for (item in current as List<*>) {
                                if (!Intrinsics.areEqual(item as Uri?, uri)) {
                                    remaining.add(item)
                                }
                            }
                        } while (!snapshotFlow.compareAndSet(current, remaining))
                        if (((viewModel._snapshotUris as MutableStateFlow).value as List<*>).isEmpty()) {
                            (viewModel._activeReviewIndex as MutableStateFlow).assign(null)
                        } else {
                            val index = (viewModel._activeReviewIndex as MutableStateFlow).value as Int?
                            if (index != null && index >= ((viewModel._snapshotUris as MutableStateFlow).value as List<*>).size) {
                                val lastIndex = ((viewModel._snapshotUris as MutableStateFlow).value as List<*>).size - 1
                                (viewModel._activeReviewIndex as MutableStateFlow).updateState(null, lastIndex)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                return VoidResult.INSTANCE
            }
            9.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Collects every video MediaStore lists on external storage, newest first by
                // date_added. A null cursor or any exception returns the list built so far, which
                // may be empty.
                val list: ArrayList<LocalMediaItem> = ArrayList<LocalMediaItem>()
                val videoUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val projection: Array<String> = arrayOf("_id", "_display_name", "duration", "_size", "_data")
                try {
                    val cursor: Cursor = (this.primary as Context).contentResolver
                        .query(videoUri, projection, null, null, "date_added DESC")
                        ?: return list
                    try {
                        // getColumnIndexOrThrow throws when a column is absent; the outer catch
                        // logs that and returns the partial list.
                        val idColumn: Int = cursor.getColumnIndexOrThrow("_id")
                        val nameColumn: Int = cursor.getColumnIndexOrThrow("_display_name")
                        val durationColumn: Int = cursor.getColumnIndexOrThrow("duration")
                        val sizeColumn: Int = cursor.getColumnIndexOrThrow("_size")
                        val dataColumn: Int = cursor.getColumnIndexOrThrow("_data")
                        while (cursor.moveToNext()) {
                            val id: Long = cursor.getLong(idColumn)
                            // A null display name falls back to a fixed default label and a null
                            // path to an empty string, so every row yields an item.
                            val name: String = cursor.getString(nameColumn) ?: "未命名视频"
                            val duration: Long = cursor.getLong(durationColumn)
                            val size: Long = cursor.getLong(sizeColumn)
                            val path: String = cursor.getString(dataColumn) ?: ""
                            // The item URI is the collection URI with the row id appended; for
                            // example, id 42 gives the video collection URI ending in /42.
                            val contentUri: String = ContentUris.withAppendedId(videoUri, id).toString()
                            // Compatibility is decided from the file path alone.
                            val compatible: Boolean = LocalVideoScanner.isCompatible(path)
                            list.add(LocalMediaItem(id, contentUri, name, duration, size, true, compatible))
                        }
                    } catch (e: Throwable) {
                        CloseableStore.closeFinally(cursor, e)
                        throw e
                    }
                    cursor.close()
                    return list
                } catch (e: Exception) {
                    Log.e(LogTags.DEFAULT.tag, "扫描本地视频失败", e)
                    return list
                }
            }
            10.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Opens the beat-loops volume panel only when a music track name is selected.
                if ((this.primary as CinemagraphUiState).beatloopsState.selectedMusicName != null) {
                    val editor = this.secondary as CinemagraphEditor
                    editor.activePanel.value = EditorPanel.BEATLOOPS_VOLUME
                }
                return VoidResult.INSTANCE
            }
            11.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val sourceBitmap: Bitmap? = (this.primary as CinemagraphEditor).state.sourceBitmap
                // Starts sky segmentation only when the editor already holds a source bitmap.
                if (sourceBitmap != null) {
                    (this.secondary as CinemagraphViewModel).segmentSky(sourceBitmap)
                }
                return VoidResult.INSTANCE
            }
            12.toByte() -> {
                // Copies the exported temporary video into MediaStore under Movies/Cinemagraph and
                // reports the outcome through exportState.
                val file = this.secondary as File
                val exporter = this.primary as CinemagraphExporter
                CoroutineUtils.throwOnFailure(result)
                try {
                    val contentValues: ContentValues = ContentValues()
                    // The current time in milliseconds in the name keeps repeated exports apart
                    // unless two run within the same millisecond.
                    contentValues.put("_display_name", "cinemagraph_" + System.currentTimeMillis() + ".mp4")
                    contentValues.put("mime_type", "video/mp4")
                    contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Cinemagraph")
                    val context: Context = exporter.context
                    val exportState = exporter.exportState
                    val resolver: ContentResolver = context.contentResolver
                    val uri: Uri? = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    // When insert returns null, the state gets the localized MediaStore error and
                    // the body returns before the file is touched.
                    if (uri == null) {
                        val message: String = exporter.context.getString(R.string.motion_editor_cinemagraph_err_mediastore)
                        do {
                            val current = exportState.value
                        } while (!exportState.compareAndSet(current, ExportState.copyWith(current as ExportState, 0, message, 10)))
                        return VoidResult.INSTANCE
                    }
                    // A null stream throws an IllegalStateException with no message, so the catch
                    // below reports the generic export-failure string.
                    val outputStream: OutputStream? = resolver.openOutputStream(uri) ?: throw IllegalStateException()
                    if (outputStream != null) {
                        try {
                            val inputStream = FileInputStream(file)
                            try {
                                // Copies in 8192-byte chunks; the input stream is closed before
                                // the output stream.
                                CloseableStore.copyStream(inputStream, outputStream, 8192)
                            } catch (e: Throwable) {
                                CloseableStore.closeFinally(inputStream, e)
                                throw e
                            }
                            inputStream.close()
                        } catch (e: Throwable) {
                            CloseableStore.closeFinally(outputStream, e)
                            throw e
                        }
                        outputStream.close()
                    }
                    // The temp file is deleted only after the copy completes. On an exception the
                    // catch runs instead and the file stays on disk, as it also does when
                    // openOutputStream returns null.
                    file.delete()
                    // Success is published only after the copy and the temporary file delete have
                    // both run.
                    do {
                        val current = exportState.value
                    } while (!exportState.compareAndSet(current, ExportState.copyWith(current as ExportState, 100, null, 4)))
                } catch (e: Exception) {
                    val logTag: LogTag = exporter.logTag
                    val context: Context = exporter.context
                    val tag: String = logTag.tag
                    // Level 6 is Log.ERROR, so the stack trace and the write-error text are logged
                    // only when the tag allows error output.
                    if (Log.isLoggable(tag, 6)) {
                        Log.e(tag, ThrowableFormatter.stackTraceOf(e))
                        val string: String? = context.getString(R.string.motion_editor_cinemagraph_err_write)
                        Log.e(tag, string?.toString() ?: "")
                    }
                    val exportState = exporter.exportState
                    // Uses the exception's own message and falls back to the export-failure string
                    // when that message is null.
                    do {
                        val current = exportState.value
                        val state = current as ExportState
                        var message: String? = e.message
                        if (message == null) {
                            message = context.getString(R.string.motion_editor_cinemagraph_err_export_fail)
                        }
                    } while (!exportState.compareAndSet(current, ExportState.copyWith(state, 0, message, 10)))
                }
                return VoidResult.INSTANCE
            }
            13.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Deletes the preset's JSON file and its thumb_ JPEG. The returned Boolean
                // reflects only the thumbnail delete, so a missing preset file does not change it.
                val storage = this.primary as PresetStorage
                val name = this.secondary as String?
                File(storage.presetDir.value as File, "$name.json").delete()
                return File(storage.thumbnailDir.value as File, "thumb_$name.jpg").delete()
            }
            14.toByte() -> {
                // Passes the captured URI, possibly null, to the callback.
                CoroutineUtils.throwOnFailure(result)
                (this.primary as UriCallback).invoke(this.secondary as Uri?)
                return VoidResult.INSTANCE
            }
            15.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Writes the bitmap as a PNG named with the current time into the external cache
                // directory and returns the file's absolute path.
                val file = File(
                    (this.primary as Context).externalCacheDir,
                    "PS_CACHE_" + System.currentTimeMillis() + ".png"
                )
                if (!file.isFile) {
                    file.createNewFile()
                }
                val stream = FileOutputStream(file)
                val bitmap = this.secondary as Bitmap
                try {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                } catch (e: Throwable) {
                    CloseableStore.closeFinally(stream, e)
                    throw e
                }
                stream.close()
                return file.absolutePath
            }
            16.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val state = this.secondary as State
                // Writes the new list only when it differs from the current one by equals, so a
                // different list instance with the same elements leaves the state untouched.
                val current = state.value as List<*>?
                val items = this.primary as List<*>?
                if (!Intrinsics.areEqual(current, items)) {
                    state.value = items
                }
                return VoidResult.INSTANCE
            }
            17.toByte() -> {
                // primary here is invoke's first argument, set by create; it is written into the
                // DeOldify state together with IdleState.INSTANCE through a retry loop.
                val source = this.primary as DeOldifySource?
                CoroutineUtils.throwOnFailure(result)
                val stateFlow = (this.secondary as DeOldifyViewModel)._uiState as MutableStateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        DeOldifyState.copyWith(current as DeOldifyState, source, null, IdleState.INSTANCE, null, 0L, 58)
                    )
                )
                return VoidResult.INSTANCE
            }
            18.toByte() -> {
                val scope = this.primary as CoroutineScope?
                CoroutineUtils.throwOnFailure(result)
                // Launches a CollectingSuspendLambda tagged 20, with the node and a new empty
                // list, in the scope passed to invoke; this body does not wait for it.
                val list = ArrayList<Any?>()
                scope.launch(block = (CollectingSuspendLambda(this.secondary as EnlargeOnPressNode?, list, null, 20.toByte())) as suspend CoroutineScope.() -> Unit)
                return VoidResult.INSTANCE
            }
            19.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val textState = this.primary as TextFieldState
                // Edits the field only when its current text differs from the target, so matching
                // text causes no edit cycle.
                val current: String = textState.currentValue().text.toString()
                val text = this.secondary as String?
                if (!Intrinsics.areEqual(current, text)) {
                    val buffer = textState.startEdit()
                    try {
                        // Replaces the whole content range; for example, a current text of length
                        // 5 is replaced from 0 to 5, leaving exactly the target.
                        buffer.replace(0, buffer.content.length, text)
                        textState.commitEdit(buffer)
                    } finally {
                        // finishEdit runs in finally, so the edit session ends even if replace or
                        // commit throws.
                        textState.finishEdit()
                    }
                }
                return VoidResult.INSTANCE
            }
            20.toByte() -> {
                // Stores invoke's first argument as the feedback view model's current text.
                val text = this.primary as String?
                CoroutineUtils.throwOnFailure(result)
                (this.secondary as FeedbackViewModel).currentUniquely = text
                return VoidResult.INSTANCE
            }
            21.toByte() -> {
                // Writes the entry's primary value every time, and the secondary text only when it
                // is not blank.
                val editor = this.primary as PreferenceEditor
                CoroutineUtils.throwOnFailure(result)
                val primaryKey = PreferenceKeys.PRIMARY_KEY
                val entry = this.secondary as ProfileEntry
                editor.put(primaryKey, entry.primaryValue)
                val secondaryText: String? = entry.secondaryText
                if (!TextUtils2.isBlank(secondaryText)) {
                    editor.put(PreferenceKeys.SECONDARY_KEY, secondaryText)
                }
                return VoidResult.INSTANCE
            }
            22.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                val viewModel = this.primary as GradientViewModel
                // Seeds a default gradient only when no stops exist. It adds stops at 0, 0.5 and
                // 1, each colored by the 0.5-weight blend of the palette's two colors for that
                // position.
                if (viewModel.colorStops.isEmpty()) {
                    val palette = this.secondary as GradientPalette
                    val startColor = ColorHolder(
                        GradientScreenKt.blendColors(palette.startColor1, palette.startColor2, 0.5f)
                    )
                    viewModel.addColorStop(Pair(0.0f, startColor))
                    val middleColor = ColorHolder(
                        GradientScreenKt.blendColors(palette.middleColor1, palette.middleColor2, 0.5f)
                    )
                    viewModel.addColorStop(Pair(0.5f, middleColor))
                    val endColor = ColorHolder(
                        GradientScreenKt.blendColors(palette.endColor1, palette.endColor2, 0.5f)
                    )
                    viewModel.addColorStop(Pair(1.0f, endColor))
                }
                return VoidResult.INSTANCE
            }
            23.toByte() -> {
                // invoke's first argument, possibly null, becomes the gradient background.
                val bitmap = this.primary as Bitmap?
                CoroutineUtils.throwOnFailure(result)
                (this.secondary as GradientViewModel).setBackgroundBitmap(bitmap)
                return VoidResult.INSTANCE
            }
            24.toByte() -> {
                val bitmap = this.primary as Bitmap
                CoroutineUtils.throwOnFailure(result)
                val previewState = this.secondary as ImagePreviewState
                // Resets scale to 1 and position to a zero value before swapping in the new image,
                // so it does not keep the previous image's zoom or pan.
                previewState.scaleState.update(1.0f)
                previewState.positionState.value = ColorValue(0L)
                previewState.imageState.value = AndroidImageBitmap(bitmap)
                return VoidResult.INSTANCE
            }
            25.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Returns the compress call's result on success. On an exception it prints the
                // trace and returns VoidResult.INSTANCE instead, so callers may get either.
                try {
                    val stream = FileOutputStream(this.primary as File)
                    val bitmap = this.secondary as Bitmap
                    val compressed: Any? = try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } catch (e: Throwable) {
                        CloseableStore.closeFinally(stream, e)
                        throw e
                    }
                    stream.close()
                    return compressed
                } catch (e: Exception) {
                    e.printStackTrace()
                    return VoidResult.INSTANCE
                }
            }
            26.toByte() -> {
                // Puts invoke's first argument, the URI, into the collage state through a
                // compareAndSet retry, alongside IdleState.INSTANCE.
                val uri = this.primary as Uri?
                CoroutineUtils.throwOnFailure(result)
                val stateFlow = (this.secondary as ImageCollagesViewModel)._uiState as MutableStateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        ImageCollageUiState.copyWith(
                            current as ImageCollageUiState, null, null, null, 0L, null, null, 0.0f, 0.0f, false, null,
                            IdleState.INSTANCE, uri, 0.0f, 0.0f, null, false, 259071
                        )
                    )
                )
                return VoidResult.INSTANCE
            }
            27.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                // Runs the native LUT extraction on the bitmap and string through its
                // default-argument entry point and wraps the outcome in ResultWrapper2.
                val extracted: Any? = LutNativeExtractor.`extractLutDetailed_yxL6bBk$default`(
                    LutNativeExtractor.INSTANCE,
                    this.primary as Bitmap,
                    this.secondary as String,
                    0.0f,
                    0.0f,
                    0.0f,
                    28,
                    null
                )
                return ResultWrapper2(extracted)
            }
            28.toByte() -> {
                val scope = this.primary as CoroutineScope?
                CoroutineUtils.throwOnFailure(result)
                // Starts two ImageCuttingTask jobs, tagged 1 and 2, in the scope given to invoke.
                // They run concurrently and this body waits for neither.
                val viewModel = this.secondary as ImageCuttingViewModel?
                scope.launch(block = (ImageCuttingTask(viewModel, null, 1.toByte())) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = (ImageCuttingTask(viewModel, null, 2.toByte())) as suspend CoroutineScope.() -> Unit)
                return VoidResult.INSTANCE
            }
            else -> {
                // Tag 29, and any tag that create mapped to it, loads the captured URI into the
                // image format view model.
                CoroutineUtils.throwOnFailure(result)
                (this.primary as ImageFormatViewModel).loadImage(this.secondary as Uri)
                return VoidResult.INSTANCE
            }
        }
    }
}
