/*
 * Filter state that reports type "line" and holds four CSS lengths.
 */
package com.evrimex.colors.oppo.engine;

public final class LineSet extends BaseFilterState {

	public CssLength holder, frame, index, grid;

	@Override
	public final String filterType() {
		return "line";
	}
}
