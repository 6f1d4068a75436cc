/*
 * A placed overlay of an asset; each construction without a given id draws a fresh random UUID.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import java.util.UUID

data class OverlayInstance(
    val instanceId: String = UUID.randomUUID().toString(),
    val assetId: String,
    val isMirrored: Boolean = false,
    val opacity: Float = 1f,
    val scale: Float = 1f,
    val rotation: Float = 0f
)
