package renrevik.ui.image.photocolors

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.Color

data class ImagePhotoColorsUiState(
    val currentImageUri: Uri? = null,
    val bitmap: Bitmap? = null,
    val swatches: List<ColorSwatchItem> = emptyList(),
    val dominantColor: Color = Color(0xFF2B5B84),
    val ambientGlowColors: List<Color> = listOf(
        Color(0xFF2B5B84),
        Color(0xFF68A3CA),
        Color(0xFF405060)
    ),
    val cardOffsetY: Float = 0f,
    val savedImageUri: Uri? = null,
    val showExportBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val isLuminanceDark: Boolean = false
)
