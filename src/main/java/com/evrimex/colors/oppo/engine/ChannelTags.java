package com.evrimex.colors.oppo.engine;

public abstract class ChannelTags {
	/**
	 * Five short tags, held in the order listed.
	 */
	public static final triangulateStream tags =
			triangulateStream.anamorphicIndex("nm", "c", "o", "tr", "hd");
}
