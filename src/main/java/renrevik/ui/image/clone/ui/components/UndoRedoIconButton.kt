/*
 * Draws a 38dp circular icon button whose look and clickability both follow the enabled flag. When
 * it is disabled, the shadow drops to zero, the black fill and the white tint fade, and no click
 * handler is attached at all, so taps never reach onClick.
 */
package renrevik.ui.image.clone.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun UndoRedoIconButton(
    icon: ImageVector,
    symbol: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier comes after clip, so its press ripple stays inside the circle.
    Box(
        modifier = modifier
            .size(38.dp)
            .shadow(
                elevation = if (enabled) 3.dp else 0.dp,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .background(
                color = Color.Black.copy(alpha = if (enabled) 0.55f else 0.2f),
                shape = CircleShape,
            )
            .then(
                if (enabled) {
                    Modifier.clickable(onClick = onClick)
                } else Modifier
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The symbol text is used as the icon's accessibility description.
        Icon(
            imageVector = icon,
            contentDescription = symbol,
            modifier = Modifier.size(19.dp),
            tint = Color.White.copy(alpha = if (enabled) 1f else 0.3f),
        )
    }
}
