/*
 * Lays out one item row as nested layout nodes: an outer row with width bounds and padding, a box
 * whose leading slot animates horizontally from the start, an inner row weighted through
 * RowWeightScope that invokes the main content, and an end box whose slot animates from the end.
 * Every node is opened with startNode, then created on first composition or reused afterwards, and
 * given its measure policy, composition locals, key hash and modifier in that fixed order. Both
 * animated slots share the same four animation specs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class ItemRowContent implements BinaryLambda {
    /**
     * Applied last in the outer row's modifier chain, after the two width calls.
     */
    public final ValueSource padding;
    /**
     * Horizontal arrangement for the outer row only; the inner content row always uses start
     * arrangement.
     */
    public final ArrangementSpec arrangement;
    /**
     * Either this or trailing being non-null makes the leading slot visible; both are handed to
     * IconSlotContent.
     */
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final FiniteAnimationSpec expandSpec;
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec shrinkSpec;
    public final FiniteAnimationSpec fadeOutSpec;
    /**
     * Handed to IconSlotContent, while trailingColor goes to EndSlotContent instead.
     */
    public final long leadingColor;
    public final RenderState content;
    public final long trailingColor;

    public ItemRowContent(ValueSource padding, ArrangementSpec arrangement, BinaryLambda leading,
            BinaryLambda trailing, FiniteAnimationSpec expandSpec, FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec shrinkSpec,
            FiniteAnimationSpec fadeOutSpec, long leadingColor, RenderState content, long trailingColor) {
        this.padding = padding;
        this.arrangement = arrangement;
        this.leading = leading;
        this.trailing = trailing;
        this.expandSpec = expandSpec;
        this.fadeInSpec = fadeInSpec;
        this.shrinkSpec = shrinkSpec;
        this.fadeOutSpec = fadeOutSpec;
        this.leadingColor = leadingColor;
        this.content = content;
        this.trailingColor = trailingColor;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer) object;
        int $changed = (Integer) value;
        // Low two bits equal to 2 skip the body; values of 0, 1 and 3 run it.
        boolean shouldRun = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The chain is built inside out: LayoutSizes.widthIn with 0 and 1000 first, then
            // anamorphicArray with 0 and 32, then padding.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicArray(LayoutSizes.widthIn(companion,
                    0.0F, 1000.0F, 1), 0.0F, 32.0F, 1), this.padding);
            Alignment.Companion.getClass();
            // Vertical centering shared by the outer row and the inner content row.
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(this.arrangement, verticalAlignment, $composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its two halves,
            // which is the form setKeyHash receives.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            // Outer row node
            $composer.startNode();
            // Inserting is true on first composition, so a node is created; later passes reuse the
            // existing node, which keeps the node tree in step with the slot table.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Each node here is set up in the same order: measure policy, locals, key hash,
            // modifier; the outer row also calls applyCallback with keyHashCallback right after
            // its key hash.
            ComposeUtils.setValue($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            ComposeUtils.setValue($composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.setValue($composer, setKeyHash, keyHashValue);
            Function1 keyHashCallback = UiNodeSetters.keyHashCallback;
            ComposeUtils.applyCallback($composer, keyHashCallback);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.setValue($composer, setModifier, rowNodeModifier);
            // Box holding the leading slot
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // TopStart alignment with the false flag; the same call is made again for the end box.
            MeasurePolicy leadingBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int leadingBoxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap leadingBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier leadingBoxModifier = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue($composer, setMeasurePolicy, leadingBoxPolicy);
            ComposeUtils.setValue($composer, setLocals, leadingBoxLocals);
            // Child nodes set their key hash through NodeHelpers.updateKeyHash, which gets the
            // same setter and callback that the outer row used directly.
            NodeHelpers.updateKeyHash(leadingBoxKeyHash, $composer, setKeyHash, $composer, keyHashCallback);
            ComposeUtils.setValue($composer, setModifier, leadingBoxModifier);
            BinaryLambda leading = this.leading;
            BinaryLambda trailing = this.trailing;
            // The slot shows when at least one of leading or trailing exists; when both are null
            // it is hidden, and the zero-width spacer below is added instead.
            boolean hasIcon = leading != null || trailing != null;
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            FiniteAnimationSpec expandSpec = this.expandSpec;
            // The enter transition opens the slot from the start edge while fading in; the exit
            // shrinks it toward the start while fading out. expandSpec and fadeInSpec drive the
            // enter, and shrinkSpec and fadeOutSpec drive the exit.
            EnterTransition expand = EnterExitTransitions.expandHorizontally(expandSpec, startAlignment,
                    12);
            FiniteAnimationSpec fadeInSpec = this.fadeInSpec;
            EnterTransition enter = expand.plus(EnterExitTransitions.fadeIn(fadeInSpec, 0.0F,
                    2));
            FiniteAnimationSpec shrinkSpec = this.shrinkSpec;
            ExitTransition shrink = EnterExitTransitions.shrinkHorizontally(shrinkSpec, startAlignment,
                    12);
            FiniteAnimationSpec fadeOutSpec = this.fadeOutSpec;
            ExitTransition exit = shrink.plus(EnterExitTransitions.fadeOut(fadeOutSpec, 0.0F, 2));
            // rememberComposableLambda keeps one lambda instance per key across recompositions;
            // this key must stay distinct from the end slot's key.
            RenderState iconContent = ComposableLambdaKt.rememberComposableLambda(-181659180, true,
                    new IconSlotContent(leading, trailing, this.leadingColor), $composer, 54);
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            // Because visible is hasIcon, switching leading or trailing between null and non-null
            // runs the enter or exit transition instead of swapping the content at once.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, hasIcon, null, enter, exit, null,
                    iconContent, $composer, 1572870, 18);
            // Each branch opens a replace group with its own key, so switching between them
            // replaces that group's content; the second group is empty. Example: leading and
            // trailing both null adds a spacer of width 0.
            if (leading == null && trailing == null) {
                $composer.startReplaceGroup(-37113233);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                        0.0F), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-37029626);
                $composer.endReplaceGroup();
            }
            // Closes only the leading box; the outer row node stays open, so the nodes that follow
            // become its children.
            $composer.endNode();
            // Inner row with the main content
            Modifier weightedModifier = rowScope.weight(1.0F, companion, false);
            // Uses start arrangement with the outer row's vertical centering; the arrangement
            // field does not apply here.
            RowMeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, $composer, 54);
            int contentKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier($composer, weightedModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue($composer, setMeasurePolicy, contentPolicy);
            ComposeUtils.setValue($composer, setLocals, contentLocals);
            NodeHelpers.updateKeyHash(contentKeyHash, $composer, setKeyHash, $composer, keyHashCallback);
            ComposeUtils.setValue($composer, setModifier, contentModifier);
            // The main content is composed inside the inner row, before the end box is opened.
            ContentInvoker.invokeContent(0, this.content, $composer, true);
            // Box holding the end slot
            MeasurePolicy endBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int endBoxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap endBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier endBoxModifier = ComposedModifierKt.materializeModifier($composer, companion);
            // No endNode comes before this startNode, so the end box opens while the inner content
            // row is still open.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue($composer, setMeasurePolicy, endBoxPolicy);
            ComposeUtils.setValue($composer, setLocals, endBoxLocals);
            NodeHelpers.updateKeyHash(endBoxKeyHash, $composer, setKeyHash, $composer, keyHashCallback);
            ComposeUtils.setValue($composer, setModifier, endBoxModifier);
            BiasAlignment.Horizontal endAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();
            // The visible argument is the constant false; the transitions mirror the leading slot
            // but are anchored at the end edge.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, false, null,
                    EnterExitTransitions.expandHorizontally(expandSpec, endAlignment, 12)
                    .plus(EnterExitTransitions.fadeIn(fadeInSpec, 0.0F, 2)),
                    EnterExitTransitions.shrinkHorizontally(shrinkSpec, endAlignment,
                    12).plus(EnterExitTransitions.fadeOut(fadeOutSpec, 0.0F, 2)),
                    null, ComposableLambdaKt.rememberComposableLambda(-1090690805, true, new EndSlotContent(this.trailingColor), $composer, 54),
                    $composer, 1572870, 18);
            // This replace group and its spacer are emitted on every run, with no branch around
            // them.
            $composer.startReplaceGroup(-1514776840);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    0.0F), $composer, 0);
            NodeHelpers.endLayout($composer, false, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
