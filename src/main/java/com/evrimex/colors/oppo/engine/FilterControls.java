/*
 * Renders an image-editor filter strip with Jetpack Compose by emitting layout nodes directly
 * through a ComposerImpl. FilterList lays out a full-width row: a start icon button, a scrolling
 * inner row and an end icon button. The inner row holds one fixed reset entry, then one FilterRow
 * for each AdjustFilter in the list. FilterRow draws one clickable entry: a circular icon box, an
 * optional small dot when the value is off its default, and a text label, with a spring scale on
 * the selected entry. Both methods open a restart group, compute change bits, then either emit
 * nodes or skip, and register a lambda that re-invokes them with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.AdjustFilter;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds two static composables and no fields; all remembered state lives in the composer's slots.
 */
public abstract class FilterControls {
    /**
     * Each parameter owns a three-bit slot in changed, starting at bit 1: label bits 1-3, settings
     * 4-6, selected 7-9, showValue 10-12, onAction 13-15, isDefault 16-18. Within a slot the low
     * bit means same and the next bit means different, so 2 or 4 for label. Bit 5 of defaultFlags
     * (value 32) means the caller omitted isDefault.
     */
    public static final void FilterRow(String label, EffectSettings settings, boolean selected,
                                       boolean showValue, Supplier2 onAction, boolean isDefault,
                                       Composer operator, int changed, int defaultFlags) {
        int i;
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1061911738);
        // Label is compared only when the caller left its slot empty; otherwise the caller's bits
        // are kept as they are.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(label) ? 4 : 2);
        } else {
            i = changed;
        }
        // Settings and onAction are compared on every call, whatever bits the caller passed for
        // them.
        i |= composer.changed(settings) ? 32 : 16;
        if ((changed & 384) == 0) {
            i |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changed(showValue) ? 2048 : 1024;
        }
        i |= composer.changedInstance(onAction) ? 16384 : 8192;
        int i2 = defaultFlags & 32;
        // A defaulted isDefault gets both bits of its slot (196608 = 3 << 16) without any
        // comparison, and the body then forces it to false.
        if (i2 != 0) {
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= composer.changed(isDefault) ? 131072 : 65536;
        }

        // The masked value equals 74898 only when each of the six slots carries just its same bit
        // and bit 0 is clear, for example when a parent recomposes with identical arguments. In
        // that case shouldExecute lets the composer skip the body.
        if (composer.shouldExecute((74899 & i) != 74898, i & 1)) {
            if (i2 != 0) {
                isDefault = false;
            }

            boolean key = ComposerKt.isTraceInProgress();

            final float targetScaling = selected ? 1.05f : 1.0f;
            // The animation runs for every row, even default rows that ignore its value, so the
            // slot layout is identical whichever branch follows. Selected rows spring toward 1.05
            // and others back to 1.0.
            AnimatedValue scaling = FloatAnimations.animateFloat(
                    targetScaling,
                    StreamCloser.spring(0.5f, 200.0f, null, 4), "scale", null, composer, 3120, 20
            );

            long containerColor;
            // Icon tint: isDefault wins over selected, so only a selected non-default row gets
            // focusedColor. Each branch has its own replace-group key, so switching branches
            // replaces its slots instead of reading the other branch's.
            if (isDefault) {
                composer.startReplaceGroup(1705054582);
                containerColor = ChannelSenderKt.buttonColors(composer).selectedColor;
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(1705056655);
                containerColor = ChannelSenderKt.buttonColors(composer).focusedColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1705058326);
                containerColor = ChannelSenderKt.buttonColors(composer).selectedColor;
                composer.endReplaceGroup();
            }

            // Default rows stay at scale 1.0; other rows take the animation's current value.
            float scalingValue = isDefault ? 1.0f : ((Number) scaling.getValue()).floatValue();

            Alignment.Companion.getClass();
            // The column centers its children horizontally.
            BiasAlignment.Horizontal alignStart = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;

            // Scales the whole entry by scalingValue on both axes and clips it to 12-dp rounded
            // corners before clickable is applied, so the click indication stays inside the shape.
            Modifier scaledMod = RoundedCornerShapes.clip(
                    EngineUtils.sizeModifier(companion, scalingValue, scalingValue),
                    RoundedShapes.rounded(12.0f));
            // Takes the interaction source from the current slot, creating one when the slot holds
            // the Empty marker; onAction runs on click.
            Object interaction = composer.rememberedValue();
            Composer.Companion.getClass();
            Modifier mainRowMod = LayoutPaddings.padding(
                    FoundationModifiers.clickable(
                            scaledMod,
                            (InteractionState) (interaction == EmptyMarkers.Empty
                                    ? MathUtils.createInteractionSource(composer) : interaction),
                            null, false,
                            null,
                            onAction,
                            28),
                    12.0f, 8.0f);

            ColumnMeasurePolicy colPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), alignStart, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();

            Modifier clampedMod = ComposedModifierKt.materializeModifier(composer, mainRowMod);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();

            // Emits the column node: createNode on first composition, useNode when the node
            // already exists. The following updateSlot calls push the measure policy, composition
            // locals, composite key hash and materialized modifier. The two box nodes below repeat
            // this sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), colPolicy);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer hashValue = hashCode;
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.updateKey(composer, initBlock);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), clampedMod);

            // A 44-dp square box that holds the circular icon background and the value dot.
            Modifier buttonBoxMod = LayoutSizes.size(companion, 44.0f);
            MeasurePolicy buttonBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope2 = composer.getCurrentCompositionLocalMap();
            Modifier buttonClampedMod = ComposedModifierKt.materializeModifier(composer, buttonBoxMod);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), buttonBoxPolicy);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope2);
            MathUtils.updateState(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, initBlock);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), buttonClampedMod);

            // Fills the 44-dp box and clips it to a circle.
            Modifier roundedBoxMod = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            Modifier roundedClipMod = RoundedCornerShapes.clip(roundedBoxMod, defaultShape);

            long borderColor;
            // Only default rows get a visible circular fill, using disabledColor; other rows pass
            // 0L as the fill color.
            if (isDefault) {
                composer.startReplaceGroup(1396026526);
                borderColor = ChannelSenderKt.buttonColors(composer).disabledColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1396027541);
                composer.endReplaceGroup();

                ContainerDefaults.Companion.getClass();
                borderColor = 0L;
            }

            Modifier borderedMod = FoundationModifiers.background(
                    roundedClipMod, borderColor, ShapeHolder.defaultShape);

            // Inner box centers the icon.
            MeasurePolicy endBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope3 = composer.getCurrentCompositionLocalMap();
            Modifier borderedClamped = ComposedModifierKt.materializeModifier(composer, borderedMod);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), endBoxPolicy);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope3);
            MathUtils.updateState(hashCode3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, initBlock);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), borderedClamped);

            // Reorders change bits to match the icon's parameter order: settings' slot (bits 4-6)
            // shifts down to slot 0 and label's slot (bits 1-3) shifts up to slot 1. The 384 sets
            // both bits of slot 2 for the fixed 22-dp size modifier. The icon is tinted with
            // containerColor.
            ImageIcons.Icon(settings, label,
                    LayoutSizes.size(companion, 22.0f),
                    containerColor, composer, i >> 3 & 14 | 384 | i << 3 & 112, 0);
            // Closes the centered icon box.
            composer.endNode();

            // The dot marks a filter whose value differs from its default; FilterList sets
            // showValue when that gap exceeds 0.001.
            if (showValue) {
                composer.startReplaceGroup(327602785);

                BiasAlignment centerAlign = (BiasAlignment) Alignment.Companion.getTopEnd();

                // Aligns the dot to the top-end corner of the 44-dp box and insets it by 2 dp; it
                // is sized 6 dp and filled with the border color in a circle.
                Modifier valuePadMod = LayoutPaddings.padding(
                        androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, centerAlign),
                        2.0f);
                Modifier valueWidthMod = LayoutSizes.size(valuePadMod, 6.0f);

                long borderColorVal = ChannelSenderKt.buttonColors(composer).border;

                Modifier valueBorderMod = FoundationModifiers.background(
                        valueWidthMod, borderColorVal, defaultShape);
                androidx.compose.foundation.layout.BoxKt.Box(valueBorderMod, composer, 0);

                composer.endReplaceGroup();
            } else {
                // An empty replace group in the no-dot branch keeps the group structure parallel
                // to the dot branch.
                composer.startReplaceGroup(327932408);
                composer.endReplaceGroup();
            }

            CanvasPathHelpers.spacer(composer, true, companion, 6.0f, composer);

            TextStyle labelTextStyle = ChannelSenderKt.typography(composer).textStyle;

            long labelColor;
            // Label color follows only selected, unlike the icon tint, which also checks
            // isDefault. The single endReplaceGroup after the branch closes whichever group was
            // opened.
            if (selected) {
                composer.startReplaceGroup(-195560487);
                labelColor = ChannelSenderKt.buttonColors(composer).focusedColor;
            } else {
                composer.startReplaceGroup(-195559168);
                labelColor = ChannelSenderKt.buttonColors(composer).selectedColor;
            }
            composer.endReplaceGroup();

            FontWeight.Companion.getClass();
            // Selected labels are bold; all others use normal weight.
            FontWeight labelWeight = selected ?
                    FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();

            TextStyle.Companion.getClass();

            // i & 14 forwards label's own change bits as the text's first slot.
            TextLabels.Text(
                    label,
                    null,
                    labelColor,
                    0L,
                    null,
                    labelWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    labelTextStyle,
                    composer,
                    i & 14,
                    24960,
                    110522
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can recompose on its own. The lambda then re-runs just
        // this row with its original arguments and the caller's changed bits, not the computed i.
        ScopeUpdateScope scope = composer.endRestartGroup();

        if (scope != null) {

            FilterRowLambda renderer = new FilterRowLambda(
                    label, settings, selected, showValue, onAction, isDefault, changed,
                    defaultFlags
            );

            ((RecomposeScopeImpl) scope).updateScope(renderer);
        }
    }


    /**
     * Change-bit slots follow parameter order: modifier 0, list 1, selectedIndex 2, scrollOffset
     * 3, listState 4, onSelect 5, onChange 6, onReset 7, onStart 8, onEnd 9. Each slot is three
     * bits, starting at bit 1.
     */
    public static final void FilterList(Modifier modifier, List list, int selectedIndex,
                                        float scrollOffset, LookupTable listState,
                                        UnaryFunction onSelect, UnaryFunction onChange,
                                        Supplier2 onReset, Supplier2 onStart, Supplier2 onEnd,
                                        Composer operator, int changed) {
        int i;
        // getClass() dereferences each parameter, so a null list, listState, onSelect, onChange or
        // onReset fails with NullPointerException before any group is opened.
        list.getClass();
        listState.getClass();
        onSelect.getClass();
        onChange.getClass();
        onReset.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(2048802696);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 6 (value 64) picks how list is compared: by equals when clear, by instance when
            // set.
            i |= ((changed & 64) == 0 ?
                    composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 196608) == 0) {
            i |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((changed & 12582912) == 0) {
            i |= composer.changedInstance(onReset) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i |= composer.changedInstance(onStart) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i |= composer.changedInstance(onEnd) ? 536870912 : 268435456;
        }

        // 306249874 is the sum of the same bits for modifier, list, selectedIndex, onSelect,
        // onReset, onStart and onEnd. scrollOffset, listState and onChange are not compared, so a
        // change in only those still lets the body skip.
        if (composer.shouldExecute((306249875 & i) != 306249874, i & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Haptic feedback is read from the composition local and captured by every click
            // handler built below.
            HapticFeedback haptic = (HapticFeedback) composer.consume(CompositionLocals.hapticFeedback);
            // The outer row fills the width, is padded 8 dp left and right and 6 dp top and
            // bottom, and centers its children vertically.
            Modifier listMod = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f),
                    8.0f, 6.0f, 8.0f, 6.0f
            );
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap hideCtx = composer.getCurrentCompositionLocalMap();
            Modifier listMdf = ComposedModifierKt.materializeModifier(composer, listMod);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 setCtx = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setCtx);
            } else {
                composer.useNode();
            }
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hideCtx);
            Integer hashValue = hashCode;
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            Function1 initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.updateKey(composer, initBlock);
            Updater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), listMdf);

            {

                Modifier.Companion companion = Modifier.Companion;
                // The start button is 36 dp. (i >> 24) & 14 moves onStart's slot (bits 25-27) to
                // slot 0 for IconButton, and 1572912 supplies fixed bits for its other arguments.
                IconButtonKt.IconButton(
                        onStart,
                        LayoutSizes.size(companion, 36.0f),
                        false, null, null, null,
                        IconContents.start,
                        composer, (i >> 24 & 14) | 1572912, 60
                );

                // The middle row takes all remaining width through weight 1 and scrolls with a
                // remembered scroll state that starts at 0.
                Modifier listMod2 = LayoutPaddings.padding(
                        FoundationModifiers.scroll(
                                MathUtils.weight(1.0f, true, companion),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), false),
                        4.0f, 0.0f, 2
                );
                // Entries in the middle row are spaced 14 dp apart and centered vertically.
                RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(
                        new SpacedArrangement(14.0f, true, new SpacingAlignment((byte) 25)),
                        centerVertically, composer, 54);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap hideCtx2 = composer.getCurrentCompositionLocalMap();
                Modifier listMdf2 = ComposedModifierKt.materializeModifier(composer, listMod2);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(setCtx);
                } else {
                    composer.useNode();
                }
                Updater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy2);
                Updater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hideCtx2);
                MathUtils.updateState(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, initBlock);
                Updater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), listMdf2);

                {
                    EffectSettings resetIcon = ResetIcons.resetIcon();
                    // The reset handler is rebuilt when the haptic instance changes or when
                    // onReset's slot reads as different. (i & 29360128), with mask 7 << 22, equals
                    // 8388608 (2 << 22) only in that case. Otherwise the remembered handler is
                    // reused, so the reset row keeps the same onAction instance and can skip.
                    boolean resetChanged = composer.changedInstance(haptic)
                            | ((i & 29360128) == 8388608);

                    Object resetHandler = composer.rememberedValue();
                    Object empty = EmptyMarkers.Empty;
                    if (resetChanged || resetHandler == empty) {
                        resetHandler = new ResetHandler(haptic, onReset, (byte) 1);
                        composer.updateRememberedValue(resetHandler);
                    }

                    // Reset entry: changed 200070 = 6 + 384 + 3072 + 196608 sets both bits for
                    // label, selected, showValue and isDefault. With isDefault true, the entry
                    // never scales, gets the disabledColor fill and uses the selectedColor tint.
                    FilterControls.FilterRow("重置", resetIcon, false, false,
                            (Supplier2) resetHandler, true, composer, 200070, 0);

                    // All items share one replace group with no per-item key, so remembered
                    // handlers are matched by position, not by filter identity.
                    composer.startReplaceGroup(1266393178);
                    int itemIndex = 0;
                    for (Object item : list) {
                        int nextIndex = itemIndex + 1;
                        // itemIndex can only turn negative through int overflow after
                        // Integer.MAX_VALUE elements; that case goes to the overflow error helper.
                        if (itemIndex < 0) {
                            CollectionErrors.throwIndexOverflow();
                            throw null;
                        }
                        AdjustFilter filter = (AdjustFilter) item;
                        // Example: a current value of 0.75 against a default of 0.5 gives 0.25 >
                        // 0.001, so the dot shows; 0.5005 against 0.5 gives 0.0005, so it is
                        // hidden.
                        boolean showValue = Math.abs(
                                filter.getCurrentValue() - filter.getDefValue()) > 0.001f;
                        String name = filter.getName();
                        EffectSettings imageVector = filter.getImageVector();
                        // Exactly one entry is selected when selectedIndex lies in 0..size-1; any
                        // other value, such as -1, selects none.
                        boolean selected = itemIndex == selectedIndex;

                        // The item handler is rebuilt when haptic changes, when onSelect reads as
                        // different ((i & 458752) == 131072, that is 2 << 16 under mask 7 << 16),
                        // or when the index stored at this position changes.
                        boolean itemChanged = composer.changedInstance(haptic)
                                | ((i & 458752) == 131072)
                                | composer.changed(itemIndex);

                        Object itemHandler = composer.rememberedValue();
                        if (itemChanged || itemHandler == empty) {
                            itemHandler = new ItemHandler(haptic, onSelect, itemIndex, (byte) 0);
                            composer.updateRememberedValue(itemHandler);
                        }

                        // changed 0 makes FilterRow compare every argument itself. defaultFlags 32
                        // leaves isDefault defaulted, so list items are never default rows.
                        FilterControls.FilterRow(name, imageVector, selected, showValue,
                                (Supplier2) itemHandler, false, composer, 0, 32);

                        itemIndex = nextIndex;
                    }
                    composer.endReplaceGroup();
                }

                // Closes the scrolling middle row.
                composer.endNode();

                // The end button mirrors the start one; (i >> 27) & 14 moves onEnd's slot (bits
                // 28-30) to slot 0.
                IconButtonKt.IconButton(
                        onEnd,
                        LayoutSizes.size(
                                Modifier.Companion, 36.0f),
                        false, null, null, null,
                        IconContents.end,
                        composer, (i >> 27 & 14) | 1572912, 60
                );
            }

            // Closes the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the lambda re-invokes FilterList with every original argument
        // and the caller's changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {

            FilterListLambda renderer = new FilterListLambda(modifier, list, selectedIndex,
                    scrollOffset, listState, onSelect, onChange, onReset, onStart, onEnd, changed, (byte) 0);

            ((RecomposeScopeImpl) scope).updateScope(renderer);
        }
    }
}
