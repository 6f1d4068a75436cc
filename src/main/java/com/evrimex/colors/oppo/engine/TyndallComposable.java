/*
 * Two-argument composable lambda for a Tyndall image screen, taking a Composer and change flags
 * and returning the unit value. Mode 0 emits a row holding the RemoveRedEye icon with the compare
 * hint and the compare label, both given the scheme's primary color while the original is being
 * compared. Any other mode emits a centred box holding either a PriceSpacer drawing while
 * exporting or a download icon with the export label, passed through disabledAlpha when
 * getCanExport is false. Both bodies build their layout node by hand: check whether to run, make a
 * measure policy, start and create or reuse the node, write its properties, emit children, then
 * end it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tyndall.model.TyndallUiState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TyndallComposable implements BinaryLambda {
    /**
     * 0 picks the compare row; any other value picks the export box.
     */
    public final byte mode;
    public final TyndallUiState state;

    /**
     * Arguments arrive state first and mode second, the reverse of the field order.
     */
    public TyndallComposable(TyndallUiState tyndallUiState, byte b) {
        this.mode = b;
        this.state = tyndallUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TyndallUiState state = this.state;
        // Default color passed wherever no tint applies; only the compared label and the
        // non-exportable icon row overwrite it.
        long color = -4294967296L;
        switch (b) {
            case 0: {
                // Compare row: hint text and compare label, tinted while the original is shown
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Taken from the low two bits: flags 2 gives changed false and force 0, letting
                // shouldExecute skip; flags 3 gives true and 1.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padded = LayoutPaddings.padding(companion,
                            14.0F, 8.0F);
                    BorderSpec spacing = new BorderSpec(6.0F, true, new ErrorReporter4((byte) 25));
                    Alignment.Companion.getClass();
                    // The row policy combines BorderSpec(6.0F, true, ...) with vertical centring.
                    RowMeasurePolicy policy = RowPolicyFactory.createPolicy(spacing,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // The composer's key hash, folded to an int, is stored on the node below.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before being set on
                    // the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 function2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // Inserting means this position is new, so a node is made by the constructor
                    // factory; on recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(function2);
                    } else {
                        composerImpl.useNode();
                    }
                    // Policy, locals, key hash and modifier are written after the node starts and
                    // before the children, and all of them must come before endNode.
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = keyHash;
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.recordUse(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    ImageVector icon = RemoveRedEyeIcons.getRemoveRedEye();
                    String hint = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_tyndall_hint_compare, composerImpl, 0);
                    long hintColor;
                    // Distinct replace-group keys keep each branch's slots apart, so flipping
                    // isComparingOriginal swaps groups rather than mismatching slots.
                    if (state.isComparingOriginal()) {
                        composerImpl.startReplaceGroup(1662360182);
                        hintColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1662360850);
                        composerImpl.endReplaceGroup();
                        ColorDefaults.Companion.getClass();
                        hintColor = -4294967296L;
                    }
                    // The hint row uses size 18; hintColor is primary while comparing, otherwise
                    // the default.
                    ButtonRow.row(icon, hint,
                            LayoutSizes.size(companion, 18.0F),
                            hintColor, composerImpl, 384, 0);
                    String label = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_tyndall_btn_compare, composerImpl, 0);
                    ThemeLocal themeKey = ThemeKey.colorKey;
                    // The label style comes from consuming the ThemeKey.colorKey local, not from
                    // MaterialTheme.
                    TextStyle textStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.label;
                    ColorScheme.Companion.getClass();
                    ColorScheme scheme = ColorScheme.defaultScheme;
                    // Repeats the hint's condition so the label tint follows it; only this branch
                    // overwrites color.
                    if (state.isComparingOriginal()) {
                        composerImpl.startReplaceGroup(1662374006);
                        color = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1662374674);
                        composerImpl.endReplaceGroup();
                        ColorDefaults.Companion.getClass();
                    }
                    // Only label, color, scheme and textStyle are set here; the other arguments
                    // stay at zero, null or false.
                    ButtonDefaults.button(label, null, color, 0L, null, scheme, null, 0L, null, null, 0L, 0, false,
                            0, 0, textStyle, composerImpl, 1572864, 0, 131002);
                    // Closes the node begun by startReusableNode; every child emitted above lands
                    // inside it.
                    composerImpl.endNode();
                } else {
                    composerImpl.endRestartGroup();
                }
                return unit;
            }
            default: {
                // Export button, or a progress indicator while exporting
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    // The box policy centres its content and, given false, does not propagate
                    // minimum constraints to it.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Unlike the row, the box gets a bare Modifier with no padding.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 function2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(function2);
                    } else {
                        composerImpl.useNode();
                    }
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedHash = keyHash;
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    SlotWriter.recordUse(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotWriter.updateValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // While exporting, only the PriceSpacer drawing at size 18 fills the box; the
                    // export icon and label are left out.
                    if (state.isExporting()) {
                        composerImpl.startReplaceGroup(1058990998);
                        Modifier sized = LayoutSizes.size(companion,
                                18.0F);
                        ColorDefaults.Companion.getClass();
                        PriceSpacer.draw(sized, -4294967296L, 2.0F, 0, 0.0F, composerImpl, 438, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1059280662);
                        ImageVector icon = DownloadIcons.getDownload();
                        String label = StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_tyndall_btn_export, composerImpl, 0);
                        // When export is allowed the default color stays; otherwise it passes
                        // through disabledAlpha with 0.38.
                        if (state.getCanExport()) {
                            ColorDefaults.Companion.getClass();
                        } else {
                            ColorDefaults.Companion.getClass();
                            color = ColorDefaults.disabledAlpha(0.38F, -4294967296L);
                        }
                        // The export icon row uses size 20, larger than the compare row's 18.
                        ButtonRow.row(icon, label,
                                LayoutSizes.size(companion,
                                        20.0F), color, composerImpl, 384, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.endRestartGroup();
                }
                return unit;
            }
        }
    }
}
