/*
 * Renders one settings row in Compose by emitting layout nodes directly through ComposerImpl. The
 * row is full width, with rounded corners and the surface color, and holds a weighted box with the
 * caller's unit content. A reset icon follows only when currentValue and defaultValue differ.
 * Clicking the icon runs a remembered handler built from onReset and defaultValue. render follows
 * the restart protocol: it computes change flags, runs or skips the body, then registers a restart
 * block holding this row, the unit and the original flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * 重置行：左侧内容 + 当前值与默认值不同时显示的重置图标。
 *
 * @param currentValue 当前值
 * @param defaultValue 默认值，点击重置时传给 onReset
 */
public final class ResetButtonRow implements CellPainter {
    /**
     * Compared with defaultValue through Intrinsics.areEqual, so two nulls count as equal and hide
     * the icon.
     */
    public final String currentValue;
    public final String defaultValue;
    /**
     * Captured together with defaultValue in the remembered click handler; a different instance
     * forces that handler to be rebuilt.
     */
    public final UnaryFunction onReset;

    public ResetButtonRow(String currentValue, String defaultValue, UnaryFunction onReset) {
        this.currentValue = currentValue;
        this.defaultValue = defaultValue;
        this.onReset = onReset;
    }

    @Override
    public final void render(UnitHolder unit, Composer composer, int changed) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1015174229);
        // Adds 32 when this row object differs from the one seen last time, and 16 when it is the
        // same. The class keeps Object's identity equals, so a new row with equal strings still
        // counts as changed.
        final int dirty = changed | (composerImpl.changed(this) ? 32 : 16);
        // 0x13 is 19 and keeps bits 1, 2 and 16. The body is skipped only when the masked value is
        // 18: row unchanged (16), caller bit 2 set and bit 1 clear. Example: a new row instance
        // puts 32 in place of 16, the masked value is at most 3, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProcessorKey2 processorKey = ThemeLocals.processorKey;
            Modifier modifier = Modifier.Companion;
            // Clipping comes before background, so the fill follows the 6-radius corners. Padding
            // is added after background, so the fill also covers the padded area.
            Modifier clipped = ModifierClips.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), RoundedShapes.rounded(6.0F));
            MaterialTheme localTheme = MaterialTheme.INSTANCE;
            final Modifier editSpace = LayoutPaddings.padding(FoundationModifiers.background(clipped,
                    ColorSchemeRoles.surface(localTheme.getColorScheme(composerImpl, 6)), BasicShapes.rectangle), 16.0F,
                    14.0F, 12.0F, 14.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Items start at the leading edge and are centered vertically, so the 18-size icon
            // lines up with the middle of the content.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap scopeUpdateScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier row = ComposedModifierKt.materializeModifier(composerImpl, editSpace);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a new node is created; later passes
            // reuse the existing node. The policy, locals, key hash and modifier are then written
            // into it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 cellKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateSlot(composerImpl, cellKey, rowPolicy);
            Function2 bufferKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateSlot(composerImpl, bufferKey, scopeUpdateScope);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 channelKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateSlot(composerImpl, channelKey, rowKeyHashValue);
            Function1 codecKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.applySlot(composerImpl, codecKey);
            Function2 blockKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateSlot(composerImpl, blockKey, row);
            // Weight 1 with fill true makes the box take all width the icon leaves, which pushes
            // the icon to the end of the row.
            Modifier weighted = modifier.then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap scopeUpdateScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier box = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, cellKey, boxPolicy);
            ComposeUtils.updateSlot(composerImpl, bufferKey, scopeUpdateScope2);
            // Given the same keys, this helper takes the place of the separate key-hash and
            // assertion steps used for the row node.
            ComposeHelpers.setKeyHash(boxKeyHash, composerImpl, channelKey, composerImpl, codecKey);
            ComposeUtils.updateSlot(composerImpl, blockKey, box);
            // Draws the caller's unit content inside the weighted box.
            LayoutHelpers.renderContent(6, unit, composerImpl, true);
            final String currentValue = this.currentValue;
            final String defaultValue = this.defaultValue;
            if (!Intrinsics.areEqual(currentValue, defaultValue)) {
                // Each branch opens a group with its own key, so showing or hiding the icon swaps
                // whole groups instead of misreading the slots that follow.
                composerImpl.startReplaceableGroup(-232231777);
                ImageVector icon = AppIcons.refreshIcon();
                long tint = ColorUtils.withAlpha(0.5F,
                        ColorSchemeRoles.onSurface(localTheme.getColorScheme(composerImpl, 6)));
                Modifier iconModifier = ModifierClips.clip(LayoutSizes.size(modifier,
                        18.0F), RoundedCornerShapeKt.getCircleShape());
                // The interaction source is created only when the slot still holds the empty
                // sentinel, and the same one is reused on later passes.
                Object remembered = composerImpl.rememberedValue();
                Object empty = SlotSentinels.empty;
                InteractionSourceHolder interactionSource = (InteractionSourceHolder) (remembered == empty
                        ? ComposeHelpers.newInteractionSource(composerImpl) : remembered);
                UnaryFunction onReset = this.onReset;
                // The non-short-circuit | makes both changed() calls always run. Each call reads a
                // slot, so skipping one would shift every later slot read.
                boolean invalid = composerImpl.changed(onReset) | composerImpl.changed(defaultValue);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == empty) {
                    // The handler is rebuilt when onReset or defaultValue changed, or on first
                    // composition. Otherwise the stored instance is reused, so clickable sees a
                    // stable lambda.
                    onClick = new StringCallbackTask(onReset, defaultValue, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The icon is clipped to a circle so the click area matches its round shape. It is
                // tinted with onSurface at half alpha and uses "Reset" as its content description.
                IconView.icon(icon, "Reset",
                        FoundationModifiers.clickable(iconModifier, interactionSource, null,
                        false, null, (Supplier2) onClick, 28), tint, composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-231523799);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update, and then no restart block
        // is registered.
        final ComposableCaptureActivity scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Built with the caller's original changed flags, not dirty, so a restart recomputes
            // the flags from scratch.
            ActionDispatcher restart = new ActionDispatcher(this, unit, changed, (byte) 23);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
