/*
 * Adapts the indicator drawing call to a two-argument composable lambda: it fixes an Action and
 * two packed colours at construction and redraws them through ComposeWidgetsKt.drawIndicator
 * whenever the lambda is invoked with a Composer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScrollProgressAction implements Function2 {
	public final Action action;
	public final long firstColor;
	public final long secondColor;

	public ScrollProgressAction(Action action, long firstColor, long secondColor, int marker) {
		this.action = action;
		this.firstColor = firstColor;
		this.secondColor = secondColor;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composerHandle = (Composer) composer;
		// The incoming changed argument is ignored; fixed flags from 55 are passed instead.
		int flags = RecomposeScopeImplKt.updateChangedFlags(55);
		ComposeWidgetsKt.drawIndicator(this.action, this.firstColor, this.secondColor, composerHandle, flags);
		// Returns the shared unit instance because the lambda yields no value.
		return UnitValue.INSTANCE;
	}
}
