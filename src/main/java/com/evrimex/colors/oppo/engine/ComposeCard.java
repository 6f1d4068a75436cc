/*
 * Emits a column that holds an icon above a text label, with padding and a background, and with a
 * clickable handler when selected. render follows Compose's restart-group protocol: it folds
 * parameter changes into a dirty mask and skips its body when nothing changed. It then registers a
 * CollectorLambda so the runtime can call it again with the same arguments. Colors come from the
 * theme and from composition locals read through the composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ComposeCard {
    public static final void render(String name, gm1 imageVector, boolean enabled, Supplier2 tint, boolean selected, Composer operator, int changed, int flag) {
        name.getClass();
        imageVector.getClass();
        tint.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-679502957);
        int dirty = changed;
        // Each parameter has a 3-bit slot starting at bit 1, giving masks 6, 48, 384, 3072 and
        // 24576. When the caller left a slot empty, the composer check writes 4 for changed or 2
        // for unchanged into it.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(name) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(imageVector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(tint) ? 2048 : 1024;
        }
        // Bit 16 of flag means selected was not supplied. Its slot is marked with both bits set,
        // and the value is later forced to true.
        if ((flag & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        // 9362 is the unchanged code 2 summed over all five slots (2+16+128+1024+8192). If the
        // masked dirty value equals it and bit 0 is clear, the body can be skipped.
        if (composer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            if ((flag & 16) != 0) {
                // Because the local variable is overwritten, the restart block built at the end
                // captures true, not the caller's value.
                selected = true;
            }
            StringKey enabledBarrier = ProcessorRegistry.key;
            long textColor;
            // Enabled cards take the theme's content color as background; disabled ones use the
            // packed value 0. Both branches open a replace group, so the group structure stays the
            // same across recompositions.
            if (enabled) {
                composer.startReplaceGroup(-891528653);
                ThemeValues themeValues = (ThemeValues) composer.consume(ThemeKey.key);
                textColor = themeValues.colorScheme.contentColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-891464018);
                composer.endReplaceGroup();
                parabolicSynthesizer.Companion.getClass();
                textColor = 0L;
            }
            Modifier modifier = Modifier.Companion;
            Modifier paddingSpec = PaddingHelper.padding(modifier, RoundedShapes.rounded(8.0F));
            Modifier chipModifier = FoundationModifiers.background(paddingSpec, textColor, ShapeHolder.shape);
            // tint is handed to the clickable modifier, and only a selected card gets that
            // modifier.
            Modifier clickable = selected ? FoundationModifiers.clickable(modifier, false, null, null, tint, 15) : modifier;
            Modifier combined = LayoutPaddings.padding(chipModifier.then(clickable), 12.0F, 8.0F);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Spacing spacing = new Spacing(4.0F, true, new DbCodecSelector((byte) 25));
            ColumnMeasurePolicy fairs = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(spacing, horizontal, composer, 54);
            int sCompoundKeyHash$iv = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pstack$iv = composer.getCurrentCompositionLocalMap();
            Modifier appendTo$iv = ComposedModifierKt.materializeModifier(composer, combined);
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while inserting; otherwise the existing node is reused.
            // In both cases its measure policy, locals, key hash and modifier are written
            // afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), fairs);
            gq6.anamorphicKernel(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pstack$iv);
            Integer valueOf = sCompoundKeyHash$iv;
            gq6.anamorphicKernel(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            gq6.anamorphicHolder(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            gq6.anamorphicKernel(composer, ComposeUiNode.Companion.getSetModifier(), appendTo$iv);
            long onPrimary;
            if (selected) {
                composer.startReplaceGroup(-647850496);
                onPrimary = ((parabolicSynthesizer) composer.consume(saturationTexture.anamorphic)).anamorphic;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-647787070);
                onPrimary = parabolicSynthesizer.anamorphicBinder(0.38F, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            }
            // Swaps the first two slots to match the icon's parameter order. A changed name (4 in
            // bits 1-3) becomes 32 after << 3 & 112, and imageVector's slot moves down through >>
            // 3 & 14.
            ButtonRow.icon(imageVector, name, null, onPrimary, composer, dirty >> 3 & 14 | dirty << 3 & 112, 4);
            long mediaId = SizeFactory.sp(12);
            // The label gets a 12 sp size and only name's dirty slot; enabled picks which of two
            // pa0 values it receives.
            du7.anamorphicBinder(name, null, onPrimary, mediaId, null, enabled ? pa0.attenuateGrid : pa0.attenuateFactor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 24576, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing can restart this group, so no callback is registered.
        // Otherwise the caller's original changed and flag values are stored for the rerun.
        if (endRestartGroup != null) {
            CollectorLambda block = new CollectorLambda(name, imageVector, enabled, tint, selected, changed, flag);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
