/*
 * Draws relight controls with Compose: a full-width column of height 84 holding a lazy row of
 * parameter tabs. Under the tabs sits a row whose weighted box shows one slider, plus a 32-size
 * icon button when icon is non-null. A remembered MutableState starting at
 * RelightControl.INTENSITY is shared by the tab items and by the switch that picks which slider to
 * show. Each slider reads its value from StudioPresetParams and reports edits through the matching
 * callback. The function opens a restart group, builds a change bitmask for its seven arguments,
 * and registers StudioPresetRestart so Compose can call it again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.relight.model.StudioPresetParams;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocal;

public abstract class StudioPresetApplier {
    // Relight controls: a row of parameter tabs, a slider for the selected parameter and an optional icon button
    public static final void studioControls(final StudioPresetParams currentParams, final UnaryFunction onIntensityChange,
            final UnaryFunction onColorTempChange, final UnaryFunction onNormalStrengthChange,
            final UnaryFunction onDepthChange, Modifier modifier, final Supplier2 icon, Composer composer,
            final int changed) {
        // Null-checks the five required arguments before any group opens: getClass throws
        // NullPointerException on a missing one. modifier and icon are not checked, and icon may
        // be null.
        currentParams.getClass();
        onIntensityChange.getClass();
        onColorTempChange.getClass();
        onNormalStrengthChange.getClass();
        onDepthChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. On each path, every
        // start call below is matched by an end call.
        composerImpl.startRestartGroup(1691321465);
        // $dirty gives each argument a 3-bit slot starting at bit 1, so argument i uses bits 3i+1
        // to 3i+3. The slot's low bit means unchanged and the next bit means changed. For
        // currentParams that is 2 or 4; for onIntensityChange it is 16 or 32.
        int $dirty = changed;
        // currentParams is compared by equality through changed, while the callbacks and icon are
        // compared by identity through changedInstance.
        $dirty |= composerImpl.changed(currentParams) ? 4 : 2;
        $dirty |= composerImpl.changedInstance(onIntensityChange) ? 32 : 16;
        $dirty |= composerImpl.changedInstance(onColorTempChange) ? 256 : 128;
        $dirty |= composerImpl.changedInstance(onNormalStrengthChange) ? 2048 : 1024;
        $dirty |= composerImpl.changedInstance(onDepthChange) ? 16384 : 8192;
        // The modifier slot always gets bits 16 and 17. This fills the low bit the skip test looks
        // for, so modifier never forces execution by itself.
        $dirty |= 196608;
        $dirty |= composerImpl.changedInstance(icon) ? 1048576 : 524288;
        Modifier contentModifier;
        // Mask 599187 keeps bit 0 plus the low bit of each slot. The result equals 599186 only
        // when the force bit is clear and every argument reads unchanged. Example: with changed =
        // 0 and nothing changed, $dirty = 730258, and 730258 & 599187 = 599186, so false is passed
        // and the composer may skip. If currentParams changed, bit 2 replaces bit 1, the result is
        // 599184, and the body runs.
        if (composerImpl.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            // On this path contentModifier is the empty Modifier.Companion. Every child modifier
            // below starts from it, and it is also what the restart lambda receives.
            contentModifier = Modifier.Companion;
            CompositionLocal localValue = UiLocals.current;
            // rememberedValue returns this slot's stored value, or Composer.Companion.getEmpty()
            // on first composition. Only in that case is a new MutableState created and stored, so
            // the tab selection survives recomposition and starts at INTENSITY.
            Object selectedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyAnchor = Composer.Companion.getEmpty();
            if (selectedValue == emptyAnchor) {
                selectedValue = StateFactory.newState(RelightControl.INTENSITY);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState selectedControl = (MutableState) selectedValue;
            // Column modifier: full width, height 84, then LayoutPaddings.padding with 12 and 0.
            Modifier columnModifier = LayoutPaddings.padding(
                    LayoutSizes.height(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f),
                            84.0f),
                    12.0f, 0.0f, 2);
            SpacedArrangement columnArrangement = new SpacedArrangement(6.0f, true, new AlignLambdas((byte) 25));
            Alignment.Companion.getClass();
            // Column measure policy built from the 6.0 SpacedArrangement and start horizontal
            // alignment.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash, local map and materialized modifier are read before startReusableNode,
            // and the setters below push them into the node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            // Starts the column node. While inserting on first composition, a node is built with
            // constructor; otherwise the existing node is reused. The last of the three endNode
            // calls at the end of the body closes this column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Each node gets the same setter order: measure policy, composition local map, key
            // hash with its follow-up action, then modifier.
            SlotUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            SlotUpdater.set(composerImpl, setLocalMap, persistentCompositionLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            SlotUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            Function1 keyHashAction = UiNodeSetters.keyHashAction;
            SlotUpdater.applyAction(composerImpl, keyHashAction);
            Function2 setModifier = UiNodeSetters.setModifier;
            SlotUpdater.set(composerImpl, setModifier, materialized);
            Modifier fillMaxWidth$default = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
            SpacedArrangement tabArrangement = new SpacedArrangement(8.0f, true, new AlignLambdas((byte) 25));
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The tab item lambda is built around selectedControl and remembered once, so the lazy
            // row receives the same instance on every recomposition.
            Object tabContent = composerImpl.rememberedValue();
            if (tabContent == emptyAnchor) {
                tabContent = new StateLambdas(selectedControl, (byte) 16);
                composerImpl.updateRememberedValue(tabContent);
            }
            UnaryFunction tabItems = (UnaryFunction) tabContent;
            // Reading selection.getValue() in the switch subscribes this scope to the state.
            // Picking another tab therefore recomposes studioControls and swaps the slider.
            androidx.compose.runtime.State selection = selectedControl;
            // Tab row: full width, the 8.0 SpacedArrangement, and items centered vertically.
            LazyRows.lazyRow(fillMaxWidth$default, null, null, tabArrangement, verticalAlignment, null, false, null, null, tabItems, composerImpl, 221190, 6, 974);
            Modifier fillMaxWidth$default2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignLambdas((byte) 25)), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth$default2);
            // Starts the row node that holds the slider box and the icon button; the middle
            // endNode call closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            SlotUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            // Same setter sequence as for the column, except that the key-hash step goes through
            // SharedHelpers.updateKeyHash.
            SharedHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
            SlotUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Weight 1 with fill true makes the slider box take the row width left over after the
            // 32-size icon button.
            Modifier weight$default = contentModifier.then(new LayoutWeightElement(1.0f, true));
            // Box measure policy aligned to the top start, with minimum constraints not propagated
            // to the child.
            AlignedBoxPolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight$default);
            // Starts the box node that holds the slider; the first endNode after the switch closes
            // it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotUpdater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            SlotUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            SharedHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
            SlotUpdater.set(composerImpl, setModifier, boxMaterialized);
            // Slider for the control selected in the tab row
            switch (((RelightControl) selection.getValue()).ordinal()) {
                // Cases follow RelightControl ordinals: 0 intensity, 1 color temperature, 2 normal
                // strength, 3 depth. Reordering the enum changes which slider a tab shows.
                case 0:
                    // Each case opens a replace group with its own key, so switching controls
                    // replaces the previous slider and its remembered callbacks instead of reusing
                    // them.
                    composerImpl.startReplaceGroup(1354515880);
                    float lightIntensity = currentParams.getLightIntensity();
                    SliderRange range = new SliderRange(0.0f, 3.0f);
                    Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
                    // The finish callback takes no arguments from this function, so it is
                    // remembered once and never rebuilt.
                    Object finishCallback = composerImpl.rememberedValue();
                    if (finishCallback == emptyAnchor) {
                        finishCallback = new EmptyLambdas((byte) 2);
                        composerImpl.updateRememberedValue(finishCallback);
                    }
                    // $dirty & 112 passes bits 4 to 6, which hold onIntensityChange's slot, so the
                    // slider can skip when that callback is unchanged. The value range is 0 to 3.
                    renrevik.feature.image.basic.widget.SliderWidgets.labeledSlider(lightIntensity, $dirty & 112 | 196992, 80, sliderModifier, range, composerImpl, null, onIntensityChange, (UnaryFunction) finishCallback);
                    composerImpl.endReplaceGroup();
                    break;
                case 1:
                    composerImpl.startReplaceGroup(1354966155);
                    float colorTemperature = currentParams.getColorTemperatureKelvin();
                    SliderRange range2 = new SliderRange(1000.0f, 12000.0f);
                    Modifier sliderModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
                    // 896 selects bits 7 to 9, onColorTempChange's slot, where 256 means changed.
                    // With an unchanged callback the slot holds 128, so the remembered wrapper is
                    // reused; a new callback rebuilds it.
                    boolean callbackChanged = ($dirty & 896) == 256;
                    Object colorCallback = composerImpl.rememberedValue();
                    if (callbackChanged || colorCallback == emptyAnchor) {
                        colorCallback = new CallbackLambdas(onColorTempChange, (byte) 22);
                        composerImpl.updateRememberedValue(colorCallback);
                    }
                    UnaryFunction onColorChange = (UnaryFunction) colorCallback;
                    Object finishCallback2 = composerImpl.rememberedValue();
                    if (finishCallback2 == emptyAnchor) {
                        finishCallback2 = new EmptyLambdas((byte) 3);
                        composerImpl.updateRememberedValue(finishCallback2);
                    }
                    // No $dirty bits are passed, because the slider gets the remembered wrapper
                    // rather than onColorTempChange itself. The range is 1000 to 12000.
                    renrevik.feature.image.basic.widget.SliderWidgets.labeledSlider(colorTemperature, 196992, 80, sliderModifier2, range2, composerImpl, null, onColorChange, (UnaryFunction) finishCallback2);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(1355448515);
                    float normalStrength = currentParams.getNormalStrength();
                    SliderRange range3 = new SliderRange(0.0f, 4.0f);
                    Modifier sliderModifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
                    Object finishCallback3 = composerImpl.rememberedValue();
                    if (finishCallback3 == emptyAnchor) {
                        finishCallback3 = new EmptyLambdas((byte) 4);
                        composerImpl.updateRememberedValue(finishCallback3);
                    }
                    // $dirty >> 6 moves onNormalStrengthChange's slot from bits 10 to 12 down to
                    // bits 4 to 6, the same place the intensity case uses. The range is 0 to 4.
                    renrevik.feature.image.basic.widget.SliderWidgets.labeledSlider(normalStrength, $dirty >> 6 & 112 | 196992, 80, sliderModifier3, range3, composerImpl, null, onNormalStrengthChange, (UnaryFunction) finishCallback3);
                    composerImpl.endReplaceGroup();
                    break;
                case 3:
                    composerImpl.startReplaceGroup(1355903626);
                    float lightDepth = currentParams.getLightDepth();
                    // Depth's range starts at 0.05 rather than 0, so the slider cannot reach zero.
                    SliderRange range4 = new SliderRange(0.05f, 3.0f);
                    Modifier sliderModifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f);
                    Object finishCallback4 = composerImpl.rememberedValue();
                    if (finishCallback4 == emptyAnchor) {
                        finishCallback4 = new EmptyLambdas((byte) 5);
                        composerImpl.updateRememberedValue(finishCallback4);
                    }
                    // $dirty >> 9 shifts onDepthChange's slot from bits 13 to 15 down to bits 4 to
                    // 6.
                    renrevik.feature.image.basic.widget.SliderWidgets.labeledSlider(lightDepth, $dirty >> 9 & 112 | 196992, 80, sliderModifier4, range4, composerImpl, null, onDepthChange, (UnaryFunction) finishCallback4);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    // Any ordinal outside 0 to 3 throws through ComposeErrors.invalidBranch.
                    throw ComposeErrors.invalidBranch(composerImpl, 1567713082, false);
            }
            // Closes the box node.
            composerImpl.endNode();
            // The button appears only for a non-null icon, which serves as its click handler, with
            // ActionIcons.icon as its content. $dirty >> 18 & 14 moves the icon slot from bits 19
            // to 21 down to bits 1 to 3.
            if (icon != null) {
                composerImpl.startReplaceGroup(-1335438069);
                IconButtonKt.IconButton(icon, LayoutSizes.size(contentModifier, 32.0f), false, null, null, null, ActionIcons.icon, composerImpl, $dirty >> 18 & 14 | 1572912, 60);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group under a different key keeps the group structure
                // consistent when icon switches between null and non-null.
                composerImpl.startReplaceGroup(-1334942193);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node; the next call closes the column node.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skip path: skipToGroupEnd keeps the earlier output, and contentModifier takes the
            // caller's modifier so the restart lambda passes it back unchanged.
            composerImpl.skipToGroupEnd();
            contentModifier = modifier;
        }
        // endRestartGroup may return null, in which case nothing is registered. Otherwise
        // StudioPresetRestart is registered with the original changed rather than $dirty, so a
        // later recomposition recomputes the change bits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new StudioPresetRestart(currentParams, onIntensityChange, onColorTempChange, onNormalStrengthChange, onDepthChange, contentModifier, icon, changed));
        }
    }
}
