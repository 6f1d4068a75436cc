/*
 * Collects flow emissions into the background-removal view model's UI state, choosing by the mode
 * byte whether an emission is a picked Uri or a decoded image. Each branch replaces the state with
 * a copied RemoveBackgroundUiState inside a compare-and-set loop, so concurrent writers never lose
 * an update. The image branch also recomputes layout offset and result once its update lands.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiStateUpdater implements FlowCollector {
	public final byte mode;
	public final RemoveBackgroundViewModel viewModel;

	public UiStateUpdater(RemoveBackgroundViewModel viewModel, byte mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		UnitValue unit = UnitValue.INSTANCE;
		RemoveBackgroundViewModel removeBackgroundViewModel = this.viewModel;
		switch (this.mode) {
			case 0: {
				Uri uri = (Uri) obj;
				MutableStateFlow uiState = removeBackgroundViewModel._uiState;
				// Retries when another writer changed the state between reading it and swapping;
				// each retry copies the newest value.
				while (true) {
					MutableStateHolder stateHolder = (MutableStateHolder) uiState;
					Object value = stateHolder.getValue();
					if (stateHolder.compareAndSet(value,
							RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value, null, null, null, null, null, 0.0f, 0.0f, 0L, null, null, null, 0, 0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false, false, false, false, IdleState.INSTANCE, uri, 1342177279))) {
						return unit;
					}
				}
			}

			default: {
				DecodedImage image = (DecodedImage) obj;
				MutableStateFlow uiState = removeBackgroundViewModel._uiState;
				while (true) {
					MutableStateHolder stateHolder = (MutableStateHolder) uiState;
					Object value = stateHolder.getValue();
					RemoveBackgroundUiState state = (RemoveBackgroundUiState) value;
					// Width goes in the upper 32 bits and height in the lower; masking stops a
					// negative height from spreading into the width. Example: 1080 by 720 packs as
					// (1080 << 32) | 720.
					long packedSize = (((long) image.getWidth()) << 32) | (image.getHeight() & 0xffffffffL);
					if (stateHolder.compareAndSet(value, RemoveBackgroundUiState.copy(state, image, image, null, null, null, 0.0f, 0.0f, 0L, null, null, null, 0, 0.0f, 0L, packedSize, null, 0.0f, 0.0f, false, null, null, false, false, false, false, IdleState.INSTANCE, null, 1879015418))) {
						// Runs only after the new image is in the state, so both calls see it;
						// layout offset is updated before the result is refreshed.
						removeBackgroundViewModel.updateLayoutOffset();
						removeBackgroundViewModel.refreshResult();
						return unit;
					}
				}
			}
		}
	}
}
