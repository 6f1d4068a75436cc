/*
 * Holds media picker state and exposes it as flows built from repository and permission streams,
 * several of them shared in viewModelScope while subscribed. Permission streams are created lazily
 * per media filter in hasPermission and cached, and the first such call also starts a single
 * observation job. getFolders, getCurrentFolder and getMediaItems combine these streams with
 * repository state, the selected folder and the cache keyed by filter and folder.
 * refreshPermission bumps the repository's refresh counter, clears the media cache when limited
 * access is involved, and reloads media for the selected folder, which selectFolder sets.
 */
package renrevik.feature.image.basic.mediapicker

import android.content.Context
import com.evrimex.colors.oppo.engine.AllPhotosFilter
import com.evrimex.colors.oppo.engine.AllVideosOption
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.AttenuateSession
import com.evrimex.colors.oppo.engine.AutoRequestLoading
import com.evrimex.colors.oppo.engine.AutoRequestResult
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CollectorChain
import com.evrimex.colors.oppo.engine.CollectorHandle
import com.evrimex.colors.oppo.engine.CombinedFlow
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CounterTransform
import com.evrimex.colors.oppo.engine.EngineMarker8
import com.evrimex.colors.oppo.engine.ElementItem
import com.evrimex.colors.oppo.engine.ExportConfig
import com.evrimex.colors.oppo.engine.FlowOperator
import com.evrimex.colors.oppo.engine.FolderCombiner
import com.evrimex.colors.oppo.engine.MappedFlow
import com.evrimex.colors.oppo.engine.MediaCacheKey
import com.evrimex.colors.oppo.engine.MediaFilter
import com.evrimex.colors.oppo.engine.MediaItemsBlock
import com.evrimex.colors.oppo.engine.MediaItemsLoader
import com.evrimex.colors.oppo.engine.MediaPickerObserver
import com.evrimex.colors.oppo.engine.MediaRepositoryBlock
import com.evrimex.colors.oppo.engine.MediaTypeMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.NamedBase
import com.evrimex.colors.oppo.engine.ObservePermissionBlock
import kotlinx.coroutines.flow.SharingStarted
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.WhileSubscribed
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import com.evrimex.colors.oppo.engine.toValueHolder
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap

class MediaPickerViewModel(
    val context: Context,
    val mediaRepository: MediaPickerObserver,
    private val permissionRepository: CollectorHandle,
    private val autoRequestFlow: Awaitable<Boolean>,
    val thumbnailLoader: EngineMarker8,
    val previewLoader: EngineMarker8,
) : ViewModel() {

    /**
     * Non-null once observation has started; observePermission uses it as a guard, so only one
     * observation job exists per ViewModel.
     */
    private var permissionJob: Job? = null

    /**
     * Exposes the mapped auto-request flow as held state in viewModelScope, reporting
     * AutoRequestLoading until the first value arrives.
     */
    val autoRequestState: ValueHolder5<AutoRequestResult> = MappedFlow(autoRequestFlow, 1).toValueHolder(
        viewModelScope,
        SharingStarted.WhileSubscribed(2),
        AutoRequestLoading
    )

    // 当前选中的文件夹
    private val _currentFolder = MutableStateFlow<NamedBase?>(null)

    // 每种媒体类型的权限状态流
    private val permissionFlows = ConcurrentHashMap<MediaFilter, ValueHolder5<Boolean>>()

    // 记录每个媒体类型的上次权限状态，用于检测变化
    private val lastTimeWasLimitedMap = ConcurrentHashMap<MediaFilter, Boolean>()

    private fun observePermission(
        mediaType: MediaFilter, permissionFlow: ValueHolder5<Boolean>
    ) {
        // Any call after the first, even for another media filter, returns here, so
        // lastTimeWasLimitedMap is only seeded for the first filter observed.
        if (permissionJob != null) return

        // A fresh flag set to true goes to ObservePermissionBlock together with this ViewModel.
        val flagRef = ExportConfig()
        flagRef.value = true
        // 初始化上次的权限状态
        lastTimeWasLimitedMap[mediaType] = permissionRepository.hasLimitedPermission(mediaType)
        // Collection of permissionFlow is started with viewModelScope and its Job kept, which arms
        // the guard above.
        permissionJob = CollectorChain(
            permissionFlow,
            ObservePermissionBlock(flagRef, this@MediaPickerViewModel, null, 26),
            3
        ).ThrowableFormatter(this.viewModelScope)
    }

    /**
     * 获取缓存的媒体项目数据
     */
    fun getCachedMediaItems(mediaType: MediaFilter, folder: NamedBase): List<ElementItem>? =
        mediaRepository.mediaCache.value[MediaCacheKey(mediaType, folder)]

    /**
     * 获取当前选中的文件夹
     */
    fun getCurrentFolder(mediaType: MediaFilter): Awaitable<NamedBase?> = CombinedFlow(
        arrayOf<Awaitable<*>>(
            _currentFolder,
            hasPermission(mediaType),
            MediaTypeMapper(mediaType, 2)
        ),
        FolderCombiner(4, null),
        1
    )

    /**
     * 获取文件夹列表
     */
    fun getFolders(mediaType: MediaFilter): ValueHolder5<List<NamedBase>> = CombinedFlow(
        arrayOf<Awaitable<*>>(
            MediaTypeMapper(mediaType, 2),
            hasPermission(mediaType),
            mediaRepository.folderState
        ),
        FolderCombiner(this, null),
        1
    ).flowOn(CoroutineDispatchers.IO).toValueHolder(
        viewModelScope,
        SharingStarted.WhileSubscribed(2),
        emptyList()
    )

    /**
     * 获取媒体项列表
     */
    fun getMediaItems(mediaType: MediaFilter, folder: NamedBase): Awaitable<List<ElementItem>> {
        // Same key shape as getCachedMediaItems, so both read the same cache entry.
        val cacheKey = MediaCacheKey(mediaType, folder)
        // Follows the cache map for this key and drops null, so it emits only once the repository
        // holds items for the key.
        val cachedItems = CombinedFlow(mediaRepository.mediaCache, cacheKey, 2).filterNotNull()
        // The loader for the key is chained with the cached stream, then passed through
        // MediaRepositoryBlock and MediaItemsBlock, the latter also given the key.
        return CollectorChain(
            FlowOperator(
                CollectorChain(
                    MediaItemsLoader(mediaRepository, cacheKey, mediaType, folder, null, 3),
                    cachedItems
                ),
                MediaRepositoryBlock(mediaRepository, null),
                0
            ),
            MediaItemsBlock(mediaRepository, cacheKey, null, 4),
            3
        )
    }

    /**
     * 检查是否有权限
     */
    fun hasPermission(mediaType: MediaFilter): Awaitable<Boolean> {
        var permissionFlow = permissionFlows[mediaType]
        if (permissionFlow == null) {
            // Builds a stream from refreshCounter and the repository for this filter, runs it on
            // IO and seeds it with the synchronous hasPermission result; if another thread stored
            // a stream first, putIfAbsent returns that one and the new one is dropped.
            AttenuateSession(permissionRepository.refreshCounter, permissionRepository, mediaType)
                .filterNotNull()
                .flowOn(CoroutineDispatchers.IO)
                .toValueHolder(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(2),
                    permissionRepository.hasPermission(mediaType)
                ).let { newFlow ->
                    // 尝试线程安全地添加到缓存中
                    permissionFlow = permissionFlows.putIfAbsent(mediaType, newFlow) ?: newFlow
                }
        }

        // 监听权限变化并同步缓存状态
        observePermission(mediaType, permissionFlow!!)

        // Non-null here because both the cache-hit path and the new-stream branch assign it.
        return permissionFlow!!
    }

    /**
     * 刷新权限状态并重新加载媒体内容
     */
    fun refreshPermission(mediaType: MediaFilter) {
        // 获取最新权限状态
        val currentHasPermission = permissionRepository.hasLimitedPermission(mediaType)
        val originalHasPermission = permissionRepository.hasPermission(mediaType)
        // A filter that was never observed counts as not limited last time.
        val lastTimeWasLimited = lastTimeWasLimitedMap[mediaType] ?: false

        // 手动更新权限计数，确保 hasPermission 流能及时更新
        val refreshCounter = permissionRepository.refreshCounter
        val transform = CounterTransform(13)
        var current: Int
        var next: Int
        // Compare-and-set loop: if another thread changes the counter between the read and the
        // write, compareAndSet fails and the transform is reapplied to the new value.
        do {
            current = refreshCounter.value
            next = transform.invoke(current)
        } while (!refreshCounter.compareAndSet(current, next))

        // 检测权限状态变化
        val permissionChanged = when {
            // 情况1：当前为部分权限
            currentHasPermission -> {
                true
            }
            // 情况2：上次为部分权限，现在有权限
            lastTimeWasLimited && originalHasPermission -> {
                true
            }

            else -> false
        }

        // 如果有权限状态变化，清除媒体仓库缓存
        if (permissionChanged) {
            // Example: last time limited, now hasLimitedPermission false and hasPermission true,
            // so case 2 clears the cache; the map then records false, so a second refresh in the
            // same state keeps the cache.
            mediaRepository.clearCache()
        }

        // 更新上次的权限状态
        lastTimeWasLimitedMap[mediaType] = currentHasPermission

        // 获取当前选中的文件夹，如果为null则使用对应类型的全部媒体
        val targetFolder = _currentFolder.value
            ?: if (mediaType == MediaFilter.VideoOnly) AllVideosOption else AllPhotosFilter

        // 使用目标文件夹重新加载数据
        mediaRepository.loadMedia(mediaType, targetFolder)
    }

    /**
     * The new folder feeds getCurrentFolder and is the folder refreshPermission reloads; with none
     * selected, refresh falls back to AllVideosOption for VideoOnly and AllPhotosFilter otherwise.
     */
    fun selectFolder(folder: NamedBase) {
        _currentFolder.value = folder
    }
}
