/*
 * Builds the Compose controls for a collage editor. CollageLayout reads the selected background
 * mode and renders a scrolling row of mode buttons over an AnimatedContent that switches on
 * whether blur is selected. PatchRow renders a fixed bar of four ColorTab entries, each with a
 * lazily cached vector icon and a remembered click handler that wraps the caller's callback.
 * BlendSection hands a remembered lambda, built from the patch list and two theme colours, to a
 * list-like container. Every composable follows the same restart-group protocol: compute change
 * bits, skip when nothing changed, and register a lambda that recomposes it with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.ScrollKt;

/**
 * Holds only static members, so nothing here depends on an instance and the class is never
 * constructed directly.
 */
public abstract class CollageControls {
    /**
     * Preset palette of 12 entries, assigned once in the static initializer below and left
     * unchanged afterwards by this class.
     */
    public static final List COLORS;

    static {
        // Preset palette, stored as packed colour values
        parabolicSynthesizer[] colors = new parabolicSynthesizer[12];
        // Array index is the position of each colour in COLORS; adding an entry means enlarging
        // the array length of 12 as well.
        colors[0] = new parabolicSynthesizer(-72057594037927936L);
        colors[1] = new parabolicSynthesizer(-4294967296L);
        colors[2] = new parabolicSynthesizer(-52842236773138432L);
        colors[3] = new parabolicSynthesizer(-33626879508348928L);
        colors[4] = new parabolicSynthesizer(-5948589834502144L);
        colors[5] = new parabolicSynthesizer(-2825899502206976L);
        colors[6] = new parabolicSynthesizer(-29819957936128L);
        colors[7] = new parabolicSynthesizer(-8725728572997632L);
        colors[8] = new parabolicSynthesizer(-4222193370136576L);
        colors[9] = new parabolicSynthesizer(-16539919056896L);
        colors[10] = new parabolicSynthesizer(-40986872905728L);
        colors[11] = new parabolicSynthesizer(-7064387978264576L);
        // Wraps the filled array as the list published through COLORS; this runs once, when the
        // class is initialised.
        COLORS = equalizeCollector.anamorphicScalar(colors);
    }

    /**
     * Draws the background-mode section; i carries the caller's change bits for the two value
     * arguments, three bits per argument starting at bit 1.
     */
    public static final void CollageLayout(ImageCollageUiState imageCollageUiState, ImageCollagesViewModel imageCollagesViewModel, Composer composer, int i) {
        // Read once at the top so the button highlight and the animated target below use the same
        // snapshot of the selection.
        BackgroundMode selectedMode = imageCollageUiState.selectedTable;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must be paired with endRestartGroup at the end on every path, including
        // the skip path.
        composerImpl.startRestartGroup(-1109071571);
        // Change flags: 4/32 mean the argument changed, 2/16 that it did not
        int i2;
        // When the caller supplied no bits for the first argument (mask 6 is zero), compare it
        // here: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(imageCollageUiState) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Second argument occupies mask 48; bit 64 switches between an equality check and an
        // instance check for the view model.
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(imageCollagesViewModel) : composerImpl.changedInstance(imageCollagesViewModel)) ? 32 : 16;
        }
        // 19 keeps bits 1, 2 and 16; it equals 18 only when both arguments are unchanged (2 and
        // 16), which lets the body be skipped. Example: state changed gives 4 and 16, so i2 & 19
        // is 16 and the body runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            yc4 stringKey = refractionProcessor.anamorphic;
            Modifier.Companion companion = Modifier.Companion;
            // Padding of 16 around the whole column.
            Modifier paddedModifier = LayoutPaddings.padding(companion, 16.0f);
            // Passed with start alignment to obtain the column's ColumnMeasurePolicy.
            demodulateTarget sizedTarget = new demodulateTarget(16.0f, true, new ErrorReporter4((byte) 25));
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(sizedTarget, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            // The composite key hash is stored on the emitted node, so it must be read before the
            // node is started.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            zc0 action = refractionIndex.anamorphicArray;
            // Emit the outer column node
            composerImpl.startReusableNode();
            // On first composition a new node is created; on later passes the existing node is
            // reused and only its changed properties are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            // The setter keys are kept in locals so the nested row below applies its own policy,
            // locals, hash and modifier with the same keys.
            refractionHolder nodeHolder = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composerImpl, nodeHolder, columnPolicy);
            refractionHolder nodeHolder2 = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composerImpl, nodeHolder2, currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(hash);
            refractionHolder nodeHolder3 = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composerImpl, nodeHolder3, valueOf);
            fluorescenceRange nodeLayoutDirection = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composerImpl, nodeLayoutDirection);
            refractionHolder nodeHolder4 = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composerImpl, nodeHolder4, columnModifier);
            // The row fills the width and scrolls with a remembered scroll state that starts at
            // offset 0, so buttons wider than the screen can still be reached.
            Modifier scrollModifier = FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), false);
            // Row children are aligned to the top; its policy is built the same way as the
            // column's but with a gap value of 8.
            RowMeasurePolicy rowPolicy = z46.anamorphic(new demodulateTarget(8.0f, true, new ErrorReporter4((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            // Emit the row of mode buttons
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, nodeHolder, rowPolicy);
            gq6.anamorphicKernel(composerImpl, nodeHolder2, currentCompositionLocalMap2);
            fourierCell.anamorphicModifier(hash2, composerImpl, nodeHolder3, composerImpl, nodeLayoutDirection);
            gq6.anamorphicKernel(composerImpl, nodeHolder4, rowModifier);
            // Only PATTERN and BLUR get buttons; COLOR has no button of its own.
            Iterable<BackgroundMode> modes = equalizeCollector.anamorphicScalar(new BackgroundMode[]{BackgroundMode.PATTERN, BackgroundMode.BLUR});
            // The loop sits in a replace group so the remember slots created per button stay
            // grouped and can change count without shifting later slots.
            composerImpl.startReplaceGroup(-1699223845);
            for (BackgroundMode mode : modes) {
                // The pattern button also stays selected in colour mode
                boolean z2 = selectedMode == mode || (mode == BackgroundMode.PATTERN && selectedMode == BackgroundMode.COLOR);
                // True when the view model changed (bit 32 under mask 112, or an instance check
                // when bit 64 is set) or the mode at this position changed; the non-short-circuit
                // | makes changed(mode.ordinal()) run on every pass so its slot is always read.
                boolean z3 = ((i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl.changedInstance(imageCollagesViewModel))) | composerImpl.changed(mode.ordinal());
                Object rememberedValue = composerImpl.rememberedValue();
                // The sentinel from refractionNode marks an empty slot, so a handler is always
                // built on first composition.
                if (z3 || rememberedValue == refractionNode.anamorphicArray) {
                    // The handler captures the view model and this button's mode; it is stored so
                    // later passes reuse the same instance while neither changes.
                    rememberedValue = new LambdaTask(imageCollagesViewModel, mode, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                zc0 onClick = (zc0) rememberedValue;
                // Button content is a composable lambda built around the mode, so the label
                // follows the mode at this position.
                ComposableLambdaImpl composableLambda = ra0.anamorphicPixel(2011163783, new TableLambda(mode, (byte) 8), composerImpl);
                qj4 paddingValues = oy.anamorphic_2;
                yc4 stringKey2 = refractionProcessor.anamorphic;
                oc themeKey = kd3.anamorphic;
                // z2 drives the selected look; the colour arguments are read from the theme twice
                // through consume(themeKey).
                luminescenceTexture.anamorphicBuffer(z2, onClick, composableLambda, null, false, null, null, oy.anamorphicArray(0L, 0L, 0L, ((id3) composerImpl.consume(themeKey)).anamorphic.anamorphic, ((id3) composerImpl.consume(themeKey)).anamorphic.anamorphicArray, 0L, composerImpl, 3455), null, null, null, null, composerImpl, 384, 0, 16120);
            }
            // Closes the loop's replace group before the row node is ended, keeping group and node
            // nesting in order.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // PATTERN and COLOR both map to false, so switching between them does not change the
            // animation target; only entering or leaving BLUR does.
            Boolean valueOf2 = Boolean.valueOf(selectedMode == BackgroundMode.BLUR);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Remembered with no keys, so this function object is created once and reused for the
            // life of this call site.
            if (rememberedValue2 == refractionNode.anamorphicArray) {
                rememberedValue2 = new ConstantFunction((byte) 25);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The content lambda receives the UI state and view model so each side of the
            // animation can build its own controls.
            AnimatedContentKt.AnimatedContent(valueOf2, null, (bd0) rememberedValue2, null, "BgModeAnim", null, ra0.anamorphicPixel(-1240720538, new ModeAnimationLambda(imageCollageUiState, imageCollagesViewModel, (byte) 3), composerImpl), composerImpl, 1597824, 42);
            // Closes the outer column started at the top of the branch.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the previously emitted nodes are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // A null result means no scope needs restarting; otherwise the lambda recomposes this
        // function with the same arguments and original bits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeTransform recomposeTransform = new RecomposeTransform(imageCollageUiState, imageCollagesViewModel, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(recomposeTransform);
        }
    }

    /**
     * Renders four tabs in a fixed order; patchKind chooses which one is highlighted and
     * unaryFunction is wrapped by each tab's click handler.
     */
    public static final void PatchRow(PatchKind patchKind, bd0 unaryFunction, Modifier modifier, Composer composer, int i) {
        Modifier modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-986219703);
        // patchKind is compared by ordinal (4/2), the callback by instance (32/16); 384 fills the
        // third argument's bits, so the modifier is never compared.
        int i2 = i | (composerImpl.changed(patchKind.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(unaryFunction) ? 32 : 16) | 384;
        // 147 keeps bits 1, 2, 16 and 128; with 128 always present from 384, the result is 146
        // only when both compared arguments report unchanged (2 and 16).
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 stringKey = refractionProcessor.anamorphic;
            // A full-width bar of height 80 with padding and a background derived from a theme
            // colour with the factor 0.9.
            Modifier barModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(LayoutSizes.height(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), parabolicSynthesizer.anamorphicBinder(0.9f, ((id3) composerImpl.consume(kd3.anamorphic)).anamorphic.anamorphicProcessor), ro5.anamorphic), 80.0f), 16.0f, 0.0f, 2), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Tabs are centred vertically within the bar.
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel, vertical, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            zc0 action = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, rowPolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(hash);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, valueOf);
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, rowModifier);
            gm1 rectangle = sp6.anamorphicDetector();
            // First tab is highlighted only for TEMPLATE.
            boolean z = patchKind == PatchKind.TEMPLATE;
            // True when the caller marked the callback as changed (32 under mask 112), forcing
            // each handler to be rebuilt.
            boolean z2 = (i2 & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            oz0 empty = refractionNode.anamorphicArray;
            // The four handlers occupy four remember slots read in sequence, so the tab order here
            // must not change between compositions.
            if (z2 || rememberedValue == empty) {
                rememberedValue = new ItemLambda(unaryFunction, (byte) 20);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The flag value 48 marks ColorTab's modifier argument as already settled, so only the
            // other arguments are compared there.
            ColorTab(48, null, composerImpl, (zc0) rememberedValue, rectangle, "布局", z);
            // Icon vectors are built once and then cached
            gm1 aspectRatioIcon = y59.anamorphicArray;
            if (aspectRatioIcon == null) {
                // The vector uses a 24 by 24 size and viewport.
                em1 vectorBuilder = new em1("Filled.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                up6.anamorphicBinder();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                qb0 pathBuilder = jacobianCodec.anamorphicBuffer(lb7.Companion, 19.0f, 12.0f, -2.0f, 3.0f);
                pathBuilder.anamorphicCollector(-3.0f);
                pathBuilder.anamorphicKernel(2.0f);
                pathBuilder.anamorphicCollector(5.0f);
                pathBuilder.anamorphicKernel(-5.0f);
                pathBuilder.anamorphicBlock();
                pathBuilder.anamorphicEstimator(7.0f, 9.0f);
                pathBuilder.anamorphicCollector(3.0f);
                pathBuilder.anamorphicDetector(10.0f, 7.0f);
                xq4.anamorphicPixel(pathBuilder, 5.0f, 7.0f, 5.0f, 2.0f);
                y1.anamorphicLookup(pathBuilder, 7.0f, 9.0f, 21.0f, 3.0f);
                pathBuilder.anamorphicDetector(3.0f, 3.0f);
                pathBuilder.anamorphicCell(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.anamorphicKernel(14.0f);
                pathBuilder.anamorphicCell(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.anamorphicCollector(18.0f);
                pathBuilder.anamorphicCell(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.anamorphicDetector(23.0f, 5.0f);
                pathBuilder.anamorphicCell(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                fourierCell.anamorphicPixel(pathBuilder, 21.0f, 19.01f, 3.0f, 19.01f);
                jacobianCodec.anamorphicPatch(pathBuilder, 3.0f, 4.99f, 18.0f, 14.02f);
                // The finished path is added to the builder with a solid fill, then built and
                // cached so this block runs at most until the field is set.
                em1.anamorphic(vectorBuilder, pathBuilder.anamorphic, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                aspectRatioIcon = vectorBuilder.anamorphicArray();
                y59.anamorphicArray = aspectRatioIcon;
            }
            // Second tab is highlighted only for RATIO.
            boolean z3 = patchKind == PatchKind.RATIO;
            boolean z4 = (i2 & 112) == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (z4 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemLambda(unaryFunction, (byte) 21);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ColorTab(48, null, composerImpl, (zc0) rememberedValue2, aspectRatioIcon, "比例", z3);
            // Same lazy caching as the previous icon, with its own static field.
            gm1 roundedCornerIcon = j5a.anamorphic;
            if (roundedCornerIcon == null) {
                em1 vectorBuilder2 = new em1("Filled.RoundedCorner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                up6.anamorphicBinder();
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                qb0 pathBuilder2 = jacobianCodec.anamorphicBuffer(lb7.Companion, 19.0f, 19.0f, 2.0f, 2.0f);
                pathBuilder2.anamorphicCollector(-2.0f);
                pathBuilder2.anamorphicIndex(19.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(19.0f, 17.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicKernel(-2.0f);
                pathBuilder2.anamorphicCollector(-2.0f);
                pathBuilder2.anamorphicIndex(17.0f);
                pathBuilder2.anamorphicBlock();
                jacobianCodec.anamorphicOperator(pathBuilder2, 3.0f, 13.0f, 2.0f, -2.0f);
                pathBuilder2.anamorphicCodec(3.0f);
                pathBuilder2.anamorphicIndex(13.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(3.0f, 17.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicKernel(-2.0f);
                pathBuilder2.anamorphicCodec(3.0f);
                pathBuilder2.anamorphicIndex(17.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(3.0f, 9.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicIndex(7.0f);
                pathBuilder2.anamorphicCodec(3.0f);
                pathBuilder2.anamorphicIndex(9.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(3.0f, 5.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicIndex(3.0f);
                pathBuilder2.anamorphicCodec(3.0f);
                pathBuilder2.anamorphicIndex(5.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(7.0f, 5.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicIndex(3.0f);
                pathBuilder2.anamorphicCodec(7.0f);
                pathBuilder2.anamorphicIndex(5.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(15.0f, 21.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicKernel(-2.0f);
                pathBuilder2.anamorphicCollector(-2.0f);
                pathBuilder2.anamorphicIndex(21.0f);
                pathBuilder2.anamorphicBlock();
                jacobianCodec.anamorphicOperator(pathBuilder2, 11.0f, 21.0f, 2.0f, -2.0f);
                pathBuilder2.anamorphicCollector(-2.0f);
                pathBuilder2.anamorphicIndex(21.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(15.0f, 21.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicKernel(-2.0f);
                pathBuilder2.anamorphicCollector(-2.0f);
                pathBuilder2.anamorphicIndex(21.0f);
                pathBuilder2.anamorphicBlock();
                jacobianCodec.anamorphicOperator(pathBuilder2, 7.0f, 21.0f, 2.0f, -2.0f);
                pathBuilder2.anamorphicCodec(7.0f);
                pathBuilder2.anamorphicIndex(21.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(3.0f, 21.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicKernel(-2.0f);
                pathBuilder2.anamorphicCodec(3.0f);
                pathBuilder2.anamorphicIndex(21.0f);
                pathBuilder2.anamorphicBlock();
                pathBuilder2.anamorphicEstimator(21.0f, 8.0f);
                pathBuilder2.anamorphicCell(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                pathBuilder2.anamorphicCollector(-5.0f);
                pathBuilder2.anamorphicKernel(2.0f);
                pathBuilder2.anamorphicCollector(5.0f);
                pathBuilder2.anamorphicCell(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                pathBuilder2.anamorphicKernel(5.0f);
                pathBuilder2.anamorphicCollector(2.0f);
                pathBuilder2.anamorphicIndex(8.0f);
                pathBuilder2.anamorphicBlock();
                em1.anamorphic(vectorBuilder2, pathBuilder2.anamorphic, 0, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
                roundedCornerIcon = vectorBuilder2.anamorphicArray();
                j5a.anamorphic = roundedCornerIcon;
            }
            // Third tab is highlighted only for BORDER.
            boolean z5 = patchKind == PatchKind.BORDER;
            boolean z6 = (i2 & 112) == 32;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z6 || rememberedValue3 == empty) {
                rememberedValue3 = new ItemLambda(unaryFunction, (byte) 22);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ColorTab(48, null, composerImpl, (zc0) rememberedValue3, roundedCornerIcon, "边框", z5);
            // Same lazy caching for the fourth tab's icon.
            gm1 colorFillIcon = tg9.anamorphicArray;
            if (colorFillIcon == null) {
                em1 vectorBuilder3 = new em1("Filled.FormatColorFill", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                up6.anamorphicBinder();
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                qb0 pathBuilder3 = xq4.anamorphicDetector(lb7.Companion, 16.56f, 8.94f, 7.62f, 0.0f);
                pathBuilder3.anamorphicDetector(6.21f, 1.41f);
                pathBuilder3.anamorphicEngine(2.38f, 2.38f);
                pathBuilder3.anamorphicDetector(3.44f, 8.94f);
                pathBuilder3.anamorphicCell(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                pathBuilder3.anamorphicEngine(5.5f, 5.5f);
                pathBuilder3.anamorphicBuffer(9.23f, 16.85f, 9.62f, 17.0f, 10.0f, 17.0f);
                pathBuilder3.anamorphicFrame(0.77f, -0.15f, 1.06f, -0.44f);
                pathBuilder3.anamorphicEngine(5.5f, -5.5f);
                pathBuilder3.anamorphicBuffer(17.15f, 10.48f, 17.15f, 9.53f, 16.56f, 8.94f);
                fourierCell.anamorphicPixel(pathBuilder3, 5.21f, 10.0f, 10.0f, 5.21f);
                pathBuilder3.anamorphicDetector(14.79f, 10.0f);
                pathBuilder3.anamorphicCodec(5.21f);
                pathBuilder3.anamorphicBlock();
                pathBuilder3.anamorphicEstimator(19.0f, 11.5f);
                pathBuilder3.anamorphicCell(0.0f, 0.0f, -2.0f, 2.17f, -2.0f, 3.5f);
                pathBuilder3.anamorphicCell(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder3.anamorphicFrame(2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder3.anamorphicBuffer(21.0f, 13.67f, 19.0f, 11.5f, 19.0f, 11.5f);
                pathBuilder3.anamorphicBlock();
                pathBuilder3.anamorphicEstimator(2.0f, 20.0f);
                pathBuilder3.anamorphicCollector(20.0f);
                pathBuilder3.anamorphicKernel(4.0f);
                pathBuilder3.anamorphicCodec(2.0f);
                pathBuilder3.anamorphicIndex(20.0f);
                pathBuilder3.anamorphicBlock();
                em1.anamorphic(vectorBuilder3, pathBuilder3.anamorphic, 0, solidColor3, null, 1.0f, 0, 2, 1.0f, 14336);
                colorFillIcon = vectorBuilder3.anamorphicArray();
                tg9.anamorphicArray = colorFillIcon;
            }
            // Fourth tab is highlighted only for BACKGROUND.
            boolean z7 = patchKind == PatchKind.BACKGROUND;
            boolean z8 = (i2 & 112) == 32;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (z8 || rememberedValue4 == empty) {
                rememberedValue4 = new ItemLambda(unaryFunction, (byte) 23);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ColorTab(48, null, composerImpl, (zc0) rememberedValue4, colorFillIcon, "背景", z7);
            // Ends the row node; every tab was emitted as one of its children.
            composerImpl.endNode();
            // The restart lambda receives the default modifier when the body ran, and the caller's
            // modifier when it was skipped.
            modifier3 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all arguments plus the original bits so a restart redraws the same bar.
            ToolPanelLambda toolPanelLambda = new ToolPanelLambda(patchKind, unaryFunction, modifier3, i, (byte) 7);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(toolPanelLambda);
        }
    }

    /**
     * Draws one tab as an icon above a label; z selects the highlighted look and action is the
     * click handler.
     */
    public static final void ColorTab(int i, Modifier modifier2, Composer composer, zc0 action, gm1 imageVector, String str, boolean z) {
        Modifier modifier3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-36897439);
        // Bits: icon 4/2, z 256/128, action 2048/1024, and 24576 fills the label's bits. Mask 9363
        // equals 9362 only when icon, z and action are unchanged and the caller set 16; example
        // with everything unchanged: 1 is clear, so 2+16+128+1024+8192 = 9362 and the body may
        // skip.
        int i3 = i | (composerImpl.changed(imageVector) ? 4 : 2) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(action) ? 2048 : 1024) | 24576;
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 stringKey = refractionProcessor.anamorphic;
            // Selected tabs animate to a different theme colour
            long tabColor;
            // Each branch uses its own replace group key so switching selection swaps groups
            // instead of misreading slots.
            if (z) {
                composerImpl.startReplaceGroup(-1098689048);
                tabColor = n50.anamorphicPatch(composerImpl).anamorphic;
            } else {
                composerImpl.startReplaceGroup(-1098687791);
                tabColor = n50.anamorphicPatch(composerImpl).anamorphicKernel;
            }
            composerImpl.endReplaceGroup();
            // Animates from the previous colour toward tabColor, so toggling selection fades
            // rather than jumps.
            convoluteBinder animateColor = lv6.anamorphic(tabColor, null, "TabColor", composerImpl, 384, 10);
            // Clip to a rounded shape of radius 8, make it clickable with action, then pad by 12
            // and 8.
            Modifier tabModifier = LayoutPaddings.padding(FoundationModifiers.clickable(transmittanceNode.anamorphicCell(companion, RoundedShapes.rounded(8.0f)), false, null, null, action, 15), 12.0f, 8.0f);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Children are centred horizontally in the tab's column.
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer, horizontal, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, tabModifier);
            zc0 action2 = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action2);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, columnPolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, currentCompositionLocalMap);
            Integer valueOf = Integer.valueOf(hash);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, valueOf);
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, columnModifier);
            // The icon tint is the current animated value, read on each recomposition.
            m11.anamorphic(imageVector, str, null, ((parabolicSynthesizer) animateColor.getValue()).anamorphic, composerImpl, i3 & 126, 4);
            bx7 textStyle = n50.anamorphicRaster(composerImpl).anamorphicFilter;
            // The label uses the same animated value so icon and text stay in step during the
            // transition.
            long j = ((parabolicSynthesizer) animateColor.getValue()).anamorphic;
            // Weight is chosen by selection: one value when z is true, another when false.
            pa0 fontWeight = z ? pa0.attenuateGrid : pa0.attenuateFactor;
            du7.anamorphicBinder(str, LayoutPaddings.padding(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), j, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 54, 0, 131000);
            composerImpl.endNode();
            modifier3 = companion;
        } else {
            // Skipped tabs keep their nodes; the restart lambda gets the caller's modifier
            // unchanged.
            composerImpl.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays this tab with identical arguments when its scope is invalidated.
            TextureLambda textureLambda = new TextureLambda(i, modifier3, action, imageVector, str, z);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(textureLambda);
        }
    }

    /**
     * Builds the blend list; the rendering logic lives in the remembered lambda passed on below.
     */
    public static final void BlendSection(PatchFrame blendPatch, bd0 unaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(380672807);
        // blendPatch uses 4/2 and the callback 32/16; mask 19 against 18 skips only when both are
        // unchanged.
        int i2 = (composerImpl.changedInstance(blendPatch) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            yc4 stringKey = refractionProcessor.anamorphic;
            // The current patch list is read from the static PatchFrame.patches holder on each
            // pass.
            List list = (List) PatchFrame.patches.getValue();
            oc themeKey = kd3.anamorphic;
            // Two theme colours are read here so the lambda can use them without consuming the
            // theme itself.
            long surface = ((id3) composerImpl.consume(themeKey)).anamorphic.anamorphicQuantizer;
            long onSurface = ((id3) composerImpl.consume(themeKey)).anamorphic.anamorphicHolder;
            demodulateTarget sizedTarget = new demodulateTarget(12.0f, true, new ErrorReporter4((byte) 25));
            // Rebuild when the callback, list, either colour or blendPatch changed; | instead of
            // || keeps every changed call running so each slot is read on every pass.
            boolean changed = ((i2 & 112) == 32) | composerImpl.changedInstance(list) | composerImpl.changed(surface) | ((i2 & 14) == 4 || composerImpl.changedInstance(blendPatch)) | composerImpl.changed(onSurface);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == refractionNode.anamorphicArray) {
                // Captures all five inputs; they are fixed inside the lambda until one of them
                // changes.
                TrackerLambda trackerLambda = new TrackerLambda(list, unaryFunction, surface, blendPatch, onSurface);
                composerImpl.updateRememberedValue(trackerLambda);
                rememberedValue = trackerLambda;
            }
            // Passing the stored lambda rather than a new one keeps its identity stable while
            // inputs are unchanged.
            oj2.anamorphicArray(null, null, null, sizedTarget, null, null, false, null, null, (bd0) rememberedValue, composerImpl, 24576, 0, 1007);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart recomposes with the same patch, callback and original bits.
            ActionDispatcher actionDispatcher = new ActionDispatcher(blendPatch, unaryFunction, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(actionDispatcher);
        }
    }
}
