/*
 * Wraps a single Android DragEvent in an immutable holder object.
 */
package com.evrimex.colors.oppo.engine;

import android.view.DragEvent;

public final class DragEventHolder {
	public final DragEvent event;

	public DragEventHolder(DragEvent event) {
		this.event = event;
	}
}
