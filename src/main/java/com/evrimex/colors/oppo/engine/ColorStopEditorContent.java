/*
 * Composable content for a color-stop editor sheet: a padded, full-width column that holds a
 * header row, a color picker panel, two sliders, a position row and a confirm button. Every
 * callback and state object comes in through the constructor and is read only inside invoke.
 * invoke emits layout nodes on the Composer, and each start must be matched by an end in the same
 * order. Click and change handlers are cached in the composition with rememberedValue and are
 * rebuilt only when the callbacks they wrap change. The picker panel and both sliders receive the
 * same ColorPickerState instance, and secondaryAction is wired into both the delete handler and
 * the confirm handler.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so it can be passed as content taking the scope, the Composer and the
 * changed flags, and it returns Unit.
 */
public final class ColorStopEditorContent implements Function3 {
    /**
     * A single picker state instance, handed to the panel and to both sliders.
     */
    public final ColorPickerState codec;
    public final UnaryFunction onAdd;
    /**
     * Holds a packed color long, not a layout position; invoke boxes it into a Color for the
     * picker's selected value.
     */
    public final long position;
    public final Supplier2 primaryAction;
    public final Supplier2 secondaryAction;
    public final boolean isAdding;
    public final boolean isEditing;
    public final Supplier2 removeAction;
    public final UnaryFunction onChange;
    /**
     * Must be an AngleHolder at runtime, because invoke casts it to read the slider value.
     */
    public final FloatProperty2 amount;

    public ColorStopEditorContent(ColorPickerState codec, UnaryFunction onAdd, long position, Supplier2 primaryAction, Supplier2 secondaryAction, boolean isAdding, boolean isEditing, Supplier2 removeAction, UnaryFunction onChange, FloatProperty2 amount) {
        this.codec = codec;
        this.onAdd = onAdd;
        this.position = position;

        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.isAdding = isAdding;
        this.isEditing = isEditing;
        this.removeAction = removeAction;
        this.onChange = onChange;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ContentScope columnScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int integer = (Integer) flagsArg;

        // The scope is only null-checked through getClass and is not otherwise used.
        columnScope.getClass();
        // paramsChanged is false only when bit 0x10 is set and bit 0x01 is clear: flags 16 gives
        // false, while 17 or 0 give true; shouldExecute uses it to decide whether the body runs or
        // is skipped.
        boolean paramsChanged = (integer & 0x11) != 16;
        int integer2 = integer & 1;

        Composer Composer3WIP = (Composer) composer;
        if (Composer3WIP.shouldExecute(paramsChanged, integer2)) {

            ChannelMode colorStopEditorContentBubbleLeft = ChannelModes.DEFAULT;
            Modifier.Companion Companion2 = Modifier.Companion;

            Modifier modifierN = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F);

            Modifier modifierM = LayoutPaddings.padding(modifierN, 16.0F);

            Alignment.Companion.getClass();
            // Despite the variable name, the column aligns its children to the start edge, not the
            // center.
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

            // The key hash, locals and materialized modifier are captured before startReusableNode
            // and applied to the node once it is created or reused.
            ColumnMeasurePolicy columnMeasurePolicyColumn = ColumnPolicyHolder.measurePolicy(ArrangementSet.columnArrangement, centerHorizontally, Composer3WIP, 0);
            int keyHashColumn = Long.hashCode(Composer3WIP.getCompositeKeyHashCode());


            CompositionLocalMap compositionLocalMapColumn = Composer3WIP.getCurrentCompositionLocalMap();
            Modifier modifierColumn = ComposedModifierKt.materializeModifier(Composer3WIP, modifierM);
            ComposeNodeOps.Companion.getClass();
            Supplier2 function0ConstructorColumn = NodeSetters.nodeConstructor;
            // Emit the column node, then apply its measure policy, locals, key hash and modifier.
            Composer3WIP.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused and the setters below apply their values to it again.
            if (Composer3WIP.getInserting()) {
                Composer3WIP.createNode(function0ConstructorColumn);
            } else {
                Composer3WIP.useNode();
            }
            Function2 composeUiSetColumn = NodeSetters.setMeasurePolicy;
            ComposeUtils.setValue(Composer3WIP, composeUiSetColumn, columnMeasurePolicyColumn);

            Function2 composeUiSetCompositionLocalMapColumn = NodeSetters.setLocalMap;
            ComposeUtils.setValue(Composer3WIP, composeUiSetCompositionLocalMapColumn, compositionLocalMapColumn);

            Function2 composeUiSetSetResolvedIndexColumn = NodeSetters.setKeyHash;
            ComposeUtils.setValue(Composer3WIP, composeUiSetSetResolvedIndexColumn, keyHashColumn);

            Function1 composeUiSetMaterializedColumn = NodeSetters.materialize;
            ComposeUtils.applyAction(Composer3WIP, composeUiSetMaterializedColumn);

            Function2 composeUiSetModifierColumn = NodeSetters.setModifier;
            ComposeUtils.setValue(Composer3WIP, composeUiSetModifierColumn, modifierColumn);

            Modifier modifierN2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F);

            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();

            RowMeasurePolicy rowMeasurePolicyRow = RowKt.rowMeasurePolicy(ArrangementSet.headerArrangement, centerVertically, Composer3WIP, 0x36);
            int keyHashRow = Long.hashCode(Composer3WIP.getCompositeKeyHashCode());


            CompositionLocalMap compositionLocalMapRow = Composer3WIP.getCurrentCompositionLocalMap();
            Modifier modifierRow = ComposedModifierKt.materializeModifier(Composer3WIP, modifierN2);

            Composer3WIP.startReusableNode();
            if (Composer3WIP.getInserting()) {
                // The rows use the same node constructor and setters as the column; only the
                // measure policy differs.
                Composer3WIP.createNode(function0ConstructorColumn);
            } else {
                Composer3WIP.useNode();
            }

            ComposeUtils.setValue(Composer3WIP, composeUiSetColumn, rowMeasurePolicyRow);
            ComposeUtils.setValue(Composer3WIP, composeUiSetCompositionLocalMapColumn, compositionLocalMapRow);
            // The key hash and the materialize action are applied through one helper here, instead
            // of the separate calls used for the column.
            LayoutUtils.updateKeyHash(keyHashRow, Composer3WIP, composeUiSetSetResolvedIndexColumn, Composer3WIP, composeUiSetMaterializedColumn);
            ComposeUtils.setValue(Composer3WIP, composeUiSetModifierColumn, modifierRow);
            boolean adding = this.isAdding;
            // The title text depends on isAdding alone.
            String str = adding?"添加颜色节点":"编辑颜色节点";
            long long0=0L;
            TextLabel.text(str, null, long0, long0, null, null, null, long0, null, null, long0, 0, false, 0, 0, ((ThemeValues) Composer3WIP.consume(SelectionComposableKt.localTheme)).typography.titleStyle, Composer3WIP, 0, 0, 131070);
            Supplier2 secondaryAction = this.secondaryAction;
            // The delete button appears only when isEditing is true and isAdding is false. The
            // other branch opens an empty replace group with its own key, so the composer can tell
            // the two branches apart across recompositions.
            if (adding || !this.isEditing) {
                Composer3WIP.startReplaceGroup(233190392);
                Composer3WIP.endReplaceGroup();
            } else {
                Composer3WIP.startReplaceGroup(232965518);
                Supplier2 removeAction = this.removeAction;
                // The non-short-circuit | makes both changed calls run, so the composer records
                // both inputs on every pass.
                boolean actionsChanged = Composer3WIP.changed(removeAction) | Composer3WIP.changed(secondaryAction);
                Object deleteAction = Composer3WIP.rememberedValue();
                if (!actionsChanged) {
                    Composer.Companion.getClass();
                }
                // The action is rebuilt when either callback changed, or when nothing is stored
                // yet (the Empty sentinel on first composition).
                if (actionsChanged || deleteAction == Composer.Companion.getEmpty()) {
                    // Delete goes through CombinedAction mode 2, which pairs removeAction with
                    // secondaryAction.
                    deleteAction = new CombinedAction(removeAction, secondaryAction, (byte) 2);
                    Composer3WIP.updateRememberedValue(deleteAction);
                }

                IconButtonKt.IconButton((Supplier2) deleteAction, null, false, null, null, null, ResultUtils.iconContent, Composer3WIP, 0x180000, 62);
                Composer3WIP.endReplaceGroup();
            }
            // This call has to close the header row node: the picker and sliders below belong to
            // the column, and the column's only explicit endNode comes at the end of the body.
            EngineUtils.endNodeWithSpacer(Composer3WIP, true, Companion2, 16.0F, Composer3WIP);




            // The picker area is full width with a fixed height of 300, and 24 is passed as its
            // padding.
            Modifier modifierN3 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F), 300.0F);
            Modifier modifierHorizontalScroll = LayoutPaddings.padding(modifierN3, 24.0F, 0.0F, 2);
            UnaryFunction onAdd = this.onAdd;

            // The CallbackAdapter is rebuilt only when onAdd changes, so the picker gets the same
            // callback instance across recompositions that keep the same onAdd.
            boolean onAddChanged = Composer3WIP.changed(onAdd);
            Object colorCallback = Composer3WIP.rememberedValue();
            if (!onAddChanged) {
                Composer.Companion.getClass();
            }
            if (onAddChanged || colorCallback == Composer.Companion.getEmpty()) {
                colorCallback = new CallbackAdapter(onAdd, (byte) 10);
                Composer3WIP.updateRememberedValue(colorCallback);
            }
            UnaryFunction colorCallback2 = (UnaryFunction) colorCallback;

            long selectedColor = this.position;
            Color selectedColorValue = ColorValue.box(selectedColor);
            ColorPickerState pickerState = this.codec;
            ColorPickerPanel.content(modifierHorizontalScroll, pickerState, false, colorCallback2, null, null, null, selectedColorValue, Composer3WIP, 0x6);

            Modifier modifierN4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F);
            Modifier modifierPadding = LayoutPaddings.padding(modifierN4, 0.0F, 16.0F, 0.0F, 8.0F, 5);
            // Both sliders are full width and 35 high; they differ only in the padding values
            // passed to them.
            PrimaryColorSlider.slider(LayoutSizes.height(modifierPadding, 35.0F), pickerState, 0.0F, 0.0F, 0L, 0.0F, 0L, 0.0F, null, 0L, 0L, 0.0F, null, null, null, null, Composer3WIP, 0x6);

            Modifier modifierN5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F);

            Modifier modifierPadding2 = LayoutPaddings.padding(modifierN5, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            SecondaryColorSlider.slider(LayoutSizes.height(modifierPadding2, 35.0F), pickerState, 0.0F, 0.0F, 0L, 0.0F, 0L, 0.0F, null, null, null, null, null, Composer3WIP, 0x6);

            // The position row lays out a label, the slider and a percentage. It takes the bare
            // Companion modifier, so unlike the header row it is not given fillMaxWidth.
            RowMeasurePolicy rowMeasurePolicyRow2 = RowKt.rowMeasurePolicy(ArrangementSet.rowArrangement, centerVertically, Composer3WIP, 48);
            int keyHashPositionRow = Long.hashCode(Composer3WIP.getCompositeKeyHashCode());


            CompositionLocalMap compositionLocalMapPositionRow = Composer3WIP.getCurrentCompositionLocalMap();
            Modifier modifierRow2 = ComposedModifierKt.materializeModifier(Composer3WIP, Companion2);

            Composer3WIP.startReusableNode();
            if (Composer3WIP.getInserting()) {
                Composer3WIP.createNode(function0ConstructorColumn);
            } else {
                Composer3WIP.useNode();
            }

            ComposeUtils.setValue(Composer3WIP, composeUiSetColumn, rowMeasurePolicyRow2);
            ComposeUtils.setValue(Composer3WIP, composeUiSetCompositionLocalMapColumn, compositionLocalMapPositionRow);


            LayoutUtils.updateKeyHash(keyHashPositionRow, Composer3WIP, composeUiSetSetResolvedIndexColumn, Composer3WIP, composeUiSetMaterializedColumn);
            ComposeUtils.setValue(Composer3WIP, composeUiSetModifierColumn, modifierRow2);

            TextStyle labelStyle = ((ThemeValues) Composer3WIP.consume(SelectionComposableKt.localTheme)).typography.labelStyle;
            Modifier modifierWidth = LayoutSizes.width(Companion2, 40.0F);

            TextLabel.text("位置", modifierWidth, 0L, long0, null, null, null, long0, null, null, long0, 0, false, 0, 0, labelStyle, Composer3WIP, 0x36, 0, 131068);

            FloatProperty2 floatProperty2 = this.amount;
            // If amount is not an AngleHolder, this cast throws ClassCastException.
            AngleHolder amountHolder = (AngleHolder) floatProperty2;
            float floatValue = amountHolder.getFloatValue();
            // A weight of 1 with fill set to true lets the slider take all the width left after
            // the two 40-wide text cells.
            Modifier modifierN6 = LayoutUtils.weight(1.0F, true, Companion2);
            UnaryFunction onChange = this.onChange;
            // The setter is keyed only on onChange; the amount captured when it was created is
            // kept until onChange changes.
            boolean onChangeChanged = Composer3WIP.changed(onChange);
            Object valueSetter = Composer3WIP.rememberedValue();
            if (!onChangeChanged) {
                Composer.Companion.getClass();
            }
            if (onChangeChanged || valueSetter == Composer.Companion.getEmpty()) {
                valueSetter = new FloatStateSetter(onChange, floatProperty2, (byte) 20);
                Composer3WIP.updateRememberedValue(valueSetter);
            }
            UnaryFunction valueSetter2 = (UnaryFunction) valueSetter;

            // The finish handler has no inputs, so it is created on first composition and reused
            // on every later pass.
            Object onChangeFinished = Composer3WIP.rememberedValue();
            Composer.Companion.getClass();
            if (onChangeFinished == Composer.Companion.getEmpty()) {
                onChangeFinished = new ScopeActionFunction((byte) 4);
                Composer3WIP.updateRememberedValue(onChangeFinished);
            }
            renrevik.feature.image.basic.widget.StopPositionSlider.slider(floatValue, 196608, 88, modifierN6, null, Composer3WIP, null, valueSetter2, (UnaryFunction) onChangeFinished);

            // Shows amount as a whole percentage: 0.375 becomes 37.5, which formats as 38%.
            // String.format here uses the default locale.
            Object[] formatArgs = {Float.valueOf(amountHolder.getFloatValue() * 100.0f)};
            String str2 = String.format("%.0f%%", Arrays.copyOf(formatArgs, 1));
            TextStyle valueStyle = ((ThemeValues) Composer3WIP.consume(SelectionComposableKt.localTheme)).typography.valueStyle;
            Modifier modifierWidth2 = LayoutSizes.width(Companion2, 40.0F);
            TextLabel.text(str2, modifierWidth2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, Composer3WIP, 0x30, 0, 131068);

            EngineUtils.endNodeWithSpacer(Composer3WIP, true, Companion2, 24.0F, Composer3WIP);
            Supplier2 primaryAction = this.primaryAction;

            // Uses the same non-short-circuit change check as the delete action; confirm goes
            // through CombinedAction mode 3 with primaryAction and secondaryAction.
            boolean confirmChanged = Composer3WIP.changed(primaryAction) | Composer3WIP.changed(secondaryAction);
            Object confirmAction = Composer3WIP.rememberedValue();
            if (confirmChanged || confirmAction == Composer.Companion.getEmpty()) {
                confirmAction = new CombinedAction(primaryAction, secondaryAction, (byte) 3);
                Composer3WIP.updateRememberedValue(confirmAction);
            }
            Modifier modifierN7 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Companion2, 1.0F);
            ActionButton.button((Supplier2) confirmAction, modifierN7, false, null, null, null, null, null, ResultUtils.buttonContent, Composer3WIP, 0x30000030, 0x1fc);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Companion2, 32.0F), Composer3WIP, 0);

            // Closes the column opened at the top; every node started in between must already be
            // ended at this point.
            Composer3WIP.endNode();


        } else {
            // When the body is skipped, the previously emitted nodes and cached values stay as
            // they were.
            Composer3WIP.skipToGroupEnd();
        }
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
