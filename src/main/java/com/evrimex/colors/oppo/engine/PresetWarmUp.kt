/*
 * Renders a thumbnail of a source bitmap for each preset, stores each result in the view model's
 * thumbnail memory cache keyed by preset id, and then publishes a snapshot of that cache into the
 * view model's UI state flow. It runs as a two-argument suspend lambda: invoke builds a fresh
 * instance through create and starts invokeSuspend, which steps through a small state machine.
 * When the renderer suspends, the loop's locals are parked in the saved fields and restored when
 * invokeSuspend is called again with the render result. A failure on one preset is logged, and the
 * loop moves on to the next preset.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class PresetWarmUp(
    @JvmField val model: QuickFilterViewModel,
    @JvmField val presets: ArrayList<FilterPreset>,
    @JvmField val bitmap: Bitmap,
    @JvmField val assets: AssetResolver,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    // Locals kept across a suspension inside the thumbnail renderer
    @JvmField var savedState: QuickFilterUiState? = null
    @JvmField var savedModel: QuickFilterViewModel? = null
    @JvmField var savedBitmap: Bitmap? = null
    @JvmField var savedAssets: AssetResolver? = null
    @JvmField var savedIterator: Iterator<FilterPreset>? = null
    @JvmField var savedPreset: FilterPreset? = null
    @JvmField var savedAspectRatio: Float = 0f
    @JvmField var savedOffset: Float = 0f
    @JvmField var savedScale: Float = 0f
    @JvmField var savedIntensity: Float = 0f
    /**
     * This flag is set just before each render call, so the next invokeSuspend takes the restore
     * branch instead of starting over.
     */
    @JvmField var resumed: Boolean = false

    /**
     * Builds a new instance with the same captured model, presets, bitmap and assets, bound to the
     * given completion. The first argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PresetWarmUp(model, presets, bitmap, assets, completion)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Each call runs on a new instance, so saved fields from an earlier run never carry over.
        // Unit is passed in as the first result.
        return (create(
            p1,
            p2 as Continuation<*>
        ) as PresetWarmUp).invokeSuspend(UnitValue.Default)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var state: QuickFilterUiState
        var viewModel: QuickFilterViewModel
        var source: Bitmap
        var assetSource: AssetResolver
        var iterator: Iterator<FilterPreset>
        lateinit var preset: FilterPreset
        var aspectRatio: Float
        var offset: Float
        var scale: Float
        var intensity: Float
        var rendered: Any? = null
        var error: Exception? = null
        // 0: log the failure, 1: render the next preset, 2: cache the rendered thumbnail
        var step: Int
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            intensity = savedIntensity
            scale = savedScale
            offset = savedOffset
            aspectRatio = savedAspectRatio
            preset = savedPreset!!
            iterator = savedIterator!!
            assetSource = savedAssets!!
            source = savedBitmap!!
            viewModel = savedModel!!
            state = savedState!!
            // The resume result is either the rendered thumbnail, which goes on to caching, or a
            // failure, which is rethrown here and routed to logging.
            try {
                ResultChecks.rethrowFailure(result)
                rendered = result
                step = 2
            } catch (e: Exception) {
                error = e
                step = 0
            }
        } else {
            ResultChecks.rethrowFailure(result)
            // The UI state is read only once at the start, so the selected preset id and aspect
            // ratio stay fixed for the whole run.
            state = (model._uiState as MutableStateFlow<QuickFilterUiState>).getValue()
            aspectRatio = state.aspectRatio
            iterator = presets.iterator()
            source = bitmap
            assetSource = assets
            viewModel = model
            // The render parameters are the same for every preset: scale 1, intensity 1 and offset
            // 0.
            scale = 1f
            intensity = 1f
            offset = 0f
            step = 1
        }
        while (true) {
            when (step) {
                1 -> {
                    if (iterator.hasNext()) {
                        preset = iterator.next()
                        try {
                            val isSelected = preset.id == state.selectedPresetId
                            val renderer = viewModel.thumbnailRenderer
                            val path = assetSource.path
                            // Only the selected preset keeps the state's aspect ratio. For
                            // example, with an aspectRatio of 0.75 that preset renders at 0.75,
                            // while every other preset renders at 1.
                            val ratio = if (isSelected) aspectRatio else 1f
                            // Every local is saved before the render call, because the renderer
                            // may suspend and later resume this object, re-entering invokeSuspend
                            // with its locals lost.
                            savedState = state
                            savedModel = viewModel
                            savedBitmap = source
                            savedAssets = assetSource
                            savedIterator = iterator
                            savedPreset = preset
                            savedAspectRatio = aspectRatio
                            savedOffset = offset
                            savedScale = scale
                            savedIntensity = intensity
                            resumed = true
                            rendered = renderer.render(source, preset, path, ratio, offset, scale, intensity, this)
                        } catch (e: Exception) {
                            error = e
                            step = 0
                            continue
                        }
                        // On suspension, control goes back to the caller, and the render result
                        // later arrives as the argument of invokeSuspend.
                        if (rendered === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                        continue
                    }
                    // Publish the cached thumbnails to the UI state
                    while (true) {
                        // This is a compare-and-set loop: if another writer changes the state
                        // between the read and the write, the copy is rebuilt from the newer value
                        // with a fresh cache snapshot.
                        val flow = model._uiState as MutableStateFlow<QuickFilterUiState>
                        val current = flow.getValue()
                        val snapshot = model.thumbnailMemoryCache.snapshot()
                        if (flow.compareAndSet(
                                current, QuickFilterUiState.copyWith(
                                    current,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0.0f,
                                    0L,
                                    0,
                                    null,
                                    snapshot,
                                    null,
                                    null,
                                    null,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    67108351
                                )
                            )
                        ) {
                            break
                        }
                    }
                    return UnitValue.Default
                }
                0 -> {
                    // Logging does not end the run; control goes back to step 1 for the next
                    // preset.
                    Log.e(
                        "QuickFilter",
                        "Failed to warm up preset: ${preset.id}",
                        error
                    )
                    step = 1
                }
                else -> {
                    try {
                        // A result that is not a Bitmap fails this cast and is logged the same way
                        // as a render failure.
                        viewModel.thumbnailMemoryCache.put(preset.id, rendered as Bitmap)
                        step = 1
                    } catch (e: Exception) {
                        error = e
                        step = 0
                    }
                }
            }
        }
    }
}
