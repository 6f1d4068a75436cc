/*
 * Describes one placed element as an immutable value that refers to its asset by assetId, the only
 * field without a default.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import java.util.UUID

/**
 * Building one without instanceId draws a fresh random UUID, while copy() keeps the existing id.
 */
data class ElementInstance(
    val instanceId: String = UUID.randomUUID().toString(),
    val assetId: String,
    val isMirrored: Boolean = false,
    val opacity: Float = 1f,
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val scale: Float = -1f,
    val rotation: Float = 0f
)
