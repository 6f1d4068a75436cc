/*
 * Suspend function object whose five untyped fields are cast to different roles depending on
 * variant. Variant 0 keeps a GL view's 3D LUT in step with the active LUT id in the UI state,
 * doing repository lookups on the IO dispatcher. Variant 1 runs a chain of blocks inside
 * try/catch/finally. Any other variant registers a content observer and, for each element received
 * from a channel, emits the global animator duration scale until the channel ends. In every case
 * the observer registration is undone afterwards.
 */
package com.evrimex.colors.oppo.engine

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.LutProcessUiState

// Holds three suspend blocks; [variant] selects which one runs and how the captured values are read.
class LutLoadCoroutine(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val variant: Byte
) : suspend (Any?) -> Any? {
    /**
     * Every variant other than 0 and 1, for example 2 or -1, runs invokeSecond.
     */
    override suspend fun invoke(value: Any?): Any? = when (variant.toInt()) {
        0 -> loadLut()
        1 -> invokeFirst(value)
        else -> invokeSecond(value)
    }

    private suspend fun loadLut(): Any? {
        // The casts fix the field order for this variant: view holder, UI state, current-view
        // setter, loaded-id setter, repository. Any other order fails with a ClassCastException.
        val repository = fifth as LutRepository
        val viewState = third as ValueSetter
        val state = second as LutProcessUiState
        val loadedLutState = fourth as ValueSetter

        // With no current view, nothing is loaded and neither setter is touched.
        val glView = (first as GlViewHolder).currentView() ?: return Unit

        // Clear the loaded LUT id if glView changed
        if (glView !== viewState.value) {
            viewState.value = glView
            loadedLutState.value = null
        }

        val activeId = state.activeLutId
        if (activeId == null) {
            // No LUT selected — clear the loaded LUT
            if (loadedLutState.value != null) {
                // The clear call is made only when something is recorded as loaded, so repeated
                // runs with no selection do nothing.
                glView.loadLut3dAsync(null)
                loadedLutState.value = null
            }
            return Unit
        }

        // Skip if already displaying this LUT
        if (activeId == loadedLutState.value) return Unit

        // The lookup may return null. The null case falls through to resolveLutPath in the else
        // branch.
        val item: LutItem? = withContext(Dispatchers.IO) { repository.loadItem(activeId) }

        // The direct file load is used only for a non-empty path that exists on disk. Otherwise
        // resolveLutPath receives the item, which may be null.
        if (item != null && item.filePath.isNotEmpty() && File(item.filePath).exists()) {
            // loadedLutState is not written here. It is passed to LutParamsUpdater together with
            // activeId, and the final argument 0 marks the file-path route.
            glView.loadLut3dFromFileAsync(item.filePath, LutParamsUpdater(activeId, glView, state, loadedLutState, 0))
        } else {
            val path: String? = withContext(Dispatchers.IO) { repository.resolveLutPath(item) }
            // A null path loads nothing and leaves loadedLutState unchanged.
            if (path != null) {
                // The final argument 1 marks the resolved-path route, as distinct from 0 above.
                glView.loadLut3dAsync(path, LutParamsUpdater(activeId, glView, state, loadedLutState, 1))
            }
        }

        return Unit
    }

    // Runs the main block with success and error callbacks, always running the final block afterwards.
    private suspend fun invokeFirst(value: Any?): Any? {
        val onFinally = fifth as suspend () -> Any?
        val scope = value as CoroutineScope
        // Block order: first, then second with the scope, then third with second's result. A
        // throwable from any of these three reaches fourth.
        try {
            try {
                (first as suspend () -> Any?)()
                val result = (second as suspend (CoroutineScope) -> Any?)(scope)
                (third as suspend (Any?) -> Any?)(result)
            } catch (e: Throwable) {
                // Cancellation is rethrown instead of going to the error block, so the coroutine
                // still cancels. The finally block runs in that case too.
                if (e is CancellationException) throw e
                (fourth as suspend (Throwable) -> Any?)(e)
            }
        } finally {
            // This also runs when the error block itself throws.
            onFinally()
        }
        return Unit
    }

    // Emits the animator duration scale each time the observer signals a change.
    private suspend fun invokeSecond(value: Any?): Any? {
        val observer = third as LayerChangeObserver
        val resolver = first as ContentResolver
        val collector = value as FlowCollector<Float>
        // notifyForDescendants is false, so only changes to this exact Uri count. Registration
        // happens before the try, so the finally block only unregisters an observer that was
        // registered.
        resolver.registerContentObserver(second as Uri, false, observer)
        try {
            val channel = fourth as ReceiveChannel<*>
            // The element's value is ignored; each one only triggers a fresh read. Nothing is
            // emitted before the first element arrives.
            for (change in channel) {
                val context = fifth as Context
                // If the setting is absent, 1f is used.
                val scale = Settings.Global.getFloat(
                    context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
                )
                collector.emit(scale)
            }
        } finally {
            // Runs when the channel closes, when emit throws or when the coroutine is cancelled,
            // so the observer is never left registered.
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }
}
