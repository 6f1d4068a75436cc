/*
 * Names the three gradient shapes a gradient tool can choose between.
 */
package renrevik.ui.image.tools.gradient.model

enum class GradientType {
    Linear,
    Radial,
    Sweep
}
