/*
 * Pairs a width and height with the boolean cell array passed in; the array is stored as given,
 * not copied.
 */
package com.evrimex.colors.oppo.engine;

public final class BoolMask {
	public final int width;
	public final int height;
	public final boolean[] cells;

	public BoolMask(int w, int h, boolean [] data) {
		width = w;
		height = h;
		cells = data;
	}


}
