/*
 * Holds the resize screen's state in one StateFlow: the original and target pixel sizes, whether
 * the aspect ratio is locked, a status, a saved Uri and a back-dialog flag. Building the view
 * model starts loading the dimensions on the IO dispatcher. Every public method rewrites the state
 * through update with a copy, so collectors always see whole snapshots. A width or height above
 * 4096 only sets an error status. Otherwise, with the lock on, the other side is recomputed from
 * the original ratio. Loading and saving run in viewModelScope, so both are cancelled when the
 * view model is cleared.
 */
package renrevik.ui.image.tools.ui.resolution

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.ErrorMessage
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageResolutionUiState
import com.evrimex.colors.oppo.engine.imageEditingCoroutine
import com.evrimex.colors.oppo.engine.loadDimensionsBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ImageResolutionViewModel(
    val imageUri: Uri,
    private val context: Context
) : ViewModel() {
    /**
     * All sizes start at zero until loading fills them in; the update methods treat an
     * originalHeight of zero as unknown and then leave the other side as it is.
     */
    private val _uiState: MutableStateFlow<ImageResolutionUiState> =
        MutableStateFlow(
            ImageResolutionUiState(
                status = IdleState,
                originalWidth = 0,
                originalHeight = 0,
                width = 0,
                height = 0,
                aspectRatioLocked = true,
                savedUri = null,
                openBackDialog = false,
            )
        )
    val uiState: StateFlow<ImageResolutionUiState> = _uiState.asStateFlow()

    init {
        loadDimensions()
    }

    /**
     * 加载图片尺寸
     */
    private fun loadDimensions(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Passes the view model itself so the block can write into its state; because init calls
        // this, loading starts before any UI collects.
        context.loadDimensionsBlock(this@ImageResolutionViewModel)
    }

    /**
     * 恢复原始尺寸
     */
    fun reset() {
        // Restores both sides from the originals whatever the lock flag says; before loading
        // finishes this gives zero by zero.
        _uiState.update {
            it.copy(
                width = it.originalWidth,
                height = it.originalHeight,
            )
        }
    }

    /**
     * 切换长宽比锁定状态
     */
    fun toggleAspectRatioLock() {
        // Turning the lock back on also snaps the size to the originals, so the locked ratio
        // starts from an exact match; turning it off keeps the current values.
        _uiState.update { state ->
            if (!state.aspectRatioLocked) {
                // 锁定时，重置为原始尺寸
                state.copy(
                    aspectRatioLocked = true,
                    width = state.originalWidth,
                    height = state.originalHeight,
                )
            } else {
                state.copy(aspectRatioLocked = false)
            }
        }
    }

    /**
     * 更新宽度，如果长宽比锁定则更新高度
     */
    fun updateWidth(width: Int) {
        // Only values above the limit are rejected; 4096 itself, zero and negative widths pass
        // through.
        if (width > 4096) {
            _uiState.update {
                it.copy(
                    status = ErrorMessage("图片宽度不能超过4096px"),
                )
            }
            // The width keeps its previous value, and the error stays in status until
            // dismissProcessDialog sets it back to IdleState.
            return
        }

        _uiState.update { state ->
            val newHeight = if (state.aspectRatioLocked && state.originalHeight != 0) {
                // Example: originals of 4000 by 3000 give a ratio of about 1.333, so a width of
                // 1000 yields 1000 / 1.333, rounded to 750.
                val aspectRatio = state.originalWidth.toFloat() / state.originalHeight
                // A zero original width gives a zero ratio, and dividing by it would not give a
                // usable height, so the current height is kept.
                if (aspectRatio != 0f) {
                    (width / aspectRatio).roundToInt()
                } else {
                    state.height
                }
            } else {
                state.height
            }
            state.copy(
                width = width, height = newHeight,
            )
        }
    }

    /**
     * 更新高度，如果长宽比锁定则更新宽度
     */
    fun updateHeight(height: Int) {
        if (height > 4096) {
            _uiState.update {
                it.copy(
                    status = ErrorMessage("图片高度不能超过4096px"),
                )
            }
            return
        }

        _uiState.update { state ->
            val newWidth = if (state.aspectRatioLocked && state.originalHeight != 0) {
                // Example: originals of 4000 by 3000 and a height of 750 give 750 × 1.333, rounded
                // to 1000.
                val aspectRatio = state.originalWidth.toFloat() / state.originalHeight
                (height * aspectRatio).roundToInt()
            } else {
                state.width
            }
            state.copy(
                width = newWidth,
                height = height,
            )
        }
    }

    /**
     * 关闭保存状态对话框
     */
    fun dismissProcessDialog() {
        _uiState.update {
            // Size-limit errors live in the same status field, so this also clears them.
            it.copy(status = IdleState)
        }
    }

    /**
     * 控制返回提示对话框的显示状态
     */
    fun setOpenBackDialog(open: Boolean) {
        _uiState.update {
            it.copy(openBackDialog = open)
        }
    }

    /**
     * 保存调整后的图片
     */
    fun save(format: Bitmap.CompressFormat, quality: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Runs inside the launched coroutine with the chosen format and quality; the returned
            // Job lets callers wait for the save or cancel it.
            imageEditingCoroutine(format, quality)
        }

    /**
     * 清除保存成功的URI
     */
    fun clearSavedUri() {
        _uiState.update {
            it.copy(
                savedUri = null
            )
        }
    }
}
