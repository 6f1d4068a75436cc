/*
 * Composable content for one tab of a tuning settings panel, invoked with the column scope, the
 * TuningCategory to show, the Composer and the change flags. For the PRESETS category it emits a
 * column holding a horizontal chooser over the PresetStyle entries, a spacer and a preset list
 * filtered to the selected style. For any other category it emits a column holding a chooser over
 * that category's TuningTarget entries, a spacer and animated controls for the selected target.
 * The holders styleState and shapeState carry the current selections; they are read here and also
 * handed to the ActionDispatcher2 objects given to the choosers. The remaining constructor
 * arguments are only passed on, to presetList or to TuningControlContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class SettingsPanelState implements Function4 {
    /**
     * The full preset list. Only entries whose styleId equals the selected style's id reach
     * presetList.
     */
    public final List presets;
    public final String title;
    public final UnaryFunction onChange;
    public final Supplier2 onAction;
    public final UnaryFunction onSearch;
    public final BinaryLambda onEvent;
    public final Awaitable awaitable;
    /**
     * Holds the selected PresetStyle. It decides both the preset filter and the custom flag passed
     * to presetList.
     */
    public final ValueSetter styleState;
    /**
     * Holds the selected TuningTarget, which serves as the target state of AnimatedContent in the
     * non-preset branch.
     */
    public final ValueSetter shapeState;
    public final TuningParameterState shapeSet;
    public final BinaryLambda onSelect;
    public final UnaryFunction onRemove;
    public final UnaryFunction onLookup;
    public final Function3 onMap;
    public final Function4 onMatrix;
    public final UnaryFunction onModify;
    public final IntegerValueSource nodeState;

    public SettingsPanelState(
            List presets,
            String title,
            UnaryFunction onChange,
            Supplier2 onAction,
            UnaryFunction onSearch,
            BinaryLambda onEvent,
            Awaitable awaitable,
            ValueSetter styleState,
            ValueSetter shapeState,
            TuningParameterState shapeSet,
            BinaryLambda onSelect,
            UnaryFunction onRemove,
            UnaryFunction onLookup,
            Function3 onMap,
            Function4 onMatrix,
            UnaryFunction onModify,
            IntegerValueSource nodeState) {
        this.presets = presets;
        this.title = title;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onSearch = onSearch;
        this.onEvent = onEvent;
        this.awaitable = awaitable;
        this.styleState = styleState;
        this.shapeState = shapeState;
        this.shapeSet = shapeSet;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onLookup = onLookup;
        this.onMap = onMap;
        this.onMatrix = onMatrix;
        this.onModify = onModify;
        this.nodeState = nodeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        TuningCategory rendered = (TuningCategory) obj2;
        Composer composerImpl = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();

        // Both getClass calls throw a NullPointerException right away if the scope or the category
        // is null.
        columnScope.getClass();
        rendered.getClass();

        // Bits 4-5 carry the changed state of the category argument
        if ((intValue & 48) == 0)
            intValue |= composerImpl.changed(rendered.ordinal()) ? 32 : 16;
        // When bits 4 and 5 are still zero, they are filled from composer.changed on the ordinal:
        // 32 if it changed, 16 if not. The first argument to shouldExecute is false only when bits
        // 7 and 4 are set and bit 0 is clear; 144 gives false, while 160 or 145 give true. When
        // shouldExecute returns false, the body is skipped through skipToGroupEnd and nothing is
        // emitted.
        if (!composerImpl.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            composerImpl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        StringKey stringKey = LocalKeys.primaryKey;
        // Each branch opens a replace group with its own key. Switching between PRESETS and
        // another category therefore swaps the content instead of reusing the other branch's
        // slots.
        if (rendered == TuningCategory.PRESETS) {
            composerImpl.startReplaceGroup(891929220);
            Modifier wrapContentSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    Modifier.Companion, 1.0f);
            Alignment.Companion.getClass();
            // The column centres its children horizontally and uses the default vertical
            // arrangement. Both branches build the same column this way.
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                    ArrangementDefaults.defaultVertical,
                    (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(),
                    composerImpl,
                    48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, wrapContentSize);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created from the constructor; on recomposition the
            // existing node is reused. The setters that follow then push the measure policy,
            // composition locals, key hash and modifier onto that node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setLocalMap, localMap);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(hashCode));
            ComposeUtils.runUpdate(composerImpl, UiNodeSetters.keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setModifier, materializeModifier);
            Modifier wrapContentSize2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    Modifier.Companion, 1.0f);
            Padding windowPadding = LayoutPaddings.paddingValues(2, 16.0f);
            TargetSpec spec = new TargetSpec(16.0f, true, new ErrorReporter4((byte) 25));
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Only a new PresetStyle.entries instance or an EMPTY slot rebuilds the remembered
            // dispatcher. It therefore keeps the styleState holder it was first built with.
            boolean changed = composerImpl.changedInstance(PresetStyle.entries);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == CompositionValues.EMPTY) {
                rememberedValue = new ActionDispatcher2(PresetStyle.entries, this.styleState, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BlendSwitch.horizontalList(
                    wrapContentSize2,
                    null,
                    windowPadding,
                    spec, vertical,
                    null,
                    false,
                    null,
                    null,
                    (UnaryFunction) rememberedValue,
                    composerImpl,
                    221574,
                    0,
                    970);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    LayoutSizes.height(Modifier.Companion, 16.0f),
                    composerImpl, 0);

            // Keeps the presets whose styleId equals the current style's id; Intrinsics.areEqual
            // treats two nulls as equal. If no preset matches, presetList receives an empty list.
            ArrayList arrayList = new ArrayList();
            for (Object obj5 : this.presets) {
                if (Intrinsics.areEqual(((FilterPreset2) obj5).styleId,
                        ((PresetStyle) this.styleState.getValue()).id)) {
                    arrayList.add(obj5);
                }
            }
            ColorTuningScreen.presetList(
                    arrayList,
                    this.title,
                    ((PresetStyle) this.styleState.getValue()) == PresetStyle.CUSTOM,
                    this.onChange,
                    this.onAction,
                    this.onSearch,
                    this.onEvent,
                    this.awaitable,
                    LayoutSizes.height(Modifier.Companion, 130.0f),
                    composerImpl, 100663296);
            // endNode closes the column before endReplaceGroup closes the group. These end calls
            // must nest in the reverse order of their start calls.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(893842478);
            Modifier wrapContentSize3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    Modifier.Companion, 1.0f);
            Alignment.Companion.getClass();
            ColumnMeasurePolicy measurePolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                    ArrangementDefaults.defaultVertical,
                    (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(),
                    composerImpl,
                    48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, wrapContentSize3);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor2 = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy2);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setLocalMap, localMap2);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(hashCode2));
            ComposeUtils.runUpdate(composerImpl, UiNodeSetters.keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.setModifier, materializeModifier2);

            EntryList targetEntries = TuningTarget.entries;
            ArrayList arrayList2 = new ArrayList();
            // Collects the TuningTarget entries whose category is the one being rendered, keeping
            // their entry order.
            for (Object obj6 : targetEntries) {
                if (((TuningTarget) obj6).category == rendered) {
                    arrayList2.add(obj6);
                }
            }
            Modifier wrapContentSize4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    Modifier.Companion, 1.0f);
            Padding windowPadding2 = LayoutPaddings.paddingValues(2, 16.0f);
            TargetSpec spec2 = new TargetSpec(16.0f, true, new ErrorReporter4((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical2 = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Here the remembered dispatcher is rebuilt when the filtered list instance or the
            // shapeState holder changes, or when nothing is stored yet.
            boolean changed2 = composerImpl.changedInstance(arrayList2) | composerImpl.changed(this.shapeState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == CompositionValues.EMPTY) {
                rememberedValue2 = new ActionDispatcher2(arrayList2, this.shapeState, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            BlendSwitch.horizontalList(
                    wrapContentSize4,
                    null,
                    windowPadding2,
                    spec2, vertical2,
                    null,
                    false,
                    null,
                    null,
                    (UnaryFunction) rememberedValue2,
                    composerImpl,
                    221574,
                    0,
                    970);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    LayoutSizes.height(Modifier.Companion, 16.0f),
                    composerImpl, 0);

            // Bundles shapeSet, the tuning callbacks and nodeState for the animated content. A new
            // bundle is made on each run and handed to rememberComposableLambda under a fixed key.
            TuningControlContent controlContent = new TuningControlContent(this.shapeSet, this.onSelect, this.onRemove, this.onLookup, this.onMap, this.onMatrix, this.onModify, this.nodeState);
            // AnimatedContent animates whenever the TuningTarget in shapeState changes. The
            // "TuningControlAnimation" string is its label.
            AnimatedContentKt.AnimatedContent(
                    (TuningTarget) this.shapeState.getValue(),
                    null,
                    null,
                    null,
                    "TuningControlAnimation",
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-714615417, true, controlContent, composerImpl, 54),
                    composerImpl, 1597440, 46);
            // As in the preset branch, the node is closed before its enclosing replace group.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        }
        return UnitValue.INSTANCE;
    }
}
