/*
 * Holds the captured arguments of one of five composable bodies and runs the chosen body when
 * invoked with a composer and a changed-flags integer. The byte kind, fixed by the constructor,
 * picks the branch in invoke, and the three Object fields plus two booleans carry whatever that
 * branch casts them to. Kinds 0, 1 and the default branch each emit one reusable layout node with
 * a vertically centered row policy and fill it with buttons and text. Kinds 2 and 3 forward their
 * captures to another composable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.body.reshape.presentation.components.ReshapeToggleRow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class ComposeHolder implements BinaryLambda {
    /**
     * Branch selector for invoke: kinds 0, 2 and 3 are set by their own constructors, the
     * six-argument constructor copies its last byte here, and any value other than 0 to 3 runs the
     * default branch.
     */
    public final byte kind;
    /**
     * The three Object slots change type by kind: for kind 0 they are the settings, the label text
     * and a State whose value carries the colour; for kind 1 and the default the second and third
     * are click actions; for kind 2 two actions and a Modifier; for kind 3 a handler, a shape spec
     * and a Shape.
     */
    public final Object first;
    public final Object second;
    /**
     * flagA and flagB are used differently per kind: kind 0 emboldens the label when either is
     * true, kind 1 and the default pass one to each of their two buttons, and kinds 2 and 3
     * forward both.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final Object third;

    /**
     * param1 is the composer and param2 the caller's changed-flags integer; every branch returns
     * UnitValue.INSTANCE, the skipped path included.
     */
    @Override public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) param1;
                int flags = (Integer) param2;
                // The composer may skip only when the low two bits equal 2 and bit 0 is clear:
                // flags 2 gives shouldExecute(false, 0), while flags 3 or 0 make the first
                // argument true and run the body; on skip, skipToGroupEnd keeps this group's
                // earlier output.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LocalProvider localCompositionProvider = Processor.provider;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutPaddings.padding(companion, 12.0F, 0.0F, 2);
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    DemodulateTarget demodulateTarget = new DemodulateTarget(5.0F, true, new DbCodecSelector((byte) 25));
                    // The measure policy is built from the arrangement and the centered vertical
                    // alignment before the node is started, so it is ready to be written into the
                    // node.
                    RowMeasurePolicy policy = RowPolicyFactory.rowPolicy(demodulateTarget, vertical, composer, 54);
                    // Long.hashCode folds the composer's 64-bit composite key into the int that is
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    Action factory = Index.nodeFactory;
                    // startReusableNode is closed by endNode at the end of the branch; while
                    // inserting, a new node is created from the factory, otherwise the node
                    // already at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Once the node is created or reused, the policy, composition locals, key hash
                    // and modifier are written into it in this order, with the key-hash update
                    // step run between the key hash and the modifier.
                    NodeWriter.set(composer, Index.setMeasurePolicy, policy);
                    NodeWriter.set(composer, Index.setLocalValues, localValues);
                    NodeWriter.set(composer, Index.setKeyHash, (Integer) keyHash);
                    NodeWriter.update(composer, Index.keyHashUpdate);
                    NodeWriter.set(composer, Index.setModifier, modifier2);
                    // The colour comes from the State held in third, and the same value is given
                    // to the button content here and to the label below.
                    long color = ((Synthesizer) ((State) this.third).getValue()).value;
                    ButtonRow.content(((EffectSettings) this.first), ((String) this.second), LayoutSizes.size(companion, 15.0F), color, composer, 384, 0);
                    TextStyle textStyle = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).typography.labelStyle;
                    // Example: flagA false and flagB true still gives FontWeightSpec.emphasized;
                    // only both false gives the normal weight.
                    FontWeightSpec weight = this.flagA || this.flagB ? FontWeightSpec.emphasized : FontWeight.Companion.getNormal();
                    String text = (String) this.second;
                    // The State is read again for the label rather than reusing the earlier local.
                    color = ((Synthesizer) ((State) this.third).getValue()).value;
                    // Only the text, colour, weight and the theme's labelStyle are given; the
                    // remaining positions are passed as null or zero.
                    TextLabel.text(text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131002);
                    composer.endNode();
                } return UnitValue.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) param1;
                int flags2 = (Integer) param2;
                if (!composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    LocalProvider localCompositionLocalProvider2 = Processor.provider;
                    BiasAlignment.Vertical vertical2 = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    DemodulateTarget demodulateTarget2
                            = new DemodulateTarget(2.0F, true, new DbCodecSelector((byte) 25));
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier modifier3
                            = LayoutPaddings.padding(companion2, 4.0F, 2.0F);
                    RowMeasurePolicy policy2 = RowPolicyFactory.rowPolicy(demodulateTarget2, vertical2, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localValues2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                    Action factory2 = Index.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeWriter.set(composer2, Index.setMeasurePolicy, policy2);
                    NodeWriter.set(composer2, Index.setLocalValues, localValues2);
                    NodeWriter.set(composer2, Index.setKeyHash, (Integer) keyHash2);
                    NodeWriter.update(composer2, Index.keyHashUpdate);
                    NodeWriter.set(composer2, Index.setModifier, modifier4);
                    // Each button's colours come from the tint in first, with the 0.25-alpha copy
                    // from Synthesizer.withAlpha passed beside the full tint.
                    long tint = ((PolarizeUnit) this.first).tint;
                    LongQuad style = FlowCollector2.colors(0L, tint, Synthesizer.withAlpha(0.25F, tint), composer2, 5);
                    // second is the click action and flagA goes in IconButton's enabled position;
                    // the next button repeats this with third and flagB.
                    IconButtonKt.IconButton((Action) this.second, LayoutSizes.size(companion2, 36.0F), this.flagA, style, null, null, ToggleIcons.primary, composer2, 1572912, 48);
                    long tint2 = ((PolarizeUnit) this.first).tint;
                    // The colours are computed again from the same tint for the second button.
                    LongQuad repairStyle = FlowCollector2.colors(0L, tint2, Synthesizer.withAlpha(0.25F, tint2), composer2, 5);
                    IconButtonKt.IconButton((Action) this.third, LayoutSizes.size(companion2, 36.0F), this.flagB, repairStyle, null, null, ToggleIcons.secondary, composer2, 1572912, 48);
                    composer2.endNode();
                } return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) param1;
                ((Integer) param2).intValue();
                // This branch never checks param2 for skipping: updateChangedFlags(1) supplies a
                // fixed mask with bit 0 set, and the stored flags, actions and Modifier go
                // straight to toggleRow.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReshapeToggleRow.toggleRow(this.flagA, this.flagB, (Action) this.first, (Action) this.second, (Modifier) this.third, composer3, changedFlags);
                return UnitValue.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) param1;
                int flags4 = (Integer) param2;
                if (!composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    LocalProvider localCompositionLocalProvider4 = Processor.provider;
                    // Forwards both flags, the handler, the shape spec and the Shape, with null
                    // and two zero floats in the remaining positions.
                    androidx.compose.material3.anamorphicPixel.anamorphic.anamorphic(this.flagA, this.flagB, (EraseActionHandler) this.first, null, (ShapeSpec) this.second, (Shape) this.third, 0.0F, 0.0F, composer4, 100663296, 200);
                } return UnitValue.INSTANCE;
            default:
                ComposerImpl composer5 = (ComposerImpl) param1;
                int flags5 = (Integer) param2;
                if (!composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    LocalProvider localCompositionLocalProvider5 = Processor.provider;
                    Modifier.Companion companion5 = Modifier.Companion;
                    Modifier modifier5 = LayoutPaddings.padding(companion5, 4.0F, 2.0F);
                    DemodulateTarget demodulateTarget5 = new DemodulateTarget(2.0F, true, new DbCodecSelector((byte) 25));
                    RowMeasurePolicy policy5 = RowPolicyFactory.rowPolicy(demodulateTarget5, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer5, 54);
                    int keyHash5 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localValues5 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer5, modifier5);
                    Action factory5 = Index.nodeFactory;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory5);
                    } else {
                        composer5.useNode();
                    }
                    NodeWriter.set(composer5, Index.setMeasurePolicy, policy5);
                    NodeWriter.set(composer5, Index.setLocalValues, localValues5);
                    NodeWriter.set(composer5, Index.setKeyHash, (Integer) keyHash5);
                    NodeWriter.update(composer5, Index.keyHashUpdate);
                    NodeWriter.set(composer5, Index.setModifier, modifier6);
                    // The modifier variable is reused for each button's 34-unit size once the
                    // row's own modifier has been written to the node.
                    modifier6 = LayoutSizes.size(companion5, 34.0F);
                    // The non-short-circuit | makes both changed checks run on every pass, keeping
                    // the composer's recorded inputs in step even when the first check already
                    // reports a change.
                    boolean changed = composer5.changedInstance((HapticFeedback) this.first) | composer5.changed((Action) this.second);
                    // This remembered slot and the one read further down are positional, so each
                    // button finds its own cached action only while the two blocks stay in this
                    // order.
                    Object remembered = composer5.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuild the click action only when its inputs changed or nothing is remembered yet
                    if (changed || remembered == empty) {
                        // The cached action wraps the haptic feedback and the second-field action
                        // with selector byte 18; the second button uses the third-field action
                        // with 19.
                        remembered = new IndexedDispatcher((HapticFeedback) this.first, (Action) this.second, (byte) 18);
                        composer5.updateRememberedValue(remembered);
                    }
                    Action repairDefinition = (Action) remembered;
                    // The icon content is a remembered composable lambda keyed by a fixed integer
                    // and carrying flagA, the same flag passed as this button's enabled argument.
                    IconButtonKt.IconButton(repairDefinition, modifier6, this.flagA, null, null, null, ComposableLambdaKt.rememberComposableLambda(1926850925, true, new DenoiseKernel((byte) 22, this.flagA), composer5, 54), composer5, 1572912, 56);
                    modifier6 = LayoutSizes.size(companion5, 34.0F);
                    changed = composer5.changedInstance((HapticFeedback) this.first) | composer5.changed((Action) this.third);
                    remembered = composer5.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new IndexedDispatcher((HapticFeedback) this.first, (Action) this.third, (byte) 19);
                        composer5.updateRememberedValue(remembered);
                    }
                    repairDefinition = (Action) remembered;
                    IconButtonKt.IconButton(repairDefinition, modifier6, this.flagB, null, null, null, ComposableLambdaKt.rememberComposableLambda(1390268118, true, new DenoiseKernel((byte) 23, this.flagB), composer5, 54), composer5, 1572912, 56);
                    // Closes the node opened by startReusableNode above.
                    composer5.endNode();
                } return UnitValue.INSTANCE;
        }
    }

    /**
     * Fixes kind 0 and keeps the settings, the label text, both flags and the colour State.
     */
    public ComposeHolder(EffectSettings effectSettings, String s, boolean b, boolean b2, State convolutionBinder) {
        first = effectSettings;
        this.kind = 0;
        second = s;
        this.flagA = b;
        this.flagB = b2;
        third = convolutionBinder;
    }
    /**
     * The kind comes from the last byte, so this constructor serves kind 1 and the default branch;
     * first is kept as a plain Object and cast by the branch that reads it.
     */
    public ComposeHolder(Object o, Action action, boolean b, Action action2, boolean b2, byte b3) {
        first = o;
        this.kind = b3;
        second = action;
        this.flagA = b;
        third = action2;
        this.flagB = b2;
    }
    /**
     * Fixes kind 2, with the two actions in first and second and the Modifier in third.
     */
    public ComposeHolder(boolean b, boolean b2, Action action, Action action2, Modifier modifier, int i) {
        flagA = b;
        flagB = b2;
        this.kind = 2;
        first = action;
        second = action2;
        third = modifier;
    }
    /**
     * Fixes kind 3 and stores the handler, shape spec and Shape in first, second and third, in
     * that order.
     */
    public ComposeHolder(boolean b, boolean b2, EraseActionHandler sx, ShapeSpec bp, Shape cq) {
        flagA = b;
        flagB = b2;
        this.kind = 3;
        first = sx;
        second = bp;
        third = cq;
    }
}
