/*
 * Factory that returns a DataUriProcessor only for NamedStrings whose scheme is exactly "data",
 * and null for any other scheme.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSignatureMatcher implements FrameProcessor.Factory {

	@Override
	public FrameProcessor create(Object obj, RequestOptions requestOptions, LoadContext options) {
		// The argument is cast without a check, so an object that is not a NamedStrings throws
		// ClassCastException.
		if (!Intrinsics.areEqual(((NamedStrings) obj).scheme, "data")) {
			return null;
		}
		return new DataUriProcessor((NamedStrings) obj, requestOptions, (byte) 0);
	}
}
