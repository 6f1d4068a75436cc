package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

/**
 * Слушатель событий инструмента кисти.
 */
interface BrushListener {
	/**
	 * onBrushEnd carries no point, so a listener must keep the last drawn point if it needs it.
	 */
	fun onBrushStart(point: Offset)
	fun onBrushDraw(point: Offset)
	fun onBrushEnd()

	fun onTap(point: Offset)

	/**
	 * Трансформация; по умолчанию ничего не делает.
	 */
	fun onTransform(centroid: Offset, pan: Float) {
	}
}
