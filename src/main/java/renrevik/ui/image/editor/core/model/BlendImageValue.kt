/*
 * Names a blend image by two drawable resource IDs: thumb and image.
 */
package renrevik.ui.image.editor.core.model

import androidx.annotation.DrawableRes

data class BlendImageValue(
    val name: String,
    @DrawableRes val thumbRes: Int,
    @DrawableRes val imageRes: Int,
)
