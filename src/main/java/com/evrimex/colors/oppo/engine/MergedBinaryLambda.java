/*
 * Stores the arguments for one of three composable calls in one object and replays them when
 * Compose invokes it with a Composer and a changed-flags integer. Each constructor fixes kind and
 * places its arguments into the shared Object slots primary through quinary, plus callback and
 * flag. invoke switches on kind and casts the slots back to the types that constructor stored.
 * Kinds 0 and 2 forward the values to a screen-level composable. Kind 1 emits a column holding a
 * styled text field directly. Every branch returns the Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.material3.TextFieldColors;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.preset.model.UserPreset;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class MergedBinaryLambda implements BinaryLambda {
    /**
     * Selects the branch in invoke. The three constructors set it to 0, 1 or 2, and any value
     * other than 0 or 1 reaches the default branch.
     */
    public final byte kind;
    public final UnaryFunction callback;
    public final boolean flag;
    /**
     * The five Object slots hold different types for each kind, so the casts in invoke must stay
     * in step with the constructor that wrote them. An argument stored in the wrong slot only
     * shows up as a ClassCastException when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public MergedBinaryLambda(CopyHelper binder, UnaryFunction binder2, UnaryFunction binder3, BinaryLambda binaryLambda, Supplier2 supplier2, boolean z, Modifier modifier, int i) {
        this.kind = 0;
        this.primary = binder;
        this.callback = binder2;
        this.secondary = binder3;
        this.tertiary = binaryLambda;
        this.quaternary = supplier2;
        this.flag = z;
        this.quinary = modifier;
    }

    /**
     * Kind 1 layout: the focus requester, haptic feedback, dismissible, text and value setter fill
     * primary through quinary in that order, and binder becomes callback.
     */
    public MergedBinaryLambda(FocusRequester hintMode, UnaryFunction binder, boolean z, HapticFeedback binder2, Dismissible binder3, String str, ValueSetter nodeTracker) {
        this.kind = 1;
        this.primary = hintMode;
        this.callback = binder;
        this.flag = z;
        this.secondary = binder2;
        this.tertiary = binder3;
        this.quaternary = str;
        this.quinary = nodeTracker;
    }

    /**
     * Kind 2 layout: the preset, the two bitmaps and the two suppliers fill primary through
     * quinary in that order, with binder as callback.
     */
    public MergedBinaryLambda(UserPreset menuState, Bitmap interpolationMode, Bitmap zoomFactor, Supplier2 isRenaming, Supplier2 macroState, UnaryFunction binder, boolean z, int dismiss) {
        this.kind = 2;
        this.primary = menuState;
        this.secondary = interpolationMode;
        this.tertiary = zoomFactor;
        this.quaternary = isRenaming;
        this.quinary = macroState;
        this.callback = binder;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All slots are read into locals up front, and each branch casts only the ones its kind
        // stored.
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                CopyHelper copyHelper = (CopyHelper) primary;
                UnaryFunction binder = (UnaryFunction) secondary;
                BinaryLambda binaryLambda = (BinaryLambda) tertiary;
                Supplier2 supplier2 = (Supplier2) quaternary;
                Modifier modifier = (Modifier) quinary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only cast to Integer, so a null or non-Integer argument
                // throws. The flags given to the panel come from a fixed constant, so the caller's
                // changed bits do not reach it.
                int changedFlags = RegionUtils.changedFlags(1572865);
                renrevik.ui.image.body.reshape.presentation.components.ReshapeComponents.reshapePanel(copyHelper,
                        this.callback, binder, binaryLambda, supplier2, this.flag, modifier, composer, changedFlags);
                return unit;
            }
            case 1: {
                FocusRequester focusHandle = (FocusRequester) primary;
                HapticFeedback hapticView = (HapticFeedback) secondary;
                Dismissible dismissible = (Dismissible) tertiary;
                String text = (String) quaternary;
                ValueSetter tracker = (ValueSetter) quinary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits of the changed integer are exactly 2:
                // intValue 2 gives 2 & 3 = 2, so z is false. z and bit 0 go to shouldExecute, and
                // when that returns false the whole body is skipped by skipToGroupEnd below.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier2 = Modifier.Companion;
                    Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                            1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    DbCodecSelector spacingAlignment = new DbCodecSelector((byte) 25);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, spacingAlignment);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy columnPolicy = ConstraintLayoutUtils.columnMeasurePolicy(arrangement,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before the node is started, so they can be written
                    // onto it right after.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap buildCurrentRoute = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    LayoutKernel.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // When the composer is inserting, a new layout node is built from
                    // ComposeUiNode's constructor; otherwise the node already at this position is
                    // reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are passed through
                    // ComposeUiNode's setters. Everything emitted after this point and before
                    // endNode becomes a child of this column node.
                    ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), buildCurrentRoute);
                    Integer integer = hashCode;
                    ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeUtils.applyCheck(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
                    // The text field shows the current value held by tracker, and its value-change
                    // lambda further down is keyed on the same tracker.
                    TextFieldState2 textFieldState = (TextFieldState2) tracker.getValue();
                    Modifier focusedBorder = androidx.compose.ui.focus.anamorphic.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                            1.0F), focusHandle);
                    RoundedCornerShape inputShape = RoundedShapes.rounded(16.0F);
                    MaterialTheme themeKey = MaterialTheme.INSTANCE;
                    // Field colors are rebuilt from the Material color scheme on each pass.
                    // onSurface is scaled by 0.35 and 0.2, primary is used unchanged,
                    // onSurfaceVariant is scaled by 0.6, and the other color arguments are 0.
                    TextFieldColors fieldColors = androidx.compose.material3.anamorphicPixel.anamorphicBlock(0L, 0L, 0L,
                            ColorOps.withAlpha(0.35F,
                            ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6))),
                            ColorOps.withAlpha(0.2F,
                            ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6))), 0L,
                            ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6)),
                            ColorOps.withAlpha(0.6F,
                            ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composerImpl, 6))), 0L, 0L, composerImpl,
                            2147477455);
                    Object keyboardCompanion = KeyboardOptions.Companion;
                    KeyboardTypes.Companion.getClass();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 7, 119);
                    boolean flag = this.flag;
                    // Bitwise | is needed rather than ||. Each changed call consumes a slot in the
                    // composer, so short-circuiting would skip slots and misalign later
                    // comparisons. hapticView is compared by identity through changedInstance; the
                    // others use changed.
                    boolean changed = composerImpl.changed(flag) | composerImpl.changedInstance(hapticView)
                            | composerImpl.changed(dismissible);
                    UnaryFunction callback = this.callback;
                    boolean changedAll = composerImpl.changed(callback) | changed | composerImpl.changed(text);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The action lambda is rebuilt when flag, hapticView, dismissible, callback or
                    // text changed, or when the slot still holds the empty sentinel on first
                    // composition. Otherwise the stored lambda is reused, so the keyboard actions
                    // keep the same instance.
                    l1: {
                        if (!changedAll) {
                            Composer.Companion.getClass();
                            if (rememberedValue != empty) {
                                break l1;
                            }
                        }
                        rememberedValue = new LambdaState(flag, hapticView, dismissible, callback, text, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction binder = (UnaryFunction) rememberedValue;
                    KeyboardActionSet block = new KeyboardActionSet(62, binder);
                    // Remembered slots are matched by position, so this second remember must stay
                    // after the first. The value-change lambda is rebuilt only when tracker itself
                    // changes.
                    boolean changed2 = composerImpl.changed(tracker);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    l2: {
                        if (!changed2) {
                            Composer.Companion.getClass();
                            if (rememberedValue2 != empty) {
                                break l2;
                            }
                        }
                        rememberedValue2 = new StateSetterFunction(tracker, (byte) 17);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    UnaryFunction binder2 = (UnaryFunction) rememberedValue2;
                    // The label content is remembered under a fixed key, so its lambda instance
                    // stays stable across recompositions; it receives hapticView and tracker.
                    ComposableBlock label = ComposableLambdaKt.rememberComposableLambda(-469352128, true,
                            new LutExportContent(hapticView, tracker, (byte) 0), composerImpl, 54);
                    BorderTarget.textField(textFieldState, binder2, focusedBorder, false, null, TextStyleDefaults.body, null,
                            label, null, null, keyboardOptions, block, true, 0, 0, inputShape, fieldColors, composerImpl,
                            806879232, 12779520, 1867192);
                    // Closes the column node opened by startReusableNode above, with the text
                    // field as its only child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 2, which only the third constructor sets. As with kind 0, the
            // incoming integer is only type-checked and a fixed constant supplies the flags.
            default: {
                UserPreset preset = (UserPreset) primary;
                Bitmap bitmap = (Bitmap) secondary;
                Bitmap bitmap1 = (Bitmap) tertiary;
                Supplier2 supplier = (Supplier2) quaternary;
                Supplier2 supplier1 = (Supplier2) quinary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RegionUtils.changedFlags(27649);
                PresetScreens.presetItem(preset, bitmap, bitmap1, supplier, supplier1, this.callback, this.flag,
                        composer, changedFlags2);
                return unit;
            }
        }
    }
}
