/*
 * Lottie JsonReader option set naming the keys nm, c, o, tr and hd, in that order.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ChannelTags {
	public static final JsonReader.Options tags =
			JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
