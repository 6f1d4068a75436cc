/*
 * Composes a lazily measured list. It records which arguments changed and skips the body when none
 * did. Otherwise it builds or reuses a chain of remembered objects (item provider, semantics
 * state, coroutine scope, option holder, prefetch controller, measure policy, bring-into-view
 * spec) and hands them, with a modifier chain, to LazyLayoutHost.lazyLayout. Each remembered
 * object lives in a composer slot read in a fixed order, so the remember blocks must run in the
 * same sequence on every composition. After the group ends, a LazyListRestarter holding all
 * arguments is attached so the composition can rerun this call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public abstract class LazyListKt {
    public static final void lazyList(Modifier modifier, ConfigHolder2 state, ValueSource contentPadding,
            boolean reverseLayout, boolean isVertical, FlingHandler flingBehavior, boolean userScrollEnabled,
            OverscrollHandler overscroll, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment,
            HorizontalArranger horizontalArrangement, LayoutOption option, UnaryFunction content,
            Composer composerApi, int changed, int changed1, int defaults) {
		ComposerImpl composer = (ComposerImpl) composerApi;
		composer.startRestartGroup(-1073816885);
		// Record for each parameter whether it changed since the last composition.
		int dirty;
		// Each parameter owns a three-bit slot in changed and changed1, shifted three bits per
		// parameter. A slot value of 2 means unchanged, 4 changed and 6 static. When the caller
		// left a slot at 0, the composer is asked and the slot gets 4 or 2.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(state) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(contentPadding) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(reverseLayout) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(isVertical) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			// Slot 8 (bits 25-27) is always recorded as unchanged, with no composer check.
			dirty |= 0x2000000;
		}
		int horizontalAlignmentDefault = defaults & 0x200;
		// A parameter flagged in defaults gets the static value 6 in its slot, so it never counts
		// as changed; horizontalAlignment is bit 0x200 of defaults.
		if (horizontalAlignmentDefault != 0) {
			dirty |= 0x30000000;
		} else if ((changed & 0x30000000) == 0) {
			dirty |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
		}
		int verticalArrangementDefault = defaults & 0x400;
		int dirty1;
		if (verticalArrangementDefault != 0) {
			// changed1 holds the second group of slots, which starts again at slot 0 with
			// verticalArrangement.
			dirty1 = changed1 | 6;
		} else if ((changed1 & 6) == 0) {
			dirty1 = changed1 | (composer.changed(verticalArrangement) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		int verticalAlignmentDefault = defaults & 0x800;
		if (verticalAlignmentDefault != 0) {
			dirty1 |= 0x30;
		} else if ((changed1 & 0x30) == 0) {
			dirty1 |= composer.changed(verticalAlignment) ? 32 : 16;
		}
		int horizontalArrangementDefault = defaults & 0x1000;
		if (horizontalArrangementDefault != 0) {
			dirty1 |= 0x180;
		} else if ((changed1 & 0x180) == 0) {
			dirty1 |= composer.changed(horizontalArrangement) ? 256 : 128;
		}
		if ((changed1 & 0xc00) == 0) {
			dirty1 |= composer.changed(option) ? 2048 : 1024;
		}
		// content is compared by instance identity, not by equality.
		int dirty2 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.changedInstance(content) ? 16384 : 8192) : dirty1;
		HorizontalArranger hArrangement;
		Alignment.Horizontal hAlignment;
		Alignment.Vertical vAlignment;
		Arrangement.Vertical vArrangement;
		// The body runs unless the low bit of every slot shows unchanged and bit 0 does not force
		// a run. 0x12492493 selects those bits plus bit 0, and 306783378 (0x12492492) is the
		// pattern with every slot unchanged and no force. dirty2 is tested the same way with
		// 0x2493 and 9362.
		if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty & 1)) {
			composer.startDefaults();
			StickyPlacement stickyPlacement = null;
			int dirtyMasked;
			// When the caller set bit 0 and the composer's defaults are still valid, the defaults
			// group is skipped and the passed arguments are kept.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				hAlignment = horizontalAlignment;
				vAlignment = verticalAlignment;
				hArrangement = horizontalArrangement;
				// Clears slot 8, so its forced unchanged mark is kept out of the later slot
				// shifts.
				dirtyMasked = dirty & 0xf1ffffff;
				vArrangement = verticalArrangement;
			} else {
				SharedToken token = SharedTokens.instance;
				dirtyMasked = dirty & 0xf1ffffff;
				// Arguments flagged in defaults are replaced by null, not by the passed value.
				if (horizontalAlignmentDefault != 0) {
					hAlignment = null;
				} else {
					hAlignment = horizontalAlignment;
				}
				vArrangement = verticalArrangementDefault != 0 ? null : verticalArrangement;
				if (verticalAlignmentDefault != 0) {
					vAlignment = null;
				} else {
					vAlignment = verticalAlignment;
				}
				hArrangement = horizontalArrangementDefault != 0 ? null : horizontalArrangement;
			}
			composer.endDefaults();
			SharedToken token = SharedTokens.instance;
			// Shifting by 3 moves state's slot to bits 1-3. providerBits adds content's slot,
			// taken from dirty2 and placed at 0x70.
			int shifted3 = dirtyMasked >> 3;
			int stateBits = shifted3 & 0xe;
			int providerBits = stateBits | dirty2 >> 9 & 0x70;
			// Wrapping content in updated state lets the derived provider read the newest content
			// lambda without being rebuilt; invalidProvider only looks at state's slot.
			State contentState = StateFactory.rememberUpdatedState(content, composer);
			// The slot test passes for 4 (changed) and asks the composer for 0 (unknown). Since v
			// ^ 6 is 6, 4, 2, 0 for v = 0, 2, 4, 6, only an unknown slot is above 4, while 2 and 6
			// are trusted as unchanged.
			int invalidProvider = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
			// Each rememberedValue call reads the next slot; getting the empty marker means this
			// position has nothing stored yet.
			Object providerValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			providerCheck: {
				if (invalidProvider == 0) {
					Composer.Companion.getClass();
					if (providerValue != empty) {
						break providerCheck;
					}
				}
				GradientStopPair itemScope = new GradientStopPair();
				// Both limits start at Integer.MAX_VALUE.
				itemScope.maxWidthState = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
				itemScope.maxHeightState = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
				UninitializedMarker policy = UninitializedMarker.INSTANCE;
				StateLambda contentLambda = new StateLambda(contentState, (byte) 13);
				SnapshotToken snapshotToken = SnapshotTokens.instance;
				// The first derived state is built from contentState, and the second from it plus
				// state and itemScope. What gets remembered is a property getter on the second, so
				// later reads see its current value without this object being replaced.
				State derivedContent = SnapshotStateKt.derivedStateOf(policy, contentLambda);
				ProviderLambda providerLambda = new ProviderLambda(derivedContent, state, itemScope, (byte) 10);
				State derivedProvider = SnapshotStateKt.derivedStateOf(policy, providerLambda);
				providerValue = new BoundPropertyRef(derivedProvider, ValueHolder4.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
				composer.updateRememberedValue(providerValue);
			}
			ValueGetter itemProvider = (ValueGetter) providerValue;
			int shifted9 = dirtyMasked >> 9;
			int semanticsBits = stateBits | shifted9 & 0x70;
			int stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsBits & 6) == 4 ? 1 : 0;
			// The semantics state is rebuilt when state or isVertical changed. It uses the same
			// slot test on state's slot (0xe) and on isVertical's slot, moved to 0x70.
			int invalidSemantics = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changed(isVertical) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateChanged;
			Object semanticsValue = composer.rememberedValue();
			semanticsCheck: {
				if (invalidSemantics == 0) {
					Composer.Companion.getClass();
					if (semanticsValue != empty) {
						break semanticsCheck;
					}
				}
				semanticsValue = new ListSemanticsState(state, isVertical);
				composer.updateRememberedValue(semanticsValue);
			}
			LayoutSemanticsState semanticsState = (LayoutSemanticsState) semanticsValue;
			Object scopeValue = composer.rememberedValue();
			Composer.Companion.getClass();
			if (scopeValue == empty) {
				// The coroutine scope has no change keys: it is created when its slot is empty and
				// reused afterwards.
				scopeValue = CoroutineScopes.createScope(composer);
				composer.updateRememberedValue(scopeValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
			// Both values come from composition locals. A change in either reaches the measure
			// policy below through its composer.changed checks, directly or through
			// stickyPlacement.
			GraphicsHost graphicsContext = (GraphicsHost) composer.consume(CompositionLocals.graphicsContext);
			boolean scrollCaptureInProgress = (Boolean) composer.consume(CompositionLocals.scrollCaptureInProgress);
			// stateFlag == 32 means the caller reported state as changed (value 4 in slot 1).
			int stateFlag = dirtyMasked & 0x70;
			int invalidOption = (stateFlag == 32 ? 1 : 0)
					| ((dirty2 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(option) || (dirty2 & 0xc00) == 2048 ? 1 : 0);
			Object optionValue = composer.rememberedValue();
			// The option holder is rebuilt when state was reported changed, when option changed
			// (its slot sits at 0xc00 in dirty2), or when the slot is empty.
			if (invalidOption != 0 || optionValue == empty) {
				state.getClass();
				if (option instanceof LayoutOptionImpl) {
					optionValue = new OptionHolder(option);
				} else {
					if (option == null) {
						Failures.raise();
						return;
					}
					optionValue = new OptionHolder(option);
				}
				composer.updateRememberedValue(optionValue);
			}
			OptionState optionState = (OptionState) optionValue;
			// The option state is compared directly, so a different holder from the block above
			// also rebuilds the prefetch controller.
			boolean invalidPrefetch = stateFlag == 32 | composer.changed(optionState);
			Object prefetchValue = composer.rememberedValue();
			if (invalidPrefetch || prefetchValue == empty) {
				state.getClass();
				optionState.getClass();
				StateBinding binding = new StateBinding(optionState, state, (byte) 29);
				prefetchValue = new PrefetchController(binding);
				composer.updateRememberedValue(prefetchValue);
			}
			PrefetchController prefetchController = (PrefetchController) prefetchValue;
			// stickyPlacement stays null while a scroll capture is in progress and otherwise takes
			// the default placement; either value is one of the measure policy's change keys.
			if (!scrollCaptureInProgress) {
				PlacementMode.Companion.getClass();
				stickyPlacement = PlacementModeCompanion.defaultPlacement;
			}
			int shiftedDirty2 = dirty2 << 18;
			// Repacks the slots the measure policy depends on into one word. Bits 4-15 keep state,
			// contentPadding, reverseLayout and isVertical from dirty, and horizontalAlignment
			// moves to 0x380000. verticalAlignment, horizontalArrangement and verticalArrangement
			// come from dirty2 to 0x1c00000, 0xe000000 and 0x70000000.
			int policyBits = dirtyMasked & 0xfff0 | shifted9 & 0x380000 | shiftedDirty2 & 0x1c00000 | shiftedDirty2 & 0xe000000 | dirty2 << 27 & 0x70000000;
			boolean policyStateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyBits & 0x30) == 32;
			// Each term uses the same slot test as before: 4 counts as changed, 0 asks the
			// composer, and 2 and 6 count as unchanged.
			boolean invalidPolicy = ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyBits & 0x180) == 256) | policyStateChanged
					| ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(reverseLayout) || (policyBits & 0xc00) == 2048)
					| ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changed(isVertical) || (policyBits & 0x6000) == 16384)
					| composer.changed(0) | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(hAlignment)
					|| (policyBits & 0x180000) == 1048576) | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608
					&& composer.changed(vAlignment) || (policyBits & 0xc00000) == 8388608) | ((policyBits & 0xe000000 ^ 0x6000000)
					> 67108864 && composer.changed(hArrangement) || (policyBits & 0x6000000) == 67108864);
			boolean arrangementChanged;
			if (((policyBits & 0x70000000 ^ 0x30000000) <= 536870912 || !composer.changed(vArrangement))
					&& (policyBits & 0x30000000) != 536870912) {
				arrangementChanged = false;
			} else {
				arrangementChanged = true;
			}
			boolean invalidMeasure = invalidPolicy | arrangementChanged | composer.changed(graphicsContext) | composer.changed(stickyPlacement)
					| composer.changed(prefetchController) | composer.changed(optionState);
			Object measureValue = composer.rememberedValue();
			// The measure policy captures every value built above, so it is rebuilt whenever any
			// of them or the list arguments changed.
			if (invalidMeasure || measureValue == empty) {
				measureValue = new ListMeasurePolicy(state, isVertical, contentPadding, reverseLayout, itemProvider, vArrangement, hArrangement,
						coroutineScope, graphicsContext, stickyPlacement, prefetchController, optionState, hAlignment, vAlignment);
				composer.updateRememberedValue(measureValue);
			}
			MeasureBlock measurePolicy = (MeasureBlock) measureValue;
			androidx.compose.foundation.gestures.Orientation orientation = isVertical ? androidx.compose.foundation.gestures.Orientation.Vertical : androidx.compose.foundation.gestures.Orientation.Horizontal;
			int zero;
			Modifier beyondBoundsModifier;
			// The two branches use different replace-group keys, so slots remembered inside the
			// scrolling branch stay separate from the empty branch when userScrollEnabled flips.
			if (userScrollEnabled) {
				composer.startReplaceGroup(-1157700608);
				Modifier.Companion companion = Modifier.Companion;
				// BeyondBoundsState is recreated when state's slot, already at 0xe in shifted3,
				// reports a change.
				boolean invalidBeyond = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(state) || (shifted3 & 6) == 4) | composer.changed(0);
				Object beyondValue = composer.rememberedValue();
				if (invalidBeyond || beyondValue == empty) {
					beyondValue = new BeyondBoundsState(state);
					composer.updateRememberedValue(beyondValue);
				}
				beyondBoundsModifier = androidx.compose.foundation.lazy.layout.anamorphic.anamorphicArray(companion, (BeyondBoundsState) beyondValue,
						state.beyondBoundsInfo, reverseLayout, orientation);
				zero = 0;
				composer.endReplaceGroup();
			} else {
				zero = 0;
				composer.startReplaceGroup(-1157271785);
				composer.endReplaceGroup();
				beyondBoundsModifier = Modifier.Companion;
			}
			// zero is 0 in both branches, so this flag is set only when state was reported
			// changed.
			int invalidQuery = stateFlag == 32 ? 1 : zero;
			Object queryValue = composer.rememberedValue();
			if (invalidQuery != 0 || queryValue == empty) {
				queryValue = new StateQuery(state, (byte) 1);
				composer.updateRememberedValue(queryValue);
			}
			// shifted9 & 0x7e passes the slots of reverseLayout (bits 1-3) and isVertical (bits
			// 4-6) down to rememberSpec.
			BringIntoViewSpec scrollSpec = ScrollHelpers.rememberSpec(reverseLayout, isVertical, (Producer) queryValue, composer, shifted9 & 0x7e);
			// Builds the modifier chain starting from the caller's modifier, then adds the state's
			// remeasurement and await-layout modifiers, the semantics block and the beyond-bounds
			// modifier. Next comes a wrapper given overscroll, fling, interaction source and the
			// bring-into-view spec, and last the item animator modifier.
			LazyLayoutHost.lazyLayout(itemProvider,
					androidx.compose.foundation.lazy.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.anamorphicArray.anamorphicChannel(androidx.compose.foundation.lazy.layout.anamorphic.anamorphicBlock(modifier.then(state.remeasurementModifier)
					.then(state.awaitLayoutModifier), itemProvider, semanticsState, orientation, userScrollEnabled, reverseLayout).then(beyondBoundsModifier), state, orientation, overscroll, userScrollEnabled, reverseLayout, flingBehavior,
					state.interactionSource, scrollSpec), state.itemAnimatorModifier), prefetchController, measurePolicy, composer, 0);
		} else {
			// A skipped composition keeps the passed arguments, which the restarter below stores
			// unchanged.
			composer.skipToGroupEnd();
			hAlignment = horizontalAlignment;
			vArrangement = verticalArrangement;
			vAlignment = verticalAlignment;
			hArrangement = horizontalArrangement;
		}
		// endRestartGroup returns null when nothing can trigger a rerun of this group. Otherwise
		// the restarter gets the original changed, changed1 and defaults masks, not the computed
		// dirty ones.
		androidx.compose.runtime.ScopeUpdateScope updater = composer.endRestartGroup();
		if (updater != null) {
			LazyListRestarter restarter = new LazyListRestarter(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
					userScrollEnabled, overscroll, hAlignment, vArrangement, vAlignment, hArrangement, option, content, changed, changed1,
					defaults);
			((androidx.compose.runtime.ScopeUpdateScope) updater).updateScope(restarter);
		}
    }
}
