package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's ImageVector.Builder as the decompiled icon code of the ambient-sound and tool icons makes and fills it (the same
 * builder as the engine's ImageVectorBuilder copy; every caller leaves the blend mode at its default):
 * - `VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 *   tintBlendMode, autoMirror, defaults)` (Java: `VectorIconBuilder.create(...)`): the builder, dp sizes as
 *   floats, the tint as a packed colour; defaults bit 1 leaves the name empty, 32 the tint
 *   unspecified, 64 the blend mode SrcIn, 128 autoMirror false;
 * - `VectorIconBuilder.addPath (also spelt anamorphic)(builder, pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap,
 *   strokeLineJoin, strokeLineMiter, defaults)`: addPath with fill and stroke alpha 1 and the whole
 *   path drawn (R8 took those constants out); defaults bit 2 resets the fill type to NonZero,
 *   32 the stroke to none, 128 the width to 0, 256/512 cap and join to Butt/Miter, 1024 the miter to 4.
 * Each member passes on to VectorBuilder, which holds them.
 */
object VectorIconBuilder {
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
    ): ImageVector.Builder =
        VectorBuilder.create(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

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
    ): ImageVector.Builder =
        VectorBuilder.addPath(builder, pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, defaults)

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
}
