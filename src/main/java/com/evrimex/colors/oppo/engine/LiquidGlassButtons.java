/*
 * Renders circular glass-style buttons for a back and an export action. GlassButton draws one
 * 40-unit circular surface filled with the theme's primary color at 75% alpha and edged by a
 * 1-unit onPrimary border at 35% alpha. The button is clickable only when it is enabled and not
 * checked. GlassButtons emits a full-width, vertically centered row node and places a back button
 * and an export button in it. Both functions record per-parameter change bits so the body can be
 * skipped, and both register an update lambda that re-invokes them with the same arguments on
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.BorderStroke;

public abstract class LiquidGlassButtons {

    public static final void GlassButton(int changed, int changed1, Modifier modifier, Composer composer,
            Supplier2 content, EffectSettings icon, String label, boolean enabled, boolean checked) {
        label.getClass();
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1418817055);
        int k;
        // Each parameter has a three-bit slot in changed. When the caller left a slot empty, the
        // current value is compared and the slot gets 4 if it changed or 2 if it is the same,
        // shifted into place; for example, a new label sets 32 in bits 4 to 6.
        if ((changed & 6) == 0) {
            k = (impl.changed(icon) ? 4 : 2) | changed;
        } else {
            k = changed;
        }
        if ((changed & 48) == 0) {
            k |= impl.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            k |= impl.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            k |= impl.changed(enabled) ? 2048 : 1024;
        }
        // Bit 4 of changed1 means checked was not supplied, so its slot is marked static and
        // checked is reset to false below.
        int i3 = changed1 & 16;
        if (i3 != 0) {
            k |= 24576;
        } else if ((changed & 24576) == 0) {
            k |= impl.changed(checked) ? 16384 : 8192;
        }
        // Also fills the modifier slot, so the modifier never counts as changed.
        int i4 = k | 196608;
        Modifier modifier1;
        // The mask keeps bit 0 and the low bit of each slot, and it equals 74898 only when every
        // slot reads "same". One changed argument, such as an icon slot of 4, makes the body run.
        if (impl.shouldExecute((i4 & 74899) != 74898, i4 & 1)) {
            if (i3 != 0) {
                checked = false;
            }
            Modifier.Companion companion = Modifier.Companion;
            StringKey registryKey = ProcessorRegistry.key;
            boolean clickable = enabled && !checked;
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            MaterialTheme colorKey = MaterialTheme.INSTANCE;
            long containerColor = ColorUtils.withAlpha(0.75F,
                    ColorSchemeRoles.primary(colorKey.getColorScheme(impl, 6)));
            BorderStroke border = ComposeGraphicsUtils.brush(1.0F,
                    ColorUtils.withAlpha(0.35F, ColorSchemeRoles.onPrimary(colorKey.getColorScheme(impl, 6))));
            float elevation = ElevationDefaults.elevation;
            // i4 >> 6 & 14 moves the content slot from bits 7 to 9 down into the first-argument
            // slot of surface.
            ShapedBoxes.surface(content,
                    LayoutSizes.size(companion, 40.0F), clickable,
                    shape, containerColor, 0L, 0.0F, elevation, border, null,
                    ComposableLambdaKt.rememberComposableLambda(128003818, true, new StatusTemplateLambda(checked, enabled, icon, label), impl, 54),
                    impl, i4 >> 6 & 14, 608);
            // The update lambda receives Modifier.Companion after a run and the caller's modifier
            // after a skip.
            modifier1 = companion;
        } else {
            impl.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            GlassButtonUpdate update = new GlassButtonUpdate(icon, label, content, enabled, checked, modifier1, changed,
                    changed1);
            ((RecomposeScopeImpl) scope).updateScope(update);
        }
    }

    public static final void GlassButtons(boolean enabled, ContentSlot onBack, Supplier2 onExport, Modifier modifier,
            Composer composer, int changed) {
        onExport.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(388844805);
        int k;
        if ((changed & 6) == 0) {
            k = (impl.changed(enabled) ? 4 : 2) | changed;
        } else {
            k = changed;
        }
        if ((changed & 48) == 0) {
            k |= impl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            k |= impl.changedInstance(onExport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            k |= impl.changed(modifier) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots report "same" and bit 0 is clear.
        if (impl.shouldExecute((k & 1171) != 1170, k & 1)) {
            StringKey registryKey = ProcessorRegistry.key;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ArrangementDefaults.horizontalArrangement, vertical, impl,
                    54);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
            KernelHolder.Companion.getClass();
            Supplier2 constructor = IndexHolder.emptyContent;
            // Row node holding the back and export buttons
            impl.startReusableNode();
            // A node is created on first insertion; on recomposition the existing node is reused
            // and only its properties are updated.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, IndexHolder.policyKey, policy);
            ComposeUtils.update(impl, IndexHolder.stateKey, localMap);
            Integer hash = hashCode;
            ComposeUtils.update(impl, IndexHolder.hashKey, hash);
            ComposeUtils.init(impl, IndexHolder.updateKey);
            ComposeUtils.update(impl, IndexHolder.modifierKey, materialized);
            EffectSettings backIcon = BitmapConverter.backIcon();
            String backLabel = StringResources_androidKt.stringResource(R.string.image_liquid_glass_btn_back, impl, 0);
            boolean notEnabled = !enabled;
            // Shifting k left by 3 moves onBack's slot into GlassButton's content slot. A changed1
            // of 48 includes bit 4, so the back button is never checked.
            GlassButton((k << 3) & 896, 48, null, impl, onBack, backIcon, backLabel, notEnabled, false);
            // The export button's checked flag is the row's enabled flag. k << 12 moves enabled's
            // slot into the checked slot, and k & 896 passes onExport's slot straight through.
            // Both buttons receive the inverted enabled value.
            GlassButton((k << 12) & 57344 | k & 896, 32, null, impl, onExport, VectorIcons4.exportIcon(),
                    StringResources_androidKt.stringResource(R.string.image_liquid_glass_btn_export, impl, 0), notEnabled, enabled);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            GlassButtonsUpdate update = new GlassButtonsUpdate(enabled, onBack, onExport, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(update);
        }
    }
}
