/*
 * Two Compose UI functions for an editing screen, both emitting layout nodes directly through
 * ComposerImpl. animateProgressBar draws a full-width box with a themed background and an edge
 * line painted behind it, then animates between contents keyed by an EditTool derived from
 * isProcessing. editToolbar lays out a 52 dp row whose middle shows either the active tool's label
 * or, in edit mode, a spaced inner row of two animated slots. Both follow one order: start a
 * restart group, fold argument changes into a bit mask, emit or skip, then end the group and
 * register a lambda that reruns the call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;

public abstract class ProgressBarAnimations
{
    public static final void animateProgressBar(Modifier modifier, Supplier2 isProcessing, JobType jobType, UnaryFunction progress, float parentLayoutHeight, Supplier2 loadingText, Supplier2 animationSpacer, UnaryFunction bottomSpacer, Composer operator, int $changed)
    {
        // The getClass calls throw NullPointerException at once if any of these four arguments is
        // null.
        isProcessing.getClass();
        loadingText.getClass();
        animationSpacer.getClass();
        bottomSpacer.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1431937028);
        // Each parameter owns a three-bit slot in the mask. A slot's upper bit (256 for jobType)
        // means changed, and its lower bit (128) means the same as last time. Slots for modifier,
        // isProcessing and progress come only from the caller's $changed. A null jobType is
        // compared as -1.
        int i = (composer.changed(jobType == null ? -1 : jobType.ordinal()) ? 256 : 128) | $changed | (composer.changed(parentLayoutHeight) ? 16384 : 8192) | (composer.changedInstance(loadingText) ? 131072 : 65536) | (composer.changedInstance(animationSpacer) ? 1048576 : 524288) | (composer.changedInstance(bottomSpacer) ? 8388608 : 4194304);
        // The body runs unless bit 0 is clear and every slot reports unchanged. 0x492493 keeps bit
        // 0 plus the lower bit of each of eight slots, and 0x492492 is the value when all eight
        // lower bits are set and bit 0 is clear.
        if(composer.shouldExecute((i & 0x492493) != 4793490, i & 1))
        {
            AppTheme theme = ThemeProvider.theme;
            long backgroundColor = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colors.lineColor;
            // Half of 0.5 dp in pixels, e.g. 1.5 px / 2 = 0.75 at density 3.
            float cornerRadius = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).toPx_0680j_4(0.5F) / 2.0F;
            Modifier animationBg1 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier animationBg2 = FoundationModifiers.background(animationBg1, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ShapeHolder.defaultShape);
            // The non-short-circuit | makes both changed calls run, so each records its current
            // value for the next comparison. The painter is rebuilt when either value differs or
            // the slot is still empty.
            boolean shouldInvalidateCache = composer.changed(backgroundColor) | composer.changed(cornerRadius);
            Object cacheValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shouldInvalidateCache || cacheValue == empty)
            {
                cacheValue = new EdgeLinePainter(backgroundColor, cornerRadius, (byte) 8);
                composer.updateRememberedValue(cacheValue);
            }
            Modifier decoratedBg = DrawModifierKt.drawBehind(animationBg2, (UnaryFunction) cacheValue);
            Alignment.Companion.getClass();
            // Box measure policy that aligns children to the top start.
            IntrinsicMeasurePolicy animationBg3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int baseContentColor = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, decoratedBg);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Supplier2 factory = LayoutNodeSetters.nodeFactory;
            // Reuses the existing layout node on recomposition, or creates one from the shared
            // factory on first insertion. The setters between here and endNode apply measure
            // policy, locals, key hash and modifier to that node.
            composer.startReusableNode();
            if(composer.getInserting())
                composer.anamorphicEngine(factory);
            else
                composer.useNode();
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setMeasurePolicy, animationBg3);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setLocals, currentCompositionLocalMap);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setKeyHash, Integer.valueOf(baseContentColor));
            ComposeUtils.runNodeAction(composer, LayoutNodeSetters.applyPending);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setModifier, modifier1);
            Object rememberedState1 = composer.rememberedValue();
            Composer.Companion.getClass();
            // The three derived states read isProcessing through DerivedValueLambda with selectors
            // 13, 14 and 15. Each is created only when its slot holds the empty marker and is kept
            // afterwards. Remembered slots are read by position, so reordering these blocks would
            // hand each one another's stored object.
            if(rememberedState1 == empty)
            {
                rememberedState1 = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 13));
                composer.updateRememberedValue(rememberedState1);
            }
            ValueHolder4 valueHolder4 = (ValueHolder4) rememberedState1;
            Object rememberedState2 = composer.rememberedValue();
            Composer.Companion.getClass();
            if(rememberedState2 == empty)
            {
                rememberedState2 = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 14));
                composer.updateRememberedValue(rememberedState2);
            }
            ValueHolder4 state3 = (ValueHolder4) rememberedState2;
            Object valueHolder = composer.rememberedValue();
            Composer.Companion.getClass();
            if(valueHolder == empty)
            {
                valueHolder = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 15));
                composer.updateRememberedValue(valueHolder);
            }
            ValueHolder4 state4 = (ValueHolder4) valueHolder;
            ScrollPosition coreContentColor = ScrollPositions.remember(0, 3, composer);

            // The first derived state's value, cast to EditTool, is the target state
            // AnimatedContent transitions on. state3 and state4 are passed to ProcessBarContent
            // instead.
            EditTool edittool = (EditTool)valueHolder4.getValue();
            // parentLayoutHeight goes in as the fourth padding value of a full-width modifier for
            // the animated content.
            Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, parentLayoutHeight, 7);
            Object rememberedState = composer.rememberedValue();
            Composer.Companion.getClass();
            if(rememberedState == empty)
            {
                ConversionDispatcher state2 = new ConversionDispatcher((byte) 24);
                rememberedState = (ConversionDispatcher)state2;
                composer.updateRememberedValue(rememberedState);
            }
            // The content lambda is remembered under its own key. It receives the spacers, loading
            // text, scroll position, isProcessing, jobType, progress and the other two derived
            // states.
            AnimatedContentKt.AnimatedContent(edittool, modifier2, (UnaryFunction)rememberedState, null, "ProcessBarTransition", null, ComposableLambdaKt.rememberComposableLambda(-1249169412, true, new ProcessBarContent(bottomSpacer, loadingText, animationSpacer, coreContentColor, isProcessing, jobType, progress, state3, state4, (byte) 1), composer, 54), composer, 1597824, 40);
            composer.endNode();
        } else
        {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a ComposeRowAction holding every argument and the
        // original $changed, so the scope can run this function again.
        ScopeListener scopeListener = composer.endRestartGroup();
        if(scopeListener != null)
        {
            ComposeRowAction composeRowAction = new ComposeRowAction(modifier, isProcessing, jobType, progress, parentLayoutHeight, loadingText, animationSpacer, bottomSpacer, $changed);
            ((RecomposeScopeImpl) scopeListener).updateScope(composeRowAction);
        }
    }

    public static final void editToolbar(Modifier modifier, EditTool activeTool, boolean showSpacer, boolean showSpinner, Supplier2 topRowContent, Supplier2 centerContent, Supplier2 editControlsRow, Supplier2 bottomSpacer, Composer operator, int $changed)
    {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-434647180);
        int changed1 = $changed;
        // A slot is computed only when the caller left it zero; a changed or same value supplied
        // by the caller is kept. Example: with $changed = 0 and a changed modifier, changed1 gets
        // 4 in bits 1-2.
        if(($changed & 0x6) == 0)
            changed1 |= (composer.changed(modifier) ? 4 : 2);
        if(($changed & 0x30) == 0)
            changed1 |= (composer.changed(activeTool.ordinal()) ? 32 : 16);
        if(($changed & 0x180) == 0)
            changed1 |= (composer.changed(showSpacer) ? 256 : 128);
        if(($changed & 0xc00) == 0)
            changed1 |= (composer.changed(showSpinner) ? 2048 : 1024);
        if(($changed & 0x6000) == 0)
            changed1 |= (composer.changedInstance(topRowContent) ? 16384 : 8192);
        if(($changed & 0x30000) == 0)
            changed1 |= (composer.changedInstance(centerContent) ? 131072 : 65536);
        if(($changed & 0x180000) == 0)
            changed1 |= (composer.changedInstance(editControlsRow) ? 1048576 : 524288);
        if(($changed & 0xc00000) == 0)
            changed1 |= (composer.changedInstance(bottomSpacer) ? 8388608 : 4194304);
        // Same skip test as in animateProgressBar. With all eight slots reporting same and bit 0
        // clear, the group is skipped.
        if(composer.shouldExecute((changed1 & 0x492493) != 4793490, changed1 & 1))
        {
            AppTheme theme = ThemeProvider.theme;
            // Edit mode selects the spaced inner row; any other tool shows its label as text.
            boolean isInEditMode = activeTool == EditTool.Edit;
            // The outer row has a fixed height of 52 dp and centers its children vertically.
            Modifier modifier1 = LayoutSizes.height(modifier, 52.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(RowArrangements.rowArrangement, alignment, composer, 54);
            int baseContentColor = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Supplier2 factory = LayoutNodeSetters.nodeFactory;
            composer.startReusableNode();
            if(composer.getInserting())
                composer.anamorphicEngine(factory);
            else
                composer.useNode();
            Function2 hoistableFactory = LayoutNodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composer, hoistableFactory, rowMeasurePolicy);
            Function2 hoistableFactory1 = LayoutNodeSetters.setLocals;
            ComposeUtils.setNodeValue(composer, hoistableFactory1, currentCompositionLocalMap);
            Function2 hoistableFactory2 = LayoutNodeSetters.setKeyHash;
            ComposeUtils.setNodeValue(composer, hoistableFactory2, Integer.valueOf(baseContentColor));
            Function1 hoistableFactory4 = LayoutNodeSetters.applyPending;
            ComposeUtils.runNodeAction(composer, hoistableFactory4);
            Function2 hoistableFactory5 = LayoutNodeSetters.setModifier;
            ComposeUtils.setNodeValue(composer, hoistableFactory5, modifier2);
            // (changed1 >> 12) & 0xe moves topRowContent's slot (bits 13-14) into the callee's
            // first slot, e.g. a changed value of 16384 becomes 4.
            VisibilityAnimations.animateVisibility(topRowContent, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2091103950, true, new ToolbarSlotLambda((byte) 16, isInEditMode), composer, 54), composer, (changed1 >> 12 & 0xe) | 0x180000, 62);
            if(!isInEditMode)
            {
                // Distinct replace-group keys keep the two branches' slot contents apart, so
                // switching tools replaces the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1129693541);
                {
                    TextStyle labelStyle = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).typography.labelStyle;
                    du7.anamorphicBinder(activeTool.label, null, ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                }
                composer.endReplaceGroup();
            } else
            {
                {
                    composer.startReplaceGroup(-1130839518);
                    {
                        // The inner row spaces its children 16 dp apart and reuses the outer row's
                        // node factory and setters.
                        SpacedArrangement spacedArrangement = new SpacedArrangement(16.0F, true, new DbCodecSelector((byte) 25));
                        Modifier modifier3 = Modifier.Companion;
                        rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, alignment, composer, 54);
                        baseContentColor = Long.hashCode(composer.getCompositeKeyHashCode());
                        currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if(composer.getInserting())
                            composer.anamorphicEngine(factory);
                        else
                            composer.useNode();
                        ComposeUtils.setNodeValue(composer, hoistableFactory, rowMeasurePolicy);
                        ComposeUtils.setNodeValue(composer, hoistableFactory1, currentCompositionLocalMap);
                        // Takes the same key-hash setter and pending action as the outer row,
                        // applied here in a single call.
                        NodeUpdates.applyKeyHash(baseContentColor, composer, hoistableFactory2, composer, hoistableFactory4);
                        ComposeUtils.setNodeValue(composer, hoistableFactory5, modifier4);
                        // changed1 & 0x380 forwards showSpacer's slot unchanged into the callee's
                        // third slot, matching its place as the third argument. The next call
                        // shifts showSpinner's slot right by 3 into the same place.
                        VisibilityAnimations.animateVisibility(centerContent, null, showSpacer, null, null, null, ComposableLambdaKt.rememberComposableLambda(1603041363, true, new ToolbarSlotLambda((byte) 17, showSpacer), composer, 54), composer, (changed1 >> 15 & 0xe) | 0x180000 | (changed1 & 0x380), 58);
                        VisibilityAnimations.animateVisibility(editControlsRow, null, showSpinner, null, null, null, ComposableLambdaKt.rememberComposableLambda(-413040004, true, new ToolbarSlotLambda((byte) 18, showSpinner), composer, 54), composer, (changed1 >> 18 & 0xe) | 0x180000 | (changed1 >> 3 & 0x380), 58);
                        // Closes the inner row; the endNode after the bottom slot closes the outer
                        // one.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                }
            }
            // The bottom slot is emitted after either branch, so it appears in both modes.
            VisibilityAnimations.animateVisibility(bottomSpacer, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-551886245, true, new ToolbarSlotLambda((byte) 19, isInEditMode), composer, 54), composer, (changed1 >> 21 & 0xe) | 0x180000, 62);
            composer.endNode();
        } else
        {
            composer.skipToGroupEnd();
        }
        // As in animateProgressBar, a returned scope gets a FilterInvoker holding all arguments
        // and $changed so the toolbar can be run again.
        ScopeListener scopeListener = composer.endRestartGroup();
        if(scopeListener != null)
        {
            FilterInvoker filterInvoker = new FilterInvoker(modifier, activeTool, showSpacer, showSpinner, topRowContent, centerContent, editControlsRow, bottomSpacer, $changed);
            ((RecomposeScopeImpl) scopeListener).updateScope(filterInvoker);
        }
    }
}
