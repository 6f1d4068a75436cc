/*
 * Three 3D rotation options: none, or improving XY or XZ planes.
 */
package renrevik.ui.image.tools.noise.model

enum class RotationType3D {
    None,
    ImproveXYPlanes,
    ImproveXZPlanes
}
