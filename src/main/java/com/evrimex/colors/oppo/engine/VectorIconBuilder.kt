package com.evrimex.colors.oppo.engine

/**
 * Compose's ImageVector.Builder as the decompiled icon code of the ambient-sound and tool icons makes and fills it (the same
 * builder as the engine's ImageVectorBuilder copy; every caller leaves the blend mode at its default):
 * - `VectorIconBuilder.create(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 *   tintBlendMode, autoMirror, defaults)`: the builder, dp sizes as floats, the tint as a packed colour;
 *   defaults bit 1 leaves the name empty, 32 the tint unspecified, 64 the blend mode SrcIn, 128 autoMirror false;
 * - `VectorIconBuilder.addPath (also spelt anamorphic)(builder, pathData, fillType, fill, stroke, strokeLineWidth, strokeLineCap,
 *   strokeLineJoin, strokeLineMiter, defaults)`: addPath with fill and stroke alpha 1 and the whole
 *   path drawn (R8 took those constants out); defaults bit 2 resets the fill type to NonZero,
 *   32 the stroke to none, 128 the width to 0, 256/512 cap and join to Butt/Miter, 1024 the miter to 4.
 * The class extends [VectorBuilder], which holds them: the Java's calls reach VectorBuilder's statics.
 */
class VectorIconBuilder private constructor() : VectorBuilder()
