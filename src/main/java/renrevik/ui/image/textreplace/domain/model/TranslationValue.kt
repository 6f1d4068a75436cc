/*
 * Stores scale, rotation and offset; the defaults leave content unchanged.
 */
package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.geometry.Offset

data class TranslationValue(
    val zoom: Float = 1f,
    val angle: Float = 0f,
    val offset: Offset = Offset.Zero
)
