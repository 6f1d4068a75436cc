/*
 * Builds one of two Compose content lambdas, and the `kind` byte set by the constructor decides
 * which UI tree `invoke` emits. Kind 0, created by `StreamRenderer` with a coroutine scope, sheet
 * state and supplier, lays out a color-picker panel. The panel holds a swatch with a hex label, a
 * square picker, two sliders and a title row whose stage action is built from the callback and the
 * swatch state. Kind 1 emits a layer row: a thumbnail surface, the layer name in a weighted column
 * and a drag handle bound to a reorderable state. The four `Object` fields hold different types
 * per kind and are cast back inside `invoke`.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class StageContent implements Function3 {
	/**
	 * Set to 0 by the picker constructor and 1 by the row constructor; `invoke` sends every
	 * non-zero value to the row branch.
	 */
	public final byte kind;
	/**
	 * Used as a packed color value in both branches: it seeds the swatch and picker in kind 0 and
	 * tints the drag handle in kind 1.
	 */
	public final long layerId;
	/**
	 * A `CoroutineScope` for kind 0, or a `ValueBinding` that the row branch casts to
	 * `ReorderableState`.
	 */
	public final Object engine;
	/**
	 * Caller callback; `invoke` compares it with `composer.changed` so that remembered actions
	 * built from it are rebuilt when the caller passes a new instance.
	 */
	public final UnaryFunction collector;
	/**
	 * A `ColorState` for kind 0, or the `UiMarkupLayer` whose name and thumbnail the row shows.
	 */
	public final Object estimator;
	/**
	 * A `Supplier2` for kind 0, or a `ValueSetter` forwarded to the row thumbnail content.
	 */
	public final Object factory;

	/**
	 * Row variant; the binding passed here must be a `ReorderableState`, otherwise the cast in
	 * `invoke` fails when the row is composed.
	 */
	public StageContent(ValueBinding valueBinding, UnaryFunction unaryFunction, long layerId, UiMarkupLayer uiMarkupLayer, ValueSetter valueSetter) {
		this.kind = (byte) 1;
		this.engine = valueBinding;
		this.collector = unaryFunction;
		this.layerId = layerId;
		this.estimator = uiMarkupLayer;
		this.factory = valueSetter;
	}

	/**
	 * Picker variant, built by `StreamRenderer.render` for its sheet content.
	 */
	public StageContent(long layerId, CoroutineScope launchScope, UnaryFunction unaryFunction, ColorState colorState, Supplier2 supplier2) {
		this.kind = (byte) 0;
		this.layerId = layerId;
		this.engine = launchScope;
		this.collector = unaryFunction;
		this.estimator = colorState;
		this.factory = supplier2;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		int kind = this.kind;
		UnitValue unit = UnitValue.UNIT;
		Arrangement.Vertical alignKey = Arrangement.INSTANCE.getTop();
		Object emptyMarker = Composer.Companion.getEmpty();
		Object factoryValue = this.factory;
		Object estimatorValue = this.estimator;
		long layerId = this.layerId;
		Object engineValue = this.engine;
		switch (kind) {
			case 0: {
				CoroutineScope launchScope = (CoroutineScope) engineValue;
				ColorState colorState2 = (ColorState) estimatorValue;
				Supplier2 supplier2 = (Supplier2) factoryValue;
				Patch patch = (Patch) scopeArg;
				Composer composerHandle = (Composer) composerArg;
				int iIntValue = (Integer) changedArg;
				patch.getClass();
				// The body may be skipped only when the changed bits masked with 17 equal exactly
				// 16. For example, 16 permits skipping, while 0 or 17 forces execution.
				boolean parametersChanged = (iIntValue & 17) != 16;
				Composer composer = (Composer) composerHandle;
				if (composer.shouldExecute(parametersChanged, iIntValue & 1)) {
					StringKey stageKey = StageKeys.Key;
					Modifier.Companion companion = Modifier.Companion;
					Modifier holderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
					Alignment.Companion.getClass();
					BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
					MeasurePolicy leftColumn = ColumnKt.columnMeasurePolicy(alignKey, horizontalAlignment, composer, 0);
					// The composer's long key hash is folded to an int and stored on the node
					// through the `SetCompositeKeyHash` setter below.
					int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap targetState = composer.getCurrentCompositionLocalMap();
					Modifier columnContainer = ComposedModifierKt.materializeModifier(composer, holderModifier);
					SlotKeyCompanion.Companion.getClass();
					Function0 stageModel = ComposeUiNode.Companion.getConstructor();
					// Opens the outer column. Nodes are nested: outer column, padded panel column,
					// swatch row (closed after the hex text), title row. Each `startNode` needs
					// its matching `endNode`, or the node tree goes out of balance.
					composer.startNode();
					// A new layout node is created only on first insertion; later recompositions
					// reuse the existing node and only update its slots.
					if (composer.getInserting()) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					// The node setters are applied in a fixed order: measure policy, composition
					// locals, key hash, deactivated-node assertion, modifier. Later nodes reuse
					// these same setter handles.
					Function2 modalBottomSheet = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeUtils.updateSlot(composer, modalBottomSheet, leftColumn);
					Function2 stateKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeUtils.updateSlot(composer, stateKey, targetState);
					Integer columnKey2 = columnKey;
					Function2 segmentedButton = ComposeUiNode.Companion.getSetCompositeKeyHash();
					ComposeUtils.updateSlot(composer, segmentedButton, columnKey2);
					Function1 valueErrorStateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
					ComposeUtils.updateScope(composer, valueErrorStateKey);
					Function2 modalTopAppBar = ComposeUiNode.Companion.getSetModifier();
					ComposeUtils.updateSlot(composer, modalTopAppBar, columnContainer);
					// Remembered slots are matched by call order, so these three `rememberedValue`
					// reads must keep their order. Otherwise a slot would be cast to the wrong
					// type. The first holds the swatch color state, seeded from `layerId` only on
					// first composition.
					Object previousLayers = composer.rememberedValue();
					Composer.Companion.getClass();
					if (previousLayers == emptyMarker) {
						previousLayers = StateFactory.mutableStateOf(new ColorValue(layerId));
						composer.updateRememberedValue(previousLayers);
					}
					ValueSetter displayName = (ValueSetter) previousLayers;
					Object previousSelection = composer.rememberedValue();
					if (previousSelection == emptyMarker) {
						// The hex text state starts empty, so the label first reads just "#".
						previousSelection = StateFactory.mutableStateOf("");
						composer.updateRememberedValue(previousSelection);
					}
					ValueSetter layersByIds = (ValueSetter) previousSelection;
					// A single picker state is shared by the picker area and both sliders, so
					// moving any of them acts on the same color.
					PickerState pickerState = StreamCloser.rememberPickerState(composer);
					// Panel modifier: full width, a primary-color rectangle background, a uniform
					// 24 padding, then an extra inset of 16 on one side.
					Modifier panelModifier = LayoutPaddings.padding(LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapes.Rectangle), 24.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
					MeasurePolicy sheetBottomSheet = ColumnKt.columnMeasurePolicy(alignKey, horizontalAlignment, composer, 0);
					int colorDialog = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap contentHorizontalArrangement = composer.getCurrentCompositionLocalMap();
					Modifier synchronizedKeepAlive = ComposedModifierKt.materializeModifier(composer, panelModifier);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, sheetBottomSheet);
					ComposeUtils.updateSlot(composer, stateKey, contentHorizontalArrangement);
					// Does in one call what the outer node does with separate key-hash and
					// deactivated-assertion updates.
					SlotValueUpdater.updateSlotValue(colorDialog, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, synchronizedKeepAlive);
					Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
					BiasAlignment.Vertical alignmentFactory = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
					MarkerObject horizontalArrangement = Arrangements.RowArrangement;
					RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowPolicy(horizontalArrangement, alignmentFactory, composer, 54);
					int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap contentVerticalArrangement = composer.getCurrentCompositionLocalMap();
					Modifier composeBridgeView = ComposedModifierKt.materializeModifier(composer, rowModifier);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, rowMeasurePolicy);
					ComposeUtils.updateSlot(composer, stateKey, contentVerticalArrangement);
					SlotValueUpdater.updateSlotValue(rowKey, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, composeBridgeView);
					// A 32-size swatch with corner radius 8, filled with the current value of the
					// color state, so it redraws whenever that state is written.
					androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.size(companion, 32.0f), ColorValue.unbox(displayName.getValue()), RoundedShapes.rounded(8.0f)), composer, 0);
					// Uses `Locale.ROOT` so that locale-specific case rules cannot change the hex
					// letters. For example, "ff00aa" becomes "#FF00AA".
					String upperHex = ((String) layersByIds.getValue()).toUpperCase(Locale.ROOT);
					upperHex.getClass();
					String hexContent = "#".concat(upperHex);
					FontWeight.Companion.getClass();
					FontWeights headingWeight = FontWeights.Heading;
					long textSize = TextUnitKt.getSp(18);
					TextComposables.Text(hexContent, LayoutPaddings.padding(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, textSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
					composer.endNode();
					// `aspectRatio(1)` makes the picker area's height equal to its padded width.
					Modifier pickerAreaModifier = LayoutPaddings.aspectRatio(1.0f, LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), false);
					Object colorCallback = composer.rememberedValue();
					// Created once and never rebuilt, because it has no keys. It receives both the
					// color state and the hex text state, so a pick from the area can update the
					// swatch and the label together.
					if (colorCallback == emptyMarker) {
						colorCallback = new ColorSolver(displayName, layersByIds, (byte) 0);
						composer.updateRememberedValue(colorCallback);
					}
					// The picker's initial color comes from the same `layerId` value that seeded
					// the swatch, so both start out matching.
					SwitchComposables.Switch(pickerAreaModifier, pickerState, false, (UnaryFunction) colorCallback, null, null, null, new ColorValue(layerId), composer, 196614);
					SliderComposables.Slider(LayoutSizes.height(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), 35.0f), pickerState, 0.0f, 0.0f, 0L, 0.0f, 0L, 0.0f, null, 0L, 0L, 0.0f, null, null, null, null, composer, 6);
					RangeSliderControl.RangeSlider(LayoutSizes.height(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 35.0f), pickerState, 0.0f, 0.0f, 0L, 0.0f, 0L, 0.0f, null, null, null, null, null, composer, 6);
					// Closes the panel column; the title row that follows is a sibling of the
					// panel inside the outer column.
					composer.endNode();
					Modifier contentBlockBuilder2 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
					RowMeasurePolicy binderRow = RowPolicyFactory.rowPolicy(horizontalArrangement, alignmentFactory, composer, 54);
					int rowPolicyFactory = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap titleRowState = composer.getCurrentCompositionLocalMap();
					Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, contentBlockBuilder2);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, binderRow);
					ComposeUtils.updateSlot(composer, stateKey, titleRowState);
					SlotValueUpdater.updateSlotValue(rowPolicyFactory, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, titleRowModifier);
					TextComposables.Text("选择颜色", null, 0L, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
					// The action is rebuilt when the scope instance, callback, sheet state or
					// supplier changes. The color state is not a key, since the same remembered
					// state object persists across recompositions.
					boolean changedInstance = composer.changedInstance(launchScope);
					UnaryFunction crossfadeTransition = this.collector;
					boolean changedAny = changedInstance | composer.changed(crossfadeTransition) | composer.changed(colorState2) | composer.changed(supplier2);
					Object zoomableState = composer.rememberedValue();
					if (changedAny || zoomableState == emptyMarker) {
						ColorApplyAction action = new ColorApplyAction(launchScope, crossfadeTransition, colorState2, supplier2, displayName);
						composer.updateRememberedValue(action);
						zoomableState = action;
					}
					// The stage receives the remembered action as its `Supplier2`.
					StageComposables.Stage((Supplier2) zoomableState, null, false, null, null, null, null, null, animationPending.Panel, composer, 805306368, 510);
					composer.endNode();
					// Closes the outer column opened first in this branch.
					composer.endNode();
				} else {
					// Nothing changed, so the previously emitted tree is kept as it is.
					composer.skipToGroupEnd();
				}
				return unit;
			}

			// Reached for every `kind` other than 0, and only the row constructor sets another
			// value.
			default: {
				ValueBinding valueBinding = (ValueBinding) engineValue;
				UiMarkupLayer uiMarkupLayer = (UiMarkupLayer) estimatorValue;
				ValueSetter valueSetter = (ValueSetter) factoryValue;
				Patch toolbarRow3 = (Patch) scopeArg;
				Composer composerHandle = (Composer) composerArg;
				int intValue = (Integer) changedArg;
				toolbarRow3.getClass();
				boolean parametersChanged = (intValue & 17) != 16;
				int skipFlag = intValue & 1;
				Composer composer = (Composer) composerHandle;
				if (composer.shouldExecute(parametersChanged, skipFlag)) {
					StringKey key = StageKeys.Key;
					Alignment.Companion.getClass();
					BiasAlignment.Vertical alignmentFactory2 = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
					Modifier baseModifier = Modifier.Companion;
					Modifier modifierPadded = LayoutPaddings.padding(baseModifier, 12.0f, 8.0f);
					// Row with start arrangement and vertically centered children: thumbnail,
					// spacer, name column and handle.
					RowMeasurePolicy rowMeasurePolicy2 = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), alignmentFactory2, composer, 48);
					int positionHandle4 = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap arrangementState = composer.getCurrentCompositionLocalMap();
					Modifier procedure = ComposedModifierKt.materializeModifier(composer, modifierPadded);
					SlotKeyCompanion.Companion.getClass();
					Function0 property = ComposeUiNode.Companion.getConstructor();
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(property);
					} else {
						composer.useNode();
					}
					Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
					ComposeUtils.updateSlot(composer, layoutKey, rowMeasurePolicy2);
					Function2 key3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					ComposeUtils.updateSlot(composer, key3, arrangementState);
					Integer filter = positionHandle4;
					Function2 key4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
					ComposeUtils.updateSlot(composer, key4, filter);
					Function1 errorStateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
					ComposeUtils.updateScope(composer, errorStateKey);
					Function2 key5 = ComposeUiNode.Companion.getSetModifier();
					ComposeUtils.updateSlot(composer, key5, procedure);
					RoundedCornerShape roundedCornerShape2 = RoundedShapes.rounded(8.0f);
					MaterialTheme themeKey = MaterialTheme.INSTANCE;
					// The thumbnail background is the theme background color at half alpha.
					long jWithAlpha = ColorValue.withAlpha(0.5f, ColorSchemeRoles.background(themeKey.getColorScheme(composer, 6)));
					// A 36-size rounded surface whose content lambda is remembered under a fixed
					// key and draws the layer using `layerId` and the value setter.
					Surfaces.surface(LayoutSizes.size(baseModifier, 36.0f), roundedCornerShape2, jWithAlpha, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-595297167, true, new LayerContent(uiMarkupLayer, layerId, valueSetter), composer, 54), composer, 12582918, 120);
					androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(baseModifier, 12.0f), composer, 0);
					// Weight 1 with fill set to true gives the name column all the width left over
					// after the fixed-size thumbnail, spacer and handle.
					Modifier columnConstraints = baseModifier.then(new LayoutWeightElement(1.0f, true));
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(alignKey, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
					int filterFactory = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap transformers = composer.getCurrentCompositionLocalMap();
					Modifier preProcessed = ComposedModifierKt.materializeModifier(composer, columnConstraints);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(property);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, layoutKey, columnPolicy);
					ComposeUtils.updateSlot(composer, key3, transformers);
					SlotValueUpdater.updateSlotValue(filterFactory, composer, key4, composer, errorStateKey);
					ComposeUtils.updateSlot(composer, key5, preProcessed);
					String name = uiMarkupLayer.getName();
					TextStyle bodyMedium = themeKey.getTypography(composer, 6).getBodyMedium();
					FontWeight.Companion.getClass();
					FontWeights bodyWeight = FontWeights.Body;
					TextStyle.Companion.getClass();
					TextComposables.Text(name, null, 0L, 0L, null, bodyWeight, null, 0L, null, null, 0L, 2, false, 1, 0, bodyMedium, composer, 1572864, 24960, 110526);
					composer.endNode();
					EffectSettings bandpassFilter = DragHandleIcons.create();
					Modifier handleModifier = LayoutSizes.size(LayoutPaddings.padding(LayoutPaddings.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 8.0f), 24.0f);
					UnaryFunction crossfadeTransition2 = this.collector;
					// Both handle callbacks wrap the same callback, and each is rebuilt only when
					// that callback changes. This keeps their identities stable across
					// recompositions, so the handle modifier is not rebuilt needlessly.
					boolean collectorChanged = composer.changed(crossfadeTransition2);
					Object moveCallback = composer.rememberedValue();
					if (collectorChanged || moveCallback == emptyMarker) {
						moveCallback = new SelectionHandler(crossfadeTransition2, (byte) 21);
						composer.updateRememberedValue(moveCallback);
					}
					UnaryFunction onClick = (UnaryFunction) moveCallback;
					boolean collectorChanged2 = composer.changed(crossfadeTransition2);
					Object endCallback = composer.rememberedValue();
					if (collectorChanged2 || endCallback == emptyMarker) {
						endCallback = new LutEventDispatcher(crossfadeTransition2, (byte) 4);
						composer.updateRememberedValue(endCallback);
					}
					Supplier2 waveformItem = (Supplier2) endCallback;
					ByteConstant defaultConstant = ByteConstant.Default;
					// Fails with `ClassCastException` if the row was built with a binding that is
					// not a `ReorderableState`.
					ReorderableState reorderState = (ReorderableState) valueBinding;
					// `getClass` on each value throws `NullPointerException` early if it is null,
					// before the modifier captures it.
					handleModifier.getClass();
					onClick.getClass();
					waveformItem.getClass();
					// The handle modifier is built lazily through `composed` around a
					// `DragHandleElement` that combines the reorder state with both callbacks. The
					// icon tint is `layerId` at half alpha.
					ButtonRow.Item(bandpassFilter, "Reorder", ComposedModifierKt.composed(handleModifier, InspectableValueKt.getNoInspectorInfo(), new DragHandleElement(reorderState, defaultConstant, onClick, waveformItem)), ColorValue.withAlpha(0.5f, layerId), composer, 48, 0);
					// Closes the row node opened at the start of this branch.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
