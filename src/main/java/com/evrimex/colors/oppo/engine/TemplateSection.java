/*
 * Composes a section as a full-width column: a header row from viewAllButton, a spacer, and a
 * gallery whose items come from a caller-supplied content function. templateSection emits the
 * column only when enabled is true. When it is false, the method closes its restart group early
 * and emits nothing. The header's click action and the gallery's item lambda are both built from
 * content and kept in remembered slots, and they are rebuilt only when content is reported as
 * changed. Both functions follow the same restart-group sequence: start a group, compute dirty
 * flags, either emit nodes or skip to the group end, then end the group and register a lambda
 * built from their arguments so the composer can recompose them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class TemplateSection {
    public static final void templateSection(int flags, Modifier modifier, Composer composer, UnaryFunction content, boolean enabled) {
        // Dereferences content first, so a null content fails with NullPointerException before any
        // group is started.
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1564296716);
        // Each argument ORs its own pair of bits onto the caller's flags: enabled sets 4 if
        // changed and 2 if not, content sets 32 or 16, and modifier sets 256 or 128.
        int dirty = flags | (impl.changed(enabled) ? 4 : 2) | (impl.changedInstance(content) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128);

        // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. The body may be skipped only
        // when all three arguments are unchanged and bit 0 is clear. For example, flags 0 with
        // nothing changed gives 146.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // When disabled, this path ends the restart group, registers the kind 0 lambda and
            // returns without emitting any node. Ending the group here keeps the start and end
            // calls balanced, because the later endRestartGroup is never reached on this path.
            if (!enabled) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    ModifierDispatchLambda dispatch = new ModifierDispatchLambda(enabled, content, modifier, flags, (byte) 0);
                    ((RecomposeScopeImpl) scope).updateScope(dispatch);
                }
                return;
            }

            Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);

            Alignment.Companion.getClass();

            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = ColumnPolicyHolder.columnPolicy(AlignmentKeys.horizontal,
                    horizontal, impl, 0);

            int hash = Long.hashCode(impl.getCompositeKeyHashCode());

            CompositionLocalMap channelState = impl.getCurrentCompositionLocalMap();

            Modifier modifierWithKey = ComposedModifierKt.materializeModifier(impl, padded);
            NodeKeys.Companion.getClass();

            Supplier2 createNode = SetterKeys.createNode;

            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }

            ComposeUtils.set(impl, SetterKeys.policyKey, policy);
            ComposeUtils.set(impl, SetterKeys.channelStateKey, channelState);

            Integer integer = (Integer) hash;
            ComposeUtils.set(impl, SetterKeys.hashKey, integer);

            ComposeUtils.setDefaults(impl, SetterKeys.flagKey);

            ComposeUtils.set(impl, SetterKeys.modifierKey, modifierWithKey);
            // bits isolates content's slot. recreate is 1 only when those bits are exactly 32,
            // meaning content was reported as changed. In that case both remembered values below
            // are rebuilt instead of reused.
            int bits = dirty & 0x70;
            int recreate = bits == 32 ? 1 : 0;

            // Each rememberedValue call consumes the next remembered slot. The action block must
            // therefore stay before the lambda block, or the two cached values would be read back
            // from each other's slots.
            Object value = impl.rememberedValue();

            Object emptyMarker = Composer.Companion.getEmpty();
            // Reuse the remembered callback unless the content changed or nothing is remembered yet
            cachedAction: {
                if (recreate == 0) {
                    Composer.Companion.getClass();
                    if (value != emptyMarker) {
                        break cachedAction;
                    }
                }
                value = new ActionDispatcher8(content, (byte) 8);
                impl.updateRememberedValue(value);
            }

            // The cast relies on this slot having only ever been filled with the dispatcher built
            // just above.
            Supplier2 action = (Supplier2) value;
            Modifier.Companion companion = Modifier.Companion;
            // The header row receives the remembered action as its click handler. As long as
            // content does not change, viewAllButton sees the same instance, so its
            // changedInstance check can report no change.
            viewAllButton(action,
                    LayoutPaddings.padding(companion, 16.0F, 0.0F, 2), impl, 3126);

            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    12.0F), impl, 0);
            int recreateFlag = bits == 32 ? 1 : 0;

            Object value2 = impl.rememberedValue();
            cachedLambda: {
                if (recreateFlag == 0) {
                    Composer.Companion.getClass();
                    if (value2 != emptyMarker) {
                        break cachedLambda;
                    }
                }
                // The second remembered slot holds the gallery's item lambda. It is rebuilt under
                // the same rule as the action.
                value2 = new TemplateLambda(content, (byte) 6);
                impl.updateRememberedValue(value2);
            }

            UnaryFunction lambdaBlock = (UnaryFunction) value2;
            TemplateGalleryContent.content(48,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), impl, lambdaBlock);

            // Closes the column node opened by startReusableNode, after the header, the spacer and
            // the gallery.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        // Reached both after emitting and after skipping. It registers the kind 1 lambda so the
        // composer can restart this section.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        ModifierDispatchLambda dispatch = new ModifierDispatchLambda(enabled, content, modifier, flags, (byte) 1);
        ((RecomposeScopeImpl) scope).updateScope(dispatch);
    }

    /**
     * Emits a full-width row with vertically centred children. It holds a title in the theme's
     * title style with the primary scheme, then a caption in the caption style that runs action
     * when clicked.
     */
    public static final void viewAllButton(Supplier2 action, Modifier modifier, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-733738262);

        // Only action is compared here: it sets 256 if its instance changed and 128 if not. All
        // other bits come from the caller's flags.
        int dirty = (impl.changedInstance(action) ? 256 : 128) | flags;

        // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1170 is their sum without bit 1. For
        // example, the caller passes 3126. With action unchanged the masked dirty value is 1024 +
        // 128 + 16 + 2 = 1170, so the body can be skipped. With action changed it is 1042, so the
        // body runs.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();

            Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);

            Alignment.Companion.getClass();

            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentKeys.vertical, vertical, impl, 54);

            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap channelState = impl.getCurrentCompositionLocalMap();
            Modifier modifierWithKey = ComposedModifierKt.materializeModifier(impl, padded);

            NodeKeys.Companion.getClass();

            Supplier2 createNodeAction = SetterKeys.createNode;
            impl.startReusableNode();

            if (impl.getInserting()) {
                impl.createNode(createNodeAction);
            } else {
                impl.useNode();
            }

            ComposeUtils.set(impl, SetterKeys.policyKey, policy);
            ComposeUtils.set(impl, SetterKeys.channelStateKey, channelState);

            Integer integer = (Integer) hash;
            ComposeUtils.set(impl, SetterKeys.hashKey, integer);

            ComposeUtils.setDefaults(impl, SetterKeys.flagKey);

            ComposeUtils.set(impl, SetterKeys.modifierKey, modifierWithKey);

            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            TextStyle titleStyle = ((ThemeValues) impl.consume(themeKey)).typography.titleStyle;
            ColorScheme.Companion.getClass();
            ColorScheme primary = ColorScheme.primary;
            ColorValues.Companion.getClass();
            ButtonDefaults.button("\u52a8\u6548\u6a21\u677f", null, -4294967296L, 0L, null, primary, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1573254, 0, 131002);

            TextStyle captionStyle = ((ThemeValues) impl.consume(themeKey)).typography.captionStyle;
            // The caption uses the same colour constant as the title, at 0.6 alpha.
            long dimmedColor = ColorValues.withAlpha(0.6F, -4294967296L);
            // Only the caption carries the clickable modifier, so only a tap on it invokes action.
            ButtonDefaults.button("\u67e5\u770b\u5168\u90e8 >",
                    FoundationModifiers.clickable(Modifier.Companion, false, null, null,
                    action, 15), dimmedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    captionStyle, impl, 390, 0, 131064);

            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        // After either path, registers the kind 1 lambda, built from action, modifier and flags,
        // so this row can be recomposed on its own.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ActionLambda lambda = new ActionLambda(action, modifier, flags, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(lambda);
        }
    }
}
