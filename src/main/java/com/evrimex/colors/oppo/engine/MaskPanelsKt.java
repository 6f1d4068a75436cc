/*
 * Draws the editing panel for the active mask, with one composable function per mask kind and a
 * dispatcher, maskPanel, that picks one by the mask's runtime subtype. The dispatcher repacks its
 * changed-flag bits so each callee finds its own parameters in the bit fields it expects. Each
 * panel follows the same cycle: open a restart group, merge caller flags with its own change
 * checks into a dirty mask, and skip all work when nothing changed. Otherwise it installs a back
 * handler, emits layout nodes with buttons, labels and sliders, and registers a restart block.
 * Callbacks live in remembered slots and are rebuilt only when the values they capture are known
 * to differ.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Locale;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.State;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class MaskPanelsKt {
    /**
     * Renders a chip row with one chip per mask type, a divider, a header row with back and cancel
     * buttons, and a confirmation dialog while its state flag is set. The int i carries caller
     * change bits in 3-bit fields starting at bit 1: enabled at bits 1-3, mask at 4-6, action at
     * 7-9 and cancel at 10-12. Bit 0 forces execution.
     */
    public static final void adjustPanel(boolean enabled, ColorProcessType.Mask.Adjust mask, UnaryFunction action,
            UnaryFunction cancel, ComposeOperator composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1567133754);
        int dirty;
        // A nonzero field from the caller is already a verdict and is kept as is. Only a zero
        // field triggers a comparison against the value stored at the last composition. The result
        // is encoded as 4 (different) or 2 (same) in this parameter's field.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(enabled) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Same encoding for mask, one field up: 32 means different and 16 means same.
            dirty |= composer2.changed(mask) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // changedInstance compares by reference, so a new lambda instance counts as changed
            // even if it behaves the same as the old one.
            dirty |= composer2.changedInstance(action) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.changedInstance(cancel) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the low bit of every field. 1170 is 2|16|128|1024, the
        // pattern when all four parameters are the same. Example: if only cancel differs, its
        // field holds 2048, which 0x493 drops, leaving 146. That is not 1170, so the body runs.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The dialog flag is created once, starting false, and then kept for as long as this
            // slot lives. Seeing the empty sentinel means nothing has been stored yet.
            Object dialogState = composer2.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (dialogState == empty) {
                dialogState = StateFactory.createState(Boolean.FALSE);
                composer2.updateRememberedValue(dialogState);
            }
            ValueSetter dialogVisible = (ValueSetter) dialogState;
            // Only an exact "different" code in a field (32, 256, 2048, or 4 for enabled) forces a
            // cached callback to be rebuilt. A "same" code reuses the stored one.
            int maskBits = dirty & 0x70;
            int actionBits = dirty & 0x380;
            int cancelBits = dirty & 0x1c00;
            // The back runnable captures all four parameters, so any one of them being
            // known-different rebuilds it. The ints are combined with |, which has no side effects
            // here.
            int backChanged = (maskBits == 32 ? 1 : 0) | (actionBits == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | (cancelBits == 2048 ? 1 : 0);
            // rememberedValue reads slots in call order within the group. Adding, removing or
            // reordering a remember step shifts every later slot and makes them read each other's
            // values.
            Object backAction = composer2.rememberedValue();
            if (backChanged != 0 || backAction == empty) {
                ColorActionRunnable runnable = new ColorActionRunnable(mask, action, enabled, cancel, dialogVisible);
                composer2.updateRememberedValue(runnable);
                backAction = runnable;
            }
            Supplier2 onBack = (Supplier2) backAction;
            // The handler wrapper is keyed on the identity of onBack. It is therefore replaced
            // exactly when the runnable above was rebuilt.
            boolean onBackChanged = composer2.changed(onBack);
            Object backHandlerAction = composer2.rememberedValue();
            if (onBackChanged || backHandlerAction == empty) {
                backHandlerAction = new SupplierLambda(onBack, (byte) 4);
                composer2.updateRememberedValue(backHandlerAction);
            }
            // Registers the wrapper with BackPressHandler. The last two arguments follow the same
            // changed/default convention as the other calls.
            BackPressHandler.handle(false, (Supplier2) backHandlerAction, composer2, 0, 1);
            // The chip row fills the width, is wrapped in a scroll modifier driven by a remembered
            // scroll state, and is padded by 16 and 8.
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), ScrollKt.rememberScrollState(0, composer2, 0, 1), false), 16.0F, 8.0F);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The row spaces children by 8, centres them horizontally and aligns them to the top.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new RowSpacing(8.0F, true,
                    new AlignmentWrapper(horizontalAlignment, (byte) 1)),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer2, 6);
            // These four values are computed before the node opens. Once it is opened or reused,
            // they are written into it.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node through the setters from ComposeUiNode.Companion. ComposeUtils.setSlot receives
            // each setter together with its value.
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = hashCode;
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeUtils.setLocals(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier1);
            // Both derived states are keyed only on mask. While the mask is the same, the derived
            // objects built earlier stay in place.
            int maskChanged = maskBits == 32 ? 1 : 0;
            Object enabledState = composer2.rememberedValue();
            if (maskChanged != 0 || enabledState == empty) {
                enabledState = DerivedStates.derive(new MaskTypeReader(mask, (byte) 0));
                composer2.updateRememberedValue(enabledState);
            }
            State typesEnabled = (State) enabledState;
            int maskChanged1 = maskBits == 32 ? 1 : 0;
            Object selectedState = composer2.rememberedValue();
            if (maskChanged1 != 0 || selectedState == empty) {
                selectedState = DerivedStates.derive(new MaskTypeReader(mask, (byte) 1));
                composer2.updateRememberedValue(selectedState);
            }
            State selectedType = (State) selectedState;
            // The replace group keeps the per-type remembered slots together, so the loop's slot
            // use stays consistent between compositions.
            composer2.startReplaceGroup(149952435);
            // Iterates every entry of MaskProcessType.Type in declared order. Each chip shares the
            // same enabled flag. A chip is selected only when its type equals the derived selected
            // value, and a null selection leaves every chip unselected.
            for (MaskProcessType.Type type : MaskProcessType.Type.Companion.getEntries()) {
                String title = type.getTitle();
                boolean enabledValue = (Boolean) typesEnabled.getValue();
                ImageVector imageVector = type.getImageVector();
                boolean selected = type.equals((MaskProcessType) selectedType.getValue());
                // The non-short-circuit | makes sure changed(type) runs on every iteration. That
                // call uses a slot of its own, so skipping it when mask or action already differ
                // would desynchronise the slots that follow.
                boolean typeChanged = maskBits == 32 | actionBits == 256 | composer2.changed(type);
                Object selectAction = composer2.rememberedValue();
                if (typeChanged || selectAction == empty) {
                    // Each type gets its own cached select action, capturing mask, action and that
                    // type.
                    selectAction = new ActionDispatchLambda(mask, action, type, (byte) 7);
                    composer2.updateRememberedValue(selectAction);
                }
                MaskTypeChip.chip(title, imageVector, selected, (Supplier2) selectAction, enabledValue, composer2, 0, 0);
            }
            composer2.endReplaceGroup();
            // Closes the chip row before the divider and the header row are emitted as siblings.
            composer2.endNode();
            Dividers.divider(null, 0.0F, 0L, composer2, 0, 7);
            // The header row fills the width with padding 16; its children are centred vertically
            // under the default arrangement.
            Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 16.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(RowArrangements.defaultArrangement, verticalAlignment,
                    composer2, 54);
            boolean marker2 = ComposerKt.isTraceInProgress();
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory1);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy1);
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap1);
            Integer boxedHash1 = hashCode1;
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash1);
            ComposeUtils.setLocals(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);
            // Reuses onBack, so tapping this button runs the same runnable as the system back
            // gesture. The final 62 is a default mask that marks the modifier, enabled and the
            // next three arguments as defaulted.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, MaskPanelSlots.adjustBackIcon, composer2,
                    1572864, 62);
            // The title is drawn with emphasized weight; the trailing ints are the label's changed
            // and default masks.
            TextLabel.label("蒙版", null, 0L, 0L, null, TextWeight.emphasized, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer2, 1572870, 0, 262078);
            // The cancel button's callback is keyed on cancel alone, matching what it captures.
            int cancelChanged = cancelBits == 2048 ? 1 : 0;
            Object cancelAction = composer2.rememberedValue();
            if (cancelChanged != 0 || cancelAction == empty) {
                cancelAction = new ProcessCallbackDispatch(cancel, (byte) 7);
                composer2.updateRememberedValue(cancelAction);
            }
            IconButtonKt.IconButton((Supplier2) cancelAction, null, false, null, null, null,
                    MaskPanelSlots.adjustTrailingIcon, composer2, 1572864, 62);
            composer2.endNode();
            // Reading the state value during composition subscribes this scope, so flipping the
            // flag recomposes the panel and shows or hides the dialog.
            if ((Boolean) dialogVisible.getValue()) {
                composer2.startReplaceGroup(190169639);
                Object dismissAction = composer2.rememberedValue();
                // Unkeyed, because the only thing it captures is the dialog state, which is itself
                // remembered once and never replaced.
                if (dismissAction == empty) {
                    dismissAction = new FlagSetter(dialogVisible, (byte) 14);
                    composer2.updateRememberedValue(dismissAction);
                }
                // The first content lambda captures cancel and the second captures the dialog
                // state. Both are wrapped under fixed keys so their compositions persist across
                // passes.
                MaskDialogs.alertDialog((Supplier2) dismissAction,
                        ComposableLambdas.composableLambda(-754699385, new ColorFunctionLambda(cancel, (byte) 12), composer2), null,
                        ComposableLambdas.composableLambda(-1570746615, new ValueSetterLambda(dialogVisible, (byte) 7), composer2), null,
                        MaskPanelSlots.adjustDialogTitle, MaskPanelSlots.adjustDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer2, 1772598, 0, 16276);
                composer2.endReplaceGroup();
            } else {
                // The empty group uses a different key from the dialog branch, so switching
                // branches replaces the group instead of reading the other branch's slots.
                composer2.startReplaceGroup(190908648);
                composer2.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous output and slots are kept untouched.
            composer2.skipToGroupEnd();
        }
        // A scope comes back only when this group read state that can invalidate it. The
        // registered block is what lets the runtime re-run the panel on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Receives the caller's original i, not the computed dirty mask, so a restarted pass
            // recomputes its change bits from scratch.
            AdjustPanelRestarter block = new AdjustPanelRestarter(enabled, mask, action, cancel, i);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Renders a header row with back and trailing buttons, a fuzziness slider from 0 to 100, a
     * spacer and a cell of further options. Bit fields: mask at 1-3, action at 4-6, content at
     * 7-9.
     */
    public static final void rangePanel(ColorProcessType.Mask.ColorRange mask, UnaryFunction action, Supplier2 content,
            ComposeOperator composer, int id) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-480264405);
        int dirty;
        if ((id & 6) == 0) {
            dirty = (composer2.changed(mask) ? 4 : 2) | id;
        } else {
            dirty = id;
        }
        if ((id & 0x30) == 0) {
            dirty |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((id & 0x180) == 0) {
            dirty |= composer2.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three fields. 146 is 2|16|128, meaning all three
        // parameters are the same.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Both back callbacks capture only action, so only an action change rebuilds them.
            int actionBits = dirty & 0x70;
            int actionChanged = actionBits == 32 ? 1 : 0;
            Object backAction = composer2.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (actionChanged != 0 || backAction == empty) {
                backAction = new ProcessCallbackDispatch(action, (byte) 5);
                composer2.updateRememberedValue(backAction);
            }
            BackPressHandler.handle(false, (Supplier2) backAction, composer2, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 8.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.defaultArrangement, verticalAlignment,
                    composer2, 54);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = hashCode;
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeUtils.setLocals(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier1);
            int actionChanged1 = actionBits == 32 ? 1 : 0;
            Object backButtonAction = composer2.rememberedValue();
            if (actionChanged1 != 0 || backButtonAction == empty) {
                backButtonAction = new ProcessCallbackDispatch(action, (byte) 6);
                composer2.updateRememberedValue(backButtonAction);
            }
            IconButtonKt.IconButton((Supplier2) backButtonAction, null, false, null, null, null,
                    MaskPanelSlots.colorRangeBackIcon, composer2, 1572864, 62);
            TextLabel.label("色彩范围", null, 0L, 0L, null, TextWeight.emphasized, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            // The trailing button runs content through a cached wrapper keyed on content's
            // identity field.
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object contentAction = composer2.rememberedValue();
            if (contentChanged != 0 || contentAction == empty) {
                contentAction = new SupplierLambda(content, (byte) 2);
                composer2.updateRememberedValue(contentAction);
            }
            IconButtonKt.IconButton((Supplier2) contentAction, null, false, null, null, null,
                    MaskPanelSlots.colorRangeTrailingIcon, composer2, 1572864, 62);
            composer2.endNode();
            // The locale comes from a composition local. Reading it ties this panel to locale
            // changes and makes digit formatting follow that locale.
            Locale locale = ((LocaleHolder) composer2.consume(LocaleKeys.localeKey)).locale;
            FloatRange range = new FloatRange(0.0F, 100.0F);
            float fuzziness = mask.getFuzziness();
            // "%.0f" rounds half up, so a fuzziness of 37.5 shows as "38". The array copy simply
            // hands a one-element argument array to String.format.
            String format = String.format(locale, "%.0f",
                    Arrays.copyOf(new Object[]{Float.valueOf(mask.getFuzziness())}, 1));
            // The change callback captures both action and mask, so a difference in either
            // rebuilds it.
            int fuzzinessChanged = (actionBits == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object fuzzinessAction = composer2.rememberedValue();
            if (fuzzinessChanged != 0 || fuzzinessAction == empty) {
                fuzzinessAction = new ColorRangeCallback(action, mask, (byte) 0);
                composer2.updateRememberedValue(fuzzinessAction);
            }
            UnaryFunction onFuzzinessChange = (UnaryFunction) fuzzinessAction;
            // The finish callback captures nothing from the parameters, so it is built once and
            // never rebuilt.
            Object finishAction = composer2.rememberedValue();
            if (finishAction == empty) {
                finishAction = new DefaultLambda((byte) 28);
                composer2.updateRememberedValue(finishAction);
            }
            // The slider gets the range, the raw value and the formatted text separately; the
            // displayed text does not feed back into the value.
            ImageWidgets.slider("模糊度", range, fuzziness, format, 0.0F, false, onFuzzinessChange,
                    (Supplier2) finishAction, false, false, null, composer2, 113246214, 32304);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    8.0F), composer2, 0);
            // The options content is a composable lambda capturing action and mask. Its fixed key
            // keeps its composition stable between passes.
            androidx.compose.material3.anamorphicMapper.anamorphicCell(null, false,
                    ComposableLambdas.composableLambda(1583185642, new MaskOptionsContent((byte) 25, action, mask), composer2),
                    null, null, null, null, null, MaskPanelSlots.colorRangeExtraContent, composer2, 3072);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Receives the caller's id instead of dirty, so a restart re-derives its change bits.
            PanelUpdate update = new PanelUpdate(mask, action, content, id, (byte) 22);
            ((RecomposeScopeImpl) scope).updateScope(update);
        }
    }

    /**
     * Renders an outer row and, below it, a brush width slider from 60 to 180, a feathering slider
     * from 1 to 100, a full-width title and a dialog while its flag is set. The outer row holds a
     * back button, an inner undo/redo row and a trailing cancel button. Bit fields: mask at 1-3,
     * action at 4-6, cancel at 7-9.
     */
    public static final void segmentationPanel(ColorProcessType.Mask.SegmentationDrawMask mask, UnaryFunction action,
            UnaryFunction cancel, ComposeOperator composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-791293606);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.changed(mask) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.changedInstance(cancel) ? 256 : 128;
        }
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The dialog flag is created false on first composition and kept afterwards. The back
            // callbacks below also capture it.
            Object dialogState = composer2.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (dialogState == empty) {
                dialogState = StateFactory.createState(Boolean.FALSE);
                composer2.updateRememberedValue(dialogState);
            }
            ValueSetter dialogVisible = (ValueSetter) dialogState;
            int maskBits = dirty & 0xe;
            int actionBits = dirty & 0x70;
            // The back action captures mask, action and the dialog state. The state never changes
            // identity, so only mask and action are keys.
            int backChanged = (maskBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object backAction = composer2.rememberedValue();
            if (backChanged != 0 || backAction == empty) {
                backAction = new MaskSegmentationAction(mask, action, dialogVisible, (byte) 0);
                composer2.updateRememberedValue(backAction);
            }
            BackPressHandler.handle(false, (Supplier2) backAction, composer2, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            // Two padding layers wrap the full-width modifier: 16 from the first call, then 8 from
            // the second.
            Modifier modifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.defaultArrangement, verticalAlignment,
                    composer2, 54);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The node setters are kept in locals so the inner row can reuse them without fetching
            // them from the companion again.
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.setSlot(composer2, policyKey, policy);
            Function2 arrangementKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.setSlot(composer2, arrangementKey, localMap);
            Integer boxedHash = hashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.setSlot(composer2, hashKey, boxedHash);
            Function1 localsKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.setLocals(composer2, localsKey);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.setSlot(composer2, modifierKey, modifier1);
            int backButtonChanged = (maskBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object backButtonAction = composer2.rememberedValue();
            if (backButtonChanged != 0 || backButtonAction == empty) {
                // The header back button uses its own cached object with the same captures as the
                // back handler but a different byte argument.
                backButtonAction = new MaskSegmentationAction(mask, action, dialogVisible, (byte) 1);
                composer2.updateRememberedValue(backButtonAction);
            }
            IconButtonKt.IconButton((Supplier2) backButtonAction, null, false, null, null, null,
                    MaskPanelSlots.segmentationBackIcon, composer2, 1572864, 62);
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(RowArrangements.spacedArrangement, verticalAlignment,
                    composer2, 48);
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            // The inner row carries no modifier beyond the empty companion.
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, companion);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setSlot(composer2, policyKey, policy1);
            ComposeUtils.setSlot(composer2, arrangementKey, localMap1);
            // CompositeHashWriter.write applies the key hash and the deactivation assertion in one
            // call, in place of the two separate steps used for the outer row.
            CompositeHashWriter.write(hashCode1, composer2, hashKey, composer2, localsKey);
            ComposeUtils.setSlot(composer2, modifierKey, modifier2);
            boolean undoEnable = mask.getUndoEnable();
            int undoChanged = (maskBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object undoAction = composer2.rememberedValue();
            if (undoChanged != 0 || undoAction == empty) {
                undoAction = new MaskActionSupplier(action, mask, (byte) 2);
                composer2.updateRememberedValue(undoAction);
            }
            // The default mask 58 clears the bit for the enabled argument, so undoEnable is
            // honoured. With the 62 used on other buttons, that argument is treated as defaulted
            // and the false passed there is not used.
            IconButtonKt.IconButton((Supplier2) undoAction, null, undoEnable, null, null, null,
                    MaskPanelSlots.undoIcon, composer2, 1572864, 58);
            boolean redoEnable = mask.getRedoEnable();
            int redoChanged = (maskBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object redoAction = composer2.rememberedValue();
            if (redoChanged != 0 || redoAction == empty) {
                redoAction = new MaskActionSupplier(action, mask, (byte) 0);
                composer2.updateRememberedValue(redoAction);
            }
            // Redo follows the same pattern, enabled or disabled by the mask's redo flag.
            IconButtonKt.IconButton((Supplier2) redoAction, null, redoEnable, null, null, null,
                    MaskPanelSlots.redoIcon, composer2, 1572864, 58);
            composer2.endNode();
            // The cancel callback captures cancel and mask, so its keys are those two fields.
            int cancelChanged = (maskBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object cancelAction = composer2.rememberedValue();
            if (cancelChanged != 0 || cancelAction == empty) {
                cancelAction = new MaskActionSupplier(cancel, mask, (byte) 1);
                composer2.updateRememberedValue(cancelAction);
            }
            IconButtonKt.IconButton((Supplier2) cancelAction, null, false, null, null, null,
                    MaskPanelSlots.segmentationTrailingIcon, composer2, 1572864, 62);
            composer2.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F), composer2, 0);
            Locale locale = ((LocaleHolder) composer2.consume(LocaleKeys.localeKey)).locale;
            // Brush width is bounded to 60 through 180. The label rounds the current width to
            // whole units with the composition locale.
            FloatRange range = new FloatRange(60.0F, 180.0F);
            float currentWidth = mask.getCurrentWidth();
            String format = String.format(locale, "%.0f",
                    Arrays.copyOf(new Object[]{Float.valueOf(mask.getCurrentWidth())}, 1));
            // The width callback captures action and mask and is rebuilt when either is
            // known-different.
            int widthChanged = (actionBits == 32 ? 1 : 0) | (maskBits == 4 ? 1 : 0);
            Object widthAction = composer2.rememberedValue();
            if (widthChanged != 0 || widthAction == empty) {
                widthAction = new MaskScaleHandler(action, mask, (byte) 0);
                composer2.updateRememberedValue(widthAction);
            }
            UnaryFunction onWidthChange = (UnaryFunction) widthAction;
            // Unkeyed finish callback, built once.
            Object widthFinishAction = composer2.rememberedValue();
            if (widthFinishAction == empty) {
                widthFinishAction = new DefaultLambda((byte) 25);
                composer2.updateRememberedValue(widthFinishAction);
            }
            ImageWidgets.slider("画笔粗细", range, currentWidth, format, 0.0F, false, onWidthChange,
                    (Supplier2) widthFinishAction, false, false, null, composer2, 113246214, 32304);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F), composer2, 0);
            // Feathering is bounded to 1 through 100 and formatted the same way as the width.
            FloatRange range2 = new FloatRange(1.0F, 100.0F);
            float currentFeathering = mask.getCurrentFeathering();
            String format2 = String.format(locale, "%.0f",
                    Arrays.copyOf(new Object[]{Float.valueOf(mask.getCurrentFeathering())}, 1));
            int featheringChanged = (maskBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object featheringAction = composer2.rememberedValue();
            if (featheringChanged != 0 || featheringAction == empty) {
                featheringAction = new MaskScaleHandler(action, mask, (byte) 1);
                composer2.updateRememberedValue(featheringAction);
            }
            UnaryFunction onFeatheringChange = (UnaryFunction) featheringAction;
            Object featheringFinishAction = composer2.rememberedValue();
            if (featheringFinishAction == empty) {
                featheringFinishAction = new DefaultLambda((byte) 26);
                composer2.updateRememberedValue(featheringFinishAction);
            }
            ImageWidgets.slider("边缘羽化", range2, currentFeathering, format2, 0.0F, false, onFeatheringChange,
                    (Supplier2) featheringFinishAction, false, false, null, composer2, 113246214, 32304);
            // Adds vertical space before the section title through LayoutSpacers.
            LayoutSpacers.verticalSpacer(companion, 1.0F, 8.0F, composer2);
            TextWeight titleWeight = TextWeight.emphasized;
            // The title fills the width and is passed a TextAlignment built from 3, with
            // emphasized weight.
            TextLabel.label("蒙版编辑",
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0L, 0L, null,
                    titleWeight, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer2, 1572918, 0,
                    261052);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F), composer2, 0);
            // As in adjustPanel, the dialog only appears while the remembered flag is true, and
            // reading it subscribes this scope.
            if ((Boolean) dialogVisible.getValue()) {
                composer2.startReplaceGroup(1651256085);
                Object dismissAction = composer2.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new FlagSetter(dialogVisible, (byte) 13);
                    composer2.updateRememberedValue(dismissAction);
                }
                // The first content lambda captures action and the dialog state; the second
                // captures only the dialog state.
                MaskDialogs.alertDialog((Supplier2) dismissAction,
                        ComposableLambdas.composableLambda(-1498163289, new ExposureLambda(action, dialogVisible, (byte) 5), composer2), null,
                        ComposableLambdas.composableLambda(-595242711, new ValueSetterLambda(dialogVisible, (byte) 8), composer2), null,
                        MaskPanelSlots.segmentationDialogTitle, MaskPanelSlots.segmentationDialogText, null, 0L, 0L, 0L,
                        0L, null, composer2, 1772598, 0, 16276);
                composer2.endReplaceGroup();
            } else {
                // Empty group under a distinct key, so toggling the dialog swaps groups cleanly.
                composer2.startReplaceGroup(1652104648);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Built with the caller's i and the cancel callback so the panel can be re-run with
            // its original arguments.
            PanelUpdate update = new PanelUpdate(mask, action, cancel, i, (byte) 23);
            ((RecomposeScopeImpl) scope).updateScope(update);
        }
    }

    /**
     * Parameter order differs from the other panels: flags come first and the lambdas last. Bit
     * fields: action at 1-3, content at 4-6. The panel draws only a header row with back, title
     * and trailing buttons.
     */
    public static final void gradientPanel(int i, ComposeOperator composer, Supplier2 content, UnaryFunction action) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1196011693);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer2.changedInstance(action) ? 4 : 2);
        } else {
            dirty = i;
        }
        // Folds the content check into the same dirty value: 32 means a new content instance, 16
        // means the same one.
        int flags = (i & 0x30) == 0 ? dirty | (composer2.changedInstance(content) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the low bits of both fields. 18 is 2|16, meaning both are the same.
        if (composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            int actionBits = flags & 0xe;
            int actionChanged = actionBits == 4 ? 1 : 0;
            Object backAction = composer2.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (actionChanged != 0 || backAction == empty) {
                // Back handler and back button each cache a dispatch over action, rebuilt only
                // when action differs.
                backAction = new ProcessCallbackDispatch(action, (byte) 1);
                composer2.updateRememberedValue(backAction);
            }
            BackPressHandler.handle(false, (Supplier2) backAction, composer2, 0, 1);
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 16.0F, 8.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.defaultArrangement, verticalAlignment,
                    composer2, 54);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = hashCode;
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeUtils.setLocals(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier1);
            int actionChanged1 = actionBits == 4 ? 1 : 0;
            Object backButtonAction = composer2.rememberedValue();
            if (actionChanged1 != 0 || backButtonAction == empty) {
                backButtonAction = new ProcessCallbackDispatch(action, (byte) 4);
                composer2.updateRememberedValue(backButtonAction);
            }
            IconButtonKt.IconButton((Supplier2) backButtonAction, null, false, null, null, null,
                    MaskPanelSlots.gradientBackIcon, composer2, 1572864, 62);
            TextLabel.label("渐变蒙版", null, 0L, 0L, null, TextWeight.emphasized, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            int contentChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object contentAction = composer2.rememberedValue();
            if (contentChanged != 0 || contentAction == empty) {
                // The trailing button runs content through a wrapper keyed on content's field
                // (bits 4-6).
                contentAction = new SupplierLambda(content, (byte) 3);
                composer2.updateRememberedValue(contentAction);
            }
            IconButtonKt.IconButton((Supplier2) contentAction, null, false, null, null, null,
                    MaskPanelSlots.gradientTrailingIcon, composer2, 1572864, 62);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures the caller's i so a restart recomputes change state.
            GradientUpdate transform = new GradientUpdate(action, content, i, (byte) 8);
            ((RecomposeScopeImpl) scope).updateScope(transform);
        }
    }

    /**
     * Renders a header row, a range slider over 0 to 1 for the luminance window, a feather slider
     * over 0 to 1 shown as a percentage, and an options cell. Bit fields: mask at 1-3, action at
     * 4-6, content at 7-9.
     */
    public static final void luminancePanel(ColorProcessType.Mask.Luminance mask, UnaryFunction action,
            Supplier2 content, ComposeOperator composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1611918227);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.changed(mask) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changedInstance(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.changedInstance(content) ? 256 : 128;
        }
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            int actionBits = dirty & 0x70;
            int actionChanged = actionBits == 32 ? 1 : 0;
            Object backAction = composer2.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (actionChanged != 0 || backAction == empty) {
                // Both back callbacks capture only action and are rebuilt only when action
                // differs.
                backAction = new ProcessCallbackDispatch(action, (byte) 2);
                composer2.updateRememberedValue(backAction);
            }
            BackPressHandler.handle(false, (Supplier2) backAction, composer2, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 8.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.defaultArrangement, verticalAlignment,
                    composer2, 54);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = hashCode;
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposeUtils.setLocals(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setSlot(composer2, ComposeUiNode.Companion.getSetModifier(), modifier1);
            int actionChanged1 = actionBits == 32 ? 1 : 0;
            Object backButtonAction = composer2.rememberedValue();
            if (actionChanged1 != 0 || backButtonAction == empty) {
                backButtonAction = new ProcessCallbackDispatch(action, (byte) 3);
                composer2.updateRememberedValue(backButtonAction);
            }
            IconButtonKt.IconButton((Supplier2) backButtonAction, null, false, null, null, null,
                    MaskPanelSlots.luminanceBackIcon, composer2, 1572864, 62);
            TextLabel.label("亮度范围", null, 0L, 0L, null, TextWeight.emphasized, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262078);
            int contentChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object contentAction = composer2.rememberedValue();
            if (contentChanged != 0 || contentAction == empty) {
                // The trailing button's wrapper is keyed on content's field.
                contentAction = new SupplierLambda(content, (byte) 1);
                composer2.updateRememberedValue(contentAction);
            }
            IconButtonKt.IconButton((Supplier2) contentAction, null, false, null, null, null,
                    MaskPanelSlots.luminanceTrailingIcon, composer2, 1572864, 62);
            composer2.endNode();
            Locale locale = ((LocaleHolder) composer2.consume(LocaleKeys.localeKey)).locale;
            // The outer range fixes the slider track at 0 to 1, and the inner range is the mask's
            // current selected window.
            FloatRange range = new FloatRange(0.0F, 1.0F);
            float rangeStart = mask.getRangeStart();
            float rangeEnd = mask.getRangeEnd();
            FloatRange range2 = new FloatRange(rangeStart, rangeEnd);
            // Each bound is scaled by 100 and truncated, not rounded. Start 0.25 and end 0.809
            // give "25 - 80".
            String text = (int) (mask.getRangeStart() * 100.0F) + " - " + (int) (mask.getRangeEnd() * 100.0F);
            // The mask field is read here because only the callbacks below use it as a key.
            int maskBits = dirty & 0xe;
            int rangeChanged = (actionBits == 32 ? 1 : 0) | (maskBits == 4 ? 1 : 0);
            Object rangeAction = composer2.rememberedValue();
            if (rangeChanged != 0 || rangeAction == empty) {
                rangeAction = new LuminanceMaskAdapter(action, mask, (byte) 0);
                composer2.updateRememberedValue(rangeAction);
            }
            // The single range callback captures action and mask and receives changes to both
            // bounds.
            RangeSliders.rangeSlider(range, range2, text, null, 0.0F, (UnaryFunction) rangeAction, null, false, null,
                    composer2, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    16.0F), composer2, 0);
            FloatRange featherRange = new FloatRange(0.0F, 1.0F);
            float feather = mask.getFeather();
            // Unlike the range label, this rounds: a feather of 0.456 becomes 45.6 and shows as
            // "46%". The doubled % in the pattern prints a literal percent sign.
            String format = String.format(locale, "%.0f%%",
                    Arrays.copyOf(new Object[]{Float.valueOf(mask.getFeather() * 100.0F)}, 1));
            // Keys match the range callback: action and mask.
            int featherChanged = (actionBits == 32 ? 1 : 0) | (maskBits == 4 ? 1 : 0);
            Object featherAction = composer2.rememberedValue();
            if (featherChanged != 0 || featherAction == empty) {
                featherAction = new LuminanceMaskAdapter(action, mask, (byte) 1);
                composer2.updateRememberedValue(featherAction);
            }
            UnaryFunction onFeatherChange = (UnaryFunction) featherAction;
            // Unkeyed finish callback, built once for the slot's lifetime.
            Object finishAction = composer2.rememberedValue();
            if (finishAction == empty) {
                finishAction = new DefaultLambda((byte) 27);
                composer2.updateRememberedValue(finishAction);
            }
            ImageWidgets.slider("羽化", featherRange, feather, format, 0.0F, false, onFeatherChange,
                    (Supplier2) finishAction, false, false, null, composer2, 113246214, 32304);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    8.0F), composer2, 0);
            // The options content captures action and mask under a fixed key, like the one in
            // rangePanel.
            androidx.compose.material3.anamorphicMapper.anamorphicCell(null, false,
                    ComposableLambdas.composableLambda(1383653484, new MaskOptionsContent((byte) 24, action, mask), composer2),
                    null, null, null, null, null, MaskPanelSlots.luminanceExtraContent, composer2, 3072);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures the caller's i for restarts.
            PanelUpdate update = new PanelUpdate(mask, action, content, i, (byte) 21);
            ((RecomposeScopeImpl) scope).updateScope(update);
        }
    }

    /**
     * Chooses the panel for the mask's runtime subtype and passes along only the callbacks that
     * panel uses. The enabled flag reaches adjustPanel alone. Bit fields in id: enabled 1-3, mask
     * 4-6, action 7-9, adjustCancel 10-12, segmentationCancel 13-15, gradientAction 16-18,
     * rangeContent 19-21, luminanceContent 22-24.
     */
    public static final void maskPanel(boolean enabled, ColorProcessType.Mask mask, UnaryFunction action,
            UnaryFunction adjustCancel, UnaryFunction segmentationCancel, UnaryFunction gradientAction,
            Supplier2 rangeContent, Supplier2 luminanceContent, ComposeOperator composer, int id) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1412774253);
        int dirty;
        if ((id & 6) == 0) {
            dirty = (composer2.changed(enabled) ? 4 : 2) | id;
        } else {
            dirty = id;
        }
        if ((id & 0x30) == 0) {
            dirty |= composer2.changed(mask) ? 32 : 16;
        }
        if ((id & 0x180) == 0) {
            dirty |= composer2.changedInstance(action) ? 256 : 128;
        }
        if ((id & 0xc00) == 0) {
            dirty |= composer2.changedInstance(adjustCancel) ? 2048 : 1024;
        }
        if ((id & 0x6000) == 0) {
            dirty |= composer2.changedInstance(segmentationCancel) ? 16384 : 8192;
        }
        if ((0x30000 & id) == 0) {
            dirty |= composer2.changedInstance(gradientAction) ? 131072 : 65536;
        }
        if ((0x180000 & id) == 0) {
            dirty |= composer2.changedInstance(rangeContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & id) == 0) {
            dirty |= composer2.changedInstance(luminanceContent) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight fields. 4793490 (0x492492) is the
        // pattern for all eight being the same.
        if (composer2.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // Each branch has its own replace group key, so switching the mask subtype discards
            // the previous panel's slots instead of reusing them.
            if (mask instanceof ColorProcessType.Mask.Adjust) {
                composer2.startReplaceGroup(466407816);
                // The masks 0x1ffe and adjustPanel use the same layout for the first four fields,
                // so they pass through in place with bit 0 cleared.
                adjustPanel(enabled, (ColorProcessType.Mask.Adjust) mask, action, adjustCancel, composer2,
                        dirty & 0x1ffe);
                composer2.endReplaceGroup();
            } else if (mask instanceof ColorProcessType.Mask.SegmentationDrawMask) {
                composer2.startReplaceGroup(466416656);
                // The shift by 3 moves mask from 4-6 to 1-3 and action from 7-9 to 4-6. The shift
                // by 6 moves segmentationCancel from 13-15 to 7-9. Example: a different
                // segmentationCancel (16384) becomes 256, the "different" code in that panel's
                // third field.
                segmentationPanel((ColorProcessType.Mask.SegmentationDrawMask) mask, action, segmentationCancel,
                        composer2, dirty >> 6 & 0x380 | dirty >> 3 & 0x7e);
                composer2.endReplaceGroup();
            } else if (mask instanceof ColorProcessType.Mask.Gradient) {
                composer2.startReplaceGroup(466423393);
                // The content wrapper captures gradientAction and mask, so it is rebuilt when
                // either field reads "different": 131072 for gradientAction, 32 for mask.
                int gradientChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
                Object gradientContent = composer2.rememberedValue();
                if (gradientChanged != 0 || gradientContent == EmptyMarkers.empty) {
                    gradientContent = new GradientMaskUpdate(gradientAction, mask, (byte) 16);
                    composer2.updateRememberedValue(gradientContent);
                }
                // Only action's field is forwarded: the shift by 6 moves bits 7-9 to 1-3.
                // Content's field is left zero, so gradientPanel compares the wrapper itself.
                gradientPanel(dirty >> 6 & 0xe, composer2, (Supplier2) gradientContent, action);
                composer2.endReplaceGroup();
            } else if (mask instanceof ColorProcessType.Mask.ColorRange) {
                composer2.startReplaceGroup(466430716);
                // rangeContent moves from 19-21 to 7-9 by the shift of 12, while mask and action
                // shift down by 3 as for the other panels.
                rangePanel((ColorProcessType.Mask.ColorRange) mask, action, rangeContent, composer2,
                        dirty >> 12 & 0x380 | dirty >> 3 & 0x7e);
                composer2.endReplaceGroup();
            } else {
                // Any mask that is none of the five handled subtypes ends composition with the
                // exception from ComposeErrors.invalidBranch.
                if (!(mask instanceof ColorProcessType.Mask.Luminance)) {
                    throw ComposeErrors.invalidBranch(composer2, 466406736, false);
                }
                composer2.startReplaceGroup(466437854);
                // luminanceContent moves from 22-24 to 7-9 by the shift of 15.
                luminancePanel((ColorProcessType.Mask.Luminance) mask, action, luminanceContent, composer2,
                        dirty >> 15 & 0x380 | dirty >> 3 & 0x7e);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Captures all eight arguments and the caller's id, so a restart re-dispatches by the
            // same mask subtype.
            PanelContentLambda block = new PanelContentLambda(enabled, mask, action, adjustCancel, segmentationCancel,
                    gradientAction, rangeContent, luminanceContent, id);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }
}
