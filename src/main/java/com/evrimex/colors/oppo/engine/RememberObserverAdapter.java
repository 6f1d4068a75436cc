/*
 * Releases the owning ChannelVertex when Compose forgets or abandons the remembered value; being
 * remembered does nothing. Releasing on abandon covers values that never entered composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;

public final class RememberObserverAdapter implements RememberObserver {
	public final ChannelVertex owner;

	public RememberObserverAdapter(ChannelVertex channelVertex) {
		owner = channelVertex;
	}

	@Override
	public final void onRemembered() {
	}

	@Override
	public final void onForgotten() {
		owner.release();
	}

	@Override
	public final void onAbandoned() {
		owner.release();
	}
}
