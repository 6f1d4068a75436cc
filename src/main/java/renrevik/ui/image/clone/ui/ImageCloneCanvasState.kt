/*
 * Read-only canvas transform: scale, rotation, and horizontal and vertical offsets.
 */
package renrevik.ui.image.clone.ui

// ==========================================
// 画布状态
// ==========================================

interface ImageCloneCanvasState {
    val scale: Float
    val rotation: Float
    val offsetX: Float
    val offsetY: Float
}
