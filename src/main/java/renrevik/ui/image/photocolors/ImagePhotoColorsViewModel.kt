/*
 * Turns a picked photo into a colour-palette card and saves it as an image, driven by UI events.
 * onEvent routes each event either to a direct copy-update of one immutable UI state or to a
 * background job. Selecting an image loads the bitmap, extracts swatches and colours, and fills
 * the state. Saving needs a loaded bitmap and hands a state snapshot to the export engine; one-off
 * messages travel through a separate effect flow.
 */
package renrevik.ui.image.photocolors

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.BitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.ui.image.photocolors.engine.CardExportEngine
import renrevik.ui.image.photocolors.engine.PaletteExtractorEngine

class ImagePhotoColorsViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(ImagePhotoColorsUiState())
    val uiState: StateFlow<ImagePhotoColorsUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so a toast emitted while no collector is active is lost
     * rather than shown later.
     */
    private val _uiEffect = MutableSharedFlow<ImagePhotoColorsUiEffect>()
    val uiEffect: SharedFlow<ImagePhotoColorsUiEffect> = _uiEffect.asSharedFlow()

    fun onEvent(event: ImagePhotoColorsUiEvent) {
        when (event) {
            is ImagePhotoColorsUiEvent.SelectImage -> processSelectImage(event.uri, event.context)
            is ImagePhotoColorsUiEvent.UpdateCardOffset -> processUpdateCardOffset(event.dragAmountY, event.minOffsetY, event.maxOffsetY)
            is ImagePhotoColorsUiEvent.CommitCardOffset -> _uiState.update { it.copy(cardOffsetY = event.offsetY) }
            is ImagePhotoColorsUiEvent.ShowExportBottomSheet -> _uiState.update { it.copy(showExportBottomSheet = true) }
            is ImagePhotoColorsUiEvent.DismissExportBottomSheet -> _uiState.update { it.copy(showExportBottomSheet = false) }
            is ImagePhotoColorsUiEvent.DismissCelebrate -> _uiState.update { it.copy(savedImageUri = null) }
            is ImagePhotoColorsUiEvent.SaveCard -> processSaveCard(event.context, event.format, event.quality)
        }
    }

    private fun processSelectImage(uri: Uri, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Resetting the offset and the saved marker first makes the card for the new photo
            // start at zero and hides any earlier celebration; currentImageUri stays set even if
            // loading fails.
            _uiState.update { it.copy(currentImageUri = uri, isLoading = true, cardOffsetY = 0f, savedImageUri = null) }
            // Any exception from loading or extraction only clears isLoading and emits a toast
            // with its message, so the previous bitmap and swatches remain in state.
            runCatching {
                val bitmap = BitmapLoader.load(context, uri, null)
                val extractionState = PaletteExtractorEngine.extract(bitmap)

                _uiState.update {
                    it.copy(
                        bitmap = bitmap,
                        swatches = extractionState.swatches,
                        dominantColor = extractionState.dominantColor,
                        ambientGlowColors = extractionState.ambientColors,
                        isLuminanceDark = extractionState.isDark,
                        isLoading = false
                    )
                }
            }.onFailure { e ->
                _uiState.update { it.copy(isLoading = false) }
                _uiEffect.emit(ImagePhotoColorsUiEffect.ShowToast("图片加载或解析失败: ${e.localizedMessage}"))
            }
        }
    }

    private fun processUpdateCardOffset(dragAmountY: Float, minOffsetY: Float, maxOffsetY: Float) {
        _uiState.update { state ->
            val safeMin = minOf(minOffsetY, maxOffsetY)
            val safeMax = maxOf(minOffsetY, maxOffsetY)
            val newOffset = (state.cardOffsetY + dragAmountY).coerceIn(safeMin, safeMax)
            state.copy(cardOffsetY = newOffset)
        }
    }

    private fun processSaveCard(context: Context, format: Bitmap.CompressFormat, quality: Int) {
        // The engine renders from this snapshot taken before launching, so later changes such as a
        // drag during saving are not included.
        val currentState = _uiState.value
        if (currentState.bitmap == null) {
            viewModelScope.launch { _uiEffect.emit(ImagePhotoColorsUiEffect.ShowToast("请先选择照片")) }
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isSaving = true) }

            // 委派引擎渲染与存储
            val result = CardExportEngine.exportAndSave(context, currentState, format, quality)

            // The returned uri is kept in savedImageUri until a DismissCelebrate event clears it.
            result.onSuccess { uri ->
                _uiState.update { it.copy(isSaving = false, savedImageUri = uri) }
            }.onFailure { e ->
                _uiState.update { it.copy(isSaving = false) }
                _uiEffect.emit(ImagePhotoColorsUiEffect.ShowToast("保存失败: ${e.localizedMessage}"))
            }
        }
    }

}
