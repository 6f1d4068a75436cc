/*
 * Draws a round, clickable selection marker as a Compose layout node, and uses Compose's change
 * bits to skip work when its inputs are unchanged. When allowTransition is true, the circle is
 * filled with the scheme's primary colour and holds a 10-unit check icon tinted onPrimary.
 * Otherwise it gets only a 1.5-unit outline border at 70% alpha. A click runs a CallbackLambda
 * built from content and the flag, and that lambda is remembered between recompositions. On exit a
 * BoxRestartLambda that captures the same arguments is registered, so the composer can call box
 * again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class AnamorphicBoxLayout {
    public static final void box(final int $changed, final Modifier modifier, Composer $composer, final UnaryFunction content, final boolean allowTransition) {
        // A null content fails here, before any group is started.
        content.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1520662069);
        int i;
        // $changed packs status bits for each parameter: mask 6 covers allowTransition, 0x30
        // covers content and 0x180 covers modifier. If the caller gave no status, the composer is
        // asked and the code stores 4/32/256 for changed or 2/16/128 for unchanged.
        if (($changed & 6) == 0) {
            i = (composer.changed(allowTransition) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 picks the "unchanged" bit of each parameter plus bit 0. The value 146 (2+16+128)
        // means all three are known unchanged, so the body may be skipped. If content changed, bit
        // 5 is set and bit 4 is clear, so (i & 0x93) is 130, and the body runs.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            ThemeToken token = HexBuffer.defaultToken;
            Modifier styled;
            // Each styling branch sits in its own replace group, so switching the flag replaces
            // that group's slots instead of misreading the other branch's slots.
            if (allowTransition) {
                composer.startReplaceGroup(-1271181969);
                styled = FoundationModifiers.background(modifier,
                        AnnotationFactory.colorScheme(composer).primary,
                        RoundedCornerShapeKt.getCircleShape());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1271016243);
                styled = AnimationSpecFactory.border(modifier, 1.5f,
                        ColorValue.withAlpha(0.7f, AnnotationFactory.colorScheme(composer).outline),
                        RoundedCornerShapeKt.getCircleShape());
                composer.endReplaceGroup();
            }
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            // The cached click handler is rebuilt only if allowTransition (status 4 in bits 1-3)
            // or content (status 32 in bits 4-6) is reported changed. A change to modifier alone
            // keeps the old handler.
            int invalid = ((i & 0xe) == 4 ? 1 : 0) | ((i & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            // The click handler is cached until the callback or the flag changes.
            remember: {
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (onClick != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onClick = new CallbackLambda(content, allowTransition, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            // clickable wraps the already styled modifier, so the click area covers the drawn
            // circle.
            Modifier clickable = FoundationModifiers.clickable(styled, false, null,
                    null, (Action) onClick, 15);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            // The node is created on first insertion and reused on recomposition. The setters
            // below then push the measure policy, composition locals, key hash and modifier onto
            // whichever node is current.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, UiNodeSetters.setKeyHash, keyHash);
            NodeUpdater.update(composer, UiNodeSetters.applyKeyHash);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            // Only the selected state adds a child icon. The unselected branch opens an empty
            // replace group so the group structure stays balanced between the two states.
            if (allowTransition) {
                composer.startReplaceGroup(-288286860);
                ImageVector icon = IconCatalog.check();
                long tint = AnnotationFactory.colorScheme(composer).onPrimary;
                IconView.icon(icon, null,
                        LayoutSizes.size(Modifier.Companion,
                        10.0F), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-288031885);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Reached when no input changed, so the existing node and its children are kept as
            // they are.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger a recomposition of this call, so no restart
        // lambda is needed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            BoxRestartLambda restart = new BoxRestartLambda(allowTransition, content, modifier, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
