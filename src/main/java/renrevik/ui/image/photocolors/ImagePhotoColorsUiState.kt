package renrevik.ui.image.photocolors

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.Color

// Colors hold packed sRGB values: the ARGB word sits in the upper 32 bits.
data class ImagePhotoColorsUiState(
    val currentImageUri: Uri? = null,
    val bitmap: Bitmap? = null,
    val swatches: List<ColorSwatchItem> = emptyList(),
    val dominantColor: Color = Color(0xFF2B5B84_00000000UL),
    val ambientGlowColors: List<Color> = listOf(
        Color(0xFF2B5B84_00000000UL),
        Color(0xFF68A3CA_00000000UL),
        Color(0xFF405060_00000000UL)
    ),
    val cardOffsetY: Float = 0f,
    val savedImageUri: Uri? = null,
    val showExportBottomSheet: Boolean = false,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val isLuminanceDark: Boolean = false
)
