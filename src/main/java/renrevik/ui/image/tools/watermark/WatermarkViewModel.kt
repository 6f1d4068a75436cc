/*
 * Keeps the watermark editor's state in one StateFlow: the decoded bitmap, the watermark status,
 * the selected tab, the processing state, a saved Uri and the typeface for text watermarks. The
 * first status is copied once from WatermarkStatus.statusFlow, and later changes arrive through
 * updateStatus. Loading and saving run on the IO dispatcher in viewModelScope. Each hands this
 * view model to loadSourceBlock or downloadBlock. download will not start while processState is
 * ProcessMode, and the bitmap in state is recycled when the view model is cleared.
 */
package renrevik.ui.image.tools.watermark

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.FontProvider
import com.evrimex.colors.oppo.engine.IdleState
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.ProcessMode
import com.evrimex.colors.oppo.engine.ProcessingState
import com.evrimex.colors.oppo.engine.TextModel
import com.evrimex.colors.oppo.engine.WatermarkStatus
import com.evrimex.colors.oppo.engine.WatermarkTab
import com.evrimex.colors.oppo.engine.WatermarkUiState
import com.evrimex.colors.oppo.engine.downloadBlock
import com.evrimex.colors.oppo.engine.loadSourceBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 水印编辑的唯一真相来源：管理调节项状态与操作进度
 */
class WatermarkViewModel(
    private val imageUri: Uri,
    private val fontProvider: FontProvider
) : ViewModel() {
    /**
     * statusFlow is read only at construction; later emissions of that flow are not observed here.
     */
    private val _uiState = MutableStateFlow(
        WatermarkUiState(
            bitmap = null,
            status = WatermarkStatus.statusFlow.value,
            tab = WatermarkTab.Content,
            processState = IdleState,
            savedUri = null,
            typeface = null
        )
    )
    val uiState: StateFlow<WatermarkUiState> = _uiState.asStateFlow()

    /**
     * 更新完整水印状态，并加载对应的字体
     */
    fun updateStatus(status: WatermarkStatus) {
        val codec = status.codec
        // A typeface is looked up only for text watermarks whose font name is non-empty and not
        // "默认"; every other case stores null.
        val typeface = if (codec is TextModel && codec.font.name.isNotEmpty() && codec.font.name != "默认") {
            // The lookup runs on the calling thread before the update, so the status and its
            // typeface change together in a single update.
            fontProvider.getTypeface(codec.font.name)
        } else {
            null
        }

        _uiState.update {
            it.copy(
                status = status,
                typeface = typeface
            )
        }
    }

    /**
     * 选择当前显示的调节选项卡
     */
    fun selectTab(tab: WatermarkTab) {
        _uiState.update {
            it.copy(tab = tab)
        }
    }

    /**
     * 设置后台处理状态
     */
    fun setProcessStatus(status: ProcessingState) {
        _uiState.update {
            it.copy(processState = status)
        }
    }

    /**
     * 异步加载原始图像解码为 Bitmap
     */
    fun loadSourceBitmap(
        context: Context,
        size: IntSize,
    ) {
        // The bitmap is cleared before decoding starts, so the UI does not show the previous image
        // while the new one loads.
        _uiState.update { it.copy(bitmap = null) }
        viewModelScope.launch(Dispatchers.IO) {
            context.loadSourceBlock(this@WatermarkViewModel, size)
        }
    }

    /**
     * 启动后台渲染保存任务
     */
    fun download(context: Context) {
        // This stops a second save from starting while processState still shows one in progress.
        if (_uiState.value.processState == ProcessMode) return
        _uiState.update {
            it.copy(processState = ProcessMode)
        }

        viewModelScope.launch(Dispatchers.IO) {
            context.downloadBlock(this@WatermarkViewModel)
        }
    }

    override fun onCleared() {
        // Frees the pixel memory of whichever bitmap is in state at that moment, so nothing may
        // draw it after the view model is cleared.
        _uiState.value.bitmap?.recycle()
    }

    /**
     * 清理当前缓存的输出文件路径
     */
    fun clearSavedUri() {
        _uiState.update {
            it.copy(
                savedUri = null
            )
        }
    }
}
