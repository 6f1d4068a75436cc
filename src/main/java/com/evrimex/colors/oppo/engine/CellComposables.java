/*
 * Composes a panel: an outer box clipped to a shape rounded only at the top, filled and bordered
 * with colors from the theme, holding a column into which the caller's content is emitted. Each
 * layout node is emitted by hand on the composer, then its measure policy, composition locals, key
 * hash and modifier are set. A restart group wraps the body so Compose can skip it when the inputs
 * are unchanged and re-run it later through the update block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class CellComposables {
    public static final void cellContent(Modifier modifier, ContentLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(964416056);
        // Runs the body unless the change flags in i mark both parameters as unchanged; bit 0
        // forces a run.
        if (composerImpl.shouldExecute((i & 0x13) != 18, i & 1)) {
            boolean processorKeys2 = ComposerKt.isTraceInProgress();
            // The fill and border colors come from the current Material color scheme, passed
            // through withAlpha with 0.9 and 0.3.
            long jWithAlpha = ColorValues.withAlpha(0.9f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            long jOutline = ColorValues.withAlpha(0.3f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            // Rounded only at the top corners
            RoundedCornerShape shape = RoundedShapes.rounded(24.0f, 24.0f, 0.0f, 0.0f);
            // Clip comes before background, so the fill, drawn as a plain rectangle, is cut to the
            // rounded shape; a border of width 1 is then drawn along that same shape.
            Modifier modifierBorder = StreamCloser.border(FoundationModifiers.background(ShapeModifiers.clip(modifier, shape), jWithAlpha, RectangleShapeKt.getRectangleShape()), 1.0f, jOutline, shape);
            Alignment.Companion.getClass();
            // The outer box aligns its child to the top start and does not propagate minimum
            // constraints.
            IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap arrangementStateArrangement = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierBorder);
            ContentKeys.Companion.getClass();
            Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), arrangementStateArrangement);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposeUtils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The inner column stacks its children from the top, aligned to the start edge, with a
            // plain Modifier.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap arrangementStateArrangement2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), arrangementStateArrangement2);
            // Sets the inner node's key hash and deactivation assertion through one helper, the
            // same pair that is set directly for the outer node.
            SlotUpdates.update(iHashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeModifier2);
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, 54);
            // Closes the column node and then the box node, the reverse order of the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope means this group can recompose, and the update block keeps the original
        // arguments so the function can be called again with them.
        if (recomposeScopeEndRestartGroup != null) {
            ActionDispatcher updateBlock = new ActionDispatcher(modifier, content, i, (byte) 15);
            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(updateBlock);
        }
    }
}
