package com.evrimex.colors.oppo.engine;

public final class ScrollProgressAction implements SuspendFunction {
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
		ComposerHandle composerHandle = (ComposerHandle) composer;
		int flags = ChangedFlags.update(55);
		ComposeWidgetsKt.drawIndicator(this.action, this.firstColor, this.secondColor, composerHandle, flags);
		return UnitValue.INSTANCE;
	}
}
