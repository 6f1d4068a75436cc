/*
 * Cellular return choices; their ordinals reach the renderer, so order matters.
 */
package renrevik.ui.image.tools.noise.model

enum class CellularReturnType {
    CellValue, Distance, Distance2, Distance2Add, Distance2Sub, Distance2Mul, Distance2Div
}
