/*
 * Static helpers and shared state: a mutable effect settings slot, a default ConfigEntry built
 * when the class loads, a FINE-level log line builder, a nanosecond duration formatter, and one
 * SecureRandom created on first request and reused afterwards. The helpers do not call one
 * another; the only lazily set state is the SecureRandom field.
 */
package com.evrimex.colors.oppo.engine;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.logging.Logger;

public abstract class CryptoUtils {

	public static EffectSettings effectSettings;

	public static final ConfigEntry defaultEntry;

	static {
		defaultEntry = new ConfigEntry(-1923890237, false, new IndexedSupplier((byte)18));
	}

	public static final void logFine(final Logger logger, final NamedDuration namedDuration, final TaskQueue2 taskContext, final String message){
		// Builds the task name, a space, the message left-justified to 22 characters, ": " and the
		// duration's name. For example, task "Q1" and message "start" give "Q1 start", 17 spaces,
		// ": ", then the name. The string is built before fine() is called, even when FINE is
		// disabled.
		logger.fine((new StringBuilder(taskContext.name)).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(namedDuration.name).toString());
	}

	// Rounds the nanosecond value to the nearest s, ms or µs and right-aligns it in six columns.
	public static final String formatDuration(long nanos) {
		String localized;
		// Each threshold sits half a unit below 1000, so a value that would round to 1000 moves to
		// the larger unit. For example, -999,500 ns takes the ms branch: (-999500-500000)/1000000
		// = -1.
		if (nanos <= -999500000) {
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ");
		} else if (nanos <= -999500) {
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos - 500000) / 1000000, " ms");
		} else if (nanos <= 0) {
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos - 500) / 1000, " µs");
		} else if (nanos < 999500) {
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos + 500) / 1000, " µs");
		} else if (nanos < 999500000) {
			// Positive values add half a unit before truncating division, and negative ones
			// subtract it. For example, 1,500,000 ns gives 2,000,000/1,000,000 = 2 ms, and
			// -1,500,000 gives -2.
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos + 500000) / 1000000, " ms");
		} else {
			localized = CanvasPathHelpers.join(new StringBuilder(), (nanos + 500000000) / 1000000000, " s ");
		}

		// %6s pads on the left only; a longer result is not cut.
		return String.format("%6s", Arrays.copyOf(new Object[]{localized}, 1));
	}

	public static SecureRandom getSecureRandom() {
		// This fast path reads the volatile field without locking once the instance exists.
		if (secureRandom != null) {
			return secureRandom;
		} else {
			synchronized (CryptoUtils.class) {
				// The check is repeated under the lock so that two threads racing past the first
				// check do not each create an instance.
				if (secureRandom == null) {
					secureRandom = new SecureRandom();
				}
				return secureRandom;
			}
		}
	}

	/**
	 * volatile makes sure a thread taking the unlocked path sees a fully constructed instance.
	 */
	public static volatile SecureRandom secureRandom;
}
