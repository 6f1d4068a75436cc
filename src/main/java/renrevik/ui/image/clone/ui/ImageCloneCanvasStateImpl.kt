/*
 * Immutable implementation whose values are fixed at construction and default to the identity
 * transform.
 */
package renrevik.ui.image.clone.ui

internal class ImageCloneCanvasStateImpl(
    override val scale: Float = 1.0f,
    override val rotation: Float = 0.0f,
    override val offsetX: Float = 0.0f,
    override val offsetY: Float = 0.0f
) : ImageCloneCanvasState
