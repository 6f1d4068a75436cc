/*
 * Builds the Compose UI for a curves editor. CurvesPanelHeader draws one circular, clickable
 * swatch whose fill and border follow selection. CurvesPanelContent lays out a full-width column
 * that holds a CurveEditor for the active channel and a fading controls panel. Both open a restart
 * group, fold per-parameter change bits into a flags int, run the body only when some slot differs
 * from "unchanged", and then register a restart object with the original arguments. Callbacks sit
 * in the composer's remembered slots and are rebuilt only when an input they capture changes. In
 * CurvesPanelContent, one remembered Boolean state drives the launched effect, the alpha target,
 * the editor callbacks and the panel's visibility.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.CurveChannel;
import renrevik.ui.image.colors.core.model.state.CurvePoint;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.professional.components.widgets.CurveEditor;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.Color;

public abstract class CurvesPanel {

	/**
	 * Draws a 20-unit circle that is filled and bordered by selection, clipped to a circle, and
	 * then made clickable with a cached wrapper around onClick.
	 */
	public static final void CurvesPanelHeader(long color, boolean selected, Supplier2 onClick, Composer composer, int changed) {
		// Throws NullPointerException when onClick is null, before any group is opened.
		onClick.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(2095789557);
		// Changed-flags: two bits per parameter
		int p = changed;
		// Color is probed only when the caller left its slot (bits 1-2) at zero; a caller-supplied
		// answer stands. A changed color adds 4, an unchanged one adds 2.
		if ((changed & 6) == 0) {
			p = p | (composerImpl.changed(color) ? 4 : 2);
		}
		p = p | (composerImpl.changed(selected) ? 32 : 16);
		p = p | (composerImpl.changedInstance(onClick) ? 256 : 128);
		// Mask 147 keeps bit 0 and the "unchanged" bits 2, 16 and 128 of the three slots, and
		// these total 146 only when every slot reports unchanged. For example, if selected flips,
		// slot 1 holds 32 instead of 16, p&147 drops to 130, and the body runs.
		if (composerImpl.shouldExecute((p & 147) != 146, p & 1)) {
			boolean marker = ComposerKt.isTraceInProgress();
			Modifier modifier = LayoutSizes.size(Modifier.Companion, 20.0f);
			Color.Companion.getClass();
			// The fill is a fixed color value when selected and 0L otherwise, painted in a circle.
			Modifier modifierY = FoundationModifiers.background(modifier, selected ? -4294967296L : 0L, RoundedCornerShapeKt.getCircleShape());
			float f = 2.0f;
			if (selected) {
				f = 6.0f;
			}
			// The border uses color, except when selected and color equals the fill value; then
			// another fixed value replaces it so the border does not match the fill.
			Modifier modifierA = LazyLayoutMeasure.border(modifierY, f, (!selected || !UnsignedLong.areEqual(color, -4294967296L)) ? color : -14411522243559424L, RoundedCornerShapeKt.getCircleShape());
			Modifier modifierM = ClipKt.clip(modifierA, RoundedCornerShapeKt.getCircleShape());
			// True only when onClick's slot (mask 896) holds 256, that is, changedInstance
			// reported a new instance.
			boolean onClickChanged = (p & 896) == 256;
			Object remembered = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			// The ClickCallback wrapper is rebuilt only for a new onClick or an empty slot.
			// Otherwise the stored one is reused, so clickable receives the same instance on each
			// recomposition.
			if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
				remembered = new ClickCallback(onClick, (byte) 13);
				composerImpl.updateRememberedValue(remembered);
			}
			androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(modifierM, false, null, null, (Supplier2) remembered, 15), composerImpl, 0);
		} else {
			// No argument changed, so the earlier output is kept and the body does not run.
			composerImpl.skipToGroupEnd();
		}
		// A null scope means nothing was recorded. Otherwise the same arguments and the caller's
		// original changed value, not p, are stored so this function can be rerun alone.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			((RecomposeScopeImpl) scope).updateScope(new CurvesPanelHeaderRestart(color, selected, onClick, changed));
		}
	}

	/**
	 * Lays out a full-width column. It shows an editor for the active channel's points unless
	 * isTATActive() is true, then a FadingPanel of controls whose visibility and alpha follow a
	 * remembered Boolean and overlayVisible.
	 */
	public static final void CurvesPanelContent(CurvesUiState state, UnaryFunction onChange, boolean primaryFlag, boolean secondaryFlag, Supplier2 onPrimary, Supplier2 onSecondary, UnaryFunction onActiveChange, boolean overlayVisible, Supplier2 onCommit, Supplier2 onTertiary, Supplier2 onQuaternary, Composer composer, int changed) {
		// Only these five parameters are null-checked; each throws NullPointerException when null.
		state.getClass();
		onChange.getClass();
		onCommit.getClass();
		onTertiary.getClass();
		onQuaternary.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1061630228);
		// Changed-flags: two bits per parameter
		int p = changed;
		// Slots sit three bits apart starting at bit 1, from state (4/2) up to onTertiary
		// (536870912/268435456); the higher value of each pair means changed.
		p = p | (composerImpl.changed(state) ? 4 : 2);
		p = p | (composerImpl.changedInstance(onChange) ? 32 : 16);
		p = p | (composerImpl.changed(primaryFlag) ? 256 : 128);
		p = p | (composerImpl.changed(secondaryFlag) ? 2048 : 1024);
		p = p | (composerImpl.changedInstance(onPrimary) ? 16384 : 8192);
		p = p | (composerImpl.changedInstance(onSecondary) ? 131072 : 65536);
		p = p | (composerImpl.changedInstance(onActiveChange) ? 1048576 : 524288);
		// overlayVisible (mask 12582912) here and onTertiary (mask 805306368) below are probed
		// only when the caller supplied no answer for their slot.
		if ((changed & 12582912) == 0) {
			p = p | (composerImpl.changed(overlayVisible) ? 8388608 : 4194304);
		}
		p = p | (composerImpl.changedInstance(onCommit) ? 67108864 : 33554432);
		if ((805306368 & changed) == 0) {
			p |= composerImpl.changedInstance(onTertiary) ? 536870912 : 268435456;
		}
		// onQuaternary is the eleventh parameter and has no room left in p, so its bits go in a
		// separate int p1 using the same 4/2 scheme.
		int p1 = composerImpl.changedInstance(onQuaternary) ? 4 : 2;
		// 306783378 is the "unchanged" value 2 shifted into each of the ten slots
		// (2+16+128+…+268435456). The body runs if any slot in p, or p1's slot, differs from that;
		// bit 0 of p is passed along.
		if (composerImpl.shouldExecute(((p & 306783379) != 306783378) || ((p1 & 3) != 2), p & 1)) {
			boolean marker = ComposerKt.isTraceInProgress();
			Object remembered = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object empty = Composer.Companion.getEmpty();
			// The first composition stores a mutable Boolean state that starts false. Later passes
			// get the same state object, so its value survives recomposition.
			if (remembered == empty) {
				remembered = StateFactory4.mutableStateOf(Boolean.FALSE);
				composerImpl.updateRememberedValue(remembered);
			}
			ValueSetter flagState = (ValueSetter) remembered;
			Boolean bool = (Boolean) flagState.getValue();
			bool.getClass();
			// True when onActiveChange's slot (mask 3670016) holds 1048576, a new instance; it
			// gates every remembered value that captures onActiveChange.
			boolean activeChanged = (p & 3670016) == 1048576;
			Object effect = composerImpl.rememberedValue();
			if (activeChanged || effect == empty) {
				effect = new StateEffectBlock(onActiveChange, flagState, null, (byte) 1);
				composerImpl.updateRememberedValue(effect);
			}
			// Keyed on the flag's current value, so LaunchedEffect cancels and relaunches the
			// block each time the flag flips.
			EffectsKt.LaunchedEffect(bool, (Function2) effect, composerImpl, 0);
			// The target alpha is 0 when the flag or overlayVisible is true and 1 otherwise. For
			// example, with both false, the animation moves toward 1.
			State alpha = FloatAnimations.animateFloat((((Boolean) flagState.getValue()).booleanValue() || overlayVisible) ? 0.0f : 1.0f, null, null, null, composerImpl, 0, 30);
			Modifier.Companion companion = Modifier.Companion;
			Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
			Alignment.Companion.getClass();
			BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
			ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
			int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
			ComposeUiNode.Companion.getClass();
			Supplier2 nodeFactory = UiNodeConstants.CONSTRUCTOR;
			// Opens the column's node, creating it on first insertion and reusing it afterwards.
			// The endNode call after the children must close it.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			// Measure policy, composition locals, key hash and modifier are applied to the node
			// before any child is emitted.
			ComposeUtils.set(composerImpl, UiNodeConstants.SET_MEASURE_POLICY, policy);
			ComposeUtils.set(composerImpl, UiNodeConstants.SET_LOCAL_MAP, localMap);
			ComposeUtils.set(composerImpl, UiNodeConstants.SET_KEY_HASH, Integer.valueOf(hashCode));
			ComposeUtils.apply(composerImpl, UiNodeConstants.APPLY_KEY_HASH);
			ComposeUtils.set(composerImpl, UiNodeConstants.SET_MODIFIER, materializedModifier);
			// When isTATActive() is true, an empty replace group takes the editor's place, so no
			// curve is drawn and start and end calls still pair up.
			if (state.isTATActive()) {
				composerImpl.startReplaceGroup(74474168);
				composerImpl.endReplaceGroup();
			} else {
				// Each channel case opens its own replace group with a distinct key, so a channel
				// switch does not reuse another channel's remembered callbacks.
				composerImpl.startReplaceGroup(71625454);
				CurveChannel curvechannel = state.getActiveChannel();
				// Only LUMA, RED, GREEN and BLUE are handled; any other value reaches default,
				// which throws the result of ResourceUtils.invalidBranch.
				switch (curvechannel) {
					case LUMA: {
						composerImpl.startReplaceGroup(71628616);
						List<CurvePoint> points = state.getLumaPoints();
						Color.Companion.getClass();
						Modifier padded = LayoutPaddings.padding(companion, 16.0f);
						// The points callback captures onChange and state, so it is rebuilt when
						// either slot reports changed (state: p&14 == 4, onChange: p&112 == 32).
						boolean pointsChanged = ((p & 14) == 4) | ((p & 112) == 32);
						Object rememberedUpdate = composerImpl.rememberedValue();
						if (pointsChanged || rememberedUpdate == empty) {
							rememberedUpdate = new ChannelPointsCallback(onChange, state, (byte) 3);
							composerImpl.updateRememberedValue(rememberedUpdate);
						}
						UnaryFunction onPointsChange = (UnaryFunction) rememberedUpdate;
						Object rememberedState = composerImpl.rememberedValue();
						if (activeChanged || rememberedState == empty) {
							rememberedState = new StateBoundAction(onActiveChange, flagState, (byte) 7);
							composerImpl.updateRememberedValue(rememberedState);
						}
						Supplier2 stateAction = (Supplier2) rememberedState;
						// The last callback also captures onCommit, so onCommit's slot
						// (p&234881024 == 67108864) joins activeChanged as a rebuild trigger.
						boolean callbackChanged = activeChanged | ((p & 234881024) == 67108864);
						Object rememberedCallback = composerImpl.rememberedValue();
						if (callbackChanged || rememberedCallback == empty) {
							rememberedCallback = new CallbackBoundAction(onActiveChange, onCommit, flagState, (byte) 13);
							composerImpl.updateRememberedValue(rememberedCallback);
						}
						// Renders the LUMA points with the cached callbacks, 16-unit padding and a
						// per-channel color value. The other three cases repeat this pattern with
						// their own point list, group key, color value and bytes.
						CurveEditor.render(points, onPointsChange, padded, stateAction, (Supplier2) rememberedCallback, -4294967296L, composerImpl, 196992);
						composerImpl.endReplaceGroup();
						break;
					}
					case RED: {
						composerImpl.startReplaceGroup(72348684);
						// RED mirrors LUMA but passes bytes 0, 5 and 10 to its three callbacks,
						// where LUMA passes 3, 7 and 13.
						List<CurvePoint> points = state.getRedPoints();
						Color.Companion.getClass();
						Modifier padded = LayoutPaddings.padding(companion, 16.0f);
						boolean pointsChanged = ((p & 14) == 4) | ((p & 112) == 32);
						Object rememberedUpdate = composerImpl.rememberedValue();
						if (pointsChanged || rememberedUpdate == empty) {
							rememberedUpdate = new ChannelPointsCallback(onChange, state, (byte) 0);
							composerImpl.updateRememberedValue(rememberedUpdate);
						}
						UnaryFunction onPointsChange = (UnaryFunction) rememberedUpdate;
						Object rememberedState = composerImpl.rememberedValue();
						if (activeChanged || rememberedState == empty) {
							rememberedState = new StateBoundAction(onActiveChange, flagState, (byte) 5);
							composerImpl.updateRememberedValue(rememberedState);
						}
						Supplier2 stateAction = (Supplier2) rememberedState;
						boolean callbackChanged = activeChanged | ((p & 234881024) == 67108864);
						Object rememberedCallback = composerImpl.rememberedValue();
						if (callbackChanged || rememberedCallback == empty) {
							rememberedCallback = new CallbackBoundAction(onActiveChange, onCommit, flagState, (byte) 10);
							composerImpl.updateRememberedValue(rememberedCallback);
						}
						CurveEditor.render(points, onPointsChange, padded, stateAction, (Supplier2) rememberedCallback, -281474976710656L, composerImpl, 196992);
						composerImpl.endReplaceGroup();
						break;
					}
					case GREEN: {
						composerImpl.startReplaceGroup(73067078);
						// GREEN passes bytes 1, 4 and 11.
						List<CurvePoint> points = state.getGreenPoints();
						Color.Companion.getClass();
						Modifier padded = LayoutPaddings.padding(companion, 16.0f);
						boolean pointsChanged = ((p & 112) == 32) | ((p & 14) == 4);
						Object rememberedUpdate = composerImpl.rememberedValue();
						if (pointsChanged || rememberedUpdate == empty) {
							rememberedUpdate = new ChannelPointsCallback(onChange, state, (byte) 1);
							composerImpl.updateRememberedValue(rememberedUpdate);
						}
						UnaryFunction onPointsChange = (UnaryFunction) rememberedUpdate;
						Object rememberedState = composerImpl.rememberedValue();
						if (activeChanged || rememberedState == empty) {
							rememberedState = new StateBoundAction(onActiveChange, flagState, (byte) 4);
							composerImpl.updateRememberedValue(rememberedState);
						}
						Supplier2 stateAction = (Supplier2) rememberedState;
						boolean callbackChanged = activeChanged | ((p & 234881024) == 67108864);
						Object rememberedCallback = composerImpl.rememberedValue();
						if (callbackChanged || rememberedCallback == empty) {
							rememberedCallback = new CallbackBoundAction(onActiveChange, onCommit, flagState, (byte) 11);
							composerImpl.updateRememberedValue(rememberedCallback);
						}
						CurveEditor.render(points, onPointsChange, padded, stateAction, (Supplier2) rememberedCallback, -71777218572845056L, composerImpl, 196992);
						composerImpl.endReplaceGroup();
						break;
					}
					case BLUE: {
						composerImpl.startReplaceGroup(73790153);
						// BLUE passes bytes 2, 6 and 12.
						List<CurvePoint> points = state.getBluePoints();
						Color.Companion.getClass();
						Modifier padded = LayoutPaddings.padding(companion, 16.0f);
						boolean pointsChanged = ((p & 112) == 32) | ((p & 14) == 4);
						Object rememberedUpdate = composerImpl.rememberedValue();
						if (pointsChanged || rememberedUpdate == empty) {
							rememberedUpdate = new ChannelPointsCallback(onChange, state, (byte) 2);
							composerImpl.updateRememberedValue(rememberedUpdate);
						}
						UnaryFunction onPointsChange = (UnaryFunction) rememberedUpdate;
						Object rememberedState = composerImpl.rememberedValue();
						if (activeChanged || rememberedState == empty) {
							rememberedState = new StateBoundAction(onActiveChange, flagState, (byte) 6);
							composerImpl.updateRememberedValue(rememberedState);
						}
						Supplier2 stateAction = (Supplier2) rememberedState;
						boolean callbackChanged = ((p & 234881024) == 67108864) | activeChanged;
						Object rememberedCallback = composerImpl.rememberedValue();
						if (callbackChanged || rememberedCallback == empty) {
							rememberedCallback = new CallbackBoundAction(onActiveChange, onCommit, flagState, (byte) 12);
							composerImpl.updateRememberedValue(rememberedCallback);
						}
						CurveEditor.render(points, onPointsChange, padded, stateAction, (Supplier2) rememberedCallback, -72056498821267456L, composerImpl, 196992);
						composerImpl.endReplaceGroup();
						break;
					}
					default:
						throw ResourceUtils.invalidBranch(composerImpl, 1664878484, false);
				}
				// Closes the outer replace group of the non-TAT branch; each case has already
				// closed its own inner group.
				composerImpl.endReplaceGroup();
			}
			// The panel is shown when the flag or overlayVisible is true, with the animated alpha
			// applied. The controls lambda is remembered under a fixed key and captures both
			// flags, state and six callbacks, but not onActiveChange.
			FadingPanel.render(((Boolean) flagState.getValue()).booleanValue() || overlayVisible, AlphaModifiers.alpha(companion, ((Number) alpha.getValue()).floatValue()), 0.0f, ComposableLambdaKt.rememberComposableLambda(1942358981, true, new CurvesPanelControls(primaryFlag, secondaryFlag, state, onPrimary, onSecondary, onQuaternary, onChange, onCommit, onTertiary), composerImpl, 54), composerImpl, 3072, 4);
			// Closes the column node opened by startReusableNode, after the editor and the panel.
			composerImpl.endNode();
		} else {
			composerImpl.skipToGroupEnd();
		}
		// Registers a restart object with all eleven arguments and the caller's original changed
		// value.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			((RecomposeScopeImpl) scope).updateScope(new CurvesPanelContentRestart(state, onChange, primaryFlag, secondaryFlag, onPrimary, onSecondary, onActiveChange, overlayVisible, onCommit, onTertiary, onQuaternary, changed));
		}
	}
}
