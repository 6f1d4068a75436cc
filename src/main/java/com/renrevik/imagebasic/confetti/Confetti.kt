/*
 * Draws a one-shot confetti burst on a Canvas. One hundred twenty pieces get a random direction,
 * speed, spin and size once. A single progress value, driven from 0 to 1, then positions, turns
 * and fades all of them on every frame.
 */
package com.renrevik.imagebasic.confetti

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Pieces take these colours in turn by index, so each of the five colours gets 24 of the 120
 * pieces.
 */
private val confettiColors = listOf(
    Color(0xFFFCE18A), Color(0xFFFF726D), Color(0xFFF4306D), Color(0xFFB48DEF), Color(0xFF6CD4FF)
)

/**
 * speed is a 0.3 to 1 share of the travel distance, spin the total degrees turned over the
 * animation, and size the piece width in pixels, its height being half of that.
 */
private class Piece(
    val angle: Float,
    val speed: Float,
    val spin: Float,
    val size: Float,
    val color: Color
)

/**
 * A celebration burst: pieces fly out from the top centre, fall under gravity and fade out over
 * two seconds. Plays once each time it enters the composition.
 */
@Composable
fun Confetti(modifier: Modifier = Modifier) {
    // Remembered so the random values stay fixed across frames; without it every recomposition
    // would scatter new pieces.
    val pieces = remember {
        List(120) {
            Piece(
                // Spread over the lower half circle, so pieces burst downwards and sideways.
                angle = Random.nextFloat() * Math.PI.toFloat(),
                speed = 0.3f + Random.nextFloat() * 0.7f,
                spin = Random.nextFloat() * 720f - 360f,
                size = 8f + Random.nextFloat() * 10f,
                color = confettiColors[it % confettiColors.size]
            )
        }
    }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // Linear easing keeps t proportional to elapsed time, so the t² term gives a steady
        // downward acceleration.
        progress.animateTo(1f, tween(2000, easing = LinearEasing))
    }
    Canvas(modifier = modifier) {
        val t = progress.value
        // Pieces start at the horizontal centre, a tenth of the way down the canvas.
        val origin = Offset(size.width / 2f, size.height * 0.1f)
        pieces.forEach {
            // Distance is a share of the screen width; gravity pulls by a share of its height.
            val x = origin.x + cos(it.angle) * it.speed * size.width * 0.6f * t
            // Example at t = 1 for angle π/2, speed 1 and a 1000 px tall canvas: y = 100 + 300 +
            // 600 = 1000, the bottom edge, while x stays at the centre because cos is 0.
            val y = origin.y + sin(it.angle) * it.speed * size.height * 0.3f * t +
                    size.height * 0.6f * t * t
            // Turns each piece about its own centre by its spin, scaled with progress.
            rotate(it.spin * t, Offset(x, y)) {
                // The rectangle is centred on (x, y) and becomes fully transparent as t reaches 1.
                drawRect(
                    color = it.color.copy(alpha = 1f - t),
                    topLeft = Offset(x - it.size / 2f, y - it.size / 4f),
                    size = Size(it.size, it.size / 2f)
                )
            }
        }
    }
}
