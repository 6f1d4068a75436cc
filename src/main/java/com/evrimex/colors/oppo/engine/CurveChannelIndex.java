/*
 * Builds a table from each CurveChannel ordinal to a fixed index for switching on channels: LUMA
 * 1, RED 2, GREEN 3, BLUE 4.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurveChannel;

public abstract class CurveChannelIndex {
	// Maps CurveChannel ordinals to switch indices
	public static final int[] $SwitchMap$renrevik$ui$image$colors$core$model$state$CurveChannel;

	static {
		int[] mapping = new int[CurveChannel.values().length];
		// Each store has its own guard, so a constant missing at run time throws a
		// NoSuchFieldError that is swallowed. The other channels stay mapped, and that slot keeps
		// 0.
		try {
			mapping[CurveChannel.LUMA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[CurveChannel.RED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[CurveChannel.GREEN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[CurveChannel.BLUE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$renrevik$ui$image$colors$core$model$state$CurveChannel = mapping;
	}
}
