/*
 * Wraps one Compose Offset as a single anchor position.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import androidx.compose.ui.geometry.Offset

data class AnchorPoint(
    val offset: Offset
)
