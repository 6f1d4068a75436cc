/*
 * Holds the quick-filter screen state for one image: one UI state flow changed through
 * compare-and-set retry loops, a category list taken from the preset repository, and a batch state
 * owned by a batch delegate. Construction starts the loader jobs, builds the base categories from
 * asset folders and local presets, writes them to the repository, then loads the image. User
 * actions update the state and hand the heavy work to task objects launched on the view-model
 * scope. Thumbnails go into an LRU cache keyed by preset name, and a concurrent key set stops
 * duplicate requests.
 */
package renrevik.ui.image.filters.quickfilter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache
import com.evrimex.colors.oppo.engine.BatchIdleState
import com.evrimex.colors.oppo.engine.BatchMessage
import com.evrimex.colors.oppo.engine.BatchProcessTask
import com.evrimex.colors.oppo.engine.BatchRequest
import com.evrimex.colors.oppo.engine.BatchState
import com.evrimex.colors.oppo.engine.BlockHelper
import com.evrimex.colors.oppo.engine.BlockingRunner
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CloudAssetSuspendJob
import com.evrimex.colors.oppo.engine.CloudResourceManager
import com.evrimex.colors.oppo.engine.CodecRegistry3
import com.evrimex.colors.oppo.engine.CollectionOps
import com.evrimex.colors.oppo.engine.ConstantsHolder
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineLaunchers
import com.evrimex.colors.oppo.engine.Defaults6
import com.evrimex.colors.oppo.engine.DispatcherIo
import com.evrimex.colors.oppo.engine.FavoritePresetsHolder
import com.evrimex.colors.oppo.engine.FilterPreset
import com.evrimex.colors.oppo.engine.FilterPresets
import com.evrimex.colors.oppo.engine.FilterState2
import com.evrimex.colors.oppo.engine.FilterUiState
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageFilterLoader
import com.evrimex.colors.oppo.engine.IoScheduler
import com.evrimex.colors.oppo.engine.Key2
import com.evrimex.colors.oppo.engine.PresetOrdering
import com.evrimex.colors.oppo.engine.PresetWarmUp
import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.QuickFilterBatch
import com.evrimex.colors.oppo.engine.QuickFilterLoader
import com.evrimex.colors.oppo.engine.QuickFilterLutUpdate
import com.evrimex.colors.oppo.engine.SaveCapturedBitmapTask
import com.evrimex.colors.oppo.engine.SelectedThumbnailRefreshTask
import com.evrimex.colors.oppo.engine.ShapeResolver
import com.evrimex.colors.oppo.engine.SolverDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.ThresholdLoader
import com.evrimex.colors.oppo.engine.ThumbnailLutRenderer
import com.evrimex.colors.oppo.engine.ThumbnailRequestTask
import com.evrimex.colors.oppo.engine.ToggleFavoriteTask
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

import renrevik.core.remote.resource.model.RemoteAsset

/**
 * 快速滤镜 VM。
 */
class QuickFilterViewModel(
    val context: Context,
    val cloudResourceManager: CloudResourceManager,
    val presetRepository: FavoritePresetsHolder,
    private val imageUri: Uri,
) : ViewModel() {

    interface Callbacks

    // 状态
    val _uiState: StateHolderFlow<FilterUiState> = MutableStateFlow(
        FilterUiState(
            IdleState.INSTANCE, null, null, null, null, 1.0f, 0L, 1,
            CodecRegistry3.DEFAULT, ConstantsHolder.DEFAULT, "\u63a8\u8350 \u00b7 \u539f\u56fe", null, null,
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 1.0f
        )
    )
    /**
     * Read-only view of _uiState, returned by getUiState; every write in this class goes through
     * _uiState.
     */
    private val uiState: ValueHolder5<FilterUiState> = FlowHelper.asReadOnly(_uiState)

    val batchDelegate = QuickFilterBatch()
    /**
     * Mirrors the delegate's state; resetBatchState and startBatchProcess write to it through
     * batchDelegate.mutableState.
     */
    internal val batchState: ValueHolder5<BatchState> = batchDelegate.state

    val usageTracker = ThresholdLoader(context)

    // 分类列表来自 Repository 的分类流
    private val categories: ValueHolder5<List<FilterState2>> = FlowHelper.toStateFlow(
        presetRepository.categoriesFlow,
        viewModelScope,
        SolverDefaults.create(ShapeResolver.Companion, 2),
        emptyList<FilterState2>()
    )

    // 缩略图缓存与进行中的请求
    val thumbnailMemoryCache = LruCache<String, Bitmap>(150) // name: bmp
    /**
     * Preset names whose thumbnail is being produced; add returns false for a name already
     * present, and requestThumbnail relies on that as its duplicate check.
     */
    val inFlightThumbnails: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    // 惰性创建的缩略图渲染器
    val thumbnailRenderer: ThumbnailLutRenderer by lazy { ThumbnailLutRenderer(context, cloudResourceManager) }

    // 缩略图渲染所用的源 Bitmap
    var baseThumbSource: Bitmap? = null
    /**
     * Handle of the latest LUT update job, so selectPreset can cancel it before starting another;
     * null until the first selection.
     */
    private var loadLutJob: Key2? = null

    /**
     * Order matters: the loaders start first, then the base categories are built and written to
     * the repository, then the IO loader job starts, and only then does the image load begin.
     */
    init {
        CoroutineLaunchers.launchJob(viewModelScope, null, null, QuickFilterLoader(this, null, 0), 3)

        CoroutineLaunchers.launchJob(viewModelScope, null, null, QuickFilterLoader(this, null, 1), 3)

        val scope = viewModelScope
        CoroutineLaunchers.launchJob(scope, null, null, ImageFilterLoader(presetRepository, null, 0), 3)

        // Each default category is rebuilt. "原生色彩" keeps its own presets, retagged with the
        // category id. Every other category lists the .webp files under filters/<name>, with the
        // extension cut after the last dot (e.g. "warm.v2.webp" gives "warm.v2"), sorted by
        // PresetOrdering.
        val rawCategories: List<FilterState2> =
            (Defaults6.categories.value as List<FilterState2>).map { category ->
                val categoryName = category.name
                // The id is the category name itself, so later code uses the two interchangeably,
                // as in the asset path built in startBatchProcess.
                val categoryId = category.name
                if (categoryName == "原生色彩") {
                    return@map FilterState2(categoryId, category.presets.map { FilterPreset.withCategory(it, categoryId) })
                }

                // assets 中该分类的内置预设，读取失败时为空
                val assetPresets: List<FilterPreset> = try {
                    // A null listing becomes an empty list, and any exception is caught below.
                    // Either way the category still appears, with only its local presets.
                    presetRepository.context.assets.list("filters/$categoryName")
                        ?.mapNotNull { fileName ->
                            if (fileName.endsWith(".webp")) {
                                FilterPreset(name = fileName.substringBeforeLast("."), category = categoryId)
                            } else null
                        }
                        ?.let { CollectionOps.arrange(it, PresetOrdering(19)) }
                        ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }

                // 该分类的本地预设
                val localCaches = (FilterPresets.presetsByCategory[categoryName] ?: emptyList())
                    .map { FilterPreset.withCategory(it, categoryId) }

                // Asset presets come first, then the local ones, in that order.
                FilterState2(categoryId, assetPresets.plus(localCaches))
            }

        // 写入 Repository 的基础分类
        presetRepository.baseCategories.updateState(null, rawCategories)

        // Runs on the IO scheduler and is launched only after the base categories have been
        // written.
        CoroutineLaunchers.launchJob(scope, IoScheduler.INSTANCE, null, ImageFilterLoader(presetRepository, null, 1), 2)

        // 初始化加载图片
        loadImage(imageUri)
    }

    /**
     * Hands the URI to a task on the main view-model scope; the thumbnail source is expected to be
     * set from there.
     */
    private fun loadImage(uri: Uri) {
        // 初始化缩图源
        CoroutineLaunchers.launchJob(viewModelScope, null, null, BlockHelper(this, uri, null, 20), 3)
    }

    fun onBitmapCaptured(
        context: android.content.Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ) {
        // Reads the current value and retries until compareAndSet succeeds against it, so an
        // update made at the same time by another coroutine is not overwritten. The processing
        // state is set before the save task starts.
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(processState = ProcessingMessage.Companion)))
        CoroutineLaunchers.launchJob(
            viewModelScope,
            IoScheduler.INSTANCE,
            null,
            SaveCapturedBitmapTask(context, bitmap, format, quality, this, null),
            2
        )
    }

    /**
     * Recycles the original, preview and thumbnail-source bitmaps and empties the cache; none of
     * them may be drawn after this.
     */
    public override fun onCleared() {
        uiState.value.originalBitmap?.recycle()
        uiState.value.previewBitmap?.recycle()
        baseThumbSource?.recycle()
        thumbnailMemoryCache.evictAll()
    }

    /**
     * 为指定预设请求缩略图，已缓存或正在生成时跳过。
     */
    fun requestThumbnail(preset: FilterPreset, categoryName: String) {
        // The preset name is the cache key, so presets with the same name in different categories
        // share one thumbnail.
        val targetId = preset.name

        // The cache is checked first. The set's add then checks and claims the name in one atomic
        // step, so two callers can't both start a render for the same name.
        if (thumbnailMemoryCache.get(targetId) != null || !inFlightThumbnails.add(targetId)) return
        CoroutineLaunchers.launchJob(
            viewModelScope,
            CoroutineDispatchers.DEFAULT,
            null,
            ThumbnailRequestTask(this, targetId, preset, categoryName, null, 20),
            2
        )
    }

    fun getUiState(): ValueHolder5<FilterUiState> = uiState
    fun getCategories(): ValueHolder5<List<FilterState2>> = categories

    /**
     * Puts the batch state back to idle, whatever it was before.
     */
    fun resetBatchState() {
        val state = batchDelegate.mutableState
        do {
            val current = state.value
        } while (!state.compareAndSet(current, BatchIdleState.INSTANCE))
    }

    /**
     * Cancels the earlier LUT job, records the selection in the UI state, and launches the LUT
     * update on IO. Its handle is kept so the next call can cancel it.
     */
    fun selectPreset(categoryName: String? = null, preset: FilterPreset, forcedIntensity: Float? = null) {
        val targetCategoryId = preset.category
        // 取消上一次的 LUT 加载
        loadLutJob?.cancel(null)

        // "喜欢" 分类保留预设自身的分类，其余使用当前分类
        val currentCat = CollectionOps.getOrNull(_uiState.value.selectedCategoryIndex, categories.value)
        // Example: if the current category has the escaped name and the preset's category is
        // "Film", the result is "Film"; if the preset's category is null, it is the current
        // category's name. Otherwise the current category's name wins, and the preset's category
        // is used only when the index is out of range.
        val finalCategoryId = if (currentCat != null && currentCat.name == "\u559c\u6b22") {
            preset.category ?: currentCat.name
        } else {
            currentCat?.name ?: targetCategoryId
        }
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(
                current,
                current.copy(
                    selectedPresetName = preset.name,
                    selectedPresetCategory = finalCategoryId
                )
            )
        )

        CoroutineLaunchers.launchJob(viewModelScope, null, null, BlockHelper(this, preset, null, 21), 3)

        // Stored so that a quick second selection cancels this update before it can apply an older
        // preset.
        loadLutJob = CoroutineLaunchers.launchJob(
            viewModelScope,
            IoScheduler.INSTANCE,
            null,
            QuickFilterLutUpdate(preset, this, categoryName, forcedIntensity, finalCategoryId, null),
            2
        )
    }

    /**
     * Pairs every preset with its category index and drops the one selected now; returns without
     * change when nothing is left.
     */
    fun shuffleInspire() {
        val allCategories = categories.value
        val matchCat = allCategories.flatMapIndexed { catIdx, cat ->
            cat.presets.map { catIdx to it }
        }.filter { (_, filter) ->
            filter.name != _uiState.value.selectedPresetName
        }

        if (matchCat.isEmpty()) return
        val (catIdx, selectedFilter) = matchCat.random()

        // 切换到所选预设所在的分类
        updateSelectedCategory(catIdx)

        // Null when the index is out of range; the intensity then stays at the default.
        val filterCategory = CollectionOps.getOrNull(catIdx, allCategories)

        var randomIntensity = DEFAULT_INTENSITY
        if (filterCategory != null && filterCategory.name != "原生色彩") {
            // Ranges from 0.6 up to below 1.0; e.g. nextFloat 0.5 gives 0.6 + 0.2 = 0.8. Presets
            // in "原生色彩" keep 1.0.
            randomIntensity = 0.6f + Random.nextFloat() * 0.4f
        }

        selectPreset(
            categoryName = filterCategory?.name, preset = selectedFilter, forcedIntensity = randomIntensity,
        )
    }

    fun startBatchProcess(
        context: android.content.Context,
        uris: List<Uri>,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ) {
        // The state is read once, before the coroutine starts, so slider changes made later don't
        // affect this batch.
        val currentVals = _uiState.value
        val batchParams = with(currentVals) {
            // Contrast, brightness, saturation and clarity are scaled by the intensity;
            // temperature, tint and sharpness are passed unchanged. E.g. intensity 0.5 and
            // contrast 0.4 give 0.2.
            BatchRequest(
                intensity, contrast * intensity, brightness * intensity, temperature, tint,
                saturation * intensity, sharpness, clarity * intensity
            )
        }

        val allCategories = categories.value
        val targetCategory = CollectionOps.getOrNull(currentVals.selectedCategoryIndex, allCategories)
        // Null when the selected preset is not in the selected category; the batch then runs with
        // no LUT path.
        val targetFilter = targetCategory?.presets?.find { it.name == currentVals.selectedPresetName }

        // 解析所选预设的 LUT 来源路径
        viewModelScope.launch(Dispatchers.IO) {
            var cloudLoaded: String? = null
            if (targetFilter?.remoteAsset != null) {
                // A Cloud asset is fetched by blocking an IO thread until it finishes. A failed
                // fetch, or a result that is not Cached, becomes null: the batch then shows a message
                // and does not run.
                val cached = when (val asset = targetFilter.remoteAsset) {
                    is RemoteAsset.Cloud -> runCatching {
                        BlockingRunner.run(DispatcherIo.EMPTY, CloudAssetSuspendJob(this@QuickFilterViewModel, targetFilter, null)) as RemoteAsset.Cached
                    }.getOrNull()

                    is RemoteAsset.Cached -> asset

                    else -> null
                }
                // Puts a message into the batch state and ends without launching the batch.
                if (cached == null) {
                    val state = batchDelegate.mutableState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, BatchMessage("下载失败")))
                    return@launch
                }
                cloudLoaded = cached?.absolutePath
            } else if (targetFilter != null) {
                // targetFilter was found inside targetCategory, so targetCategory is non-null
                // here.
                val catK = targetFilter.category ?: targetCategory!!.name
                // Builds an asset-relative path, e.g. category "Film" and preset "Gold" give
                // "filters/Film/Gold.webp". "原生色彩" presets and presets with a custom LUT leave the
                // path null, unlike cloud presets, which get an absolute file path.
                if (catK != "原生色彩" && targetFilter.customLut == null) {
                    cloudLoaded = "filters/$catK/${currentVals.selectedPresetName}.webp"
                }
            }

            // Launched back on the view-model scope once the path is settled, with the snapshot
            // taken at the start of the call.
            CoroutineLaunchers.launchJob(
                viewModelScope,
                null,
                null,
                BatchProcessTask(this@QuickFilterViewModel, context, uris, batchParams, currentVals, cloudLoaded, format, quality, null),
                3
            )
        }
    }

    fun toggleFavorite(preset: FilterPreset) {
        // The name skipped here is the same literal as the initial selected preset name in the
        // default UI state, so that entry can never be toggled.
        if (preset.name == "\u63a8\u8350 \u00b7 \u539f\u56fe") return
        CoroutineLaunchers.launchJob(
            viewModelScope,
            IoScheduler.INSTANCE,
            null,
            ToggleFavoriteTask(presetRepository, preset.favoriteKey(), null, 29),
            2
        )
    }

    /**
     * Each call stamps a new time, so the state always differs from the previous one even when
     * processing is already shown.
     */
    fun triggerSave() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(
                current,
                current.copy(processState = ProcessingMessage.Companion, saveRequestTime = System.currentTimeMillis())
            )
        )
    }

    /**
     * The intensity must be written first, because the refresh reads it from the UI state.
     */
    fun updateLutIntensity(intensity: Float) {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(intensity = intensity)))
        refreshSelectedPresetThumbnail()
    }

    /**
     * 切换选中的分类
     */
    fun updateSelectedCategory(index: Int) {
        // Selecting the index already shown does nothing, which also avoids a repeated warm-up.
        if (_uiState.value.selectedCategoryIndex == index) return
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(selectedCategoryIndex = index)))
        // 预热该分类的本地缩略图
        warmUpLocalPresets(index)
    }

    /**
     * 滑块调整已应用滤镜的强度时,用当前原图缓存快速刷新选中预设缩略图,实时反映最新强度.
     */
    private fun refreshSelectedPresetThumbnail() {
        // Does nothing when the thumbnail source is not loaded yet, the category index is out of
        // range, or the selected preset is not in that category.
        val source = baseThumbSource ?: return
        val state = _uiState.value
        val presetName = state.selectedPresetName
        val category = CollectionOps.getOrNull(state.selectedCategoryIndex, categories.value) ?: return
        val target = category.presets.find { it.name == presetName } ?: return
        CoroutineLaunchers.launchJob(
            viewModelScope,
            CoroutineDispatchers.DEFAULT,
            null,
            SelectedThumbnailRefreshTask(this, source, target, category, state, presetName, null),
            2
        )
    }

    /**
     * 预热指定分类中尚未缓存的本地预设缩略图.
     */
    fun warmUpLocalPresets(categoryIndex: Int) {
        // Like the refresh, this needs the thumbnail source and returns at once without it.
        val source = baseThumbSource ?: return
        val category = CollectionOps.getOrNull(categoryIndex, categories.value) ?: return

        // 只取本地且尚未被缓存的项，避免重复渲染
        val pending = category.presets.filter {
            // Presets with a remote asset are left out, as are names already in the cache.
            it.remoteAsset == null && thumbnailMemoryCache.get(it.name) == null
        }
        if (pending.isEmpty()) return

        CoroutineLaunchers.launchJob(
            viewModelScope,
            CoroutineDispatchers.DEFAULT,
            null,
            PresetWarmUp(this, pending, source, category, null),
            2
        )
    }

    /**
     * Setting the progress to zero is what clears the celebration state.
     */
    fun dismissCelebrate() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(celebrateProgress = 0.0f)))
    }

    /**
     * Returns the processing state to idle after a save or capture.
     */
    fun dismissProcessDialog() {
        do {
            val current = _uiState.value
        } while (!_uiState.compareAndSet(current, current.copy(processState = IdleState.INSTANCE)))
    }

    companion object {
        /**
         * Used by shuffleInspire for presets whose intensity is not randomised.
         */
        private const val DEFAULT_INTENSITY = 1.0f
    }
}
