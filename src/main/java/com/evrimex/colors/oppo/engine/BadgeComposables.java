/*
 * Builds two composables by calling the Compose runtime directly. BadgeRow lays out a clickable
 * tile with an icon and a title, and NewBadge draws an animated "NEW" label. BadgeRow emits an
 * outer top-start box holding a centered column (icon box, then title). When asked, it also emits
 * NewBadge as a sibling of that column, pinned to the box's top-end corner. Both functions build
 * dirty flags from the caller's changed mask and skip their body when no checked argument changed.
 * Both register a restart lambda with the same arguments, so the composer can rerun either one on
 * its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;

public abstract class BadgeComposables {
    /**
     * Each call emits exactly one outer box node. The badge is drawn only when showNewBadge is
     * true, and brush is handed to NewBadge untouched.
     */
    public static final void BadgeRow(EffectSettings effectSettings, String title, Supplier2 onClick, Modifier modifier, boolean showNewBadge, gammaProcessor brush, Composer composer, int changed) {
        // Calling getClass on a null reference throws NullPointerException at once, so these three
        // lines reject a null effectSettings, title or onClick before any group is opened;
        // modifier and brush get no such check.
        effectSettings.getClass();
        title.getClass();
        onClick.getClass();
        ComposerImpl composeUiNode = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to this call's scope.
        composeUiNode.startRestartGroup(-1734429158);
        // Each argument gets a slot in dirty: the higher bit means the composer saw a change, the
        // lower one means it is the same. For example, an unchanged title adds 16 and a changed
        // one adds 32. The modifier slot (1024/2048) is not checked here and comes only from the
        // caller's changed.
        int dirty = changed | (composeUiNode.changed(effectSettings) ? 4 : 2) | (composeUiNode.changed(title) ? 32 : 16) | (composeUiNode.changedInstance(onClick) ? 256 : 128) | (composeUiNode.changed(showNewBadge) ? 16384 : 8192) | (composeUiNode.changed(brush) ? 131072 : 65536);
        // The mask 74899 keeps bit 0 and the "same" bit of every slot. The body is skippable only
        // when the result is exactly 74898: every slot reads "same" and bit 0 is clear. A single
        // changed argument, such as showNewBadge adding 16384 instead of 8192, breaks the equality
        // and forces a run.
        if (composeUiNode.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            LayoutConstants layoutConstants = refractionProcessor.anamorphic;
            Alignment.Companion.getClass();
            // The outer box stacks its children from the top-start corner, so the column and the
            // badge overlap instead of being laid out in sequence.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // Key hash, local map and materialized modifier are read before startReusableNode, so
            // they describe the position where the new node is created or reused.
            int boxKeyHash = Long.hashCode(composeUiNode.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composeUiNode.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composeUiNode, modifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only the setters below update it.
            composeUiNode.startReusableNode();
            if (composeUiNode.getInserting()) {
                composeUiNode.createNode(nodeFactory);
            } else {
                composeUiNode.useNode();
            }
            // The same setter objects are applied to every node in this method: measure policy,
            // composition locals, key hash, then modifier. The column and icon box reuse them
            // below.
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            ComposeUtils.anamorphicKernel(composeUiNode, setMeasurePolicy, boxPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(composeUiNode, setLocalMap, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(composeUiNode, setKeyHash, boxKeyHashValue);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(composeUiNode, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(composeUiNode, setModifier, boxModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The whole column is made clickable with onClick, so a tap on the icon or on the
            // title runs the same handler. The shape from RoundedShapes.rounded(12.0f) is applied
            // before clickable is chained on.
            Modifier columnModifier = LayoutPaddings.padding(FoundationModifiers.clickable(transmittanceNode.anamorphicCell(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), RoundedShapes.rounded(12.0f)), false, null, null, onClick, 15), 0.0f, 2.0f, 1);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The column centers its children horizontally, so the icon box and the title line up
            // on one vertical axis.
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer, horizontalAlignment, composeUiNode, 54);
            int columnKeyHash = Long.hashCode(composeUiNode.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composeUiNode.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composeUiNode, columnModifier);
            composeUiNode.startReusableNode();
            if (composeUiNode.getInserting()) {
                composeUiNode.createNode(nodeFactory);
            } else {
                composeUiNode.useNode();
            }
            ComposeUtils.anamorphicKernel(composeUiNode, setMeasurePolicy, columnPolicy);
            ComposeUtils.anamorphicKernel(composeUiNode, setLocalMap, columnLocalMap);
            // Sets the column node's key hash using the same setter pair that the outer box used
            // directly.
            fourierCell.anamorphicModifier(columnKeyHash, composeUiNode, setKeyHash, composeUiNode, applyKeyHash);
            ComposeUtils.anamorphicKernel(composeUiNode, setModifier, columnNodeModifier);
            // A fixed 46-unit square box holds the 24-unit icon centered, so the tile width does
            // not depend on the icon's own size.
            Modifier iconBoxModifier = LayoutSizes.size(companion, 46.0f);
            MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int iconBoxKeyHash = Long.hashCode(composeUiNode.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocalMap = composeUiNode.getCurrentCompositionLocalMap();
            Modifier iconBoxNodeModifier = ComposedModifierKt.materializeModifier(composeUiNode, iconBoxModifier);
            composeUiNode.startReusableNode();
            if (composeUiNode.getInserting()) {
                composeUiNode.createNode(nodeFactory);
            } else {
                composeUiNode.useNode();
            }
            ComposeUtils.anamorphicKernel(composeUiNode, setMeasurePolicy, iconBoxPolicy);
            ComposeUtils.anamorphicKernel(composeUiNode, setLocalMap, iconBoxLocalMap);
            fourierCell.anamorphicModifier(iconBoxKeyHash, composeUiNode, setKeyHash, composeUiNode, applyKeyHash);
            ComposeUtils.anamorphicKernel(composeUiNode, setModifier, iconBoxNodeModifier);
            Modifier iconModifier = LayoutSizes.size(companion, 24.0f);
            long iconTint;
            // The effect equal to ComposeUtils2.anamorphicChannel() gets the tint from
            // parabolicStream.anamorphic(). Every other effect gets the same
            // anamorphicBinder(0.85f, ...) value that the title text uses.
            if (effectSettings.equals(ComposeUtils2.anamorphicChannel())) {
                parabolicSynthesizer.Companion.getClass();
                iconTint = parabolicStream.anamorphic();
            } else {
                parabolicSynthesizer.Companion.getClass();
                iconTint = parabolicSynthesizer.anamorphicBinder(0.85f, -4294967296L);
            }
            // Forwards the effectSettings and title change bits from dirty in their own slots
            // (bits 1-3 and 4-6), and sets the third slot to 384.
            ButtonRow.anamorphic(effectSettings, title, iconModifier, iconTint, composeUiNode, (dirty & 14) | 384 | (dirty & 112), 0);
            CanvasPathHelpers.anamorphicMapper(composeUiNode, true, companion, 4.0f, composeUiNode);
            TextStyle titleStyle = TextStyleSpec.anamorphic(((ThemeValues) composeUiNode.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame, 0L, Codec.anamorphicEngine(10.5d), null, null, 0L, null, null, 0L, null, null, 16777213);
            // Shifting dirty right by 3 moves title's slot into the first slot: an unchanged
            // title's 16 becomes 2, and a changed title's 32 becomes 4.
            TextComposables.anamorphicBinder(title, null, parabolicSynthesizer.anamorphicBinder(0.85f, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composeUiNode, ((dirty >> 3) & 14) | 384, 24576, 114682);
            // Closes only the column. The outer box stays open, so the badge emitted next becomes
            // its second child, not a child of the column.
            composeUiNode.endNode();
            if (showNewBadge) {
                // The two branches use distinct replace-group keys, so toggling showNewBadge swaps
                // whole groups instead of trying to match the badge's slots against an empty
                // branch.
                composeUiNode.startReplaceGroup(760908242);
                long badgeTextSize = Codec.anamorphicEstimator(8);
                BiasAlignment badgeAlignment = (BiasAlignment) Alignment.Companion.getTopEnd();
                // The badge is aligned to the outer box's top-end corner and then shifted by -9.0f
                // and -1.0f. Shifting dirty right by 12 moves brush's slot (65536/131072) down to
                // 16/32, which is NewBadge's second slot.
                NewBadge(LayoutPaddings.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, badgeAlignment), -9.0f, -1.0f), brush, badgeTextSize, composeUiNode, ((dirty >> 12) & 112) | 384);
                composeUiNode.endReplaceGroup();
            } else {
                composeUiNode.startReplaceGroup(761148802);
                composeUiNode.endReplaceGroup();
            }
            // Closes the outer box; this must come after the badge branch, or the badge would be
            // emitted outside the box.
            composeUiNode.endNode();
        } else {
            // With nothing changed, the composer keeps the nodes from the previous run untouched.
            composeUiNode.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could invalidate this scope, and
        // then no restart lambda is registered. Otherwise the lambda reruns BadgeRow with the
        // original changed mask.
        ScopeUpdateScope endRestartGroup = composeUiNode.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ScreenContentLambda3(effectSettings, title, onClick, modifier, showNewBadge, brush, changed));
        }
    }

    /**
     * Animates a "NEW" label: it scales up and down without end, and its contents are drawn
     * through a remembered draw block fed by a second, repeating animated value. The text is
     * painted with brush, or with a remembered default gradient when brush is null.
     */
    public static final void NewBadge(Modifier modifier, gammaProcessor brush, long textSize, Composer composer, int changed) {
        ComposerImpl composeUiNode = (ComposerImpl) composer;
        composeUiNode.startRestartGroup(1699199664);
        int dirty;
        // A slot is asked of the composer only when the caller left it at 0 (unknown). Slots the
        // caller already filled in are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composeUiNode.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composeUiNode.changed(brush) ? 32 : 16;
        }
        // 3072 is always ORed in, so bit 10, which the mask below checks, is always set.
        int dirty2 = ((changed & 384) == 0 ? dirty | (composeUiNode.changed(textSize) ? 256 : 128) : dirty) | 3072;
        // The mask 1171 keeps bit 0 and the "same" bits of modifier (2), brush (16), textSize
        // (128) and bit 10. With all three unchanged and bit 0 clear, the result is 2+16+128+1024
        // = 1170 and the body may be skipped.
        if (composeUiNode.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
            LayoutConstants layoutConstants = refractionProcessor.anamorphic;
            // A single infinite transition drives both animated values below, so they share one
            // clock.
            InfiniteAnimation transition = MathUtils.anamorphicRange("NEW_BADGE_TEXT_ANIM", composeUiNode, 0);
            // Scale runs from 1.0 to 1.08 in 1200 ms and then reverses. One full pulse, 1.0 to
            // 1.08 and back, therefore takes 2400 ms.
            State scale = MathUtils.anamorphicArray(transition, 1.0f, 1.08f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(1200, 0, new standardizeBuffer(0.42f, 0.0f, 0.58f, 1.0f), 2), RepeatMode.Reverse, 0L, 4), "BADGE_SCALE", composeUiNode, 29112, 0);
            // Shimmer runs from -0.5 to 1.5 in 2400 ms and then restarts at -0.5 instead of
            // reversing. Each sweep lasts as long as one full scale pulse.
            State shimmer = MathUtils.anamorphicArray(transition, -0.5f, 1.5f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(2400, 0, new standardizeBuffer(0.4f, 0.0f, 0.2f, 1.0f), 2), RepeatMode.Restart, 0L, 4), "BADGE_SHIMMER", composeUiNode, 29064, 0);
            Object anamorphicSynthesizer = composeUiNode.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // Default gradient, used when no brush is given
            if (anamorphicSynthesizer == emptyMarker38) {
                // The default gradient is built once, the first time this slot is empty, and
                // reused on later recompositions.
                anamorphicSynthesizer = gammaPoint.anamorphic(gammaProcessor.Companion, equalizeCollector.anamorphicScalar(new parabolicSynthesizer[]{new parabolicSynthesizer(-100373385707520L), new parabolicSynthesizer(-152217935937536L)}), 0.0f, 0.0f, 14);
                composeUiNode.updateRememberedValue(anamorphicSynthesizer);
            }
            gammaProcessor brush2 = (gammaProcessor) anamorphicSynthesizer;
            // The default is remembered even when brush is given, so the slots read here keep the
            // same order whether or not brush is null.
            gammaProcessor textBrush = brush == null ? brush2 : brush;
            Object anamorphicSynthesizer2 = composeUiNode.rememberedValue();
            if (anamorphicSynthesizer2 == emptyMarker38) {
                // The three colors are built once and remembered. The draw block below receives
                // this same list on every recomposition, so changedInstance(list) stays false
                // after the first run.
                parabolicSynthesizer[] parabolicSynthesizerArr = new parabolicSynthesizer[3];
                parabolicSynthesizerArr[0] = EngineHelpers.anamorphicCodec(parabolicSynthesizer.Companion, 0L);
                long shimmerColor = parabolicSynthesizer.anamorphicBinder(0.75f, -4294967296L);
                parabolicSynthesizerArr[1] = new parabolicSynthesizer(shimmerColor);
                parabolicSynthesizerArr[2] = new parabolicSynthesizer(0L);
                anamorphicSynthesizer2 = equalizeCollector.anamorphicScalar(parabolicSynthesizerArr);
                composeUiNode.updateRememberedValue(anamorphicSynthesizer2);
            }
            List list = (List) anamorphicSynthesizer2;
            boolean scaleChanged = composeUiNode.changed(scale);
            Object anamorphicSynthesizer3 = composeUiNode.rememberedValue();
            // The graphics-layer block is rebuilt only when the scale State object changes or on
            // the first run.
            if (scaleChanged || anamorphicSynthesizer3 == emptyMarker38) {
                anamorphicSynthesizer3 = new dehazeScope(scale, (byte) 2);
                composeUiNode.updateRememberedValue(anamorphicSynthesizer3);
            }
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) anamorphicSynthesizer3);
            // Uses | rather than ||, so both changed calls run every time; with short-circuiting,
            // the second slot could go unread and later slot reads would be misaligned.
            boolean shimmerChanged = composeUiNode.changed(shimmer) | composeUiNode.changedInstance(list);
            Object anamorphicSynthesizer4 = composeUiNode.rememberedValue();
            if (shimmerChanged || anamorphicSynthesizer4 == emptyMarker38) {
                anamorphicSynthesizer4 = new attenuate(list, shimmer, (byte) 19);
                composeUiNode.updateRememberedValue(anamorphicSynthesizer4);
            }
            // The draw block wraps the scaled modifier, so it applies to the badge's layer before
            // padding is added.
            Modifier badgeModifier = LayoutPaddings.padding(DrawModifierKt.drawWithContent(scaledModifier, (UnaryFunction) anamorphicSynthesizer4), 0.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composeUiNode.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositeKeyHash = composeUiNode.getCurrentCompositionLocalMap();
            Modifier attenuateVector = ComposedModifierKt.materializeModifier(composeUiNode, badgeModifier);
            refractionKernel.Companion.getClass();
            Supplier2 supplier2 = refractionIndex.anamorphicArray;
            composeUiNode.startReusableNode();
            if (composeUiNode.getInserting()) {
                composeUiNode.createNode(supplier2);
            } else {
                composeUiNode.useNode();
            }
            ComposeUtils.anamorphicKernel(composeUiNode, refractionIndex.anamorphicCell, boxPolicy);
            ComposeUtils.anamorphicKernel(composeUiNode, refractionIndex.anamorphicBuffer, currentCompositeKeyHash);
            Integer keyHashValue = keyHash;
            ComposeUtils.anamorphicKernel(composeUiNode, refractionIndex.anamorphicChannel, keyHashValue);
            ComposeUtils.anamorphicHolder(composeUiNode, refractionIndex.anamorphicCodec);
            ComposeUtils.anamorphicKernel(composeUiNode, refractionIndex.anamorphicBlock, attenuateVector);
            FontWeight.Companion.getClass();
            FontWeightValue attenuateIndex = FontWeightValue.attenuateIndex;
            long badgeLetterSpacing = Codec.anamorphicEngine(-0.2d);
            TextStyle themeStyle = ((ThemeValues) composeUiNode.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
            TextStyle.Companion textStyleCompanion = TextStyle.Companion;
            // alphaSpanStyle and spanStyle are the same object, themeStyle.anamorphic.
            SpanStyle alphaSpanStyle = themeStyle.anamorphic;
            ParagraphStyle paragraphStyle = themeStyle.anamorphicArray_2;
            SpanStyle spanStyle = themeStyle.anamorphic;
            // Every span and paragraph property is copied from the theme style, so only the brush
            // and the line height below differ from it.
            float alpha = alphaSpanStyle.getAlpha();
            long fontSize = spanStyle.getFontSize_XSAIIZE();
            FontWeightValue fontWeight = spanStyle.getFontWeight();
            FontStyleValue fontStyle = spanStyle.getFontStyle_4Lr2A7w();
            FontSynthesisValue fontSynthesis = spanStyle.getFontSynthesis_ZQGJjVo();
            FontFamilyValue fontFamily = spanStyle.getFontFamily();
            String fontFeatureSettings = spanStyle.getFontFeatureSettings();
            long letterSpacing = spanStyle.getLetterSpacing_XSAIIZE();
            erosionIndex baselineShift = spanStyle.getBaselineShift_5SSeXJ0();
            GeometricTransformValue textGeometricTransform = spanStyle.getTextGeometricTransform();
            LocaleListValue localeList = spanStyle.getLocaleList();
            long background = spanStyle.getBackground_0d7_KjU();
            TextDecorationValue textDecoration = spanStyle.getTextDecoration();
            ShadowValue shadow = spanStyle.getShadow();
            DrawStyleValue drawStyle = spanStyle.getDrawStyle();
            int textAlign = paragraphStyle.getTextAlign_e0LSkKk();
            int textDirection = paragraphStyle.getTextDirection_s_7X_co();
            TextIndentValue textIndent = paragraphStyle.getTextIndent();
            PlatformStyleValue platformStyle = themeStyle.anamorphicBinder;
            LineHeightStyleValue lineHeightStyle = paragraphStyle.getLineHeightStyle();
            int lineBreak = paragraphStyle.getLineBreak_rAG3T2k();
            int hyphens = paragraphStyle.getHyphens_vmbZdU8();
            TextMotionValue textMotion = paragraphStyle.getTextMotion();
            // SpanStyle takes textBrush in place of the theme's color. ParagraphStyle takes
            // textSize as its line height; with BadgeRow's Codec.anamorphicEstimator(8), the line
            // height is that value. Shifting dirty2 left by 6 moves textSize's slot (128/256) up
            // to 8192/16384 inside the mask 57344. Shifting it right by 3 moves the same slot to
            // 16/32 in the second flag word.
            TextComposables.anamorphicBinder("NEW", null, 0L, textSize, null, attenuateIndex, null, badgeLetterSpacing, null, null, textSize, 0, false, 0, 0, new TextStyle(new SpanStyle(textBrush, alpha, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle != null ? platformStyle.anamorphic : null, drawStyle, null), new ParagraphStyle(textAlign, textDirection, textSize, textIndent, platformStyle != null ? platformStyle.anamorphicArray : null, lineHeightStyle, lineBreak, hyphens, textMotion, null), platformStyle), composeUiNode, ((dirty2 << 6) & 57344) | 1572870, (dirty2 >> 3) & 112, 128686);
            // Closes the badge box opened above; the text is its only child.
            composeUiNode.endNode();
        } else {
            composeUiNode.skipToGroupEnd();
        }
        // When the scope is still live, the restart lambda reruns NewBadge with the same arguments
        // and the caller's original changed mask.
        ScopeUpdateScope endRestartGroup = composeUiNode.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new NewBadgeRestart(modifier, brush, textSize, changed));
        }
    }
}
