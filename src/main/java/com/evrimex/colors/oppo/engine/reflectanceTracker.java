/*
 * Specializes eigenTracker so its anamorphicBinder() hook invokes the callback stored in the
 * public field. The constructor leaves that field unset, so it must be assigned before the hook
 * runs.
 */
package com.evrimex.colors.oppo.engine;

public final class reflectanceTracker extends eigenTracker {
	public AnonIntArray anamorphicBinder;

	public reflectanceTracker(final AbstractPlaceholder placeholder) {
		super(placeholder);
	}

	@Override
	public final void anamorphicBinder() {
		this.anamorphicBinder.invoke();
	}
}
