/*
 * Source that reports current and next positions, advances with a kz2, takes position updates, and
 * reports loading; Callback receives advance requests.
 */
package com.evrimex.colors.oppo.engine;

public interface PlaybackSource {
	public interface Callback<T extends PlaybackSource> {
		void onAdvanceRequested(PlaybackSource source);
	}

	long currentPosition();

	boolean advance(kz2 info);

	long nextPosition();

	void updatePosition(long position);

	boolean isLoading();
}
