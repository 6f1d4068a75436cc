/*
 * Implements FlowCollector.emit as a switch over the byte type code fixed in the constructor, so
 * one class serves many collection sites, each pairing a code with its own target. Each case casts
 * the emitted value and the target, then performs one action: stylus handwriting, an action
 * trigger, in-progress interaction tracking, cursor anchor updates, a state update or value store,
 * stopping collection, or syncing the render bridge with image-editing state. Case 4 alone can
 * return the coroutine suspension marker, and case 6 always ends by throwing.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import com.evrimex.colors.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.colors.core.gl.LayerMetadata;
import renrevik.ui.image.colors.core.gl.RenderTopology;
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

// Collector whose behaviour is chosen by type; target is the receiver for that behaviour
public final class CollectorDispatcher implements FlowCollector {

	/**
	 * Set by the creator and never changed; emit switches on it, and any code outside 0 to 10
	 * takes the default branch.
	 */
	public final byte type;
	/**
	 * Cast per case, so it must match the type code, for example a HomeViewModel for 8 or an
	 * ImageColorsEngineViewModel for 9.
	 */
	public final Object target;

	public CollectorDispatcher(Object target, byte type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Returns the Unit value, null from cases 7 and 10 after Branches.unmatched, or the suspension
	 * marker from case 4; collector is the coroutine continuation.
	 */
	@Override
	public final Object emit(Object value,
			Continuation collector) {
		// Case 9 reuses it for the topology's layer key, and cases 7 and 10 return it while it is
		// still null.
		Object result = null;
		UnitValue unit = UnitValue.INSTANCE;
		Object target = this.target;
		// Each case casts target and value to the types for its code. A mismatched pair throws
		// ClassCastException.
		switch (this.type) {
			case 0: {
				value = (UnitValue) value;
				MultiRoleHolder multiRoleHolder = (MultiRoleHolder) target;
				// Below API 34 the event is consumed without starting handwriting.
				if (Build.VERSION.SDK_INT >= 34) {
					multiRoleHolder.inputMethodManager().startStylusHandwriting(
							(View) multiRoleHolder.view);
				}
				return unit;
			}
			case 1: {
				value = (UnitValue) value;
				((ActionTrigger) target).trigger();
				// Cases 1 to 4 break out here and return the Unit value at the end of the method.
				break;
			}
			case 2: {
				value = (Interaction) value;
				SnapshotStateList backingList = (SnapshotStateList) target;
				// Start-type events add themselves, and finishing events remove the event held in
				// their start field. The list therefore keeps only interactions still in progress.
				if (value instanceof EnterEvent) {
					backingList.add((Interaction) value);
				} else if (value instanceof ExitEvent) {
					backingList.remove(((ExitEvent) value).start);
				} else if (value instanceof BeginEvent) {
					backingList.add((Interaction) value);
				} else if (value instanceof EndEvent) {
					backingList.remove(((EndEvent) value).start);
				} else if (value instanceof PressInteraction.Press) {
					backingList.add((Interaction) value);
				} else if (value instanceof DelegatingHolder) {
					backingList.remove(((DelegatingHolder) value).start);
				} else if (value instanceof CancelEvent) {
					backingList.remove(((CancelEvent) value).start);
				}
				break;
			}
			case 3: {
				value = (CursorAnchorInfo) value;
				InputMethodSession session = (InputMethodSession) ((InputSessionHolder) target).session;
				// The cursor anchor info goes unchanged to the session's input method manager, for
				// the session's view.
				session.inputMethodManager().updateCursorAnchorInfo(session.view, (CursorAnchorInfo) value);
				break;
			}
			case 4: {
				value = (UnitValue) value;
				StateUpdater stateUpdater = (StateUpdater) target;
				// When the channel is already in a failed state, the update is skipped.
				if (stateUpdater.channel.state()
						instanceof ThrowableState) {
				} else {
					Object updateResult = stateUpdater
							.update(true, collector);
					// The suspension marker is passed back so the caller suspends. Any other
					// result finishes with unit.
					if (updateResult != SuspensionState.COROUTINE_SUSPENDED) {
						break;
					}
					return updateResult;
				}
				break;
			}
			// The value is stored as is, without a cast, and the Unit value is returned.
			case 5: {
				((ContextualMutableState) (TypedScope) target).setValue(value);
				return unit;
			}
			case 6: {
				((ValueSlot) target).value = value;
				// After storing the value, collection ends by throwing. The exception carries this
				// collector so the catcher can tell its own stop apart.
				throw new StopCollectingException(this);
			}
			case 7: {
				value = (ObservableMarker) value;
				if (value instanceof MarkedValue) {
					((UnaryFunction) target).invoke(((MarkedValue) value).value);
					return unit;
				}
				// Any other marker goes to Branches.unmatched, and null is returned if that call
				// returns.
				Branches.unmatched();
				return result;
			}
			case 8: {
				value = (Boolean) value;
				StateHolderFlow uiState = ((HomeViewModel) target)._uiState;
				MutableStateHolder stateHolder;
				Object currentValue;
				boolean emitted;
				boolean isHuawei;
				ExtractedColors colors;
				HomeUiState current;
				// Compare-and-set loop: it retries with a fresh read until no concurrent update
				// intervenes. extractedColors and ready are kept from the value that was read.
				do {
					stateHolder = (MutableStateHolder) uiState;
					currentValue = stateHolder.getValue();
					current = (HomeUiState) currentValue;
					// emitted and the brand flag come from the emitted Boolean and
					// DeviceInfo.brand, so each retry gives the same two fields; only the copied
					// extractedColors and ready can differ between attempts.
					emitted = ((Boolean) value).booleanValue();
					isHuawei = DeviceInfo.brand == OemBrand.HUAWEI;
					colors = current.extractedColors;
				} while (!stateHolder.compareAndSet(currentValue,
						new HomeUiState(emitted, isHuawei, colors, current.ready)));
				return unit;
			}
			case 9: {
				ImageColorsUiState state = (ImageColorsUiState) value;
				ImageColorsEngineViewModel viewModel = (ImageColorsEngineViewModel) target;
				RenderTopology latestTopology = viewModel.getRenderBridge().getTopology();
				long lutVersion = state.getGlobalParams().getCurvesUiState().getLutVersion();
				// The state's key joins the adjustment layers mapped by SwitchMapper tag 6, and
				// the topology's key joins its layers with tag 7, so the two strings match only
				// when both mappings give the same text.
				String key = CollectionText.joinToString(
						state.getAdjustmentLayerList(), null, null, null,
						new SwitchMapper((byte) 6), 31);
				if (latestTopology != null) {
					List<LayerMetadata> layers = latestTopology.getLayers();
					if (layers != null) {
						result = CollectionText.joinToString(layers, null, null, null,
								new SwitchMapper((byte) 7), 31);
					}
				}
				// A rebuild is needed when there is no topology, the LUT version differs, or the
				// layer keys differ. With no layers, result stays null, so key never matches and a
				// rebuild follows.
				boolean needsRebuild = (latestTopology == null
						|| latestTopology.getLutVersion() != lutVersion)
						|| !key.equals(result);
				// Example: with topology lutVersion 3 and state lutVersion 4, needsRebuild is true
				// and a topology with lutVersion 4 is pushed; with both at 4 and equal keys, only
				// the params update below runs.
				if (needsRebuild) {
					List<AdjustmentLayer> layerList = state.getAdjustmentLayerList();
					// layerList is a List, so its size sets the capacity; the 10 applies only to
					// iterables without a size.
					ArrayList items = new ArrayList(
							CollectionsKt.collectionSizeOrDefault(layerList, 10));
					for (AdjustmentLayer layer : layerList) {
						// Each layer becomes metadata built from its mask cache key, its inverted
						// and visible flags, and false for the fourth field.
						items.add(new LayerMetadata(
								layer.getMaskCacheKey(),
								layer.isInverted(),
								layer.isVisible(),
								false));
					}
					viewModel.getRenderBridge().pushTopology(new RenderTopology(
							state.getGlobalParams().getCurvesUiState().curvesToFloatArray(),
							lutVersion,
							items,
							null,
							0.0f,
							0.0f,
							0.0f,
							false,
							248,
							null));
				}
				// Parameters are pushed for every state, whether or not the topology was rebuilt.
				viewModel.getRenderBridge().updateParams(new SwitchInvoker(state, (byte) 9));
				return unit;
			}
			case 10: {
				value = (EventState) value;
				if (value instanceof ReadyState) {
					((Function0) target).invoke();
					return unit;
				}
				Branches.unmatched();
				return result;
			}
			// Any other type code expects a String value and turns the autofill highlight off.
			default: {
				value = (String) value;
				((TextFieldDecoratorModifierNode) target).setAutofillHighlightOn(false);
				return unit;
			}
		}
		return unit;
	}

}
