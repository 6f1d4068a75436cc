/*
 * Builds Compose ImageVector.Builder instances and adds paths to them from flat argument lists. In
 * those lists a defaults bitmask swaps chosen arguments for fixed values. create turns the float
 * sizes into Dp and the packed long into a Color. addPath turns the integer codes for fill type,
 * cap and join into Compose values through the private cap and join helpers. invoke and anamorphic
 * only forward to create and addPath, so both spellings reach the same code. addPath returns the
 * builder it was given, so a caller calls create once and then chains addPath for each path.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * Compose's ImageVector.Builder as the decompiled icon code of the outlined and filled Material icons makes and fills it (the same
 * builder as the engine's ImageVectorBuilder copy; every caller leaves the blend mode at its default):
 * - `VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 *   tintBlendMode, autoMirror, defaults)` (Java: `VectorBuilder.create(...)`): the builder, dp sizes as
 *   floats, the tint as a packed colour; defaults bit 1 leaves the name empty, 32 the tint
 *   unspecified, 64 the blend mode SrcIn, 128 autoMirror false;
 * - `VectorBuilder.addPath (also spelt anamorphic)(builder, pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap,
 *   strokeLineJoin, strokeLineMiter, defaults)`: addPath with fill and stroke alpha 1 and the whole
 *   path drawn (R8 took those constants out); defaults bit 2 resets the fill type to NonZero,
 *   32 the stroke to none, 128 the width to 0, 256/512 cap and join to Butt/Miter, 1024 the miter to 4.
 * VectorIconBuilder extends this class: the Java's `VectorIconBuilder.create(...)`, `.addPath(...)` call
 * the statics here.
 */
open class VectorBuilder protected constructor() {
    companion object {
        @JvmStatic
        fun create(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Long,
            tintBlendMode: Int,
            autoMirror: Boolean,
            defaults: Int,
        ): ImageVector.Builder {
            // Example: defaults 33 sets bits 1 and 32, which gives an empty name and an
            // unspecified tint while autoMirror stays as passed. Without bit 32 the long is read
            // as the raw bits of a Color.
            return ImageVector.Builder(
                name = if (defaults and 1 != 0) "" else name,
                defaultWidth = Dp(defaultWidth),
                defaultHeight = Dp(defaultHeight),
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
                autoMirror = if (defaults and 128 != 0) false else autoMirror,
            )
        }

        /**
         * The constructor is protected, so this companion operator is what lets Kotlin callers
         * write VectorBuilder(...) and still get a builder.
         */
        operator fun invoke(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Long,
            tintBlendMode: Int,
            autoMirror: Boolean,
            defaults: Int,
        ): ImageVector.Builder =
            create(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

        @JvmStatic
        fun addPath(
            builder: ImageVector.Builder,
            pathData: List<PathNode>,
            fillType: Int,
            fill: Brush?,
            stroke: Brush?,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
            defaults: Int,
        ): ImageVector.Builder = builder.addPath(
            pathData = pathData,
            pathFillType = if (defaults and 2 == 0 && fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            fill = fill,
            fillAlpha = 1.0f,
            stroke = if (defaults and 32 != 0) null else stroke,
            strokeAlpha = 1.0f,
            strokeLineWidth = if (defaults and 128 != 0) 0.0f else strokeLineWidth,
            strokeLineCap = if (defaults and 256 != 0) StrokeCap.Butt else cap(strokeLineCap),
            strokeLineJoin = if (defaults and 512 != 0) StrokeJoin.Miter else join(strokeLineJoin),
            strokeLineMiter = if (defaults and 1024 != 0) 4.0f else strokeLineMiter,
        )

        /**
         * This has the same signature as addPath and forwards to it unchanged.
         */
        @JvmStatic
        fun anamorphic(
            builder: ImageVector.Builder,
            pathData: List<PathNode>,
            fillType: Int,
            fill: Brush?,
            stroke: Brush?,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
            defaults: Int,
        ): ImageVector.Builder =
            addPath(builder, pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, defaults)

        /**
         * Codes other than 1 and 2, including 0 and negative values, map to Butt, the same as
         * setting default bit 256.
         */
        private fun cap(value: Int): StrokeCap = when (value) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        /**
         * Codes other than 1 and 2 map to Miter, the same as setting default bit 512.
         */
        private fun join(value: Int): StrokeJoin = when (value) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        }
    }
}
