/*
 * Renders the body of a text dialog as a composable lambda that receives a Composer and an int of
 * changed flags; the arity byte, fixed by the chosen constructor, decides which body runs. Both
 * bodies build a title, one text field showing textState's value and tied to focusRequester, and a
 * row holding a dismiss button and a confirm button. Dismiss calls onAction as is, while field
 * edits, the keyboard action and confirm go through handler objects cached in the composer's
 * remembered slots. Those changed() checks and remember reads must run in the same order on every
 * pass. Every layout node opened here, each given a measure policy, local map, key hash and
 * modifier, must be closed again before returning.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Composable content of the text dialogs: variant 0 is the "add text" form,
 * variant 1 the "edit text" card.
 */
public final class TextDialogContent implements BinaryLambda {
    /**
     * Selects the variant: 0 builds the add-text form, any other value builds the edit card. Only
     * the two constructors set it, so the constructor's parameter order decides which variant is
     * built.
     */
    public final byte arity;
    /**
     * Combined into the field's modifier in both variants, so the caller can move focus into the
     * field through this requester.
     */
    public final FocusRequester focusRequester;
    /**
     * Its value is cast to String in both variants, so it must hold a String; it is the field's
     * shown text and, in the add form, decides whether confirm is enabled.
     */
    public final ValueSetter textState;
    /**
     * Never called directly here: it only reaches the cached handlers, and it is one of their
     * remember keys.
     */
    public final UnaryFunction onTextChange;
    /**
     * Passed straight to both dismiss buttons and also captured by the keyboard and confirm
     * handlers.
     */
    public final Supplier2 onAction;

    /**
     * Builds the edit card (arity 1). It takes the same parameter types as the other constructor
     * in a different order: focus requester, text callback, done action, then text state.
     */
    public TextDialogContent(FocusRequester focusRequester, UnaryFunction onTextChange, Supplier2 onAction, ValueSetter textState) {
        // Any nonzero arity would select the edit card; this constructor fixes it at 1.
        this.arity = 1;
        this.focusRequester = focusRequester;
        this.onTextChange = onTextChange;
        this.onAction = onAction;
        this.textState = textState;
    }

    /**
     * p1 must be a ComposerImpl and p2 a boxed Integer, since both are cast without checks; each
     * branch returns KotlinUnit.INSTANCE on its own, so only one body runs per call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Marker of a slot in which nothing has been remembered yet; every remember check below
        // compares with it by identity.
        Object emptyMarker = Composer.Companion.getEmpty();
        if (arity == 0) {
            Composer it = (Composer) p1;
            int int0 = ((Integer) p2).intValue();
            // Low two bits equal to 2 mean the inputs are unchanged. In that case the composer may
            // skip the body.
            boolean z13 = (int0 & 3) != 2;
            ComposerImpl composer = (ComposerImpl) it;
            // Worked flags: 6 gives low bits 2, so shouldExecute gets false and bit 0 of 0 and may
            // skip; 7 gives low bits 3, so it gets true and bit 0 of 1 and must run.
            if (composer.shouldExecute(z13, int0 & 1)) {
                LayoutScope layoutScope = ScopeInstances.INSTANCE;
                Modifier.Companion companion = Modifier.Companion;
                // The column's modifier: 24 units of padding on each side. companion, the empty
                // modifier, is also the base of every later modifier in this branch.
                Modifier modifierN = LayoutPaddings.padding(companion, 24.0F);
                Alignment.Companion.getClass();
                // Children are stacked with the shared column arrangement and centred
                // horizontally.
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutKeys.columnArrangement, (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
                // Key hash, local map and materialized modifier are read before the node starts.
                // They are written onto it only after createNode or useNode, because the setters
                // act on the current node.
                int int1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierN);
                KernelRegistry.Companion.getClass();
                // This node constructor and the four setter keys fetched below are reused for the
                // row node, so both nodes are built the same way.
                Supplier2 function0 = KeyRegistry.nodeConstructor;
                composer.startReusableNode();
                // On first composition a new layout node is created from the shared constructor;
                // on recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                HolderKey holderKey0 = KeyRegistry.setMeasurePolicy;
                ComposeUtils.set(composer, holderKey0, columnPolicy);
                HolderKey holderKey1 = KeyRegistry.setLocalMap;
                ComposeUtils.set(composer, holderKey1, persistentCompositionLocalMap);
                Integer integer2 = int1;
                HolderKey holderKey2 = KeyRegistry.setKeyHash;
                ComposeUtils.set(composer, holderKey2, integer2);
                RangeKey smDigit = KeyRegistry.keyHashUpdate;
                // Every node here is written in one order: measure policy, local map, key hash
                // followed by its update step, then modifier.
                ComposeUtils.applyRange(composer, smDigit);
                HolderKey holderKey3 = KeyRegistry.setModifier;
                ComposeUtils.set(composer, holderKey3, materializedModifier);
                // Title in the headline style and the theme's primary colour, both read through
                // the composer; the sixth argument, the font weight in Text's parameter order, is
                // ColorScheme.titleWeight.
                TextStyle textStyleSModifier = ChannelSenderKt.typography(composer).headline;
                long j1 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                ColorScheme.Companion companion5 = ColorScheme.Companion;
                TextStyle textStyleSModifier2 = textStyleSModifier;
                ColorScheme function13 = ColorScheme.titleWeight;
                ButtonDefaults.text("添加文本", null, j1, 0L, null, function13, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSModifier2, composer, 1572864, 0, 131002);
                // 16-unit gap between the title and the field.
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), composer, 0);
                // The current text, read on this pass and handed to the field as its value.
                String fieldCopy3 = (String) this.textState.getValue();
                // The field's modifier: full width, combined with focusRequester through
                // anamorphic.
                Modifier focusModifier = androidx.compose.ui.focus.anamorphic.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), this.focusRequester);
                RoundedCornerShape roundedCornerShapeD2 = RoundedShapes.rounded(12.0F);
                // Both border colours are the outline colour at 30% alpha; the edit card uses 50%.
                long j2 = AlphaUtils.withAlpha(0.3F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                long j3 = AlphaUtils.withAlpha(0.3F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                AlphaUtils.Companion.getClass();
                // anamorphicBinder receives j3 and j2 in its fourth and fifth slots and the
                // primary colour in its eighth; the result is the last styling argument of
                // textField.
                Shape roundedCornerShapeD3 = androidx.compose.material3.anamorphicViewer.anamorphicBinder(0L, 0L, 0L, j3, j2, 0L, null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477455, 4095);
                Object keyboardCompanion = KeyboardOptions.Companion;
                TextDefaults.Companion.getClass();
                // Created anew with the same fixed arguments on every pass; the edit card uses the
                // same three values.
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 119);
                // The keyboard handler below is keyed on all three captured fields, checked in the
                // order textState, onTextChange, onAction.
                boolean zChanged2 = composer.changed(this.textState);
                // Bitwise | rather than || so every changed() call runs on every pass.
                // Short-circuiting would skip some calls and shift the composer's slot reads for
                // everything after them.
                boolean zChanged3 = zChanged2 | composer.changed(
                        this.onTextChange);
                boolean zChanged22 = zChanged3 | composer.changed(this.onAction);
                Object obj0 = composer.rememberedValue();
                // Rebuilt when any captured value changed, or on first composition when the slot
                // still holds the empty marker.
                if (zChanged22 || obj0 == emptyMarker) {
                    UnaryFunction textChanged = this.onTextChange;
                    Supplier2 doneAction = this.onAction;
                    ValueSetter textState = this.textState;
                    // Variant byte 0 of TextChangeHandler; the edit card builds the same class
                    // with byte 1.
                    obj0 = new TextChangeHandler(textChanged, doneAction, textState, (byte) 0);
                    composer.updateRememberedValue(obj0);
                }
                // A new wrapper is made on every pass, but it always wraps the handler cached
                // above; textField takes it as its keyboard action, right after keyboardOptions.
                ContentWrapper doneAction34 = new ContentWrapper(62, (UnaryFunction) obj0);
                // Checked after the keyboard handler's three checks, so this handler always reads
                // the next remembered slot.
                boolean zChanged23 = composer.changed(this.textState);
                Object obj18 = composer.rememberedValue();
                // Keyed only on the text state, so a new onTextChange or onAction does not rebuild
                // this handler.
                if (zChanged23 || obj18 == emptyMarker) {
                    ValueSetter textState = this.textState;
                    // Captures textState and nothing else, so keying it on textState covers all it
                    // holds.
                    obj18 = new TextDisplayAction(textState, (byte) 0);
                    composer.updateRememberedValue(obj18);
                }
                // The field shows the current text state; edits go through the remembered
                // value-change handler.
                TextFieldCell.textField(fieldCopy3, (UnaryFunction) obj18, focusModifier, false, null, null, AssetUris.placeholder, null, null, null, null, false, null, keyboardOptions, doneAction34, false, 3, 0, roundedCornerShapeD2, roundedCornerShapeD3, composer, 12582912, 113442816, 1605496);
                // Modifier for the button row, built from companion with 24 and 1.0. The row node
                // opens while the column is still open, so it is nested inside the column.
                Modifier modifierN4 = ProcessorRegistry.spaceThenFillWidth(companion, 24.0F, composer, companion, 1.0F);
                RowMeasurePolicy measurePolicy2 = RowPolicyFactory.rowMeasurePolicy(LayoutKeys.rowArrangement, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                // Key hash and local map are read again because they belong to the composer's
                // current position, so the column's values cannot be reused for the row.
                int int2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierN5 = ComposedModifierKt.materializeModifier(composer, modifierN4);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, holderKey0, measurePolicy2);
                // Same setter keys as the column node.
                ComposeUtils.set(composer, holderKey1, map2);
                // Same key-hash write and update as for the column node, folded into one call.
                LayoutCell.applyKeyHash(int2, composer, holderKey2, composer, smDigit);
                ComposeUtils.set(composer, holderKey3, modifierN5);
                // Dismiss calls onAction directly, without passing the text to onTextChange.
                ButtonLayout.textButton(this.onAction, null, false, null, null, null, AssetUris.dismissLabel, composer, 805306368, 510);
                // 8-unit gap between dismiss and confirm.
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0F), composer, 0);
                // The confirm handler is keyed on all three fields too, though they are checked in
                // the order onTextChange, textState, onAction.
                boolean zChanged = composer.changed(this.onTextChange) | composer.changed(this.textState) | composer.changed(this.onAction);
                Object obj1 = composer.rememberedValue();
                if (zChanged || obj1 == emptyMarker) {
                    UnaryFunction textChanged2 = this.onTextChange;
                    Supplier2 doneAction2 = this.onAction;
                    ValueSetter textState2 = this.textState;
                    // Passed to the confirm button as its first argument, the same position where
                    // the dismiss button takes onAction.
                    obj1 = new ActionHandler(textChanged2, doneAction2, textState2, (byte) 0);
                    composer.updateRememberedValue(obj1);
                }
                Supplier2 doneAction3 = (Supplier2) obj1;
                // Confirm is enabled only with at least one character. This matches the variant 0
                // keyboard action, which ignores empty text.
                boolean hasText = ((String) this.textState.getValue()).length() > (byte) 0;
                PaddingValues paddingValuesDefaultTextFieldContentPadding2 = PaddingFactory.defaults;
                long j4 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                long j5 = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // Confirm's colours are built from primary and onPrimary plus primary at 12% and
                // 38% alpha. Its label is a remembered composable lambda around PixelOperator
                // variant 3, whose integer key identifies that lambda among the composer's groups.
                ButtonLayout.button(doneAction3, null, hasText, null,
                        PaddingFactory.buttonColors(j4, j5,
                                AlphaUtils.withAlpha(0.12F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                AlphaUtils.withAlpha(0.38F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                composer, 0),
                        null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1524048521, true, new PixelOperator((byte) 3), composer, 54),
                        composer, 805306368, 490);
                // One end per node opened in this branch: first the row, then the column. Changing
                // the number of opened nodes means changing these ends too.
                composer.endNode();
                composer.endNode();
            } else {
                // On a skip the previous output stays as it is and no remembered handler is
                // rebuilt.
                composer.skipToGroupEnd();
            }
            return KotlinUnit.INSTANCE;
        }
        // Edit card: runs for every arity other than 0, with the same skip test on the same flag
        // bits as above.
        Composer it = (Composer) p1;
        int int0 = ((Integer) p2).intValue();
        boolean z5 = (int0 & 3) != 2;
        int changedMask = int0 & 1;
        ComposerImpl composer = (ComposerImpl) it;
        if (composer.shouldExecute(z5, changedMask)) {
            LayoutScope layoutScope = ScopeInstances.INSTANCE;
            // The card takes 85% of the available width; since padding comes after clip and
            // background, the 24-unit inset lies inside the coloured surface.
            Modifier.Companion companion = Modifier.Companion;
            // Outer card: clipped to 24-unit rounded corners and drawn with the scheme's surface
            // colour.
            Modifier modifierN = LayoutPaddings.padding(FoundationModifiers.background(SimplePlaneContainer.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.85F), RoundedShapes.rounded(24.0F)), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), 24.0F);
            Alignment.Companion.getClass();
            // The box holds the card's column at the top start and does not pass its minimum
            // constraints on to it.
            AlphaProcessor boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int int1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierN);
            KernelRegistry.Companion.getClass();
            Supplier2 function0 = KeyRegistry.nodeConstructor;
            // First of the three nodes opened in this branch; it stays open until the final
            // endGroups call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            HolderKey holderKey0 = KeyRegistry.setMeasurePolicy;
            ComposeUtils.set(composer, holderKey0, boxMeasurePolicy);
            HolderKey holderKey1 = KeyRegistry.setLocalMap;
            ComposeUtils.set(composer, holderKey1, persistentCompositionLocalMap);
            Integer integer2 = int1;
            HolderKey holderKey2 = KeyRegistry.setKeyHash;
            ComposeUtils.set(composer, holderKey2, integer2);
            // Same write order as in the add form, so all three nodes of this branch follow one
            // pattern.
            RangeKey smDigit = KeyRegistry.keyHashUpdate;
            ComposeUtils.applyRange(composer, smDigit);
            HolderKey holderKey3 = KeyRegistry.setModifier;
            ComposeUtils.set(composer, holderKey3, materializedModifier);
            ColumnMeasurePolicy columnMeasurePolicyCoerceSize = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutKeys.columnArrangement, (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
            int int2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            // The column is materialized from the empty companion, so it adds no modifier of its
            // own inside the padded box.
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, holderKey0, columnMeasurePolicyCoerceSize);
            ComposeUtils.set(composer, holderKey1, persistentCompositionLocalMap2);
            LayoutCell.applyKeyHash(int2, composer, holderKey2, composer, smDigit);
            ComposeUtils.set(composer, holderKey3, materializedModifier2);
            // Title in the title style rather than headline, followed by a 20-unit gap instead of
            // 16.
            TextStyle textStyleSModifier = ChannelSenderKt.typography(composer).title;
            long j1 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            ColorScheme.Companion companion4 = ColorScheme.Companion;
            TextStyle textStyleSModifier2 = textStyleSModifier;
            ColorScheme function12 = ColorScheme.titleWeight;
            ButtonDefaults.text("文字编辑", null, j1, 0L, null, function12, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSModifier2, composer, 1572870, 0, 131002);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 20.0F), composer, 0);
            String fieldCopy3 = (String) this.textState.getValue();
            Modifier focusModifier = androidx.compose.ui.focus.anamorphic.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), this.focusRequester);
            TextStyle textStyleSModifier3 = ChannelSenderKt.typography(composer).body;
            TextAlignment.Companion.getClass();
            // The field's text style: a copy of the body style made through TextStyleSpec.copy,
            // passed to the field in its fifth slot.
            TextStyle textStyleSModifier4 = TextStyleSpec.copy(textStyleSModifier3, 0L, 0L, null, null, 0L, null, null, 0L, null, null, 16744447);
            Object keyboardCompanion = KeyboardOptions.Companion;
            TextDefaults.Companion.getClass();
            // Same fixed keyboard options as the add form.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 119);
            // Keys are only the two callbacks. A new text state instance alone does not rebuild
            // this handler, although the handler reads it.
            boolean zChanged2 = composer.changed(this.onTextChange);
            boolean zChanged3 = zChanged2 | composer.changed(
                    this.onAction);
            // Read after two changed() checks; the order of these checks and reads is the same on
            // every pass of this branch.
            Object obj0 = composer.rememberedValue();
            if (zChanged3 || obj0 == emptyMarker) {
                UnaryFunction textChanged = this.onTextChange;
                Supplier2 doneAction = this.onAction;
                ValueSetter textState = this.textState;
                // Variant byte 1: the keyboard action forwards the text even when it is empty.
                obj0 = new TextChangeHandler(textChanged, doneAction, textState, (byte) 1);
                composer.updateRememberedValue(obj0);
            }
            // Wraps the cached handler as the keyboard action, as in the add form.
            ContentWrapper doneAction4 = new ContentWrapper(62, (UnaryFunction) obj0);
            // 16-unit corners here, against 12 in the add form. The outline colours j2 and j3 use
            // 50% alpha, and no primary colour is passed in the eighth slot.
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(16.0F);
            long j2 = AlphaUtils.withAlpha(0.5F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            long j3 = AlphaUtils.withAlpha(0.5F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            AlphaUtils.Companion.getClass();
            Shape roundedCornerShapeD2 = androidx.compose.material3.anamorphicViewer.anamorphicBinder(0L, 0L, 0L, j2, j3, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147469263, 4095);
            Object obj18 = composer.rememberedValue();
            Composer.Companion.getClass();
            // Remembered without keys: the value-change handler is created on first composition
            // only and kept afterwards, even if textState is later a different instance.
            if ((obj18) == emptyMarker) {
                ValueSetter textState2 = this.textState;
                // Variant 11 of ValueSetter3, capturing only textState; it becomes the field's
                // edit handler.
                obj18 = new ValueSetter3(textState2, (byte) 11);
                composer.updateRememberedValue(obj18);
            }
            // Unlike the add form, this field gets an explicit text style and TextEditSlots'
            // placeholder, and edits go through the keyless handler above.
            StyledRenderer.textField(fieldCopy3, (UnaryFunction) obj18, focusModifier, false, textStyleSModifier4, TextEditSlots.placeholder, null, keyboardOptions, doneAction4, false, 0, 0, roundedCornerShape, roundedCornerShapeD2, composer, 12582960, 12779520, 1867608);
            // The row starts after 28 units, against 24 in the add form, and uses the secondary
            // row arrangement.
            Modifier modifierN2 = ProcessorRegistry.spaceThenFillWidth(companion, 28.0F, composer, companion, 1.0F);
            RowMeasurePolicy measurePolicy = RowPolicyFactory.rowMeasurePolicy(LayoutKeys.secondaryRowArrangement, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int int3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier modifierN3 = ComposedModifierKt.materializeModifier(composer, modifierN2);
            // Third node in this branch, nested in the still-open column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, holderKey0, measurePolicy);
            ComposeUtils.set(composer, holderKey1, map);
            LayoutCell.applyKeyHash(int3, composer, holderKey2, composer, smDigit);
            ComposeUtils.set(composer, holderKey3, modifierN3);
            // Weight must be above zero and is capped at Float.MAX_VALUE. With the constant 1.0
            // the check always passes and the weight stays 1.0.
            if (!(1.0F > 0.0)) {
                InternalChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // Weight 1 here and on the confirm button splits the remaining row width evenly
            // between the two buttons.
            ButtonLayout.textButton(this.onAction, companion.then(new LayoutWeightElement(weight, true)), false, null, null, null, TextEditSlots.dismissLabel, composer, 805306368, 508);
            // 16-unit gap between the weighted buttons; weighted children share the width left
            // after this unweighted spacer.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 16.0F), composer, 0);
            boolean zChanged4 = composer.changed(this.onTextChange) | composer.changed(
                    this.onAction);
            Object obj5 = composer.rememberedValue();
            // Checked in the same order as the keyboard handler's keys: onTextChange, then
            // onAction.
            if (zChanged4 || obj5 == emptyMarker) {
                UnaryFunction textChanged2 = this.onTextChange;
                Supplier2 doneAction2 = this.onAction;
                ValueSetter textState3 = this.textState;
                // Keyed on the two callbacks only, like the keyboard handler above.
                obj5 = new ValueHolder(textChanged2, doneAction2, textState3, (byte) 15);
                composer.updateRememberedValue(obj5);
            }
            Supplier2 doneAction5 = (Supplier2) obj5;
            if (!(1.0F > 0.0)) {
                InternalChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight2 = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            Modifier weightedModifier = companion.then(new LayoutWeightElement(weight2, true));
            RoundedCornerShape roundedCornerShapeD3 = RoundedShapes.rounded(12.0F);
            PaddingValues paddingValuesDefaultTextFieldContentPadding2 = PaddingFactory.defaults;
            long j4 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long j5 = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Confirm with 12-unit corners, the weighted modifier and colours from primary and
            // onPrimary; its label comes from TextEditSlots.
            ButtonLayout.button(doneAction5, weightedModifier, false, roundedCornerShapeD3, PaddingFactory.buttonColors(j4, j5, 0L, 0L, composer, 12), null, null, null, TextEditSlots.confirmLabel, composer, 805306368, 484);
            // Closes the three nodes opened in this branch: the row, the column and the outer
            // node.
            LayoutCell.endGroups(composer, true, true, true);
        } else {
            // On a skip, all three nodes and every remembered handler from the last pass stay in
            // place.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * Builds the add-text form (arity 0). Here the text state comes second, before the two
     * callbacks.
     */
    public TextDialogContent(FocusRequester focusRequester, ValueSetter textState, UnaryFunction onTextChange, Supplier2 onAction) {
        // arity is set first, then the four remaining fields, each from its argument in the order
        // given.
        this.arity = 0;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.onTextChange = onTextChange;
        this.onAction = onAction;
    }
}
