/*
 * Builds a full-screen frame gallery with the low-level Compose composer API. It draws an ambient
 * background under a gradient scrim, then either a pulsing placeholder grid while loading or a
 * two-column grid of frames, and on top a bar with a back button, a gradient title, a badge and a
 * subtitle. GalleryScreen uses the caller's view model or resolves one from the local
 * ViewModelStoreOwner, and collects the filtered frames and the loading flag from it. It hands
 * SkeletonLoader the same top padding the real grid uses. Each layout node opened with
 * startReusableNode is closed by a matching endNode in reverse nesting order, and both functions
 * register themselves with their restart scope so Compose can recompose each one alone.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.Density;

import java.util.Locale;

import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;

public abstract class GalleryScreenKt {
    /**
     * changed carries the caller's change bits: bit 0 forces execution, and each parameter owns
     * three bits from bit 1 on, in the order onBack, onFrameSelected, viewModel.
     */
    public static final void GalleryScreen(int changed, Composer composer, y83 onFrameSelected, Function0 onBack, ImageFrameListViewModel viewModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1912641641);
        // onBack becomes Different (4) or Same (2) and onFrameSelected Different (32) or Same (16)
        // by instance identity, while 0x80 always marks the view model slot Same, so that slot
        // alone never forces a rerun.
        int dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2) | (composerImpl.changedInstance(onFrameSelected) ? 32 : 16) | 0x80;
        ImageFrameListViewModel resolvedViewModel;
        // 0x93 keeps bit 0 plus the low bit of each slot, and the body runs when the result is not
        // 146; e.g. both lambdas unchanged and changed = 0 give dirty = 2|16|128 = 146, so false
        // is passed and the composer may skip to the group end.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed view model is kept; otherwise it is resolved afresh through
            // the store owner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the view model's bits 7–9 (0x380), so the later masks see no change
                // information for that slot in either branch.
                dirtyAfterDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // No view model can be built without a store owner, so the message is reported and
                // the function returns before emitting any node.
                is8 storeOwner = EngineConfig.getLocalViewModelStoreOwner(composerImpl);
                if (storeOwner == null) {
                    BitmapConverter.anamorphicEstimator("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras both come from the same store owner; the
                // view model is keyed by its class through ClassRegistry2, with no explicit key
                // (null).
                bs8 factory = DataStoreFactory.anamorphicLookup(EngineUtils3.anamorphicCell(storeOwner), composerImpl);
                sphericalFactor extras = EngineUtils3.anamorphicBuffer(storeOwner);
                resolvedViewModel = (ImageFrameListViewModel) ComposeUtils2.anamorphicHolder(ClassRegistry2.anamorphic.anamorphicArray(ImageFrameListViewModel.class), storeOwner, null, factory, extras, composerImpl);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composerImpl.endDefaults();
            yc4 defaults = refractionProcessor.anamorphic;
            // framesState feeds the remembered ambient frame and the grid content, while
            // loadingState chooses between the skeleton and the real grid.
            ValueSetter framesState = h82.anamorphicFrame(resolvedViewModel.getFilteredFrames(), composerImpl, 0);
            ValueHolder4 loadingState = h82.anamorphicFrame(resolvedViewModel.isLoading(), composerImpl, 0);
            // Haptic feedback is captured by the grid content, so a new instance rebuilds that
            // content.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(LocalKeys.HapticViewLocal);
            // One grid state is shared by the ambient-frame computation and the loaded grid; the
            // skeleton grid does not receive it.
            GridScrollController gridState = EmptyMeasureResult.anamorphic(0, 3, composerImpl);
            IntrinsicSizeDefaults intrinsicSizeDefaults = IntrinsicSizeMeasure.Companion;
            MeasureDefaults.Companion.getClass();
            contrastTarget statusBarInsets = ViewStateUtil.anamorphic(composerImpl).anamorphicCell;
            // Top padding is the value read from ViewStateUtil, converted from pixels to dp, plus
            // 92; e.g. an inset that converts to 24 gives 116. Both grids pass it as the second
            // Sunflower3 value.
            float topPadding = ((Density) composerImpl.consume(LocalKeys.DensityLocal)).toDp_u2uoSUM(statusBarInsets.anamorphicBuffer().anamorphicArray) + 92.0F + 0.0F;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Created once and with no keys: ShaderFactory.anamorphic wraps an ActionDispatcher4
            // over the grid state and frames state, and the result is later read as the ambient
            // ImageFrame.
            if (rememberedValue == emptyMarker) {
                rememberedValue = ShaderFactory.anamorphic(new ActionDispatcher4(gridState, framesState, (byte) 27));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueHolder4 ambientFrameState = (ValueHolder4) rememberedValue;
            Modifier modifier = Modifier.Companion;
            // Built once and reused by the full-size children below.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = modifier.then(fillMaxSize);
            Shape rectangleShape = ShapeHolder.anamorphic;
            // The scrim gradient further down ends on this same color literal.
            Modifier rootBackground = FoundationModifiers.background(rootModifier, -68384052675084288L, rectangleShape);
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // Root Box, top-start aligned; its children stack in emission order, so the content
            // box, the grid and the top bar draw in that order, each above the last.
            zd3 rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootBackground);
            refractionKernel.Companion.getClass();
            // One node factory serves every layout node emitted in this function.
            Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
            // Opens the root node, which stays open until the last endNode in the body.
            composerImpl.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node in
            // this slot is reused and only updated through the setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rootLocalMap);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(rootKeyHash));
            ComposeUtils.setFlagKey(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rootMaterialized);
            // The inner full-size box groups the ambient background with its scrim, so both sit
            // below the grid and the top bar.
            Modifier contentModifier = modifier.then(fillMaxSize);
            zd3 contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), contentPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocalMap);
            ModifierUtils.updateCompositeKeyHash(contentKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), contentMaterialized);
            ImageFrame ambientFrame = (ImageFrame) ambientFrameState.getValue();
            Modifier backgroundModifier = modifier.then(fillMaxSize);
            int backgroundFlags = ImageFrame.anamorphicDetector | 0x6c30;
            // The renderer gets the current frame, a full-size modifier, the label
            // ambient_background_fade and a shared content lambda from GalleryScreenSingletons.
            AmbientBackgroundRendererKt.AmbientBackgroundRenderer(ambientFrame, backgroundModifier, null, "ambient_background_fade", GalleryScreenSingletons.ambientBackgroundContent, composerImpl, backgroundFlags, 4);
            Modifier scrimModifier = modifier.then(fillMaxSize);
            gammaPoint brushCompanion = gammaProcessor.Companion;
            // Three stops: stop 0 comes from xq4.anamorphicCodec with 0, stop 1 from
            // anamorphicBinder(0.5) applied to the root color, and stop 2 is the root color
            // itself.
            parabolicSynthesizer[] scrimColors = new parabolicSynthesizer[3];
            parabolicStream colorCompanion = parabolicSynthesizer.Companion;
            scrimColors[0] = xq4.anamorphicCodec(colorCompanion, 0L);
            long halfScrimColor = parabolicSynthesizer.anamorphicBinder(0.5F, -68384052675084288L);
            scrimColors[1] = new parabolicSynthesizer(halfScrimColor);
            scrimColors[2] = new parabolicSynthesizer(-68384052675084288L);
            // Emitted after the background renderer in the same Box, so the scrim lies over it.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(scrimModifier, gammaPoint.anamorphicCodec(brushCompanion, ShieldUtils.listOf(scrimColors), 0.0F, 0.0F, 14), null, 6), composerImpl, 6);
            // Closes the inner box; the nodes after it are siblings inside the root.
            composerImpl.endNode();
            // Each branch has its own replace-group key, so switching between loading and loaded
            // drops the other branch's slots instead of reusing them.
            if ((Boolean) loadingState.getValue()) {
                composerImpl.startReplaceGroup(1114179916);
                SkeletonLoader(topPadding, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1114480988);
                // Locale is one of the keys of the grid content below, so a locale change rebuilds
                // the item lambda.
                Locale locale = ((LocaleHolder) composerImpl.consume(LocalKeys.LocaleLocal)).anamorphic;
                // This geometry matches SkeletonLoader: 2 columns, spacing of 12 on both axes, and
                // the same Sunflower3 values with topPadding.
                wn0 columns = new wn0(2);
                ErrorReporter4 horizontalSpacingLambda = new ErrorReporter4((byte) 25);
                demodulateTarget horizontalSpacing = new demodulateTarget(12.0F, true, horizontalSpacingLambda);
                ErrorReporter4 verticalSpacingLambda = new ErrorReporter4((byte) 25);
                demodulateTarget verticalSpacing = new demodulateTarget(12.0F, true, verticalSpacingLambda);
                Sunflower3 sunflower3 = new Sunflower3(12.0F, topPadding, 12.0F, 32.0F);
                Modifier gridModifier = modifier.then(fillMaxSize);
                // The content is rebuilt when the frames state, the haptic instance or the locale
                // changes, or when onFrameSelected's slot reads Different: (dirtyAfterDefaults &
                // 0x70) == 32. For example, with no caller bits in that slot, a new lambda
                // contributes 32 and the test holds.
                boolean invalid = composerImpl.changed(framesState) | composerImpl.changedInstance(hapticView) | (dirtyAfterDefaults & 0x70) == 32 | composerImpl.changed(locale);
                Object gridContent = composerImpl.rememberedValue();
                if (invalid || gridContent == emptyMarker) {
                    // The item content captures framesState, the haptics, onFrameSelected and the
                    // locale.
                    FrameGridContent frameGridContent = new FrameGridContent(framesState, hapticView, onFrameSelected, locale, (byte) 21);
                    composerImpl.updateRememberedValue(frameGridContent);
                    gridContent = frameGridContent;
                }
                // Lays out the grid with the shared grid state, the padding, both spacings and the
                // remembered content.
                ToolRow.anamorphicArray(columns, gridModifier, gridState, sunflower3, verticalSpacing, horizontalSpacing, null, false, null, null, (ViewModelFactory) gridContent, composerImpl, 1769520, 0, 1936);
                composerImpl.endReplaceGroup();
            }
            // The top bar spans the full width with its own background color and a rectangle
            // shape.
            Modifier topBarBackground = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), -2806572626116345856L, rectangleShape);
            Object topBarDraw = composerImpl.rememberedValue();
            // The draw lambda captures nothing, so it is remembered once with no keys.
            if (topBarDraw == emptyMarker) {
                topBarDraw = new ChangeLambda((byte) 15);
                composerImpl.updateRememberedValue(topBarDraw);
            }
            // Draw-behind is applied over the colored background, then anamorphicMapper adds
            // anamorphicArray, and the bar is fixed at a height of 76.
            Modifier topBarModifier = LayoutSizes.height(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(DrawModifierKt.drawBehind(topBarBackground, (ViewModelFactory) topBarDraw), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 76.0F);
            zd3 topBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int topBarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, topBarModifier);
            // Opens the top-bar node, which is closed second to last, just before the root.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), topBarPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), topBarLocalMap);
            ModifierUtils.updateCompositeKeyHash(topBarKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), topBarMaterialized);
            // The row fills the bar, is padded with 20 and 0, and centres its children vertically.
            Modifier rowModifier = LayoutPaddings.padding(modifier.then(fillMaxSize), 20.0F, 0.0F, 2);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            demodulateStage horizontalArrangement = demodulateTracker.anamorphic;
            RowMeasurePolicy rowPolicy = RowPolicyFactory.anamorphic(horizontalArrangement, vertical, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // Opens the row holding the back button, a spacer and the title column; it is closed
            // just before the top bar.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
            ModifierUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // The back button is 36 square, with a circular background and a 0.5 border in the
            // same shape.
            Modifier backButtonSize = LayoutSizes.size(modifier, 36.0F);
            RoundedCornerShape backButtonShape = RoundedCornerShapeKt.getCircleShape();
            Modifier backButtonBackground = FoundationModifiers.background(backButtonSize, 1945555034729086976L, backButtonShape);
            fourierChannel backButtonBorder = ct3.anamorphic(0.5F, parabolicSynthesizer.anamorphicBinder(0.4F, -9088017654349824L));
            // Clicking calls onBack; dirtyAfterDefaults & 0xe forwards onBack's three change bits
            // (bits 1–3) to the button.
            k11.anamorphicArray(onBack, StreamCloser.anamorphicBlock(backButtonBackground, backButtonBorder.anamorphic, backButtonBorder.anamorphicArray, backButtonShape), false, null, null, null, GalleryScreenSingletons.backButtonContent, composerImpl, 0x180000 | dirtyAfterDefaults & 0xe, 60);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier, 16.0F), composerImpl, 0);
            // A start-aligned column that puts the title row above the subtitle text.
            ColumnMeasurePolicy titleColumnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int titleColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), titleColumnPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), titleColumnLocalMap);
            ModifierUtils.updateCompositeKeyHash(titleColumnKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), titleColumnMaterialized);
            // The title row reuses the outer row's arrangement and vertical centring.
            RowMeasurePolicy titleRowPolicy = RowPolicyFactory.anamorphic(horizontalArrangement, vertical, composerImpl, 48);
            int titleRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), titleRowPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), titleRowLocalMap);
            ModifierUtils.updateCompositeKeyHash(titleRowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), titleRowMaterialized);
            // The title is painted with a two-stop gradient brush, not a solid color; its second
            // stop is the literal also used by the back-button border and the badge.
            LinearGradient titleGradient = gammaPoint.anamorphicBlock(brushCompanion, ShieldUtils.listOf(new parabolicSynthesizer[]{new parabolicSynthesizer(-4294967296L), new parabolicSynthesizer(-9088017654349824L)}), 0L, 0L, 14);
            // Font size 18 and letter spacing 2 are both converted by rl6.anamorphicEstimator.
            long titleFontSize = rl6.anamorphicEstimator(18);
            pa0.Companion.getClass();
            pa0 titleFontWeight = pa0.attenuateIndex;
            long titleLetterSpacing = rl6.anamorphicEstimator(2);
            FontFamily.Companion.getClass();
            GenericFontFamily sansSerif = FontFamily.Companion.getSansSerif();
            Object textStyleCompanion = TextStyle.Companion;
            colorCompanion.getClass();
            long spanBackground = parabolicStream.anamorphic();
            jn7.Companion.getClass();
            to7.Companion.getClass();
            vx7.Companion.getClass();
            long lineHeight = ux7.anamorphic();
            xu2.Companion.getClass();
            x01.Companion.getClass();
            // Float.NaN alpha is SpanStyle's default when a brush is given, leaving the brush's
            // own alpha in effect.
            SpanStyle titleSpanStyle = new SpanStyle(titleGradient, Float.NaN, titleFontSize, titleFontWeight, null, null, sansSerif, null, titleLetterSpacing, null, null, null, spanBackground, null, null, null, null, null);
            ParagraphStyle titleParagraphStyle = new ParagraphStyle(0, 0, lineHeight, null, null, null, 0, 0, null, null);
            // Draws GALLERY with the combined span and paragraph style.
            du7.anamorphicBinder("GALLERY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, new TextStyle(titleSpanStyle, titleParagraphStyle, null), composerImpl, 6, 0, 131070);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier, 10.0F), composerImpl, 0);
            // The badge background comes from anamorphicBinder(0.15) on the shared literal and its
            // border from the 0.5 variant, both with corners rounded by 4, followed by inner
            // padding of 6 by 2.
            Modifier badgeBackground = FoundationModifiers.background(modifier, parabolicSynthesizer.anamorphicBinder(0.15F, -9088017654349824L), RoundedShapes.rounded(4.0F));
            fourierChannel badgeBorder = ct3.anamorphic(0.5F, parabolicSynthesizer.anamorphicBinder(0.5F, -9088017654349824L));
            RoundedCornerShape badgeShape = RoundedShapes.rounded(4.0F);
            Modifier badgeModifier = LayoutPaddings.padding(StreamCloser.anamorphicBlock(badgeBackground, badgeBorder.anamorphic, badgeBorder.anamorphicArray, badgeShape), 6.0F, 2.0F);
            zd3 badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            // Opens the badge box; it is closed together with the title row right after the
            // SELECTIVE text.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), badgePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), badgeLocalMap);
            ModifierUtils.updateCompositeKeyHash(badgeKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), badgeMaterialized);
            long badgeFontSize = rl6.anamorphicEstimator(7);
            pa0 badgeFontWeight = pa0.attenuateGrid;
            long badgeLetterSpacing = rl6.anamorphicEstimator(1);
            // Badge text at size 7 with weight attenuateGrid and letter spacing 1, in the shared
            // literal color.
            du7.anamorphicBinder("SELECTIVE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.of(-9088017654349824L, badgeFontSize, badgeFontWeight, null, null, badgeLetterSpacing, 0L, null, null, 0, 0, 0L, 16777080), composerImpl, 6, 12582912, 131070);
            // Closes first the badge and then the title row, so the subtitle that follows lands in
            // the column under the row.
            composerImpl.endNode();
            composerImpl.endNode();
            // The subtitle color is anamorphicBinder(0.5) applied to the title's first gradient
            // literal, at size 10.
            long subtitleColor = parabolicSynthesizer.anamorphicBinder(0.5F, -4294967296L);
            long subtitleFontSize = rl6.anamorphicEstimator(10);
            pa0 subtitleFontWeight = pa0.attenuateFilter;
            du7.anamorphicBinder("沉浸式画廊相框艺术馆", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.of(subtitleColor, subtitleFontSize, subtitleFontWeight, null, null, 0L, 0L, null, null, 0, 0, 0L, 16777208), composerImpl, 6, 12582912, 131070);
            // Closes the column, the row, the top bar and the root, in reverse of their opening
            // order; one endNode too many or too few would misnest every later node.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // A skipped composition keeps the caller's view model, so the restart lambda receives
            // the same argument.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // endRestartGroup returns null when this group has nothing to reschedule.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this screen with the same arguments when the scope is invalidated
            GalleryScreenRestart restart = new GalleryScreenRestart(onBack, onFrameSelected, resolvedViewModel, changed);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Placeholder grid shown while loading, whose cells are driven by one pulsing float.
     */
    public static final void SkeletonLoader(float topPadding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-274813181);
        // Here topPadding takes bits 4–6: Different gives 32 and Same gives 16, ORed with the
        // caller's bits.
        int dirty = (composerImpl.changed(topPadding) ? 32 : 16) | changed;
        // Example: an unchanged padding with changed = 0 gives 16, and 16 & 0x11 == 16, so false
        // is passed; a changed padding gives 32, and the test is true.
        if (composerImpl.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            yc4 defaults = refractionProcessor.anamorphic;
            // An infinite transition labelled skeleton_glow animates skeleton_alpha between 0.2
            // and 0.6, using the spec built from 1000 and repeated with fx5.Reverse.
            State animateFloat = h70.anamorphicArray(h70.anamorphicRange("skeleton_glow", composerImpl, 0), 0.2F, 0.6F, StreamCloser.anamorphicModifier(StreamCloser.anamorphicStage(1000, 0, null, 6), fx5.Reverse, 0L, 4), "skeleton_alpha", composerImpl, 29112, 0);
            // Same geometry as the loaded grid in GalleryScreen; keep the two in step when editing
            // either.
            wn0 columns = new wn0(2);
            demodulateTarget horizontalSpacing = new demodulateTarget(12.0F, true, new ErrorReporter4((byte) 25));
            demodulateTarget verticalSpacing = new demodulateTarget(12.0F, true, new ErrorReporter4((byte) 25));
            Sunflower3 sunflower3 = new Sunflower3(12.0F, topPadding, 12.0F, 32.0F);
            Modifier gridModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The content captures the animated State object itself, so it is rebuilt only when
            // that object changes, not when its value changes.
            boolean invalid = composerImpl.changed(animateFloat);
            Object gridContent = composerImpl.rememberedValue();
            if (invalid || gridContent == Composer.Companion.getEmpty()) {
                gridContent = new SkeletonGridContent(animateFloat, (byte) 23);
                composerImpl.updateRememberedValue(gridContent);
            }
            // No grid state is passed here, unlike the loaded grid.
            ToolRow.anamorphicArray(columns, gridModifier, null, sunflower3, verticalSpacing, horizontalSpacing, null, false, null, null, (ViewModelFactory) gridContent, composerImpl, 102432816, 0, 1684);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Re-registers with the original topPadding and changed bits.
            SkeletonLoaderRestart restart = new SkeletonLoaderRestart(topPadding, changed, (byte) 3);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
