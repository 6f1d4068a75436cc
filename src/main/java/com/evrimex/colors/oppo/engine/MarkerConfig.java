/*
 * Declares a whitespace regex and four fixed keyword sets that are shared as constants, plus three
 * int settings per instance. Nothing in this class links the int fields to the sets, so how the
 * ints are chosen is decided by callers.
 */
package com.evrimex.colors.oppo.engine;

import java.util.regex.Pattern;

public final class MarkerConfig {
	public static final Pattern WHITESPACE = Pattern.compile("\\s+");
	/**
	 * The count passed to fromArray equals the array length in each of these four sets.
	 */
	public static final ImmutableSetBase FIRST_SET = ImmutableSetBase.fromArray(new Object[]{"auto", "none"}, 2);
	public static final ImmutableSetBase SECOND_SET = ImmutableSetBase.fromArray(new Object[]{"dot", "sesame", "circle"}, 3);
	public static final ImmutableSetBase THIRD_SET = ImmutableSetBase.fromArray(new Object[]{"filled", "open"}, 2);
	public static final ImmutableSetBase FOURTH_SET = ImmutableSetBase.fromArray(new Object[]{"after", "before", "outside"}, 3);
	public final int first;
	public final int second;
	public final int third;

	public MarkerConfig(int first, int second, int third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
