package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;

/**
 * One composable body with two layouts chosen by kind: 0 builds the color picker panel and 1
 * builds a single layer row. Each constructor fixes kind, and invoke casts engine, estimator and
 * factory to that constructor's parameter types, so the fields must only be set through these
 * constructors.
 */
public final class StageContent implements GestureHandler {
	public final byte kind;
	public final long layerId;
	public final Object engine;
	public final UnaryFunction collector;
	public final Object estimator;
	public final Object factory;

	/**
	 * kind 1, the layer row. At runtime the ValueBinding must also be a ReorderableState, because
	 * the row branch casts it to that type for the drag handle.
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
	 * kind 0, the color picker panel.
	 */
	public StageContent(long layerId, LaunchScope launchScope, UnaryFunction unaryFunction, ColorState colorState, Supplier2 supplier2) {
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
		VerticalArrangement alignKey = Arrangements.Top;
		MarkerObject emptyMarker = ComposerSentinels.Empty;
		Object factoryValue = this.factory;
		Object estimatorValue = this.estimator;
		long layerId = this.layerId;
		Object engineValue = this.engine;
		switch (kind) {
			case 0: {
				LaunchScope launchScope = (LaunchScope) engineValue;
				ColorState colorState2 = (ColorState) estimatorValue;
				Supplier2 supplier2 = (Supplier2) factoryValue;
				Patch patch = (Patch) scopeArg;
				ComposerHandle composerHandle = (ComposerHandle) composerArg;
				int iIntValue = (Integer) changedArg;
				// Throws NullPointerException when no scope is passed.
				patch.getClass();
				// Skipping is allowed only when the masked bits are exactly 16. A changed value of
				// 16 may skip, while 17 or 0 force the body to run.
				boolean parametersChanged = (iIntValue & 17) != 16;
				SlotComposer composer = (SlotComposer) composerHandle;
				if (composer.shouldExecute(iIntValue & 1, parametersChanged)) {
					StringKey stageKey = StageKeys.Key;
					Modifier.Companion companion = Modifier.Companion;
					Modifier holderModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f);
					androidx.compose.ui.anamorphicBinder.Companion.getClass();
					BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
					ColumnMeasurePolicy leftColumn = ColumnPolicyFactory.columnPolicy(alignKey, horizontalAlignment, composer, 0);
					// Long.hashCode folds the 64-bit key into an int as the high half XOR the low
					// half, so 0x1_0000_0002 gives 3.
					int columnKey = Long.hashCode(composer.compositionKey);
					ArrangementState targetState = composer.arrangementState();
					Modifier columnContainer = androidx.compose.ui.anamorphicCell.anamorphicBinder(holderModifier, composer);
					SlotKeyCompanion.Companion.getClass();
					Supplier2 stageModel = SlotKeys.NodeConstructor;
					// Every node here follows the same sequence. It is created only while
					// inserting and reused otherwise, then its policy, state, key, scope and
					// modifier slots are set in that order.
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					SlotKey modalBottomSheet = SlotKeys.LayoutKey;
					ComposeUtils.updateSlot(composer, modalBottomSheet, leftColumn);
					SlotKey stateKey = SlotKeys.StateKey;
					ComposeUtils.updateSlot(composer, stateKey, targetState);
					Integer columnKey2 = columnKey;
					SlotKey segmentedButton = SlotKeys.ValueKey;
					ComposeUtils.updateSlot(composer, segmentedButton, columnKey2);
					SlotValueKey valueErrorStateKey = SlotKeys.ScopeKey;
					ComposeUtils.updateScope(composer, valueErrorStateKey);
					SlotKey modalTopAppBar = SlotKeys.ModifierKey;
					ComposeUtils.updateSlot(composer, modalTopAppBar, columnContainer);
					// Remembered slots carry no key and are read back in call order. These three
					// blocks must keep their order, or a state holder would come back as the wrong
					// type.
					Object previousLayers = composer.rememberedValue();
					ComposerHandle.Companion.getClass();
					if (previousLayers == emptyMarker) {
						// The swatch color starts from layerId, which this class also passes
						// wherever a color value is expected.
						previousLayers = StateFactory.mutableStateOf(new ColorValue(layerId));
						composer.updateRememberedValue(previousLayers);
					}
					ValueSetter displayName = (ValueSetter) previousLayers;
					Object previousSelection = composer.rememberedValue();
					if (previousSelection == emptyMarker) {
						// The hex text starts empty, so the header shows only "#" until this state
						// is written.
						previousSelection = StateFactory.mutableStateOf("");
						composer.updateRememberedValue(previousSelection);
					}
					ValueSetter layersByIds = (ValueSetter) previousSelection;
					PickerState pickerState = StreamCloser.rememberPickerState(composer);
					Modifier panelModifier = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.anamorphicArray.anamorphicArray(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), ((ThemeValues) composer.consume(SelectionComposableKt.ColorScheme)).colors.primary, RectangleShapes.Rectangle), 24.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
					ColumnMeasurePolicy sheetBottomSheet = ColumnPolicyFactory.columnPolicy(alignKey, horizontalAlignment, composer, 0);
					int colorDialog = Long.hashCode(composer.compositionKey);
					ArrangementState contentHorizontalArrangement = composer.arrangementState();
					Modifier synchronizedKeepAlive = androidx.compose.ui.anamorphicCell.anamorphicBinder(panelModifier, composer);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, sheetBottomSheet);
					ComposeUtils.updateSlot(composer, stateKey, contentHorizontalArrangement);
					SlotValueUpdater.updateSlotValue(colorDialog, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, synchronizedKeepAlive);
					Modifier rowModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f);
					BiasAlignment.Vertical alignmentFactory = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
					MarkerObject horizontalArrangement = Arrangements.RowArrangement;
					RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowPolicy(horizontalArrangement, alignmentFactory, composer, 54);
					int rowKey = Long.hashCode(composer.compositionKey);
					ArrangementState contentVerticalArrangement = composer.arrangementState();
					Modifier composeBridgeView = androidx.compose.ui.anamorphicCell.anamorphicBinder(rowModifier, composer);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, rowMeasurePolicy);
					ComposeUtils.updateSlot(composer, stateKey, contentVerticalArrangement);
					SlotValueUpdater.updateSlotValue(rowKey, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, composeBridgeView);
					androidx.compose.foundation.layout.anamorphicBlock.anamorphic(androidx.compose.foundation.anamorphicArray.anamorphicArray(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 32.0f), ((ColorValue) displayName.getValue()).color, androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(8.0f)), composer, 0);
					// Locale.ROOT keeps uppercasing independent of the device locale. Under
					// Turkish rules, for example, "i" would become a dotted capital.
					String upperHex = ((String) layersByIds.getValue()).toUpperCase(Locale.ROOT);
					upperHex.getClass();
					String hexContent = "#".concat(upperHex);
					FontWeights.Companion.getClass();
					FontWeights headingWeight = FontWeights.Heading;
					long textSize = TextUnits.sp(18);
					TextComposables.Text(hexContent, androidx.compose.foundation.layout.anamorphic.anamorphicKernel(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, textSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
					composer.setSkipping(true);
					Modifier pickerAreaModifier = androidx.compose.foundation.layout.anamorphic.anamorphicBlock(1.0f, androidx.compose.foundation.layout.anamorphic.anamorphicHolder(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), false);
					Object colorCallback = composer.rememberedValue();
					if (colorCallback == emptyMarker) {
						// This is created once with no keys. It captures the two state holders
						// above, which stay the same objects for the life of this group.
						colorCallback = new ColorSolver(displayName, layersByIds, (byte) 0);
						composer.updateRememberedValue(colorCallback);
					}
					// The picker's initial color also comes from layerId, not from the displayName
					// state.
					SwitchComposables.Switch(pickerAreaModifier, pickerState, false, (UnaryFunction) colorCallback, null, null, null, new ColorValue(layerId), composer, 196614);
					SliderComposables.Slider(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), 35.0f), pickerState, 0.0f, 0.0f, 0L, 0.0f, 0L, 0.0f, null, 0L, 0L, 0.0f, null, null, null, null, composer, 6);
					RangeSliderControl.RangeSlider(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 35.0f), pickerState, 0.0f, 0.0f, 0L, 0.0f, 0L, 0.0f, null, null, null, null, null, composer, 6);
					composer.setSkipping(true);
					Modifier contentBlockBuilder2 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 16.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
					RowMeasurePolicy binderRow = RowPolicyFactory.rowPolicy(horizontalArrangement, alignmentFactory, composer, 54);
					int rowPolicyFactory = Long.hashCode(composer.compositionKey);
					ArrangementState titleRowState = composer.arrangementState();
					Modifier titleRowModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(contentBlockBuilder2, composer);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(stageModel);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, modalBottomSheet, binderRow);
					ComposeUtils.updateSlot(composer, stateKey, titleRowState);
					SlotValueUpdater.updateSlotValue(rowPolicyFactory, composer, segmentedButton, composer, valueErrorStateKey);
					ComposeUtils.updateSlot(composer, modalTopAppBar, titleRowModifier);
					TextComposables.Text("选择颜色", null, 0L, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
					// The apply action is rebuilt when any captured argument changes, and on first
					// composition. displayName is left out because it is the same remembered
					// holder every time. Using | rather than || makes every changed() call run, so
					// the number of slots read stays fixed.
					boolean changedInstance = composer.changedInstance(launchScope);
					UnaryFunction crossfadeTransition = this.collector;
					boolean changedAny = changedInstance | composer.changed(crossfadeTransition) | composer.changed(colorState2) | composer.changed(supplier2);
					Object zoomableState = composer.rememberedValue();
					if (changedAny || zoomableState == emptyMarker) {
						ColorApplyAction action = new ColorApplyAction(launchScope, crossfadeTransition, colorState2, supplier2, displayName);
						composer.updateRememberedValue(action);
						zoomableState = action;
					}
					StageComposables.Stage((Supplier2) zoomableState, null, false, null, null, null, null, null, animationPending.Panel, composer, 805306368, 510);
					composer.setSkipping(true);
					composer.setSkipping(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}

			default: {
				ValueBinding valueBinding = (ValueBinding) engineValue;
				UiMarkupLayer uiMarkupLayer = (UiMarkupLayer) estimatorValue;
				ValueSetter valueSetter = (ValueSetter) factoryValue;
				Patch toolbarRow3 = (Patch) scopeArg;
				ComposerHandle composerHandle = (ComposerHandle) composerArg;
				int intValue = (Integer) changedArg;
				toolbarRow3.getClass();
				boolean parametersChanged = (intValue & 17) != 16;
				int skipFlag = intValue & 1;
				SlotComposer composer = (SlotComposer) composerHandle;
				if (composer.shouldExecute(skipFlag, parametersChanged)) {
					StringKey key = StageKeys.Key;
					androidx.compose.ui.anamorphicBinder.Companion.getClass();
					BiasAlignment.Vertical alignmentFactory2 = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
					Modifier baseModifier = Modifier.Companion;
					Modifier modifierPadded = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(baseModifier, 12.0f, 8.0f);
					RowMeasurePolicy rowMeasurePolicy2 = RowPolicyFactory.rowPolicy(Arrangements.Start, alignmentFactory2, composer, 48);
					int positionHandle4 = Long.hashCode(composer.compositionKey);
					ArrangementState arrangementState = composer.arrangementState();
					Modifier procedure = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifierPadded, composer);
					SlotKeyCompanion.Companion.getClass();
					Supplier2 property = SlotKeys.NodeConstructor;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(property);
					} else {
						composer.useNode();
					}
					SlotKey layoutKey = SlotKeys.LayoutKey;
					ComposeUtils.updateSlot(composer, layoutKey, rowMeasurePolicy2);
					SlotKey key3 = SlotKeys.StateKey;
					ComposeUtils.updateSlot(composer, key3, arrangementState);
					Integer filter = positionHandle4;
					SlotKey key4 = SlotKeys.ValueKey;
					ComposeUtils.updateSlot(composer, key4, filter);
					SlotValueKey errorStateKey = SlotKeys.ScopeKey;
					ComposeUtils.updateScope(composer, errorStateKey);
					SlotKey key5 = SlotKeys.ModifierKey;
					ComposeUtils.updateSlot(composer, key5, procedure);
					RoundedCornerShape roundedCornerShape2 = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(8.0f);
					ThemeKey themeKey = SelectionComposableKt.ColorScheme;
					long jWithAlpha = ColorValue.withAlpha(0.5f, ((ThemeValues) composer.consume(themeKey)).colors.background);
					// The Surface hosts the layer content built from uiMarkupLayer, layerId and
					// valueSetter, on the theme background at half alpha.
					SurfaceComposables.Surface(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(baseModifier, 36.0f), roundedCornerShape2, jWithAlpha, 0L, 0.0f, 0.0f, null, UnaryFunction11.composableLambda(-595297167, new LayerContent(uiMarkupLayer, layerId, valueSetter), composer), composer, 12582918, 120);
					androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(baseModifier, 12.0f), composer);
					// A weight of 1 with fill set to true gives the name column all the row width
					// left after the surface and the handle.
					Modifier columnConstraints = baseModifier.then(new LayoutWeightElement(1.0f, true));
					ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnPolicy(alignKey, androidx.compose.ui.anamorphicArray.anamorphicFilter, composer, 0);
					int filterFactory = Long.hashCode(composer.compositionKey);
					ArrangementState transformers = composer.arrangementState();
					Modifier preProcessed = androidx.compose.ui.anamorphicCell.anamorphicBinder(columnConstraints, composer);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(property);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateSlot(composer, layoutKey, columnPolicy);
					ComposeUtils.updateSlot(composer, key3, transformers);
					SlotValueUpdater.updateSlotValue(filterFactory, composer, key4, composer, errorStateKey);
					ComposeUtils.updateSlot(composer, key5, preProcessed);
					String name = uiMarkupLayer.getName();
					TextStyleSpec bodyMedium = ((ThemeValues) composer.consume(themeKey)).typography.bodyMedium;
					FontWeights.Companion.getClass();
					FontWeights bodyWeight = FontWeights.Body;
					TextStyleCompanion.Companion.getClass();
					TextComposables.Text(name, null, 0L, 0L, null, bodyWeight, null, 0L, null, null, 0L, 2, false, 1, 0, bodyMedium, composer, 1572864, 24960, 110526);
					composer.setSkipping(true);
					EffectSettings bandpassFilter = DragHandleIcons.create();
					Modifier handleModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 8.0f), 24.0f);
					UnaryFunction crossfadeTransition2 = this.collector;
					// Both drag callbacks are keyed only on collector. They are rebuilt when
					// collector changes and reused otherwise, and they must stay in this order for
					// the same slot-order reason as above.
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
					// Throws ClassCastException if the kind-1 constructor was given a ValueBinding
					// that is not a ReorderableState.
					ReorderableState reorderState = (ReorderableState) valueBinding;
					// These getClass calls act as null checks before the values go into
					// DragHandleElement.
					handleModifier.getClass();
					onClick.getClass();
					waveformItem.getClass();
					// The handle is tinted with layerId at half alpha.
					ButtonRow.Item(bandpassFilter, "Reorder", androidx.compose.ui.anamorphicCell.anamorphic(handleModifier, new DragHandleElement(reorderState, defaultConstant, onClick, waveformItem)), ColorValue.withAlpha(0.5f, layerId), composer, 48, 0);
					composer.setSkipping(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
