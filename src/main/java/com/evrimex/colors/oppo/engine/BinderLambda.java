/*
 * Bundles two composable callbacks chosen by a kind byte and called with the Composer first and an
 * Integer of changed flags second. Kind 0 calls BufferHelper.countPopup again with the stored
 * count; that function registers it as its restart callback. Kind 1 draws a row holding an undo
 * icon and label, with full colors while the stored value is above zero and dimmed ones otherwise.
 * The row is a layout node that is created or reused. Its measure policy, locals, key hash and
 * modifier are set before the children are emitted, and endNode closes it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;

public final class BinderLambda implements BinaryLambda {
    /**
     * 0 comes from the two-argument constructor and 1 from the one-argument one. invoke treats any
     * non-zero value as the undo row.
     */
    public final byte kind;
    /**
     * The count for kind 0. For kind 1, a value above zero means there is something to undo.
     */
    public final int value;

    public BinderLambda(int value, int flags) {
        this.value = value;
        this.kind = (byte) 0;
    }

    public BinderLambda(int value) {
        this.kind = (byte) 1;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Only the force bit is passed, so countPopup runs its body even when count is
                // unchanged.
                BufferHelper.countPopup(value, RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unitValue;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The low two bits equal to 2 mean nothing changed. Bit 0 forces execution
                // regardless.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The row is padded by 10 and 6, lays its children out with a spacing of 5 and
                    // centers them vertically.
                    Modifier paddedModifier = LayoutPaddings.padding(companion, 10.0f, 6.0f);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(5.0f, true, new DbCodecSelector((byte) 25)), vertical, composerImpl, 54);
                    // The composer's composite key hash is folded from long to int and later
                    // stored on the node.
                    int cellPosition = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap expression = composerImpl.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 pattern = UiNodeSetters.NODE_CREATOR;
                    // A new node is created while the composer is inserting, and the existing one
                    // is reused on later passes. The setters below act on that current node, and
                    // endNode closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(pattern);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeUtils.set(composerImpl, UiNodeSetters.SET_LOCAL_SCOPE, expression);
                    Integer valid = cellPosition;
                    ComposeUtils.set(composerImpl, UiNodeSetters.SET_COMPOSITE_KEY_HASH, valid);
                    ComposeUtils.apply(composerImpl, UiNodeSetters.UPDATE_KEY_HASH);
                    ComposeUtils.set(composerImpl, UiNodeSetters.SET_MODIFIER, nodeModifier);
                    EffectSettings settings = ComposeUtils2.settingsIcon();
                    String result = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_text_replace_btn_undo_stroke, composerImpl, 0);
                    MaterialTheme themeLocal;
                    long iconColor;
                    // Full color while there is something to undo, dimmed otherwise
                    if (value > 0) {
                        // Each color branch uses its own group key, so the composer keeps the two
                        // paths apart when value crosses zero.
                        composerImpl.startReplaceableGroup(443296743);
                        themeLocal = MaterialTheme.INSTANCE;
                        // The icon uses the primary color when value is positive. Otherwise it
                        // uses onSurface at 0.38 alpha.
                        iconColor = ColorSchemeRoles.primary(themeLocal.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(443391882);
                        themeLocal = MaterialTheme.INSTANCE;
                        iconColor = ColorValues.withAlpha(0.38f, ColorSchemeRoles.onSurface(themeLocal.getColorScheme(composerImpl, 6)));
                        composerImpl.endReplaceableGroup();
                    }
                    // The icon is sized 15 and is labelled with the same undo string that the text
                    // below displays.
                    ButtonRow.icon(settings, result, LayoutSizes.size(companion, 15.0f), iconColor, composerImpl, 384, 0);
                    String result2 = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_text_replace_btn_undo_stroke, composerImpl, 0);
                    long fontSize = Codec.sp(12);
                    ColorScheme.Companion.getClass();
                    ColorScheme style = ColorScheme.NORMAL;
                    long textColor;
                    // themeLocal was assigned in either earlier branch, so it holds the theme here
                    // too. The text uses secondary when value is positive and the dimmed onSurface
                    // otherwise.
                    if (value > 0) {
                        composerImpl.startReplaceableGroup(443857285);
                        textColor = ColorSchemeRoles.secondary(themeLocal.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(443954346);
                        textColor = ColorValues.withAlpha(0.38f, ColorSchemeRoles.onSurface(themeLocal.getColorScheme(composerImpl, 6)));
                        composerImpl.endReplaceableGroup();
                    }
                    ButtonDefaults.text(result2, null, textColor, fontSize, null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                    // Closes the node opened by startReusableNode. The two must pair, or the
                    // composer's node nesting goes out of step.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
