/*
 * Produces draw callbacks for two overlays, and both read color as packed Compose Color bits.
 * Variant 0 runs in a CacheDrawScope and builds an image and a tint filter, which a variant-0
 * MergedCallback draws after the content; it returns the result of onDrawWithContent. Variant 1
 * runs in a DrawScope, outlines every region of a RegionOverlay, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Drawing callback shared by several call sites; [variant] selects which behaviour [invoke] runs.
 */
class MergedDrawCallback : UnaryFunction<Any?, Any?> {
	/**
	 * Variant 0 forwards it as the mirror flag; in variant 1 a false value swaps the stroke colour
	 * for the fixed fill colour.
	 */
	val flag : Boolean

	val variant : Byte

	val color : Long

	val target : Any?

	constructor(flag : Boolean, color : Long, target : RegionOverlay) {
		this.variant = (1).toByte()
		this.flag = flag
		this.color = color
		this.target = target
	}

	constructor(color : Long, target : Function0<Any?>, flag : Boolean) {
		this.variant = (0).toByte()
		this.color = color
		this.target = target
		this.flag = flag
	}

	override fun invoke(arg : Any?) : Any? {
		val variant = variant.toInt()
		val target = target
		var color = color
		val flag = flag
		return when (variant) {
			0 -> {
				val isVisible = target as Function0<Any?>
				val scope = arg as CacheDrawScope
				// Built once per cache pass at half the width, for example 120 for a 240px node,
				// and reused until the cache is invalidated.
				val image = ImageFactory.createImage(scope, scope.size.width / 2.0f)
				val filter : BlendModeColorFilter = ColorFilters.tint(FilterFactory.Companion, color)
				scope.onDrawWithContent(MergedCallback(isVisible, flag, image, filter))
			}
			else -> {
				val overlay = target as RegionOverlay
				val scope = arg as DrawScope
				val width = scope.size.width
				val height = scope.size.height
				if (!flag) {
					color = -33626879508348928L
				}
				with(scope) { 2.dp.toPx() }
				// Regions are stored as fractions of the canvas size and drawn inset by 2px
				for (region in overlay.regions) {
					// For example, left 0.25 and width 0.5 on a 400px canvas give 100 and 200, so
					// the inset box runs from 102 to 298.
					val left = region.left * width
					val top = region.top * height
					val regionWidth = region.width * width
					val regionHeight = region.height * height
					val insetLeft = left + 2.0f
					val insetTop = top + 2.0f
					val insetRight = left + regionWidth - 2.0f
					val insetBottom = top + regionHeight - 2.0f
					val rect = IntRectOffset(insetLeft, insetTop, insetRight, insetBottom)

					val shape = region.shape
					// Other shapes get a path sized to the inset box at the origin, which is then
					// translated to the box's top-left corner.
					val path = if (shape is RectangleShape) {
						val rectPath = androidx.compose.ui.graphics.Path()
						rectPath.addRect(rect, androidx.compose.ui.graphics.Path.Direction.CounterClockwise)
						rectPath
					} else {
						val shapePath : Path = shape.createPath(insetRight - insetLeft, insetBottom - insetTop)
						val androidPath : AndroidPath = (androidx.compose.ui.graphics.Path() as AndroidPath)
						androidPath.internalPath.apply {
							set(shapePath)
							val matrix = Matrix().apply {
								postTranslate(insetLeft, insetTop)
							}
							transform(matrix)
						}
						androidPath
					}
					// The fill always uses the fixed colour at alpha 0.3, and the 1.5px stroke is
					// drawn after it so the stroke sits on top.
					scope.drawPath(path, Color(ColorHelpers.withAlpha(0.3f, -33626879508348928L).toULong()), style = Fill)
					scope.drawPath(path, Color(color.toULong()), style = Stroke(1.5f))
				}
				UnitValue.INSTANCE
			}
		}
	}
}
