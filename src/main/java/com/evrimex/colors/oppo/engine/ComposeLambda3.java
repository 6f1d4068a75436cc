/*
 * Renders one colour cell per item index of a list, choosing between two cell styles by the
 * consumer byte. Each call reads the PackedColor at the given index and works out from the changed
 * flags whether the composer may skip. Otherwise it builds a padded 1:1 box with a 24-radius
 * rounded background and a click handler that is remembered across recompositions. That handler is
 * a ColorClickLambda built from onSelect, the colour and onAdd with the same variant byte, and it
 * is rebuilt only when one of those changes. Variant 1 emits its Box layout node by hand so it can
 * place a centred label inside.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * Item lambda for a list of colour cells. Each cell is a padded, rounded,
 * clickable box filled with the colour at the item index. Variant 0 adds a
 * border only when the colour is unspecified or fully transparent; variant 1
 * always draws a faint border and shows a label when the colour is unspecified.
 */
public final class ComposeLambda3 implements Function4 {

    /**
     * Selects the cell style: 0 gives the cell whose border depends on the colour, and any other
     * value gives the cell with a faint border and a label. It is also passed on as the click
     * lambda's variant.
     */
    public final byte consumer;

    /**
     * Colours read by item index; each element must be a PackedColor and the index must be in
     * range, or the get or the cast throws.
     */
    public final List platforms;

    /**
     * Handed to each click lambda; when the composer sees it change, the remembered lambda is
     * rebuilt.
     */
    public final UnaryFunction onSelect;

    public final Supplier2 onAdd;

    public ComposeLambda3(List platforms, UnaryFunction onSelect,
                          Supplier2 onAdd, byte consumer) {
        this.consumer = consumer;
        this.platforms = platforms;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
    }

    @Override
    public Object invoke(Object sink, Object p2, Object rvo, Object p4) {
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        List platforms = this.platforms;
        switch (consumer) {
            case 0: {
                Hook79 hook = (Hook79) sink;
                int startIndex = ((Number) p2).intValue();
                Composer composer = (Composer) rvo;
                int injection = ((Number) p4).intValue();
                int split;
                // Bits 1-2 of the incoming flags carry the caller's state for the first argument.
                // Only when both are clear is the composer asked, which adds 4 if it changed and 2
                // if not.
                if ((injection
                                & 0b110)
                        == 0) {
                    split = injection
                            | (((Composer) composer).changed(hook) ? 4 : 2);
                } else {
                    split = injection;
                }
                // The same check for the index in bits 4-5 adds 32 if it changed or 16 if not.
                if ((injection
                                & 0b110000)
                        == 0) {
                    split |=
                            ((Composer) composer).changed(startIndex) ? 32 : 16;
                }
                // Masked with 147, the flags equal 146 only when both arguments report unchanged
                // (2 and 16), bit 7 came set from the caller and bit 0 is clear. For example,
                // flags 128 with neither argument changed give 128|2|16 = 146, so scannerSplit is
                // false and the body may be skipped.
                boolean scannerSplit = (split
                        & 0b10010011)
                        != 146;
                Composer host = (Composer) composer;
                if (host.shouldExecute(scannerSplit, split & 0b1)) {
                    WaveformReader field = ReaderDefaults.DEFAULT;
                    long atOutput = ((PackedColor)
                            platforms.get(startIndex)).value;
                    // Opens a group that is closed at the end of this branch, so the groups stay
                    // balanced on the execute path.
                    host.startReplaceGroup(-405501048);
                    PackedColor.Companion.getClass();
                    // A visible colour needs no border; an unspecified or transparent one gets the accent border
                    Modifier core;
                    Modifier rind;
                    // The colour gets a border only when it equals the sentinel value or its alpha
                    // is exactly zero.
                    if (!UnsignedLong.areEqual(atOutput, -72057594037927936L)
                            && PackedColor.alpha(atOutput)
                            != 0.0f) {
                        // The empty group keeps this branch's slot structure distinct from the
                        // border branch, so switching between them replaces state rather than
                        // misreading it.
                        host.startReplaceGroup(-405160483);
                        host.endReplaceGroup();
                        rind =
                                core =
                                        Modifier.Companion;
                    } else {
                        host.startReplaceGroup(-405406499);
                        Modifier.Companion companion = Modifier
                                .Companion;
                        rind =
                                StreamCloser.border(companion, 1.0f,
                                        ((ThemeValues) host.consume(
                                                SelectionComposableKt.localTheme)).colors.accent,
                                        RoundedShapes.rounded(
                                                24.0f));
                        host.endReplaceGroup();
                        core =
                                companion;
                    }
                    // Padding of 4 comes before the 1:1 aspect ratio and the optional border is
                    // chained after it, so the border outlines the square inside the padding.
                    // Clickable and background are then layered on top.
                    Modifier trigger = LayoutPaddings.aspectRatio(
                                    1.0f,
                                    LayoutPaddings.padding(core,
                                            4.0f), false)
                            .then(rind);
                    // The non-short-circuit | makes all three changed checks run on every pass,
                    // which keeps the composer's slot positions stable.
                    boolean test = host.changed(onSelect) |
                            host.changed(atOutput) | host.changed(onAdd);
                    Object c = host.rememberedValue();
                    if (!test) {
                        Composer.Companion.getClass();
                    }
                    // The remembered lambda is replaced when any input changed, or on first
                    // composition while the slot still holds the empty marker.
                    if (test
                            || c == empty) {
                        c = new ColorClickLambda(this.onSelect, atOutput, this.onAdd, (byte) 0);
                        host.updateRememberedValue(c);
                    }
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                                    FoundationModifiers.clickable(trigger, false, null, null, (Supplier2) c,
                                            15),
                                    atOutput, RoundedShapes.rounded(24.0f)), host,
                            0);
                    host.endReplaceGroup();
                } else {
                    // Skipping leaves the previously emitted cell and its remembered lambda in
                    // place.
                    host.skipToGroupEnd();
                }
                return unit;
            }
            // Any consumer value other than 0 lands here; the flag handling is the same as in
            // variant 0.
            default: {
                Hook79 hook = (Hook79) sink;
                int startIndex = ((Number) p2).intValue();
                Composer composer = (Composer) rvo;
                int injection = ((Number) p4).intValue();
                int split;
                if ((injection
                                & 0b110)
                        == 0) {
                    split = injection
                            | (((Composer) composer).changed(hook) ? 4 : 2);
                } else {
                    split = injection;
                }
                if ((injection
                                & 0b110000)
                        == 0) {
                    split |=
                            ((Composer) composer).changed(startIndex) ? 32 : 16;
                }
                boolean scannerSplit = (split
                        & 0b10010011)
                        != 146;
                Composer host = (Composer) composer;
                if (host.shouldExecute(scannerSplit, split & 0b1)) {
                    WaveformReader field = ReaderDefaults.DEFAULT;
                    long atOutput = ((PackedColor)
                            platforms.get(startIndex)).value;
                    host.startReplaceGroup(552595821);
                    Modifier.Companion companion = Modifier.Companion;
                    // This variant has no conditional border because it always adds one further
                    // down.
                    Modifier trigger = LayoutPaddings.aspectRatio(1.0f,
                            LayoutPaddings.padding(
                                    companion, 4.0f), false);
                    boolean test = host.changed(onSelect) |
                            host.changed(atOutput) | host.changed(onAdd);
                    Object c = host.rememberedValue();
                    if (!test) {
                        Composer.Companion.getClass();
                    }
                    if (test
                            || c == empty) {
                        c = new ColorClickLambda(this.onSelect, atOutput, this.onAdd, (byte) 1);
                        host.updateRememberedValue(c);
                    }
                    // The order is padding, aspect ratio, click, background, then a border at 20%
                    // alpha of the theme's content colour, all on the same 24-radius rounded
                    // shape.
                    Modifier a = StreamCloser.border(FoundationModifiers.background(
                                    FoundationModifiers.clickable(trigger, false, null, null, (Supplier2) c,
                                            15),
                                    atOutput, RoundedShapes.rounded(24.0f)), 1.0f,
                            PackedColor.withAlpha(0.2f,
                                    ((ThemeValues) host.consume(SelectionComposableKt.localTheme)).colors.content),
                            RoundedShapes.rounded(24.0f));
                    Alignment.Companion.getClass();
                    // Top-start alignment policy for the hand-built Box node; the label below
                    // overrides it with its own centre alignment.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(host.getCompositeKeyHashCode());
                    CompositionLocalMap tr = host.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(host, a);
                    LayoutNodeContract.Companion.getClass();
                    Supplier2 nodeFactory = LayoutNodeSetters.constructor;
                    // A new layout node is created while inserting, and the existing one is reused
                    // otherwise. The updates below write the measure policy, composition locals,
                    // key hash and modifier into it.
                    host.startReusableNode();
                    if (host.getInserting()) {
                        host.createNode(nodeFactory);
                    } else {
                        host.useNode();
                    }
                    ComposeUtils.update(host, LayoutNodeSetters.setMeasurePolicy,
                            measurePolicy);
                    ComposeUtils.update(host,
                            LayoutNodeSetters.setLocalMap, tr);
                    Integer integer = hashCode;
                    ComposeUtils.update(host,
                            LayoutNodeSetters.setKeyHash, integer);
                    ComposeUtils.apply(host, LayoutNodeSetters.keyHashUpdate);
                    ComposeUtils.update(host,
                            LayoutNodeSetters.setModifier, modifier);
                    PackedColor.Companion.getClass();
                    // An unspecified colour shows a placeholder label in the cell
                    if (UnsignedLong.areEqual(atOutput,
                            -72057594037927936L)) {
                        // The label is 10 sp text centred in the box through the box scope's align
                        // modifier.
                        host.startReplaceGroup(611844778);
                        BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                        TextComposables.text("\u65e0",
                                androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                                        alignment),
                                0L, Codec.sp(10), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, host, 24582, 0, 262124);
                        host.endReplaceGroup();
                    } else {
                        host.startReplaceGroup(612080068);
                        host.endReplaceGroup();
                    }
                    // endNode closes the node opened by startReusableNode before the outer replace
                    // group ends; swapping these two calls would unbalance the composer.
                    host.endNode();
                    host.endReplaceGroup();
                } else {
                    host.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
