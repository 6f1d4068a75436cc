package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

/**
 * Builders for the processing progress bar and the edit toolbar. Each one computes a change mask,
 * then either builds its node tree or skips it, and finally hands its arguments to the scope
 * listener.
 */
public abstract class ProgressBarAnimations
{
    public static final void animateProgressBar(Modifier modifier, Supplier2 isProcessing, JobType jobType, UnaryFunction progress, float parentLayoutHeight, Supplier2 loadingText, Supplier2 animationSpacer, UnaryFunction bottomSpacer, ComposerApi operator, int $changed)
    {
        // getClass() on a null reference throws NullPointerException, so these four arguments must
        // be non-null. modifier, jobType and progress are not checked here.
        isProcessing.getClass();
        loadingText.getClass();
        animationSpacer.getClass();
        bottomSpacer.getClass();
        ug0 composer = (ug0) operator;
        composer.attenuateBlock(-1431937028);
        // A null jobType is compared as ordinal -1. Each comparison sets the higher of two
        // adjacent bits when it returns true, e.g. 16384 rather than 8192 for parentLayoutHeight.
        // The caller's $changed is OR-ed in as given.
        int i = (composer.anamorphicBlock(jobType == null ? -1 : jobType.ordinal()) ? 256 : 128) | $changed | (composer.anamorphicBinder(parentLayoutHeight) ? 16384 : 8192) | (composer.anamorphicCodec(loadingText) ? 131072 : 65536) | (composer.anamorphicCodec(animationSpacer) ? 1048576 : 524288) | (composer.anamorphicCodec(bottomSpacer) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the low bit of every 3-bit argument slot. The result equals
        // 0x492492 (4793490) only when every slot has its low bit set and bit 0 is clear. Any
        // other value runs the body.
        if(composer.anamorphicTracker(i & 1, (i & 0x492493) != 4793490))
        {
            AppTheme theme = ThemeProvider.theme;
            // backgroundColor holds colors.lineColor, while the surface fill below uses
            // colors.backgroundColor.
            long backgroundColor = ((ThemeValues) composer.anamorphicDetector(SelectionComposableKt.localTheme)).colors.lineColor;
            // This is half of 0.5 converted to pixels. At density 3.0 that gives 1.5 px / 2 = 0.75
            // px.
            float cornerRadius = ((Density) composer.anamorphicDetector(UiLocals.localDensity)).toPx_0680j_4(0.5F) / 2.0F;
            Modifier animationBg1 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0F);
            Modifier animationBg2 = androidx.compose.foundation.anamorphicArray.anamorphicArray(animationBg1, ((ThemeValues) composer.anamorphicDetector(SelectionComposableKt.localTheme)).colors.backgroundColor, ShapeHolder.defaultShape);
            // Non-short-circuit |, so both comparisons run on every pass even when the first
            // already reports a change.
            boolean shouldInvalidateCache = composer.anamorphicBuffer(backgroundColor) | composer.anamorphicBinder(cornerRadius);
            Object cacheValue = composer.anamorphicSynthesizer();
            EmptyMarker38 empty = ComposerDefaults.empty;
            // The painter is rebuilt when either key changed or nothing is cached yet, and the new
            // one is stored for later passes.
            if (shouldInvalidateCache || cacheValue == empty)
            {
                cacheValue = new EdgeLinePainter(backgroundColor, cornerRadius, (byte) 8);
                composer.attenuateFactor(cacheValue);
            }
            Modifier decoratedBg = androidx.compose.ui.draw.anamorphicBinder.anamorphicArray(animationBg2, (UnaryFunction) cacheValue);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            IntrinsicMeasurePolicy animationBg3 = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), e.g. 0x0000000100000002
            // gives 3.
            int baseContentColor = Long.hashCode(composer.anamorphicTexture);
            ArrangementState currentCompositionLocalMap = composer.anamorphicEstimator();
            Modifier modifier1 = androidx.compose.ui.anamorphicCell.anamorphicBinder(decoratedBg, composer);
            LayoutNodeApi.Companion.getClass();
            Supplier2 factory = LayoutNodeSetters.nodeFactory;
            // A new node is made from factory only when anamorphicTensor is set. Otherwise the
            // existing node is kept and updated by the setters below.
            composer.attenuateCell();
            if(composer.anamorphicTensor)
                composer.anamorphicEngine(factory);
            else
                composer.attenuateGrid();
            // Both toolbars in this file set measure policy, locals and key hash, run
            // applyPending, then set the modifier. Keep this order.
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setMeasurePolicy, animationBg3);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setLocals, currentCompositionLocalMap);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setKeyHash, Integer.valueOf(baseContentColor));
            ComposeUtils.runNodeAction(composer, LayoutNodeSetters.applyPending);
            ComposeUtils.setNodeValue(composer, LayoutNodeSetters.setModifier, modifier1);
            // These remembered values are fetched by keyless calls, so only their position in this
            // sequence ties each one to its earlier value. Do not reorder them or make them
            // conditional.
            Object rememberedState1 = composer.anamorphicSynthesizer();
            ComposerApi.Companion.getClass();
            if(rememberedState1 == empty)
            {
                // Created only while the slot is empty, so a later, different isProcessing is not
                // picked up by these three states. They differ only in the byte tag.
                rememberedState1 = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 13));
                composer.attenuateFactor(rememberedState1);
            }
            ValueHolder4 valueHolder4 = (ValueHolder4) rememberedState1;
            Object rememberedState2 = composer.anamorphicSynthesizer();
            ComposerApi.Companion.getClass();
            if(rememberedState2 == empty)
            {
                rememberedState2 = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 14));
                composer.attenuateFactor(rememberedState2);
            }
            ValueHolder4 state3 = (ValueHolder4) rememberedState2;
            Object valueHolder = composer.anamorphicSynthesizer();
            ComposerApi.Companion.getClass();
            if(valueHolder == empty)
            {
                valueHolder = StateFactory.create(new DerivedValueLambda(isProcessing, (byte) 15));
                composer.attenuateFactor(valueHolder);
            }
            ValueHolder4 state4 = (ValueHolder4) valueHolder;
            ScrollPosition coreContentColor = ScrollPositions.remember(0, 3, composer);

            EditTool edittool = (EditTool)valueHolder4.getValue();
            Modifier modifier2 = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion_2, 1.0F), 0.0F, 0.0F, 0.0F, parentLayoutHeight, 7);
            Object rememberedState = composer.anamorphicSynthesizer();
            ComposerApi.Companion.getClass();
            if(rememberedState == empty)
            {
                // Created once and reused on every later pass, whatever the arguments.
                ConversionDispatcher state2 = new ConversionDispatcher((byte) 24);
                rememberedState = (ConversionDispatcher)state2;
                composer.attenuateFactor(rememberedState);
            }
            // The content lambda is remembered under a fixed key and captures the inputs together
            // with the two other states.
            androidx.compose.animation.anamorphicArray.anamorphicArray(edittool, modifier2, (UnaryFunction)rememberedState, null, "ProcessBarTransition", null, StateFlowFactory.rememberLambda(-1249169412, new ProcessBarContent(bottomSpacer, loadingText, animationSpacer, coreContentColor, isProcessing, jobType, progress, state3, state4, (byte) 1), composer), composer, 1597824, 40);
            // Pairs with the node opened by attenuateCell.
            composer.anamorphicHolder(true);
        } else
        {
            // Only anamorphicVector runs on this path. No node setters or remembered values are
            // touched.
            composer.anamorphicVector();
        }
        // Runs on both paths. The action keeps every argument and the caller's $changed, not the
        // computed i.
        ScopeListener scopeListener = composer.anamorphicMapper();
        if(scopeListener != null)
        {
            ComposeRowAction composeRowAction = new ComposeRowAction(modifier, isProcessing, jobType, progress, parentLayoutHeight, loadingText, animationSpacer, bottomSpacer, $changed);
            ((pn5)scopeListener).anamorphicBlock = composeRowAction;
        }
    }

    /**
     * Non-edit tools show the tool label. EditTool.Edit shows a nested row holding centerContent
     * and editControlsRow.
     */
    public static final void editToolbar(Modifier modifier, EditTool activeTool, boolean showSpacer, boolean showSpinner, Supplier2 topRowContent, Supplier2 centerContent, Supplier2 editControlsRow, Supplier2 bottomSpacer, ComposerApi operator, int $changed)
    {
        ug0 composer = (ug0) operator;
        composer.attenuateBlock(-434647180);
        int changed1 = $changed;
        // A slot is compared only when the caller left its bits at zero. A slot the caller already
        // filled is kept as given.
        if(($changed & 0x6) == 0)
            changed1 |= (composer.anamorphicCell(modifier) ? 4 : 2);
        // activeTool.ordinal() throws NullPointerException on null, unlike jobType in
        // animateProgressBar.
        if(($changed & 0x30) == 0)
            changed1 |= (composer.anamorphicBlock(activeTool.ordinal()) ? 32 : 16);
        if(($changed & 0x180) == 0)
            changed1 |= (composer.anamorphicChannel(showSpacer) ? 256 : 128);
        if(($changed & 0xc00) == 0)
            changed1 |= (composer.anamorphicChannel(showSpinner) ? 2048 : 1024);
        if(($changed & 0x6000) == 0)
            changed1 |= (composer.anamorphicCodec(topRowContent) ? 16384 : 8192);
        if(($changed & 0x30000) == 0)
            changed1 |= (composer.anamorphicCodec(centerContent) ? 131072 : 65536);
        if(($changed & 0x180000) == 0)
            changed1 |= (composer.anamorphicCodec(editControlsRow) ? 1048576 : 524288);
        if(($changed & 0xc00000) == 0)
            changed1 |= (composer.anamorphicCodec(bottomSpacer) ? 8388608 : 4194304);
        // Same mask test as animateProgressBar: the body is skipped only when all eight slots
        // report unchanged and bit 0 is clear.
        if(composer.anamorphicTracker(changed1 & 1, (changed1 & 0x492493) != 4793490))
        {
            AppTheme theme = ThemeProvider.theme;
            boolean isInEditMode = activeTool == EditTool.Edit;
            Modifier modifier1 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier, 52.0F);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Vertical alignment = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            RowMeasurePolicy rowMeasurePolicy = RowPolicyHolder.rowMeasurePolicy(RowArrangements.rowArrangement, alignment, composer, 54);
            int baseContentColor = Long.hashCode(composer.anamorphicTexture);
            ArrangementState currentCompositionLocalMap = composer.anamorphicEstimator();
            Modifier modifier2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier1, composer);
            LayoutNodeApi.Companion.getClass();
            Supplier2 factory = LayoutNodeSetters.nodeFactory;
            composer.attenuateCell();
            if(composer.anamorphicTensor)
                composer.anamorphicEngine(factory);
            else
                composer.attenuateGrid();
            NodeSetter hoistableFactory = LayoutNodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composer, hoistableFactory, rowMeasurePolicy);
            NodeSetter hoistableFactory1 = LayoutNodeSetters.setLocals;
            ComposeUtils.setNodeValue(composer, hoistableFactory1, currentCompositionLocalMap);
            NodeSetter hoistableFactory2 = LayoutNodeSetters.setKeyHash;
            ComposeUtils.setNodeValue(composer, hoistableFactory2, Integer.valueOf(baseContentColor));
            NodeAction hoistableFactory4 = LayoutNodeSetters.applyPending;
            ComposeUtils.runNodeAction(composer, hoistableFactory4);
            NodeSetter hoistableFactory5 = LayoutNodeSetters.setModifier;
            ComposeUtils.setNodeValue(composer, hoistableFactory5, modifier2);
            VisibilityAnimations.animateVisibility(topRowContent, null, false, null, null, null, StateFlowFactory.rememberLambda(-2091103950, new ToolbarSlotLambda((byte) 16, isInEditMode), composer), composer, (changed1 >> 18 & 0xe) | 0x180000, 62);
            // Each branch opens its own group with a distinct key and closes it with
            // anamorphicHolder(false). Keep the pairs balanced.
            if(!isInEditMode)
            {
                composer.attenuateArray(-1129693541);
                {
                    TypeStyle labelStyle = ((ThemeValues) composer.anamorphicDetector(SelectionComposableKt.localTheme)).typography.labelStyle;
                    du7.anamorphicBinder(activeTool.label, null, ((ThemeValues) composer.anamorphicDetector(SelectionComposableKt.localTheme)).colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                }
                composer.anamorphicHolder(false);
            } else
            {
                {
                    composer.attenuateArray(-1130839518);
                    {
                        SpacedArrangement spacedArrangement = new SpacedArrangement(16.0F, true, new DbCodecSelector((byte) 25));
                        Modifier modifier3 = Modifier.Companion_2;
                        // The outer row's policy, locals and key hash are already applied, so
                        // these variables are reused for the inner row.
                        rowMeasurePolicy = RowPolicyHolder.rowMeasurePolicy(spacedArrangement, alignment, composer, 54);
                        baseContentColor = Long.hashCode(composer.anamorphicTexture);
                        currentCompositionLocalMap = composer.anamorphicEstimator();
                        Modifier modifier4 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier3, composer);
                        composer.attenuateCell();
                        if(composer.anamorphicTensor)
                            composer.anamorphicEngine(factory);
                        else
                            composer.attenuateGrid();
                        ComposeUtils.setNodeValue(composer, hoistableFactory, rowMeasurePolicy);
                        ComposeUtils.setNodeValue(composer, hoistableFactory1, currentCompositionLocalMap);
                        // applyKeyHash covers both the key hash setter and applyPending, keeping
                        // the order used for the outer row.
                        NodeUpdates.applyKeyHash(baseContentColor, composer, hoistableFactory2, composer, hoistableFactory4);
                        ComposeUtils.setNodeValue(composer, hoistableFactory5, modifier4);
                        // (changed1 & 0x380) passes showSpacer's slot, bits 7-9, straight through
                        // because it is also the callee's third argument.
                        VisibilityAnimations.animateVisibility(centerContent, null, showSpacer, null, null, null, StateFlowFactory.rememberLambda(1603041363, new ToolbarSlotLambda((byte) 17, showSpacer), composer), composer, (changed1 >> 12 & 0xe) | 0x180000 | (changed1 & 0x380), 58);
                        // showSpinner's slot sits at bits 10-12, so it is shifted down by 3 to
                        // land in bits 7-9.
                        VisibilityAnimations.animateVisibility(editControlsRow, null, showSpinner, null, null, null, StateFlowFactory.rememberLambda(-413040004, new ToolbarSlotLambda((byte) 18, showSpinner), composer), composer, (changed1 >> 15 & 0xe) | 0x180000 | (changed1 >> 3 & 0x380), 58);
                        // Closes the inner row. The following false closes its group.
                        composer.anamorphicHolder(true);
                    }
                    composer.anamorphicHolder(false);
                }
            }
            VisibilityAnimations.animateVisibility(bottomSpacer, null, false, null, null, null, StateFlowFactory.rememberLambda(-551886245, new ToolbarSlotLambda((byte) 19, isInEditMode), composer), composer, (changed1 >> 21 & 0xe) | 0x180000, 62);
            composer.anamorphicHolder(true);
        } else
        {
            composer.anamorphicVector();
        }
        ScopeListener scopeListener = composer.anamorphicMapper();
        if(scopeListener != null)
        {
            FilterInvoker filterInvoker = new FilterInvoker(modifier, activeTool, showSpacer, showSpinner, topRowContent, centerContent, editControlsRow, bottomSpacer, $changed);
            ((pn5)scopeListener).anamorphicBlock = filterInvoker;
        }
    }
}
