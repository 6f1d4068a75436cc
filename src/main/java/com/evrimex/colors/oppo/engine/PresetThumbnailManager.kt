/*
 * Renders and caches preview thumbnails of user and system presets against one shared source
 * bitmap. Requests arrive from the render channel, from each emission of the user preset list,
 * from savePreset and from setBitmap, and all of them go through loadThumbnail. loadThumbnail does
 * nothing while no bitmap is set or when the id is already cached; otherwise it renders on a
 * background coroutine. Results land in presetCache, which is exposed read-only as presetState.
 * Requests made before setBitmap are dropped rather than queued.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.ui.image.colors.core.gl.writeToBuffer
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.colors.core.preset.repository.UserPresetRepository
import renrevik.ui.image.colors.core.utils.CpuImageFilter

class PresetThumbnailManager(
    val repository: UserPresetRepository
) {
    /**
     * Volatile so that render coroutines on Default threads see a bitmap set from another thread,
     * which keeps the identity check in loadThumbnail current.
     */
    @Volatile
    var sourceBitmap: Bitmap? = null

    val presets = repository.presets
    val systemPresets = repository.systemPresets

    // Rendered thumbnails keyed by preset id.
    val presetCache = MutableStateFlow<Map<String, Bitmap>>(emptyMap())
    val presetState = presetCache.asStateFlow()

    /**
     * Each id received here is passed to loadThumbnail by the first collector in init;
     * receiveAsFlow delivers each element to only one collector.
     */
    val renderRequests = Channel<String>(Channel.BUFFERED)
    val renderRequestFlow = renderRequests.receiveAsFlow()

    /**
     * The SupervisorJob keeps one failing render from cancelling the two collectors or the other
     * renders.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    val pendingKeys = LinkedHashSet<String>()
    val cancellable = CancellableJob2()

    init {
        scope.launch {
            renderRequestFlow.collect { presetId ->
                loadThumbnail(presetId)
            }
        }
        scope.launch {
            presets.collect { userPresets ->
                userPresets.forEach { loadThumbnail(it.id) }
            }
        }
    }

    suspend fun deletePreset(name: String) {
        repository.deletePreset(name)
    }

    fun loadThumbnail(name: String) {
        val specs = sourceBitmap ?: return
        // The check runs before the launch, so two calls for the same uncached id made before
        // either render finishes will both render.
        if (presetCache.value.containsKey(name)) return
        scope.launch {
            // System presets come first, so when an id exists in both lists the system entry wins;
            // an unknown id renders nothing.
            val preset = (systemPresets.value + presets.value).firstOrNull { it.id == name } ?: return@launch
            val thumbnail = renderThumbnail(specs, preset.params)
            // update applies the change atomically, so parallel renders finishing together don't
            // drop each other's entries.
            // A render for a bitmap that setBitmap has since replaced is discarded.
            presetCache.update { if (sourceBitmap === specs) it + (name to thumbnail) else it }
        }
    }

    suspend fun savePreset(preset: UserPreset) {
        repository.savePreset(preset)
        // Drop the cached thumbnail of the saved preset so it gets rendered again.
        // The removal is applied atomically; an uncached save leaves an equal map and emits
        // nothing. The thumbnail is then requested again.
        presetCache.update { it - preset.id }
        loadThumbnail(preset.id)
    }

    fun setBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
        // Emptying the cache makes every preset miss the containsKey check, so each one renders
        // again against the new bitmap.
        presetCache.value = emptyMap()
        scope.launch(Dispatchers.Default) {
            (systemPresets.value + presets.value).forEach { loadThumbnail(it.id) }
        }
    }

    companion object {
        /**
         * Uses the native engine when it is available and falls back to CpuImageFilter otherwise;
         * the native path writes into a fresh ARGB_8888 bitmap the size of the input.
         */
        fun renderThumbnail(bitmap: Bitmap, params: GlobalAdjustParams): Bitmap =
            if (NativeColorsEngine.isAvailable()) {
                val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

                val adjustments = FloatArray(160)
                params.writeToBuffer(adjustments, 0)

                val curveArray = params.curvesUiState.curvesToFloatArray()

                val ok = NativeColorsEngine.nativeApplyPresetThumbnail(bitmap, output, adjustments, curveArray)

                // When the native call reports failure, the unused output is recycled and the CPU
                // filter renders instead.
                if (ok) output else {
                    output.recycle()
                    CpuImageFilter.apply(bitmap, params)
                }
            } else {
                CpuImageFilter.apply(bitmap, params)
            }
    }
}
