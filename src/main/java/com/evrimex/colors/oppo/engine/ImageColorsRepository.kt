/*
 * Handles the I/O and state updates behind image colors editing: decoding a uri into a normalized
 * bitmap, saving and deleting stored entries, and atomic edits of an ImageColorsUiState flow. Each
 * decode builds a new request and a new loader whose decoder list holds a single image source
 * factory, then converts the result to sRGB ARGB_8888. Store calls run on Dispatchers.IO. The
 * state methods cast the holder to StateHolderFlowImpl and loop through read, copy and
 * compareAndSet, so a concurrent writer makes the loop retry instead of being overwritten.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.Hilt_MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.MaskProcessType
import renrevik.ui.image.colors.core.utils.BitmapNormalizer
import coil3.request.allowHardware

/**
 * colorMaskReducer has no val, so it is only a constructor parameter and is not kept as a
 * property.
 */
class ImageColorsRepository(
    val application: Hilt_MainApplication,
    val store: ImageColorsStore,

    val colorsController: ColorsController,
    val adjustmentLayerEditor: AdjustmentLayerEditor,
    val imageColorsController: ImageColorsController,

    val gridCell: GridCell,
    val detailAdjuster: DetailAdjuster,
    val imageCodec: ImageCodec,
    val colorProcessor: ColorProcessor,
    val collector: ColorCollector,

    val multiRoleHolder: MultiRoleHolder,
    val curveSampler: CurveSampler,
    colorMaskReducer: ColorMaskReducer,
    val colorHistoryTracker: ColorHistoryTracker,
    val colorFactor: ColorFactor,
    val imageCache: ImageCache,
    val frame: ColorFrame,
    val colorGrid: ColorGrid,
    val lutGenerator: LutGenerator,
) {

    /**
     * Decodes [uri] scaled to fit [width] x [height] and returns it as an sRGB ARGB_8888 bitmap.
     */
    suspend fun decodeSampledBitmap(uri: Uri, width: Int, height: Int, decodeFlag: Boolean): Result<Bitmap> {
        // Any exception thrown inside, including the rethrown error below, becomes a failed Result
        // instead of reaching the caller.
        return runCatching {
            val ei = ImageRequestBuilder(application).apply {
                data = uri
                size(width, height)

                // With FIT and INEXACT precision, the decoded size can differ from width x height.
                scale = ScaleOptions.FIT
                precision = PrecisionMode.INEXACT
                // Hardware bitmaps are turned off so the pixels are in memory, where the
                // normalizer can read them and the source can be recycled.
                this.allowHardware(false)

                // decodeFlag reaches the decoder through the request extras; decodeThumbnail
                // always passes true.
                extras().set(RequestExtras.decodeFlagKey, decodeFlag)
            }.build()

            // Loader whose only registered component is the image source factory
            val qx = ShaderRenderer(application, 6).apply {
                val decoders = ArrayList<Any>()
                decoders.add(FactoryEntry(ImageSourceFactory(), 0))
                // Of the five component lists, only the last one has an entry: the factory with 0
                // as its second argument.
                components = ComponentLists(
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(ArrayList<Any>()),
                    CollectionUtils.toImmutableList(decoders)
                )
            }.build()

            // execute suspends until the request completes, then returns either a success or an
            // error result.
            val ri = qx.execute(ei)
            if (ri is SuccessResult) {
                val bitmap = CoordinatorLookup.toBitmap(ri.image)
                val bitmap1 = BitmapNormalizer.normalizeToSrgbArgb8888(bitmap)
                // The source is no longer needed once normalization produced a new bitmap
                if (bitmap1 != bitmap && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                return@runCatching bitmap1
            }
            // An ErrorResult rethrows its own throwable; any other non-success result becomes an
            // IllegalStateException that names the uri.
            throw (ri as? ErrorResult)?.throwable ?: IllegalStateException("Failed to decode sampled bitmap from $uri")
        }
    }

    /**
     * Removes the entry [id] from the store on the IO dispatcher.
     */
    suspend fun delete(id: String) {
        // Unlike save, this does not wrap the call in a Result, so a failure in store.delete
        // reaches the caller.
        withContext(Dispatchers.IO) {
            store.delete(id)
        }
    }

    /**
     * Decodes a square thumbnail of [size] x [size].
     */
    suspend fun decodeThumbnail(uri: Uri, size: Int): Result<Bitmap> = decodeSampledBitmap(uri, size, size, true)

    /**
     * Generates a thumbnail with [loadThumbnail] and stores it together with the colors state.
     */
    suspend fun save(
        id: String,
        name: String,
        uiState: ImageColorsUiState,
        loadThumbnail: suspend () -> Bitmap?
    ): Result<Unit> = runCatching {
        // If the thumbnail is null, the Result fails here and nothing is stored.
        val bitmap = loadThumbnail() ?: throw IllegalStateException("Failed to generate thumbnail")

        val store = this.store
        withContext(Dispatchers.IO) {
            // The store takes its arguments in a different order than save receives them: bitmap,
            // name, state, then id.
            store.save(bitmap, name, uiState, id)
        }
        Unit
    }

    /**
     * Raises curvesUiState.lutVersion by one on the shared flow, so 4 becomes 5, and keeps every
     * other field as read.
     */
    suspend fun bumpCurvesLutVersion(stateHolder: StateHolderFlow) {
        // The cast throws if the holder is not a StateHolderFlowImpl, and that exception reaches
        // the caller.
        val flow = stateHolder as StateHolderFlowImpl

        // Retry until the new state is swapped in atomically.
        do {
            val current = flow.value
            val state = current as ImageColorsUiState
            // This is built from the state read in this attempt, so each swap adds exactly one.
            val updated =
                state.globalParams.curvesUiState.copy(
                    lutVersion =
                        state.globalParams.curvesUiState.lutVersion + 1
                )
        } while (
            !flow.compareAndSet(
                current,
                state.copy(
                    globalParams =
                        state.globalParams.copy(
                            curvesUiState = updated
                        )
                )
            )
        )
    }

    /**
     * For a selected Adjust process, choosing the same mask type again sets None and choosing a
     * different type replaces it: with Selected(type=A), passing A gives None and passing B gives
     * B. From SegmentationDrawMask the process becomes Adjust.NotSelected. Any other process type
     * leaves the state unchanged.
     */
    fun applyMaskType(stateHolder: StateHolderFlow, currentMaskType: MaskProcessType) {
        val flow = stateHolder as StateHolderFlowImpl

        // This is read once, outside the retry loops, so each attempt builds its new process from
        // this snapshot.
        val oldProcess = (flow.value as ImageColorsUiState).colorProcessType

        if (oldProcess is ColorProcessType.Mask.Adjust.Selected) {
            do {
                val current = flow.value
                val state = current as ImageColorsUiState
                val newProcessType =
                    if (oldProcess.type != currentMaskType) {
                        currentMaskType
                    } else {
                        MaskProcessType.None
                    }
                // The curves are read again on each attempt, so a retry copies the latest curve
                // values.
                val curves = state.globalParams.curvesUiState
            } while (
                !flow.compareAndSet(
                    current,
                    state.copy(
                        colorProcessType = oldProcess.copy(type = newProcessType),

                        globalParams =
                            state.globalParams.copy(
                                // Keeps every curve value and clears only the trailing flag.
                                curvesUiState =
                                    curves.copy(
                                        curves.component1(),
                                        curves.component2(),
                                        curves.component3(),
                                        curves.component4(),
                                        curves.component5(),
                                        curves.component6(),
                                        false
                                    )
                            )
                    )
                )
            )

            // This reads flow.value after the swap, so it reports the current state to the history
            // tracker.
            colorHistoryTracker.onStateChanged(flow.value as ImageColorsUiState)
            // Returning here keeps the SegmentationDrawMask check from running after a successful
            // toggle.
            return
        }

        // This branch changes only colorProcessType and does not notify the history tracker.
        if (oldProcess is ColorProcessType.Mask.SegmentationDrawMask) {
            do {
                val current = flow.value
            } while (
                !flow.compareAndSet(
                    current,
                    (current as ImageColorsUiState).copy(
                        colorProcessType = ColorProcessType.Mask.Adjust.NotSelected
                    )
                )
            )
        }
    }
}
