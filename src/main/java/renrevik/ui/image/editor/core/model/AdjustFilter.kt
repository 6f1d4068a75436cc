/*
 * Models the image editor's colour adjustments as immutable values. Each subclass of the sealed
 * AdjustFilter fixes a label, an icon, a slider range, a default and a formatter for the shown
 * number, and carries one current value. Changing a value means calling copyWith, which builds a
 * fresh instance of the same kind. The value reaches rendering only when updateNativeFilter writes
 * it into a ColorAdjustFilter, both into a property and through setFloat at the matching location.
 * Four icons are drawn here from path data on first use and kept in external holder fields, and
 * createList yields one of each kind at its default.
 */
package renrevik.ui.image.editor.core.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode

import com.evrimex.colors.oppo.engine.AttenuateUtil
import com.evrimex.colors.oppo.engine.ColorAdjustFilter
import com.evrimex.colors.oppo.engine.CompanionHolder4
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils
import com.evrimex.colors.oppo.engine.ContrastIconCache
import com.evrimex.colors.oppo.engine.DeblurIconCache
import androidx.compose.ui.graphics.vector.ImageVector
import com.evrimex.colors.oppo.engine.EngineHelpers
import com.evrimex.colors.oppo.engine.FlareIcons
import com.evrimex.colors.oppo.engine.ImageVectorBuilder
import com.evrimex.colors.oppo.engine.InvertIcon
import com.evrimex.colors.oppo.engine.PathHelpers
import com.evrimex.colors.oppo.engine.PathOutlines
import com.evrimex.colors.oppo.engine.PathStarts
import com.evrimex.colors.oppo.engine.PropertyKeys
import com.evrimex.colors.oppo.engine.RadianceConstants3
import com.evrimex.colors.oppo.engine.WhiteBalanceIcons

import java.util.ArrayList

/**
 * Base of every adjustment; because it is sealed, a when over it is exhaustive across the nine
 * subclasses declared below. currentValue is a val, so an instance never changes, and nothing here
 * clamps it to rangeFloat, so callers must keep it inside the range. The default valueDisplay
 * truncates toward zero, so 3.9 shows as "3" and -3.9 as "-3".
 */
sealed class AdjustFilter(
    val name: String,
    val imageVector: ImageVector,
    val rangeFloat: ClosedFloatingPointRange<Float>,
    val defValue: Float,
    val currentValue: Float = defValue,
    open val valueDisplay: (Float) -> String = { it.toInt().toString() }
) {
    // Returns a new instance of the same subclass holding value, with the label, icon, range,
    // default and formatter that the subclass constructor supplies. The receiver is left as it
    // was, so callers must keep the returned object.
    abstract fun copyWith(value: Float): AdjustFilter

    // Pushes currentValue into the given ColorAdjustFilter. Every subclass here assigns the
    // matching property, then calls setFloat with the matching location and the same number; only
    // Hue converts the value first.
    abstract fun updateNativeFilter(filter: ColorAdjustFilter)

    // Range -1 to 1 with neutral 0. The formatter scales by 100, so 0.456 shows as "45", -0.456 as
    // "-45", and the whole range is shown as -100 to 100.
    class Brightness(currentValue: Float = 0f) : AdjustFilter(
        "亮度",
        EngineHelpers.brightnessIcon(),
        -1f..1f,
        0f,
        currentValue,
        { val p = (it * 100).toInt(); p.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Brightness(value)

        // The property and the location receive the same untransformed value; since nothing clamps
        // it, a value outside -1..1 passes through unchanged.
        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.brightness = currentValue
            filter.setFloat(filter.brightnessLocation, currentValue)
        }
    }

    // The neutral value is 1, not 0, so the default sits a quarter of the way along 0..4. With the
    // ×100 formatter, 1 shows as "100" and the ends as "0" and "400".
    class Contrast(currentValue: Float = 1f) : AdjustFilter(
        "对比",
        ContrastIcon,
        0f..4f,
        1f,
        currentValue,
        { val p = (it * 100).toInt(); p.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Contrast(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.contrast = currentValue
            filter.setFloat(filter.contrastLocation, currentValue)
        }
    }

    // Range 0 to 2 around a neutral 1; shown values run from 0 to 200, so 1.25 shows as "125".
    class Saturation(currentValue: Float = 1f) : AdjustFilter(
        "饱和",
        ComposeGraphicsUtils.saturationIcon(),
        0f..2f,
        1f,
        currentValue,
        { val p = (it * 100).toInt(); p.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Saturation(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.saturation = currentValue
            filter.setFloat(filter.saturationLocation, currentValue)
        }
    }

    // Held in degrees over 0..360 and shown with the default formatter, so 123.9 shows as "123".
    // Only updateNativeFilter turns the value into radians.
    class Hue(currentValue: Float = 0f) : AdjustFilter(
        "色调",
        InvertIcon.hueIcon(),
        0f..360f,
        0f,
        currentValue
    ) {
        override fun copyWith(value: Float): AdjustFilter = Hue(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            // degrees to radians
            val radians = currentValue * 0.017453292f
            // A currentValue of 90 gives about 1.5708, and 180 gives about 3.1416. The property
            // and the location both receive the converted radians, never the degree value.
            filter.hue = radians
            filter.setFloat(filter.hueLocation, radians)
        }
    }

    // Range 2000 to 8000 with the midpoint 5000 as default. No scaling is applied: 5432.8 shows as
    // "5432" and is written to the filter unchanged.
    class WhiteBalance(currentValue: Float = 5000f) : AdjustFilter(
        "色温",
        WhiteBalanceIcons.whiteBalanceIcon(),
        2000f..8000f,
        5000f,
        currentValue
    ) {
        override fun copyWith(value: Float): AdjustFilter = WhiteBalance(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.whiteBalance = currentValue
            filter.setFloat(filter.whiteBalanceLocation, currentValue)
        }
    }

    // Range -10 to 10. The formatter multiplies by 10, so 2.37 shows as "23" and the ends as
    // "-100" and "100".
    class Exposure(currentValue: Float = 0f) : AdjustFilter(
        "曝光",
        ExposureIcon,
        -10f..10f,
        0f,
        currentValue,
        { val v = (it * 10).toInt(); v.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Exposure(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.exposure = currentValue
            filter.setFloat(filter.exposureLocation, currentValue)
        }
    }

    // Range 0 to 3 with neutral 1. The ×100 formatter shows 1 as "100" and 3 as "300".
    class Gamma(currentValue: Float = 1f) : AdjustFilter(
        "伽马",
        FlareIcons.gammaIcon(),
        0f..3f,
        1f,
        currentValue,
        { val p = (it * 100).toInt(); p.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Gamma(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.gamma = currentValue
            filter.setFloat(filter.gammaLocation, currentValue)
        }
    }

    // Uses the same range, default and ×100 formatting as Brightness, so -1..1 is shown as
    // -100..100.
    class Shadow(currentValue: Float = 0f) : AdjustFilter(
        "阴影",
        ShadowIcon,
        -1f..1f,
        0f,
        currentValue,
        { val p = (it * 100).toInt(); p.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Shadow(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.shadow = currentValue
            filter.setFloat(filter.shadowLocation, currentValue)
        }
    }

    // Range -4 to 4 with a ×25 formatter, which maps the ends to "-100" and "100". For example,
    // 1.5 gives 37.5, shown as "37".
    class Sharpen(currentValue: Float = 0f) : AdjustFilter(
        "锐化",
        SharpenIcon,
        -4f..4f,
        0f,
        currentValue,
        { val v = (it * 25).toInt(); v.toString() }
    ) {
        override fun copyWith(value: Float): AdjustFilter = Sharpen(value)

        override fun updateNativeFilter(filter: ColorAdjustFilter) {
            filter.sharpen = currentValue
            filter.setFloat(filter.sharpenLocation, currentValue)
        }
    }

    // Holds the lazily built icons used in the subclass constructors, and the factory for the
    // initial list. Subclass constructors evaluate their icon every time, so each copyWith reads
    // one of these getters again; the null check keeps that from rebuilding the vector.
    companion object {
        // Built on first use, then taken from the cache
        private val ContrastIcon: ImageVector
            get() {
                // The cache lives in ContrastIconCache rather than in this class, so the built
                // vector is shared with any other code reading that field.
                var icon = ContrastIconCache.contrastIcon
                if (icon == null) {
                    // All path coordinates below are in this 24 by 24 space, so (12,12) is the
                    // centre.
                    val builder = ImageVectorBuilder("Filled.Contrast", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    AttenuateUtil.prepareFill()
                    val color = SolidColor(Color.Black)
                    val path = PathStarts.startPath(CompanionHolder4.Companion, 12f, 22f)
                    // The first subpath is the outer disc. The curve and three reflective curves
                    // pass through (22,12), (12,2) and (2,12) and end back at (12,22), a circle of
                    // radius 10 around (12,12).
                    path.curveToRelative(5.52f, 0f, 10f, -4.48f, 10f, -10f)
                    path.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    path.reflectiveCurveTo(2f, 6.48f, 2f, 12f)
                    path.reflectiveCurveTo(6.48f, 22f, 12f, 22f)
                    path.close()
                    // The second subpath traces a right half inside the ring: a curve from
                    // (13,4.07) to (20,12), a reflective curve to (13,19.93), then a vertical line
                    // back up to 4.07.
                    path.moveTo(13f, 4.07f)
                    path.curveToRelative(3.94f, 0.49f, 7f, 3.85f, 7f, 7.93f)
                    path.reflectiveCurveToRelative(-3.05f, 7.44f, -7f, 7.93f)
                    path.verticalLineTo(4.07f)
                    path.close()
                    // Both subpaths go in as one path with the single black SolidColor; build runs
                    // only after this call, so the vector contains the whole outline.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    // After this store, the next read of ContrastIcon skips straight to the
                    // return.
                    ContrastIconCache.contrastIcon = icon
                }
                return icon
            }

        private val ExposureIcon: ImageVector
            get() {
                // Uses RadianceConstants3 as its cache field; otherwise it follows the same check,
                // build and store steps as ContrastIcon.
                var icon = RadianceConstants3.exposureIcon
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.Exposure", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    AttenuateUtil.prepareFill()
                    val color = SolidColor(Color.Black)
                    val path = PathStarts.startPathWithLine(CompanionHolder4.Companion, 19f, 3f, 5f, 3f)
                    // The outer outline is a square spanning 3 to 21 on both axes, with corners
                    // rounded by curves of size 2. The lineTo(21,5) is its right edge, and the
                    // final curve returns toward (19,3).
                    path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    path.verticalLineToRelative(14f)
                    path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    path.horizontalLineToRelative(14f)
                    path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    path.lineTo(21f, 5f)
                    path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    path.close()
                    // A bar 5 wide and 1.5 tall, starting at (6,7).
                    path.moveTo(6f, 7f)
                    path.horizontalLineToRelative(5f)
                    path.verticalLineToRelative(1.5f)
                    PathOutlines.linesAndClose(path, 6f, 8.5f, 6f, 7f)
                    path.moveTo(19f, 19f)
                    path.lineTo(5f, 19f)
                    PathHelpers.lineVerticalAndClose(path, 19f, 5f, 14f)
                    // Traces a cross. From (14.5,16) the segments reach (14.5,18), (16,18),
                    // (16,16), (18,16), (18,14.5), (16,14.5), (16,12.5), (14.5,12.5), (14.5,14.5),
                    // (12.5,14.5) and (12.5,16), so both arms are 1.5 thick and span 12.5 to 18.
                    path.moveTo(14.5f, 16f)
                    path.verticalLineToRelative(2f)
                    path.lineTo(16f, 18f)
                    path.verticalLineToRelative(-2f)
                    path.horizontalLineToRelative(2f)
                    path.verticalLineToRelative(-1.5f)
                    path.horizontalLineToRelative(-2f)
                    path.verticalLineToRelative(-2f)
                    path.horizontalLineToRelative(-1.5f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(-2f)
                    path.lineTo(12.5f, 16f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    RadianceConstants3.exposureIcon = icon
                }
                return icon
            }

        private val ShadowIcon: ImageVector
            get() {
                // Cached in PropertyKeys.tonalityIcon, with the vector named Filled.Tonality.
                var icon = PropertyKeys.tonalityIcon
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.Tonality", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    AttenuateUtil.prepareFill()
                    val color = SolidColor(Color.Black)
                    val path = PathStarts.startPath(CompanionHolder4.Companion, 12f, 2f)
                    // Outer disc of radius 10 around (12,12), drawn from the top point through
                    // (2,12), (12,22) and (22,12).
                    path.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    path.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    path.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    path.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    path.close()
                    // Left half inside the ring: the curves go from (11,19.93) to (4,12) to
                    // (11,4.07). The vertical line of 15.86 closes it because 4.07 + 15.86 =
                    // 19.93.
                    path.moveTo(11f, 19.93f)
                    path.curveToRelative(-3.94f, -0.49f, -7f, -3.85f, -7f, -7.93f)
                    path.reflectiveCurveToRelative(3.05f, -7.44f, 7f, -7.93f)
                    path.verticalLineToRelative(15.86f)
                    path.close()
                    // From here the right half is drawn as thin bands starting at x = 13 near y 4,
                    // 7, 10, 19, 17 and 14. Each band ends in a short curve that follows the ring.
                    path.moveTo(13f, 4.07f)
                    path.curveToRelative(1.03f, 0.13f, 2f, 0.45f, 2.87f, 0.93f)
                    PathHelpers.lineVerticalAndClose(path, 13f, 5f, -0.93f)
                    path.moveTo(13f, 7f)
                    path.horizontalLineToRelative(5.24f)
                    path.curveToRelative(0.25f, 0.31f, 0.48f, 0.65f, 0.68f, 1f)
                    PathOutlines.linesAndClose(path, 13f, 8f, 13f, 7f)
                    path.moveTo(13f, 10f)
                    path.horizontalLineToRelative(6.74f)
                    path.curveToRelative(0.08f, 0.33f, 0.15f, 0.66f, 0.19f, 1f)
                    PathHelpers.lineVerticalAndClose(path, 13f, 11f, -1f)
                    path.moveTo(13f, 19.93f)
                    path.lineTo(13f, 19f)
                    path.horizontalLineToRelative(2.87f)
                    path.curveToRelative(-0.87f, 0.48f, -1.84f, 0.8f, -2.87f, 0.93f)
                    PathOutlines.lines(path, 18.24f, 17f, 13f, 17f)
                    path.verticalLineToRelative(-1f)
                    path.horizontalLineToRelative(5.92f)
                    path.curveToRelative(-0.2f, 0.35f, -0.43f, 0.69f, -0.68f, 1f)
                    PathOutlines.lines(path, 19.74f, 14f, 13f, 14f)
                    path.verticalLineToRelative(-1f)
                    path.horizontalLineToRelative(6.93f)
                    path.curveToRelative(-0.04f, 0.34f, -0.11f, 0.67f, -0.19f, 1f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    PropertyKeys.tonalityIcon = icon
                }
                return icon
            }

        private val SharpenIcon: ImageVector
            get() {
                // Cached in DeblurIconCache.deblurIcon. Unlike the other icons, it adds thirteen
                // separate paths to the builder: one half disc and twelve dots.
                var icon = DeblurIconCache.deblurIcon
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.Deblur", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    AttenuateUtil.prepareFill()
                    val color = SolidColor(Color.Black)
                    // The half disc goes from (12,3) straight down 18 to (12,21), curves to
                    // (21,12), and curves back to (12,3). That closes the right half of a radius-9
                    // circle around (12,12).
                    val halfNodes = PathOutlines.newPathNodes(CompanionHolder4.Companion, 32)
                    halfNodes.add(PathNode.MoveTo(12f, 3f))
                    halfNodes.add(PathNode.RelativeVerticalTo(18f))
                    halfNodes.add(PathNode.RelativeCurveTo(4.97f, 0f, 9f, -4.03f, 9f, -9f))
                    halfNodes.add(PathNode.CurveTo(21f, 7.03f, 16.97f, 3f, 12f, 3f))
                    halfNodes.add(PathNode.Close)
                    ImageVectorBuilder.addPath(builder, halfNodes, 0, color, null, 1f, 0, 2, 1f, 14336)

                    // Every dot follows one pattern: move to its centre, step left by the radius,
                    // then draw two half-circle arcs of that radius across the diameter and back.
                    // For (6,14) with radius 1, that is (5,14) to (7,14) and back to (5,14). Each
                    // dot gets its own fill object built from the same constant.
                    val dot6x14Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot6x14 = ArrayList<PathNode>(32)
                    dot6x14.add(PathNode.MoveTo(6f, 14f))
                    dot6x14.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot6x14.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot6x14.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot6x14, 0, dot6x14Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot6x18Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot6x18 = ArrayList<PathNode>(32)
                    dot6x18.add(PathNode.MoveTo(6f, 18f))
                    dot6x18.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot6x18.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot6x18.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot6x18, 0, dot6x18Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot6x10Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot6x10 = ArrayList<PathNode>(32)
                    dot6x10.add(PathNode.MoveTo(6f, 10f))
                    dot6x10.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot6x10.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot6x10.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot6x10, 0, dot6x10Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot3x10Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot3x10 = ArrayList<PathNode>(32)
                    dot3x10.add(PathNode.MoveTo(3f, 10f))
                    // The dots in the x = 3 column, and those at (10,21) and (10,3), use radius
                    // 0.5, so their arcs span 1 unit.
                    dot3x10.add(PathNode.RelativeMoveTo(-0.5f, 0f))
                    dot3x10.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, 1f, 0f))
                    dot3x10.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, -1f, 0f))
                    ImageVectorBuilder.addPath(builder, dot3x10, 0, dot3x10Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot6x6Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot6x6 = ArrayList<PathNode>(32)
                    dot6x6.add(PathNode.MoveTo(6f, 6f))
                    dot6x6.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot6x6.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot6x6.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot6x6, 0, dot6x6Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot3x14Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot3x14 = ArrayList<PathNode>(32)
                    dot3x14.add(PathNode.MoveTo(3f, 14f))
                    dot3x14.add(PathNode.RelativeMoveTo(-0.5f, 0f))
                    dot3x14.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, 1f, 0f))
                    dot3x14.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, -1f, 0f))
                    ImageVectorBuilder.addPath(builder, dot3x14, 0, dot3x14Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x21Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x21 = ArrayList<PathNode>(32)
                    dot10x21.add(PathNode.MoveTo(10f, 21f))
                    dot10x21.add(PathNode.RelativeMoveTo(-0.5f, 0f))
                    dot10x21.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, 1f, 0f))
                    dot10x21.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, -1f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x21, 0, dot10x21Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x3Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x3 = ArrayList<PathNode>(32)
                    dot10x3.add(PathNode.MoveTo(10f, 3f))
                    dot10x3.add(PathNode.RelativeMoveTo(-0.5f, 0f))
                    dot10x3.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, 1f, 0f))
                    dot10x3.add(PathNode.RelativeArcTo(0.5f, 0.5f, 0f, true, true, -1f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x3, 0, dot10x3Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x6Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x6 = ArrayList<PathNode>(32)
                    dot10x6.add(PathNode.MoveTo(10f, 6f))
                    dot10x6.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot10x6.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot10x6.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x6, 0, dot10x6Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x14Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x14 = ArrayList<PathNode>(32)
                    dot10x14.add(PathNode.MoveTo(10f, 14f))
                    // The dots at (10,14) and (10,10) are the largest, with radius 1.5 and a
                    // 3-unit span.
                    dot10x14.add(PathNode.RelativeMoveTo(-1.5f, 0f))
                    dot10x14.add(PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f))
                    dot10x14.add(PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x14, 0, dot10x14Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x10Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x10 = ArrayList<PathNode>(32)
                    dot10x10.add(PathNode.MoveTo(10f, 10f))
                    dot10x10.add(PathNode.RelativeMoveTo(-1.5f, 0f))
                    dot10x10.add(PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, 3f, 0f))
                    dot10x10.add(PathNode.RelativeArcTo(1.5f, 1.5f, 0f, true, true, -3f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x10, 0, dot10x10Fill, null, 1f, 0, 2, 1f, 14336)

                    val dot10x18Fill = PathHelpers.solidColor(-72057594037927936L, null)
                    val dot10x18 = ArrayList<PathNode>(32)
                    dot10x18.add(PathNode.MoveTo(10f, 18f))
                    dot10x18.add(PathNode.RelativeMoveTo(-1f, 0f))
                    dot10x18.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, 2f, 0f))
                    dot10x18.add(PathNode.RelativeArcTo(1f, 1f, 0f, true, true, -2f, 0f))
                    ImageVectorBuilder.addPath(builder, dot10x18, 0, dot10x18Fill, null, 1f, 0, 2, 1f, 14336)

                    // build is called only after all thirteen addPath calls, so the cached vector
                    // holds the half disc and every dot.
                    icon = builder.build()
                    DeblurIconCache.deblurIcon = icon
                }
                return icon
            }

        /**
         * Returns nine fresh instances, one per subclass, each at its own default, for example
         * Contrast at 1 and WhiteBalance at 5000. The order differs from the declaration order,
         * with Sharpen fourth and Hue last, and callers receive it as is. Each call builds new
         * objects, while the icons from the companion getters come from their caches.
         */
        fun createList(): List<AdjustFilter> = listOf(
            Brightness(),
            Contrast(),
            Saturation(),
            Sharpen(),
            Shadow(),
            Exposure(),
            Gamma(),
            WhiteBalance(),
            Hue()
        )
    }
}
