/*
 * Adapts a Kotlin two-argument function into a Layout.TextInclusionStrategy, so a lambda decides
 * whether a segment's bounds count as inside the area.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;
import android.text.Layout;
import kotlin.jvm.functions.Function2;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {

	public final Function2 function;

	public InclusionStrategyAdapter(Function2 function) {
		this.function = function;
	}

	@Override
	public final boolean isSegmentInside(RectF segmentBounds,
			RectF areaBounds) {
		// The function must return a Boolean; the cast fails otherwise.
		return (Boolean) function.invoke(segmentBounds, areaBounds);
	}

}
