/*
 * Emits, through a Compose composer, a full-width, horizontally centered column that holds a title
 * and three bordered, clickable cards. The byte given to the constructor picks one of two styling
 * variants. invoke takes the composer and its change flags, and it either builds or updates the
 * column node with its children or skips to the group end. The first card shows text2 and text3
 * and gives mediaPort and alpha to its click handler. The second card does the same with text4,
 * text5 and radius, and the third shows text6 and is driven by segment alone. Each click handler
 * is stored in the composition and rebuilt only when its inputs change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.style.TextOverflow;

public final class LayoutContentRenderer implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 draws the first styling, and any other value draws the
     * second.
     */
    public final byte classId;
    /**
     * Click action for the first card. radius serves the second card and segment the third.
     */
    public final Action alpha;
    public final String title;
    /**
     * Haptic feedback passed to the click handlers of the first two cards. The third card's
     * handler receives only segment.
     */
    public final HapticFeedback mediaPort;
    public final Action radius;
    public final Action segment;
    /**
     * Card labels: text2 and text3 fill the first card, text4 and text5 the second, and text6 the
     * third.
     */
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;

    /**
     * Assigns the arguments to fields exactly as given, with b becoming classId. Nothing is
     * validated.
     */
    public LayoutContentRenderer(String str, HapticFeedback hapticView, Action action, Action action2, Action action3, String str2, String str3, String str4, String str5, String str6, byte b) {
        this.classId = b;
        this.title = str;
        this.mediaPort = hapticView;
        this.alpha = action;
        this.radius = action2;
        this.segment = action3;
        this.text2 = str2;
        this.text3 = str3;
        this.text4 = str4;
        this.text5 = str5;
        this.text6 = str6;
    }

    /**
     * obj is the Composer and obj2 is its change flags boxed as an Integer. The result is always
     * Unit, and the real output is the nodes emitted into the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.classId;
        Arrangement.Vertical arrangement = Arrangements.columnKey;
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot. Below it signals a first composition.
        Object empty = Composer.Companion.getEmpty();
        String text6 = this.text6;
        String text5 = this.text5;
        String text4 = this.text4;
        String text3 = this.text3;
        String text2 = this.text2;
        Action segment = this.segment;
        Action radius = this.radius;
        Action alpha = this.alpha;
        HapticFeedback mediaPort = this.mediaPort;
        // Both branches run the same sequence of steps. They differ only in the border and surface
        // colors of the first two cards, the byte tags of the handlers and the handler type of the
        // third card.
        switch (classId) {
            case 0:
                {
                    Composer p0 = (Composer) obj;
                    int p1 = (Integer) obj2;
                    // Low two bits equal to 2 mark the inputs as unchanged. Flags 2 give false,
                    // while flags 0, 1 or 3 give true. shouldExecute then weighs this together
                    // with bit 0 to decide between running and skipping.
                    boolean changedFlags = (p1 & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) p0;
                    if (composer.shouldExecute(changedFlags, p1 & 1)) {
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        // The outer column fills the full width and is padded by 20.
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 20.0F);
                        Alignment.Companion.getClass();
                        // Children are stacked with the shared columnKey arrangement and centered
                        // horizontally.
                        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
                        // The key hash, composition locals and materialized modifier are gathered
                        // first, then written into the node by the setters after startNode.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Action factory = NodeSetters.nodeFactory;
                        // A new node is created only while the composer is inserting content. On
                        // recomposition the existing node is reused and only updated.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run once the node exists so they apply to it, in this order:
                        // measure policy, locals, key hash, the update action and finally the
                        // modifier.
                        SlotWriter.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
                        SlotWriter.set(composer, NodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        SlotWriter.set(composer, NodeSetters.setKeyHash, keyHashValue);
                        SlotWriter.runUpdate(composer, NodeSetters.updateAction);
                        SlotWriter.set(composer, NodeSetters.setModifier, materialized);
                        // The title takes the theme's title style, the theme text color and a
                        // fixed title weight.
                        TextStyle titleStyle = AnnotationFactory.typography(composer).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
                        long textColor = AnnotationFactory.colors(composer).textColor;
                        TextOverflow.Companion.getClass();
                        TextAlignment.Companion.getClass();
                        // The title text fills the width, with padding of 8 and 4.
                        Modifier titleModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 8.0F, 4.0F);
                        TextAlignment alignment = new TextAlignment(3);
                        ButtonDefaults.text(title, titleModifier, textColor, 0L, null, titleWeight,
                                null, 0L, null, alignment, 0L, 2, false, 1, 0, titleStyle, composer, 1572912, 24960, 109496);
                        // First card: full width at spacing 16, clipped to 16-corner rounding and
                        // outlined with a 0.5 border in the theme border color at 0.6 alpha.
                        Modifier firstCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                16.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(16.0F)), 0.5F,
                                ColorUtils.withAlpha(0.6F, AnnotationFactory.colors(composer).borderColor),
                                RoundedShapes.rounded(16.0F));
                        // The non-short-circuit | makes both comparisons run on every pass. The
                        // handler must be rebuilt when either mediaPort or alpha differs from the
                        // last pass.
                        boolean firstChanged = composer.changed(mediaPort) | composer.changedInstance(alpha);
                        Object firstClick = composer.rememberedValue();
                        l1: {
                            // The stored handler is reused only when the inputs are unchanged and
                            // a value was already stored. Otherwise a new handler is built and
                            // stored for later passes.
                            if (!firstChanged) {
                                Composer.Companion.getClass();
                                if (firstClick != empty) {
                                    break l1;
                                }
                            }
                            firstClick = new ActionClickHandler(mediaPort, alpha, (byte) 13);
                            composer.updateRememberedValue(firstClick);
                        }
                        Modifier firstClickable = FoundationModifiers.clickable(firstCard,
                                false, null, null, (Action) firstClick, 15);
                        long firstSurface = AnnotationFactory.colors(composer).surfaceColor;
                        // The content lambda is remembered under a fixed key, so the pair of
                        // labels for text2 and text3 is not recreated as a new lambda on each
                        // pass. The card surface is the plain theme surface color.
                        ChannelHandle.card(firstClickable,
                                RoundedShapes.rounded(16.0F),
                                firstSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(1689670202, true, new LabelPairContent(text2, text3, (byte) 1), composer, 54),
                                composer, 12582912, 120);
                        // Second card: spacing 10 with the same 16-corner rounding and border as
                        // the first card in this variant.
                        Modifier secondCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                10.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(16.0F)), 0.5F,
                                ColorUtils.withAlpha(0.6F, AnnotationFactory.colors(composer).borderColor),
                                RoundedShapes.rounded(16.0F));
                        // This handler depends on mediaPort and radius, so a change in either
                        // rebuilds it.
                        boolean secondChanged = composer.changed(mediaPort) | composer.changedInstance(radius);
                        Object secondClick = composer.rememberedValue();
                        l2: {
                            if (!secondChanged) {
                                Composer.Companion.getClass();
                                if (secondClick != empty) {
                                    break l2;
                                }
                            }
                            secondClick = new ActionClickHandler(mediaPort, radius, (byte) 14);
                            composer.updateRememberedValue(secondClick);
                        }
                        Modifier secondClickable = FoundationModifiers.clickable(secondCard,
                                false, null, null, (Action) secondClick, 15);
                        // In this variant the second card keeps the plain surface color.
                        long secondSurface = AnnotationFactory.colors(composer).surfaceColor;
                        ChannelHandle.card(secondClickable,
                                RoundedShapes.rounded(16.0F),
                                secondSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(922750051, true, new LabelPairContent(text4, text5, (byte) 2), composer, 54),
                                composer, 12582912, 120);
                        // Third card: spacing 18 with smaller 14-corner rounding. Its outline uses
                        // the theme border color with no extra alpha.
                        Modifier thirdCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                18.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(14.0F)), 0.5F,
                                AnnotationFactory.colors(composer).borderColor,
                                RoundedShapes.rounded(14.0F));
                        // Only segment feeds this handler, so only a new segment instance rebuilds
                        // it.
                        boolean thirdChanged = composer.changedInstance(segment);
                        Object thirdClick = composer.rememberedValue();
                        l3: {
                            if (!thirdChanged) {
                                Composer.Companion.getClass();
                                if (thirdClick != empty) {
                                    break l3;
                                }
                            }
                            // The third handler wraps segment alone, without the haptic feedback.
                            thirdClick = new ActionInvoker(segment, (byte) 29);
                            composer.updateRememberedValue(thirdClick);
                        }
                        Modifier thirdClickable = FoundationModifiers.clickable(thirdCard,
                                false, null, null, (Action) thirdClick, 15);
                        // The third card's surface is the theme surface color at half alpha.
                        long thirdSurface = ColorUtils.withAlpha(0.5F,
                                AnnotationFactory.colors(composer).surfaceColor);
                        ChannelHandle.card(thirdClickable,
                                RoundedShapes.rounded(14.0F),
                                thirdSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-949111678, true, new LabelContent(text6, (byte) 9), composer, 54), composer,
                                12582912, 120);
                        // Closing the node after the title and the cards makes them children of
                        // the column.
                        composer.endNode();
                    } else {
                        // The inputs are unchanged, so the composer keeps the content previously
                        // emitted for this group.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Second variant: same layout and order as the first. The first border is at 0.5
            // alpha, the second card is outlined in the accent color over a highlight-colored
            // surface, and the third card uses a different handler type.
            default:
                {
                    Composer p0 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changedFlags = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) p0;
                    // As in the first branch, flags 2 mark the inputs as unchanged before
                    // shouldExecute decides.
                    if (composer.shouldExecute(changedFlags, i)) {
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 20.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Action factory = NodeSetters.nodeFactory;
                        // Same create-or-reuse sequence as the first branch, followed by the
                        // setters in the same order.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.set(composer, NodeSetters.setMeasurePolicy, columnMeasurePolicy);
                        SlotWriter.set(composer, NodeSetters.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        SlotWriter.set(composer, NodeSetters.setKeyHash, keyHashValue);
                        SlotWriter.runUpdate(composer, NodeSetters.updateAction);
                        SlotWriter.set(composer, NodeSetters.setModifier, materialized);
                        TextStyle titleStyle = AnnotationFactory.typography(composer).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeightSpec titleWeight = FontWeightSpec.titleWeight;
                        long textColor = AnnotationFactory.colors(composer).textColor;
                        TextOverflow.Companion.getClass();
                        TextAlignment.Companion.getClass();
                        Modifier titleModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 8.0F, 4.0F);
                        TextAlignment alignment = new TextAlignment(3);
                        ButtonDefaults.text(title, titleModifier, textColor, 0L, null, titleWeight,
                                null, 0L, null, alignment, 0L, 2, false, 1, 0, titleStyle, composer, 1572912, 24960, 109496);
                        // The border color here is at 0.5 alpha, against 0.6 in the first variant.
                        Modifier firstCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                16.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(16.0F)), 0.5F,
                                ColorUtils.withAlpha(0.5F, AnnotationFactory.colors(composer).borderColor),
                                RoundedShapes.rounded(16.0F));
                        boolean firstChanged = composer.changed(mediaPort) | composer.changedInstance(alpha);
                        Object firstClick = composer.rememberedValue();
                        l4: {
                            if (!firstChanged) {
                                Composer.Companion.getClass();
                                if (firstClick != empty) {
                                    break l4;
                                }
                            }
                            // Built from the same inputs as the first variant's handler, with its
                            // own byte tag.
                            firstClick = new ActionClickHandler(mediaPort, alpha, (byte) 15);
                            composer.updateRememberedValue(firstClick);
                        }
                        Modifier firstClickable = FoundationModifiers.clickable(firstCard,
                                false, null, null, (Action) firstClick, 15);
                        long firstSurface = AnnotationFactory.colors(composer).surfaceColor;
                        ChannelHandle.card(firstClickable,
                                RoundedShapes.rounded(16.0F),
                                firstSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(2138075178, true, new LabelPairContent(text2, text3, (byte) 3), composer, 54),
                                composer, 12582912, 120);
                        // The second card is outlined in the accent color at 0.25 alpha instead of
                        // the border color.
                        Modifier secondCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                10.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(16.0F)), 0.5F,
                                ColorUtils.withAlpha(0.25F, AnnotationFactory.colors(composer).accentColor),
                                RoundedShapes.rounded(16.0F));
                        // As before, a change in mediaPort or radius rebuilds this handler.
                        boolean secondChanged = composer.changed(mediaPort) | composer.changedInstance(radius);
                        Object secondClick = composer.rememberedValue();
                        l5: {
                            if (!secondChanged) {
                                Composer.Companion.getClass();
                                if (secondClick != empty) {
                                    break l5;
                                }
                            }
                            secondClick = new ActionClickHandler(mediaPort, radius, (byte) 16);
                            composer.updateRememberedValue(secondClick);
                        }
                        Modifier secondClickable = FoundationModifiers.clickable(secondCard,
                                false, null, null, (Action) secondClick, 15);
                        // Its surface is the highlight color at 0.15 alpha, where the first
                        // variant uses the plain surface color.
                        long secondSurface = ColorUtils.withAlpha(0.15F,
                                AnnotationFactory.colors(composer).highlightColor);
                        ChannelHandle.card(secondClickable,
                                RoundedShapes.rounded(16.0F),
                                secondSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-249095839, true, new LabelPairContent(text4, text5, (byte) 4), composer, 54),
                                composer, 12582912, 120);
                        Modifier thirdCard = StreamCloser.border(ClipKt.clip(LayoutHelpers.spacedFullWidth(companion,
                                18.0F, composer, companion, 1.0F),
                                RoundedShapes.rounded(14.0F)), 0.5F,
                                AnnotationFactory.colors(composer).borderColor,
                                RoundedShapes.rounded(14.0F));
                        // Only a new segment instance rebuilds the third handler.
                        boolean thirdChanged = composer.changedInstance(segment);
                        Object thirdClick = composer.rememberedValue();
                        l6: {
                            if (!thirdChanged) {
                                Composer.Companion.getClass();
                                if (thirdClick != empty) {
                                    break l6;
                                }
                            }
                            // In this variant the third card runs segment through a
                            // TargetActionRunner rather than an ActionInvoker.
                            thirdClick = new TargetActionRunner(segment, (byte) 0);
                            composer.updateRememberedValue(thirdClick);
                        }
                        Modifier thirdClickable = FoundationModifiers.clickable(thirdCard,
                                false, null, null, (Action) thirdClick, 15);
                        long thirdSurface = ColorUtils.withAlpha(0.5F,
                                AnnotationFactory.colors(composer).surfaceColor);
                        ChannelHandle.card(thirdClickable,
                                RoundedShapes.rounded(14.0F),
                                thirdSurface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(973506786, true, new LabelContent(text6, (byte) 10), composer, 54), composer,
                                12582912, 120);
                        // Ends the column so the title and the cards stay its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
