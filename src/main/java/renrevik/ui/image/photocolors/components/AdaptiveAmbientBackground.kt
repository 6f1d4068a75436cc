/*
 * Paints a full-size ambient backdrop from the first three entries of a color list, using fixed
 * default colors for any missing entries. Each chosen color animates to its new value over one
 * second. The animated values feed a Canvas that calls the private draw helper. The helper lays a
 * top-to-bottom three-stop gradient, then a faint white radial glow toward the upper left.
 */
package renrevik.ui.image.photocolors.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 自适应环境光背景组件
 * 跟随提取的颜色而变化，提供环境光效果
 */
@Composable
fun AdaptiveAmbientBackground(
    dominantColors: List<Color>,
    modifier: Modifier = Modifier
) {
    // 创建动态颜色渐变
    val primaryColor = dominantColors.getOrElse(0) { Color(0xFF2B5B84) }
    // Each index falls back on its own, so a one-color list keeps its first entry and gets the
    // second and third defaults, and an empty list uses all three defaults.
    val secondaryColor = dominantColors.getOrElse(1) { Color(0xFF68A3CA) }
    val tertiaryColor = dominantColors.getOrElse(2) { Color(0xFF405060) }

    // 动画过渡效果
    val animatedPrimary by animateColorAsState(
        targetValue = primaryColor,
        animationSpec = tween(durationMillis = 1000),
        label = "c1"
    )
    // The three animations run independently, so a change to one color leaves the others where
    // they are.
    val animatedSecondary by animateColorAsState(
        targetValue = secondaryColor,
        animationSpec = tween(durationMillis = 1000),
        label = "c2"
    )
    val animatedTertiary by animateColorAsState(
        targetValue = tertiaryColor,
        animationSpec = tween(durationMillis = 1000),
        label = "c3"
    )

    Canvas(
        modifier = modifier.fillMaxSize()
    ) {
        // The animated values are read inside the draw lambda, so each animation frame redraws the
        // Canvas.
        drawAmbientBackground(
            color1 = animatedPrimary,
            color2 = animatedSecondary,
            color3 = animatedTertiary
        )
    }
}

/**
 * 绘制环境光背景
 */
private fun DrawScope.drawAmbientBackground(
    color1: Color,
    color2: Color,
    color3: Color
) {
    // The glow radius comes from width only, so on a 1080-wide canvas the glow reaches 648 px
    // around the point (324, a quarter of the height).
    val radius = size.width

    // 主渐变 - 从上到下
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                color1.copy(alpha = 0.85f),
                color2.copy(alpha = 0.75f),
                color3.copy(alpha = 0.9f)
            ),
            startY = 0f,
            endY = size.height
        )
    )

    // 添加环境光效果 - 淡淡的光晕
    drawCircle(
        brush = Brush.radialGradient(
            colors = listOf(
                Color.White.copy(alpha = 0.15f),
                Color.Transparent
            ),
            center = Offset(size.width * 0.3f, size.height * 0.25f),
            radius = radius * 0.6f
        ),
        radius = radius * 0.6f,
        center = Offset(size.width * 0.3f, size.height * 0.25f)
    )
}
