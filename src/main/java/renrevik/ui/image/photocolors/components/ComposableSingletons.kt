/*
 * Holds one reusable composable lambda that draws the auto-mirrored back arrow in white, for
 * callers to pass as a top bar icon.
 */
package renrevik.ui.image.photocolors.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletons {
    // 顶部栏的返回图标
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = Color.White,
        )
    }
}
