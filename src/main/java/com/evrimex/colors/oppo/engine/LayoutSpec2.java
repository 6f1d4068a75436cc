/*
 * Immutable holder of settings, an index, a long color and a size; the constructor takes index
 * before color.
 */
package com.evrimex.colors.oppo.engine;

public final class LayoutSpec2 {
	public final ParcelableSettings settings;
	public final long color;
	public final int index;
	public final int size;

	public LayoutSpec2(ParcelableSettings settings, int index, long color, int size) {
		this.settings = settings;
		this.index = index;
		this.color = color;
		this.size = size;
	}
}
