/*
 * Distortions by inverse mapping: each output pixel asks a subclass's source for the spot it comes
 * from, then copies the nearest pixel there. Swirl and Bulge work inside the circle inscribed in
 * the image around its centre, and Wave shifts rows.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 扭曲：每个输出像素从 [source] 算出的原图位置取色（最近邻），超出图的位置取边上的像素
 */
abstract class DistortionTransformation : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        // One buffer is reused for every pixel. source overwrites it in place, and a subclass that
        // leaves it alone copies the pixel straight through.
        val point = FloatArray(2)
        return IntArray(pixels.size) { i ->
            point[0] = (i % width).toFloat()
            point[1] = (i / width).toFloat()
            source(point, width, height)
            val x = point[0].roundToInt().coerceIn(0, width - 1)
            val y = point[1].roundToInt().coerceIn(0, height - 1)
            pixels[y * width + x]
        }
    }

    /**
     * Turns the output position in point (x, y) into the source position, in place.
     */
    protected abstract fun source(point: FloatArray, width: Int, height: Int)
}

/**
 * 漩涡：中心旋转 angle 弧度，到内切圆边缘减为 0
 */
data class SwirlTransformation(val angle: Float) : DistortionTransformation() {
    override fun source(point: FloatArray, width: Int, height: Int) {
        val cx = (width - 1) / 2f
        val cy = (height - 1) / 2f
        val radius = minOf(width, height) / 2f
        val dx = point[0] - cx
        val dy = point[1] - cy
        val d = sqrt(dx * dx + dy * dy)
        if (d >= radius) return
        // The turn falls off with the square of the distance share: with angle 3, it is 3 radians
        // at the centre, 0.75 halfway to the rim and 0 at the rim.
        val turn = angle * (1f - d / radius).pow(2)
        point[0] = cx + dx * cos(turn) - dy * sin(turn)
        point[1] = cy + dx * sin(turn) + dy * cos(turn)
    }
}

/**
 * 凸起：内切圆内向中心取样，中心放大；power 大于 1 时越大越凸
 */
data class BulgeTransformation(val power: Float) : DistortionTransformation() {
    override fun source(point: FloatArray, width: Int, height: Int) {
        val cx = (width - 1) / 2f
        val cy = (height - 1) / 2f
        val radius = minOf(width, height) / 2f
        val dx = point[0] - cx
        val dy = point[1] - cy
        val d = sqrt(dx * dx + dy * dy)
        // The centre is skipped, which keeps d out of the divisor.
        if (d >= radius || d == 0f) return
        // The source lies at radius × (d/radius)^power from the centre. With power 1.8, a pixel
        // halfway out samples at 0.29 of the radius, so the middle is magnified.
        val scale = (d / radius).pow(power) * radius / d
        point[0] = cx + dx * scale
        point[1] = cy + dy * scale
    }
}

/**
 * 波浪：每行横向错开，振幅为宽度乘以 amplitudeFraction，全高内 periods 个周期
 */
data class WaveTransformation(val amplitudeFraction: Float, val periods: Float) : DistortionTransformation() {
    override fun source(point: FloatArray, width: Int, height: Int) {
        // With 0.02 and a 1000 px width, rows shift by up to 20 px; four periods over 800 rows
        // repeat every 200 rows.
        point[0] += amplitudeFraction * width * sin(2f * PI.toFloat() * periods * point[1] / height)
    }
}
