/*
 * Composes many unrelated UI bodies through one Function3 whose byte kind selects the body in
 * invoke, with three captured values as its only state. For a composable kind, invoke casts the
 * captures and the three call arguments, takes the boxed change flags from p3, and either skips
 * the group or composes it. Composing means reading and storing remembered slots in a fixed order,
 * starting layout nodes through startReusableNode and createNode or useNode, and closing every
 * node with endNode in reverse order. Kind 1 composes nothing and only delivers a captured element
 * to a channel. Kind 6 and kinds 9 to 28 run in separate invokeKindN methods, and every body
 * written inline returns the shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.Density;
import java.util.List;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.colors.lut.presentation.mvi.DefaultFilmPresets;
import renrevik.ui.image.editor.core.model.TextItem;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

/**
 * A single class serving many content bodies. Each instance holds three captured values in
 * collector, detector and engine, plus a kind tag that selects the body in invoke. Every kind
 * casts the captures and the three arguments to its own types, so an instance built with the wrong
 * kind, or with the captures in the wrong order, fails with ClassCastException on its first call.
 */
public final class KindContentLambdas implements Function3 {
    /**
     * Fixed at construction, so an instance always runs the same body. Kinds 0 to 5, 7, 8 and
     * every value with no explicit case are written inline in invoke, while kind 6 and kinds 9 to
     * 28 only forward their arguments.
     */
    public final byte kind;
    /**
     * Holds the second constructor argument, or the third when the swapped overload is used. The
     * inline kinds read it as onSelect (0), the element channel (1), the camera UI state (2),
     * onExit (3), onBack (4 and 8), onDismiss (5), onClick (7), and the slider state in the
     * default body.
     */
    public final Object detector;
    /**
     * Always receives the first constructor argument, whichever overload is used. The inline kinds
     * read it as the beatloops state (0), the element or NO_ELEMENT marker (1), a view model (2,
     * 3, 4), the haptic owner (5), a preset id that may be null (7), the element provider (8), or
     * a TextItem that may be null (default).
     */
    public final Object collector;
    /**
     * Holds the third constructor argument, or the second when the swapped overload is used. The
     * inline kinds read it as onImport (0), the result holder (1), the preset state (2), the UI
     * state holder (3, 4), onSelect (5), the bitmap or image (7, 8), or onScaleChange (default).
     */
    public final Object engine;

    /**
     * Mapping for this constructor: first goes to collector, second to detector and third to
     * engine. The other constructor exchanges detector and engine, so a kind must always be built
     * through the same constructor.
     */
    public KindContentLambdas(Object first, Object second, Object third, byte kind) {
        // Only references are stored, and the final fields are never reassigned, so every call on
        // this instance sees the same captures.
        this.kind = kind;
        this.collector = first;
        this.detector = second;
        this.engine = third;
    }

    // Same as above, but the second and third values are stored the other way round.
    public KindContentLambdas(Object first, Object second, Object third, byte kind, boolean swapped) {
        // The swapped flag is never read. Choosing this overload is what reverses the mapping, so
        // passing false still swaps.
        this.kind = kind;
        // collector takes the first argument in both overloads. Only detector and engine depend on
        // which overload was chosen.
        this.collector = first;
        this.engine = second;
        this.detector = third;
    }

    // Dispatches to the composable body selected by kind.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The fields are copied into locals once, so each case works on one consistent set of
        // captures for the whole call.
        byte kind = this.kind;
        // Computed on every call, including for kinds that never build a column. Kinds 2, 5 and 8
        // pass it to columnMeasurePolicy for their outer column.
        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
        // Every remembered read is compared to this sentinel. A slot holds it until
        // updateRememberedValue first writes that position, which is how the bodies detect a first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        // Each inline case returns this value, whether its body ran or was skipped. The delegated
        // kinds return whatever their own method returns.
        UnitValue unit = UnitValue.INSTANCE;
        Object detector = this.detector;
        Object engine = this.engine;
        Object collector = this.collector;
        // Kinds 0 to 28 have explicit cases. Every other value, including negative bytes, falls
        // through to the default text scale slider body.
        switch (kind) {
            // Imported song row for a lazy list. It builds a remembered selection object from the
            // beatloops state and the two callbacks, then hands everything to importedSongItem.
            case 0:
                {
                    BeatloopsState state = (BeatloopsState) collector;
                    Supplier2 onSelect = (Supplier2) detector;
                    UnaryFunction onImport = (UnaryFunction) engine;
                    // The lazy item scope is null-checked below but never passed on, so the row
                    // does not depend on any member of the scope.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    // p3 is the boxed change-flag int, and a null here fails on unboxing. Bit 0
                    // goes to shouldExecute separately. shouldRender is false only when bit 4 is
                    // set and bit 0 is clear: 16 gives false, while 0, 1 or 17 give true.
                    int changedFlags = (Integer) p3;
                    // getClass() is called only for its null check; a null scope throws
                    // NullPointerException before anything is composed.
                    itemScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    // The cast assumes the runtime passes its own Composer implementation; any
                    // other Composer fails here with ClassCastException before anything is
                    // composed.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute gets the render decision and bit 0 separately. When it returns
                    // false the else branch skips the group, and none of the remembered slots in
                    // this case are touched.
                    if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // Read once, so the same song reference is used as a key of the remembered
                        // selection and as the first argument of importedSongItem.
                        ImportedSong importedMySong = state.getImportedMySong();
                        boolean selected;
                        // selected is true only when the selected beatloop is an ImportedSong.
                        // Null, or any other beatloop type, gives false.
                        if (state.getSelectedBeatloop() != null
                                && state.getSelectedBeatloop() instanceof ImportedSong) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        // The checks are joined with | rather than ||, so every changed call runs
                        // on every pass. Each call reads and records the next stored argument
                        // value, and short-circuiting would leave later checks comparing against
                        // the wrong stored values.
                        boolean changed = composerImpl.changed(selected) | composerImpl.changed(onSelect)
                                | composerImpl.changed(importedMySong) | composerImpl.changed(onImport);
                        // Remembered values are matched by position in call order. Every
                        // rememberedValue/updateRememberedValue pair in this method must run in
                        // the same order on every composition, or cached objects are handed to the
                        // wrong place.
                        Object remembered = composerImpl.rememberedValue();
                        // The labeled block implements the remember-with-keys step. Breaking out
                        // keeps the stored object, while reaching the end of the block builds a
                        // new one and stores it in the same slot. Kinds 2, 5 and the default body
                        // use the same pattern.
                        cached: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                // Both conditions must hold to reuse the object: no key reported a
                                // change, and the slot already holds something. For example, if
                                // onSelect is a new lambda on this pass, changed is true and the
                                // selection is rebuilt even though a value is stored.
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // Rebuilt whenever selected, onSelect, importedMySong or onImport
                            // changes, and on the first composition, when the slot still holds
                            // EMPTY.
                            remembered = new ImportedSongSelection(selected, onSelect, importedMySong, onImport);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The raw onSelect and the remembered selection go in as separate
                        // arguments. The remembered object is cast to Supplier2 here, so
                        // ImportedSongSelection has to implement it or the call fails on cast.
                        ImportedSongItems.importedSongItem(importedMySong, selected, onSelect, (Supplier2) remembered, null, composerImpl, 0);
                    } else {
                        // On a skip, skipToGroupEnd keeps this group's previous output untouched,
                        // and no remembered value is read or written.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // This kind is not a composable body. Its arguments are a Throwable in p1 and a
            // CallContext in p3, and there is no composer or change-flag handling.
            case 1:
                {
                    // For this kind detector must be an ElementChannel, and engine a ResultHolder2
                    // whose implementation is ResultHolderImpl, because its kind field is read
                    // directly below.
                    ElementChannel channel = (ElementChannel) detector;
                    ResultHolder2 holder = (ResultHolder2) engine;
                    // p2 is never cast in this case, so any value, null included, is accepted
                    // there. p3 must be a CallContext or null.
                    Throwable cause = (Throwable) p1;
                    CallContext context = (CallContext) p3;
                    // Nothing is delivered when collector holds the NO_ELEMENT marker. Otherwise
                    // that element goes to channel.collector together with the holder's kind.
                    if (collector != ChannelSymbols.NO_ELEMENT) {
                        // The holder is cast to ResultHolderImpl to read its kind, so a
                        // ResultHolder2 of another implementation throws ClassCastException here,
                        // though only when an element is actually delivered.
                        UndeliveredElements.deliver(channel.collector, collector, ((ResultHolderImpl) holder).kind);
                    }
                    // The result is unit whether or not an element was delivered, so a caller
                    // cannot tell the two outcomes apart from the return value.
                    return unit;
                }
            case 2:
                {
                    // Camera colors panel: an outer column holding a header row, a nested row of
                    // four channel swatches, and then the preset list for the selected channel.
                    CameraColorsViewModel model = (CameraColorsViewModel) collector;
                    ValueHolder4 uiState = (ValueSetter) detector;
                    ValueSetter presetState = (ValueSetter) engine;
                    // The content scope is only null-checked. The layout below starts its own
                    // column and takes nothing from the scope.
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    scope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment.Companion.getClass();
                        // The outer column stacks its children from the top and aligns them to the
                        // start, using the arrangement read at the top of invoke.
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        // Long.hashCode folds the 64-bit compound key into an int as x ^ (x >>>
                        // 32). For example, 0x1_0000_0002L gives 3.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        // The local map is read before the node starts, so the node receives the
                        // composition locals in effect at this position in the tree.
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // The outer column has no modifier of its own. The bare companion is still
                        // materialized so the node receives a resolved modifier through
                        // setModifier.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.nodeFactory;
                        // While inserting, a new layout node is created from nodeFactory.
                        // Otherwise the node already at this position is reused, and only the
                        // properties set below are updated on it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters are kept in locals because the header row and the swatch row
                        // apply the same ones to their own nodes.
                        Function2 setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
                        // Measure policy, local map, key hash and modifier are set in this order,
                        // and the keyHashUpdate hook is applied immediately after the key hash.
                        NodeUpdaters.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setLocalMap = LayoutNodeSetters.setLocalMap;
                        NodeUpdaters.set(composerImpl, setLocalMap, localMap);
                        Integer integer = hashCode;
                        Function2 setKeyHash = LayoutNodeSetters.setKeyHash;
                        NodeUpdaters.set(composerImpl, setKeyHash, integer);
                        NodeUpdateHook keyHashUpdate = LayoutNodeSetters.keyHashUpdate;
                        NodeUpdaters.apply(composerImpl, keyHashUpdate);
                        Function2 setModifier = LayoutNodeSetters.setModifier;
                        NodeUpdaters.set(composerImpl, setModifier, modifier);
                        // The header fills the width, has 24 of horizontal padding with 0
                        // vertically, and is fixed at 48 high, so the swatches sit on one band 48
                        // tall.
                        Modifier headerModifier = LayoutSizes.height(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 24.0F, 0.0F, 2), 48.0F);
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The header row centers its children vertically. The same vertical
                        // alignment is reused for the swatch row so both rows share one center
                        // line.
                        RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangements.headerRowArrangement,
                                verticalAlignment, composerImpl, 54);
                        // The key hash is read again after the outer node has started, so the
                        // header row gets the hash of its own position.
                        int headerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                        // The outer column has not been ended yet, so this node becomes its child.
                        // The swatch row below is started the same way inside the header.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, setMeasurePolicy, headerPolicy);
                        NodeUpdaters.set(composerImpl, setLocalMap, headerLocalMap);
                        // Takes the same setKeyHash and keyHashUpdate pair that the outer column
                        // sets in two separate calls.
                        NodeKeyHashes.updateKeyHash(headerHashCode, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                        NodeUpdaters.set(composerImpl, setModifier, headerNodeModifier);
                        // The swatch row has its own arrangement but the same center alignment,
                        // and it is started before the header ends, so it nests inside the header
                        // row.
                        RowMeasurePolicy swatchPolicy = RowKt.rowMeasurePolicy(Arrangements.swatchRowArrangement, verticalAlignment, composerImpl,
                                48);
                        int swatchHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap swatchLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier swatchNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, setMeasurePolicy, swatchPolicy);
                        NodeUpdaters.set(composerImpl, setLocalMap, swatchLocalMap);
                        NodeKeyHashes.updateKeyHash(swatchHashCode, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                        NodeUpdaters.set(composerImpl, setModifier, swatchNodeModifier);
                        // One swatch per channel, each paired with its display color.
                        ValuePair[] channelColors = new ValuePair[4];
                        // The array order RGB, RED, GREEN, BLUE sets the left-to-right order of
                        // the swatches and the order of their remembered slots inside the loop.
                        ColorChannel rgb = ColorChannel.RGB;
                        // The RGB entry gets its color through UiHelpers.color, while the other
                        // three box a packed long through ColorValue.box. All four are unboxed
                        // back to longs inside the loop.
                        Color rgbColor = UiHelpers.color(Color.Companion,
                                -4294967296L);
                        channelColors[0] = new ValuePair(rgb, rgbColor);
                        ColorChannel red = ColorChannel.RED;
                        Color redColor = ColorValue.box(-281474976710656L);
                        channelColors[1] = new ValuePair(red, redColor);
                        ColorChannel green = ColorChannel.GREEN;
                        Color greenColor = ColorValue.box(-71777218572845056L);
                        channelColors[2] = new ValuePair(green, greenColor);
                        ColorChannel blue = ColorChannel.BLUE;
                        Color blueColor = ColorValue.box(-72056498821267456L);
                        channelColors[3] = new ValuePair(blue, blueColor);
                        // The four-entry array is wrapped as a list only to be iterated, and the
                        // list is never changed after this point.
                        Iterable iterable = ListHelpers.listOf(channelColors);
                        // The selected channel is read once before the loop, so all four swatches
                        // are compared against the same value.
                        ColorChannel selectedChannel = ((CameraColorsState) uiState.getValue()).selectedChannel;
                        // The swatch loop runs inside its own replace group. The list always has
                        // exactly four entries, so the remembered click and long-click actions sit
                        // at the same positions on every pass.
                        composerImpl.startReplaceGroup(596133298);
                        // The list is iterated through an unchecked cast to ValuePair, which holds
                        // because every entry was created as a ValuePair just above.
                        for (ValuePair pair : (Iterable<ValuePair>) iterable) {
                            ColorChannel channel = (ColorChannel) pair.first;
                            // The packed color is copied into a local so the fading below changes
                            // only this swatch's value and never the table entry.
                            long color = ColorValue.unbox(pair.second);
                            int isSelected;
                            // ColorChannel is an enum (ordinal() is used below), so identity
                            // comparison is equality here.
                            if (selectedChannel == channel) {
                                isSelected = 1;
                            } else {
                                isSelected = 0;
                            }
                            Modifier.Companion itemCompanion = Modifier.Companion;
                            // Each swatch takes a 36 by 36 hit area. The inner dot is 18 or 12, so
                            // the clickable region stays the same size whether or not the swatch
                            // is selected.
                            Modifier sizeModifier = LayoutSizes.size(itemCompanion,
                                    36.0F);
                            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                            // The circle clip is applied before combinedClickable is chained on,
                            // so the click modifier follows the clipped circle.
                            Modifier clippedModifier = ModifierClips.clip(sizeModifier, shape);
                            // Keyed on the model instance and the channel ordinal, so each swatch
                            // keeps its own click and long-click action and rebuilds them when the
                            // model changes. The trailing byte is 0 for the click action and 1 for
                            // the long-click action.
                            boolean clickChanged = composerImpl.changedInstance(model) | composerImpl.changed(channel.ordinal());
                            // The slot is read right after the two changed calls and in the same
                            // order on every iteration. Swapping the click and long-click blocks
                            // would hand each swatch the other's cached action.
                            Object clickAction = composerImpl.rememberedValue();
                            cached: {
                                if (!clickChanged) {
                                    Composer.Companion.getClass();
                                    if (clickAction != empty) {
                                        break cached;
                                    }
                                }
                                // The click action holds the model and this iteration's channel.
                                // The tag 0 is what separates it from the long-click action built
                                // below from the same two values.
                                clickAction = new CameraChannelAction(model, channel, (byte) 0);
                                composerImpl.updateRememberedValue(clickAction);
                            }
                            Supplier2 onClick = (Supplier2) clickAction;
                            boolean longClickChanged = composerImpl.changedInstance(model) | composerImpl.changed(channel.ordinal());
                            Object longClickAction = composerImpl.rememberedValue();
                            cached: {
                                if (!longClickChanged) {
                                    Composer.Companion.getClass();
                                    if (longClickAction != empty) {
                                        break cached;
                                    }
                                }
                                longClickAction = new CameraChannelAction(model, channel, (byte) 1);
                                composerImpl.updateRememberedValue(longClickAction);
                            }
                            // Only the click and long-click actions are supplied. The other
                            // parameters are left null and covered by the trailing default mask.
                            Modifier clickableModifier = FoundationModifiers.combinedClickable(clippedModifier,
                                    null, onClick, null, (Supplier2) longClickAction, 239);
                            Alignment.Companion.getClass();
                            // The swatch box centers its only child, so the smaller dot is drawn
                            // in the middle of the 36 hit area.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                    false);
                            boolean itemProcessorKey = ComposerKt.isTraceInProgress();
                            int itemHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier itemNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            Supplier2 itemNodeFactory = LayoutNodeSetters.nodeFactory;
                            // Each iteration starts one box node as a child of the swatch row. The
                            // matching endNode at the bottom of the loop body closes it.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(itemNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            // The setters are read from LayoutNodeSetters directly rather than
                            // from the locals above. They are the same static values, so every
                            // node is set up the same way.
                            NodeUpdaters.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, boxPolicy);
                            NodeUpdaters.set(composerImpl, LayoutNodeSetters.setLocalMap, itemLocalMap);
                            Integer itemKeyHash = itemHashCode;
                            NodeUpdaters.set(composerImpl, LayoutNodeSetters.setKeyHash, itemKeyHash);
                            NodeUpdaters.apply(composerImpl, LayoutNodeSetters.keyHashUpdate);
                            NodeUpdaters.set(composerImpl, LayoutNodeSetters.setModifier, itemNodeModifier);
                            // The selected swatch dot is 18 with border color -4294967296L.
                            // Unselected dots are 12, drawn at 0.5 alpha, and get border color 0L.
                            Modifier dotModifier = ModifierClips.clip(LayoutSizes.size(itemCompanion,
                                    isSelected != 0 ? 18.0F : 12.0F), shape);
                            if (isSelected == 0) {
                                // Only unselected swatches are faded; the selected one keeps its
                                // table color unchanged.
                                color = ColorValue.withAlpha(0.5F, color);
                            }
                            // The background uses the faded or full color, and the shape passed
                            // here is Shapes.DEFAULT because the circle clip was already applied
                            // to dotModifier.
                            Modifier backgroundModifier = FoundationModifiers.background(dotModifier,
                                    color, Shapes.DEFAULT);
                            long borderColor;
                            if (isSelected != 0) {
                                ColorValue.Companion.getClass();
                                borderColor = -4294967296L;
                            } else {
                                ColorValue.Companion.getClass();
                                borderColor = 0L;
                            }
                            // The border is 1 wide and uses the same circle shape as the clip, so
                            // its outline matches the dot edge.
                            androidx.compose.foundation.layout.BoxKt.Box(Borders.border(backgroundModifier,
                                    1.0F, borderColor, shape), composerImpl, 0);
                            // Closes the box node started for this swatch. Each iteration must
                            // start and end exactly one node so the four swatches stay siblings in
                            // the swatch row.
                            composerImpl.endNode();
                        }
                        // This end(false) closes the replace group opened before the loop. The two
                        // end(true) calls that follow close the swatch row and then the header
                        // row, in reverse of the order they were started, because the swatch row
                        // is nested inside the header row.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // The channel is read from uiState again rather than reusing
                        // selectedChannel. Both come from getValue during the same pass, so the
                        // presets match the channel that was highlighted.
                        ColorChannel currentChannel = ((CameraColorsState) uiState.getValue()).selectedChannel;
                        // presetsByChannel is looked up by the current channel, and a channel with
                        // no entry gives null here.
                        List list = (List) ((CameraColorsState) uiState.getValue()).presetsByChannel.get(currentChannel);
                        // A channel with no entry in presetsByChannel gets EmptyLists.EMPTY, so
                        // channelPresets never receives null.
                        List presets = list == null ? EmptyLists.EMPTY : list;
                        // The preset list is padded 24 horizontally with 0 vertically, matching
                        // the header, so both line up on the same inset.
                        Modifier presetsModifier = LayoutPaddings.padding(Modifier.Companion,
                                24.0F, 0.0F, 2);
                        // Keyed on the current channel ordinal, so the remembered select action is
                        // rebuilt whenever the selected channel changes.
                        boolean selectChanged = composerImpl.changedInstance(model) | composerImpl.changed(currentChannel.ordinal());
                        Object selectAction = composerImpl.rememberedValue();
                        cached: {
                            if (!selectChanged) {
                                Composer.Companion.getClass();
                                if (selectAction != empty) {
                                    break cached;
                                }
                            }
                            // The select action holds the model and the current channel. The tag 9
                            // chooses its behavior within ViewModelAction.
                            selectAction = new ViewModelAction(model, currentChannel, (byte) 9);
                            composerImpl.updateRememberedValue(selectAction);
                        }
                        Function2 onPresetSelected = (Function2) selectAction;
                        // No changed call comes before this read, so the slot follows the select
                        // action's slot directly and is never invalidated by a key.
                        Object presetAction = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        // Created only while the slot is empty and kept afterwards; it holds the
                        // presetState passed in on the first composition.
                        if (presetAction == empty) {
                            presetAction = new StateSetterAction(presetState, (byte) 10);
                            composerImpl.updateRememberedValue(presetAction);
                        }
                        // The presets list receives the current channel, the non-null list, the
                        // remembered select action and the remembered preset state action.
                        renrevik.ui.camera.colors.ui.ChannelPresets.channelPresets(currentChannel, presets, onPresetSelected, presetsModifier,
                                (UnaryFunction) presetAction, composerImpl, 27648);
                        // Closes the outer column node. The channel presets list is its last
                        // child, after the header row.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The single onExit callback is shared by the exit dialog, the celebrate
                    // dialog and the pending-dialog dismiss action, so every exit path leads to
                    // the same callback.
                    Supplier2 onExit = (Supplier2) detector;
                    DeOldifyViewModel model = (DeOldifyViewModel) collector;
                    ValueHolder4 uiState = (ValueHolder4) engine;
                    // The padding value is only null-checked here. None of the layout below reads
                    // an inset from it.
                    ValueSource padding = (ValueSource) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    padding.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // Exit and options dialog visibility are each remembered as a mutable
                        // state. Both start false and survive recomposition.
                        Object exitState = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (exitState == empty) {
                            exitState = States.mutableStateOf(Boolean.FALSE);
                            composerImpl.updateRememberedValue(exitState);
                        }
                        ValueSetter exitDialogVisible = (ValueSetter) exitState;
                        Object optionsState = composerImpl.rememberedValue();
                        if (optionsState == empty) {
                            optionsState = States.mutableStateOf(Boolean.FALSE);
                            composerImpl.updateRememberedValue(optionsState);
                        }
                        ValueSetter optionsDialogVisible = (ValueSetter) optionsState;
                        // The bare companion is reused as the start of several modifier chains,
                        // which keeps the box, preview, button and panel chains independent of
                        // each other.
                        Modifier modifier = Modifier.Companion;
                        // The fill modifier is created once and chained twice: onto the full-size
                        // box, and onto the compare preview inside it.
                        Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier boxModifier = modifier.then(fillElement);
                        Alignment.Companion.getClass();
                        // The top-start alignment serves two purposes: the box measure policy uses
                        // it, and the close button is placed by it inside the box scope.
                        BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment,
                                false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setKeyHash, integer);
                        NodeUpdaters.apply(composerImpl, LayoutNodeSetters.keyHashUpdate);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setModifier, boxNodeModifier);
                        // Density is consumed here for the preview size and consumed again further
                        // down for the divider stroke.
                        ProvidableCompositionLocal densityLocal = CompositionLocals.density;
                        Density density = (Density) composerImpl.consume(densityLocal);
                        // Only imageSize is a key here. The dp size is rebuilt when imageSize
                        // changes or nothing has been remembered yet; density is read inside the
                        // rebuild but does not trigger one.
                        boolean sizeChanged = composerImpl.changed(((DeOldifyState) uiState.getValue()).imageSize);
                        Object sizeValue = composerImpl.rememberedValue();
                        if (sizeChanged || sizeValue == empty) {
                            // imageSize is a packed long. The high 32 bits go to the first toDp
                            // call and the low 32 bits to the second, and each int is converted to
                            // dp with the current density. For example, (1080L << 32) | 1920 at
                            // density 2.0 gives 540 dp and 960 dp.
                            long boxSize = DpSizes.pack(density.toDp_u2uoSUM((int) (((DeOldifyState) uiState.getValue()).imageSize
                                    >> 32)),
                                    density.toDp_u2uoSUM((int) (((DeOldifyState) uiState.getValue()).imageSize
                                    & 0xffffffffL)));
                            PackedSize packedSize = new PackedSize(boxSize);
                            composerImpl.updateRememberedValue(packedSize);
                            sizeValue = packedSize;
                        }
                        // The packed dp size is read out of the remembered holder, whether it was
                        // built on this pass or kept from an earlier one.
                        long previewSize = ((PackedSize) sizeValue).value;
                        ImageBitmap sourceImage = ((DeOldifyState) uiState.getValue()).sourceImage;
                        ImageBitmap resultImage = ((DeOldifyState) uiState.getValue()).resultImage;
                        // hasResult is true only when a result image exists. The preview receives
                        // it next to the possibly null resultImage itself.
                        boolean hasResult = ((DeOldifyState) uiState.getValue()).resultImage != null;
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object initBoxSize = composerImpl.rememberedValue();
                        // Bound reference to initBoxSize on the current model, rebuilt when the
                        // model instance changes.
                        if (modelChanged || initBoxSize == empty) {
                            // The reference is arity 1 and names initBoxSize with its signature
                            // string. Tag 20 selects the reference variant.
                            initBoxSize = new FunctionRefOneArg(1, model, DeOldifyViewModel.class, "initBoxSize",
                                    "initBoxSize-ozmzZPI(J)V", 0, (byte) 20);
                            composerImpl.updateRememberedValue(initBoxSize);
                        }
                        // The preview fills the box, and of its four padding values only the
                        // fourth, 100, is non-zero. The remembered initBoxSize reference is passed
                        // as its size callback.
                        renrevik.ui.image.aigc.widget.ComparePreview.comparePreview(sourceImage, resultImage, hasResult,
                                previewSize, (UnaryFunction) (FunctionRefBase) initBoxSize,
                                LayoutPaddings.padding(modifier.then(fillElement),
                                0.0F, 0.0F, 0.0F, 100.0F, 7), composerImpl, 196608);
                        // The box scope singleton supplies the align extension used for the close
                        // button and the bottom panel.
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The close button is aligned top-start inside the box, padded by 8 and
                        // clipped to a shape with 12 rounded corners.
                        Modifier closeModifier = ModifierClips.clip(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier,
                                boxAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 8.0F),
                                RoundedShapes.rounded(12.0F));
                        // These StateFlagAction objects capture only a state remembered above,
                        // whose identity never changes, so each is created once. The bytes 1 to 4
                        // tell the actions apart.
                        Object showExit = composerImpl.rememberedValue();
                        if (showExit == empty) {
                            showExit = new StateFlagAction(exitDialogVisible, (byte) 1);
                            composerImpl.updateRememberedValue(showExit);
                        }
                        // showExit is the button's click action. The icon comes from the shared
                        // content lambda ButtonContents.iconContent.
                        IconButtonKt.IconButton((Supplier2) showExit, closeModifier, false, null, null, null, ButtonContents.iconContent, composerImpl,
                                1572870, 60);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        // The outline color is read from the Material color scheme and serves as
                        // one of the two keys of the remembered divider drawer.
                        long outline = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        // Half of 0.5 dp in pixels. At density 3.0 this is 1.5 px / 2 = 0.75 px.
                        float halfStroke = ((Density) composerImpl.consume(densityLocal)).toPx_0680j_4(0.5F) / 2.0F;
                        // The panel spans the full width and is aligned bottom-center inside the
                        // box, so it sits at the lower edge of the screen.
                        Modifier panelModifier = boxScope.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), (BiasAlignment) Alignment.Companion.getBottomCenter());
                        // The divider drawer is rebuilt only when the outline color or the half
                        // stroke changes; a density change reaches it through the half stroke.
                        boolean dividerChanged = composerImpl.changed(outline) | composerImpl.changed(halfStroke);
                        Object divider = composerImpl.rememberedValue();
                        if (dividerChanged || divider == empty) {
                            divider = new DividerDrawer(outline, halfStroke, (byte) 2);
                            composerImpl.updateRememberedValue(divider);
                        }
                        // The panel surface draws the remembered divider behind itself and uses
                        // the scheme's surface color. Its content is a remembered lambda that
                        // captures uiState, the model and the options dialog state.
                        Surfaces.surface(DrawModifierKt.drawBehind(panelModifier, (UnaryFunction) divider),
                                null, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, 0.0F,
                                0.0F, null, ComposableLambdas.rememberLambda(-1238106366, new PanelContent(uiState, model, optionsDialogVisible, (byte) 9), composerImpl), composerImpl,
                                12804096, 74);
                        // Closes the full-size box. The back handler and the dialogs below are
                        // composed outside it.
                        composerImpl.endNode();
                        // The back action captures only the remembered exit state, so it is
                        // created once and kept.
                        Object onBack = composerImpl.rememberedValue();
                        if (onBack == empty) {
                            onBack = new StateFlagAction(exitDialogVisible, (byte) 2);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        // The back handler receives the remembered onBack action, which is built
                        // over the same exit state as the close button's action but with tag 2.
                        BackHandlers.backHandler(false, (Supplier2) onBack, composerImpl, 48, 1);
                        // Both branches open a replace group with its own key, the empty branch
                        // included, so the groups that follow keep the same position whichever
                        // branch ran.
                        if ((Boolean) exitDialogVisible.getValue()) {
                            // The exit dialog group and the empty group below carry different
                            // keys, so switching visibility replaces the group instead of reusing
                            // its slots.
                            composerImpl.startReplaceGroup(-966642976);
                            Object hideExit = composerImpl.rememberedValue();
                            if (hideExit == empty) {
                                hideExit = new StateFlagAction(exitDialogVisible, (byte) 3);
                                composerImpl.updateRememberedValue(hideExit);
                            }
                            // The dialog gets hideExit to close itself and onExit to leave the
                            // screen.
                            ExitDialogs.exitDialog(null, (Supplier2) hideExit, onExit, composerImpl, 48, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-966488255);
                            composerImpl.endReplaceGroup();
                        }
                        // savedUri is read once, so the null check and the dialog argument below
                        // see the same value.
                        Uri savedUri = ((DeOldifyState) uiState.getValue()).savedUri;
                        // A null savedUri yields an empty group with its own key; otherwise the
                        // celebrate dialog is shown for that uri.
                        if (savedUri == null) {
                            composerImpl.startReplaceGroup(-966431495);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-966431494);
                            // Only the model instance is a key of the dismiss reference. savedUri
                            // is passed to the dialog directly and is not captured by it.
                            boolean celebrateChanged = composerImpl.changedInstance(model);
                            Object dismissCelebrate = composerImpl.rememberedValue();
                            // Bound reference to dismissCelebrate on the current model, rebuilt
                            // when the model instance changes.
                            if (celebrateChanged || dismissCelebrate == empty) {
                                dismissCelebrate = new FunctionRefNoArg(0, model, DeOldifyViewModel.class, "dismissCelebrate",
                                        "dismissCelebrate()V", 0, (byte) 5);
                                composerImpl.updateRememberedValue(dismissCelebrate);
                            }
                            // The celebrate dialog receives the saved uri, the bound dismiss
                            // reference and onExit.
                            CelebrateDialogs.celebrateDialog(savedUri, (Supplier2) (FunctionRefBase) dismissCelebrate, onExit, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                        if ((Boolean) optionsDialogVisible.getValue()) {
                            composerImpl.startReplaceGroup(-966193879);
                            Object hideOptions = composerImpl.rememberedValue();
                            if (hideOptions == empty) {
                                hideOptions = new StateFlagAction(optionsDialogVisible, (byte) 4);
                                composerImpl.updateRememberedValue(hideOptions);
                            }
                            Supplier2 onDismiss = (Supplier2) hideOptions;
                            boolean optionChanged = composerImpl.changedInstance(model);
                            Object onConfirm = composerImpl.rememberedValue();
                            if (optionChanged || onConfirm == empty) {
                                // The confirm action captures the model and the options state. Tag
                                // 18 selects its behavior within ViewModelAction.
                                onConfirm = new ViewModelAction(model, optionsDialogVisible, (byte) 18);
                                composerImpl.updateRememberedValue(onConfirm);
                            }
                            // The dismiss and confirm actions are both remembered, so the dialog
                            // receives stable objects across passes while the model stays the
                            // same.
                            CommonComponents.confirmDialog(onDismiss, (Function2) onConfirm, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-965894047);
                            composerImpl.endReplaceGroup();
                        }
                        // The pending dialog is read on every pass, and dialogHost is called with
                        // no replace group around it, whatever value it holds.
                        DialogEvent pendingDialog = ((DeOldifyState) uiState.getValue()).pendingDialog;
                        // The dismiss action is rebuilt when uiState, onExit or the model changes,
                        // so it always captures the current three.
                        boolean dialogChanged = composerImpl.changed(uiState) | composerImpl.changed(onExit) | composerImpl.changedInstance(model);
                        Object dismissDialog = composerImpl.rememberedValue();
                        if (dialogChanged || dismissDialog == empty) {
                            // The dismiss action captures onExit, the model and uiState. Tag 17
                            // selects its behavior.
                            dismissDialog = new DialogDismissAction(onExit, model, uiState, (byte) 17);
                            composerImpl.updateRememberedValue(dismissDialog);
                        }
                        DialogHosts.dialogHost(pendingDialog, (Supplier2) dismissDialog, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Delete account flow: it picks the first or second step screen from the
                    // current state and passes both steps the model and onBack.
                    DeleteAccountViewModel model = (DeleteAccountViewModel) collector;
                    Supplier2 onBack = (Supplier2) detector;
                    ValueHolder4 uiState = (ValueSetter) engine;
                    ValueSource padding = (ValueSource) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    padding.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // The step is read once for the branch test. Each screen then reads
                        // uiState again for its state argument.
                        DeleteStep step = ((DeleteAccountState) uiState.getValue()).step;
                        // step must be FirstStep or SecondStep. Any other value throws from
                        // ComposeErrors.noWhenBranch, so a new step type needs its own branch
                        // here.
                        if (Intrinsics.areEqual(step, FirstStep.INSTANCE)) {
                            // Each step has its own replace group key, so moving from the first
                            // step to the second replaces the subtree instead of reusing the first
                            // step's slots.
                            composerImpl.startReplaceGroup(-2106690526);
                            // The flags argument is the model's stability value shifted left by
                            // three.
                            DeleteAccountScreens.firstStep((DeleteAccountState) uiState.getValue(), model, onBack, composerImpl,
                                    DeleteAccountViewModel.$stable << 3);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(step, SecondStep.INSTANCE)) {
                                throw ComposeErrors.noWhenBranch(composerImpl, -2106692865, false);
                            }
                            // This group is reached only after the SecondStep equality check has
                            // passed.
                            composerImpl.startReplaceGroup(-2106684350);
                            DeleteAccountScreens.secondStep((DeleteAccountState) uiState.getValue(), model, onBack, composerImpl,
                                    DeleteAccountViewModel.$stable << 3);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Export format sheet: a padded column with a title, a description and three
                    // format options, each with an action that holds the haptic owner and both
                    // callbacks.
                    HapticFeedback owner = (HapticFeedback) collector;
                    Function2 onSelect = (Function2) engine;
                    Supplier2 onDismiss = (Supplier2) detector;
                    SheetScope scope = (SheetScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    scope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // The column fills the width and is padded 20 horizontally and 8
                        // vertically.
                        Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 20.0F, 8.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, policy);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setKeyHash, integer);
                        NodeUpdaters.apply(composerImpl, LayoutNodeSetters.keyHashUpdate);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setModifier, columnNodeModifier);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        // The theme local is consumed several times in this case, once for each
                        // style or color that is read.
                        TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        // Only the title gets an explicit weight. The body text passes null there
                        // and keeps the weight of its style.
                        FontWeightSpec titleWeight = FontWeightSpec.EMPHASIS;
                        Texts.text("\u9009\u62e9\u5bfc\u51fa\u683c\u5f0f", null,
                                ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary, 0L, null,
                                titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                                1572870, 0, 131002);
                        // The spacers of 4, 20, 12, 12 and 28 give the fixed gaps between the
                        // title, description, options and the bottom edge.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                4.0F), composerImpl, 0);
                        TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle;
                        // The description uses the secondary text color and the theme's body
                        // style.
                        Texts.text("\u4e0d\u540c\u683c\u5f0f\u5bf9\u5e94\u4e0d\u540c\u7684\u6587\u4ef6\u4f53\u79ef\u4e0e\u753b\u8d28\u8868\u73b0",
                                null, ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 131066);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                20.0F), composerImpl, 0);
                        // The JPEG and PNG icons come from getters, while the WEBP icon is built
                        // inline below.
                        ImageVector jpegIcon = JpegIcon.get();
                        // The JPEG, WEBP and PNG actions share the same keys (owner instance,
                        // onSelect, onDismiss). The trailing byte 0, 1 or 2 is the only difference
                        // between them.
                        boolean jpegChanged = composerImpl.changedInstance(owner) | composerImpl.changed(onSelect) | composerImpl.changed(onDismiss);
                        Object jpegAction = composerImpl.rememberedValue();
                        cached: {
                            if (!jpegChanged) {
                                Composer.Companion.getClass();
                                if (jpegAction != empty) {
                                    break cached;
                                }
                            }
                            // Tag 0 marks this as the JPEG action. All three actions are built
                            // from the same owner, onSelect and onDismiss.
                            jpegAction = new FormatSelectAction(owner, onSelect, onDismiss, (byte) 0);
                            composerImpl.updateRememberedValue(jpegAction);
                        }
                        // Only the JPEG option passes a fourth text argument; the other two pass
                        // null there.
                        CommonComponents.formatOption("JPEG (\u9ad8\u753b\u8d28)",
                                "\u4f53\u79ef\u5c0f\u3001\u517c\u5bb9\u6027\u6781\u4f73\u3002\u9ed8\u8ba4\u5c06\u900f\u660e\u533a\u57df\u586b\u5145\u4e3a\u9ed1\u8272\u3002",
                                jpegIcon, "\u4e0d\u652f\u6301\u900f\u660e", (Supplier2) jpegAction, composerImpl, 3126, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                12.0F), composerImpl, 0);
                        // Built once and cached for later compositions.
                        ImageVector verifiedIcon = VerifiedUserIcon.cached;
                        // The cache is a static field, so after the first successful build every
                        // later composition skips the builder, whichever instance reaches it.
                        if (verifiedIcon == null) {
                            // The icon is built on a 24 by 24 canvas and viewport, and the
                            // trailing int is the default mask for the omitted parameters.
                            ImageVector.Builder builder = VectorBuilder.create("Filled.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            VectorDefaults.defaultFillType();
                            ColorValue.Companion.getClass();
                            // The single path is filled with this solid color brush.
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            CapStyle.Companion.getClass();
                            // The path starts from the point given here. The relative commands
                            // below then draw the outer shape and close it.
                            PathBuilder path = UiHelpers.pathBuilder(JoinStyle.Companion, 12.0F, 1.0F, 3.0F, 5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                            path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                            UiHelpers.lineThenClose(path, 21.0F, 5.0F, -9.0F, -4.0F);
                            // A second subpath starts at this absolute point and is closed by the
                            // final lineThenClose call, giving a separate enclosed shape.
                            path.moveTo(10.0F, 17.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(10.0F, 14.17F);
                            path.lineToRelative(6.59F, -6.59F);
                            UiHelpers.lineThenClose(path, 18.0F, 9.0F, -8.0F, 8.0F);
                            // The path nodes are added with the solid fill and full alpha. The
                            // remaining arguments are passed as defaults.
                            VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            // The icon is stored in the cache only after build succeeds, so a
                            // failure during the build leaves the cache null and the next
                            // composition tries again.
                            verifiedIcon = builder.build();
                            VerifiedUserIcon.cached = verifiedIcon;
                        }
                        boolean webpChanged = composerImpl.changedInstance(owner) | composerImpl.changed(onSelect) | composerImpl.changed(onDismiss);
                        Object webpAction = composerImpl.rememberedValue();
                        cached: {
                            if (!webpChanged) {
                                Composer.Companion.getClass();
                                if (webpAction != empty) {
                                    break cached;
                                }
                            }
                            // Tag 1 marks the WEBP action, and it is keyed exactly like the JPEG
                            // action.
                            webpAction = new FormatSelectAction(owner, onSelect, onDismiss, (byte) 1);
                            composerImpl.updateRememberedValue(webpAction);
                        }
                        // Uses the shared icon built above rather than a getter, so the first
                        // composition that reaches this option pays the build cost.
                        CommonComponents.formatOption("WEBP (\u9ad8\u6548\u7387)",
                                "\u65b0\u4e00\u4ee3\u683c\u5f0f\u3002\u5728\u4fdd\u6301\u9ad8\u8d28\u91cf\u540c\u65f6\u62e5\u6709\u66f4\u5c0f\u7684\u6587\u4ef6\u4f53\u79ef\uff0c\u652f\u6301\u900f\u660e\u5ea6\u3002",
                                verifiedIcon, null, (Supplier2) webpAction, composerImpl, 54, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                12.0F), composerImpl, 0);
                        ImageVector pngIcon = PngIcon.get();
                        boolean pngChanged = composerImpl.changedInstance(owner) | composerImpl.changed(onSelect) | composerImpl.changed(onDismiss);
                        Object pngAction = composerImpl.rememberedValue();
                        cached: {
                            if (!pngChanged) {
                                Composer.Companion.getClass();
                                if (pngAction != empty) {
                                    break cached;
                                }
                            }
                            // Tag 2 marks the PNG action.
                            pngAction = new FormatSelectAction(owner, onSelect, onDismiss, (byte) 2);
                            composerImpl.updateRememberedValue(pngAction);
                        }
                        CommonComponents.formatOption("PNG (\u5168\u65e0\u635f)",
                                "\u6700\u5927\u7a0b\u5ea6\u4fdd\u7559\u8272\u5f69\u4fe1\u606f\u4e0e\u900f\u660e\u5ea6\uff0c\u9002\u5408\u4e8c\u6b21\u540e\u671f\uff0c\u4f46\u6587\u4ef6\u4f53\u79ef\u76f8\u5bf9\u8f83\u5927\u3002",
                                pngIcon, null, (Supplier2) pngAction, composerImpl, 54, 8);
                        // A 28 spacer gives the last option room before the column is closed.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                28.0F), composerImpl, 0);
                        // Closes the padded column. Every option and spacer above was composed as
                        // its child.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                // Kind 6 and kinds 9 to 28 are handled in separate methods that receive the same
                // three arguments.
                return invokeKind6(p1, p2, p3);
            case 7:
                {
                    // presetId may be null. The selected test below treats null the same as the
                    // ORIGINAL id.
                    String presetId = (String) collector;
                    Bitmap bitmap = (Bitmap) engine;
                    Supplier2 onClick = (Supplier2) detector;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    itemScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // A null presetId counts as selected, the same as the ORIGINAL preset. The
                        // ORIGINAL id is looked up on every composition.
                        FilmPreviewItems.previewItem(0, bitmap, null, composerImpl, onClick,
                                presetId == null || presetId.equals(DefaultFilmPresets.INSTANCE.getORIGINAL().getId()));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Preview screen: a column with an image pane over a bottom panel, followed by
                    // a confirm dialog whose visibility is remembered.
                    NamedElementProvider source = (NamedElementProvider) collector;
                    ImageBitmap image = (ImageBitmap) engine;
                    Supplier2 onBack = (Supplier2) detector;
                    ValueSource padding = (ValueSource) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    padding.getClass();
                    // Padding's change bits (mask 6) are filled in here only when the caller left
                    // them at zero. They become 4 if the composer reports padding as changed and 2
                    // if it reports it unchanged. The skip test below relies on this. For example,
                    // flags of 16 with padding unchanged become 18, and 18 & 0x13 == 18, so the
                    // body may be skipped. With padding changed they become 20, 20 & 0x13 == 16,
                    // and the body runs.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // The mask here is 0x13 rather than the 0x11 used by the other kinds, because
                    // bit 1 (padding reported unchanged) now also has to be set before the body
                    // may be skipped.
                    boolean shouldRender = (changedFlags & 0x13) != 18;
                    // Bit 0 is taken only after the padding bits have been filled in. It does not
                    // depend on them.
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // Dialog visibility is remembered as a mutable state that starts false.
                        Object dialogState = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (dialogState == empty) {
                            dialogState = States.mutableStateOf(Boolean.FALSE);
                            composerImpl.updateRememberedValue(dialogState);
                        }
                        ValueSetter dialogVisible = (ValueSetter) dialogState;
                        Modifier modifier = Modifier.Companion;
                        // The column fills the size and applies only the top inset from padding,
                        // so the other three padding sides have no effect.
                        Modifier columnModifier = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, policy);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setKeyHash, integer);
                        NodeUpdaters.apply(composerImpl, LayoutNodeSetters.keyHashUpdate);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setModifier, columnNodeModifier);
                        // The pane has weight 1 with fill set, so it takes the height left over
                        // after the panel below has been measured.
                        PreviewPanes.previewPane(image, source,
                                LayoutPaddings.padding(Weights.weight(1.0F,
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), true),
                                0.0F, 0.0F, 0.0F, 0.0F, 13), composerImpl, 64);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        long outline = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        // Same half-stroke value as in kind 3: at density 2.0, 0.5 dp is 1.0 px,
                        // halved to 0.5 px.
                        float halfStroke = ((Density) composerImpl.consume(CompositionLocals.density)).toPx_0680j_4(0.5F)
                                / 2.0F;
                        // The surface color is read before the panel modifier is built and passed
                        // directly to the surface.
                        long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        Modifier panelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        // The drawer is keyed by outline and half stroke, as in kind 3. Here its
                        // tag is 6.
                        boolean dividerChanged = composerImpl.changed(outline) | composerImpl.changed(halfStroke);
                        Object divider = composerImpl.rememberedValue();
                        if (dividerChanged || divider == empty) {
                            divider = new DividerDrawer(outline, halfStroke, (byte) 6);
                            composerImpl.updateRememberedValue(divider);
                        }
                        // The panel content captures the source, onBack and the dialog state, so
                        // the panel can open the confirm dialog shown below.
                        Surfaces.surface(DrawModifierKt.drawBehind(panelModifier, (UnaryFunction) divider),
                                null, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.rememberLambda(-1330905161, new PanelContent(source, onBack, dialogVisible, (byte) 19), composerImpl), composerImpl, 12607488, 106);
                        // Closes the column. The dialog below is composed after it, outside the
                        // column.
                        composerImpl.endNode();
                        // As in kind 3, the empty branch also opens its own replace group so the
                        // group layout stays stable whichever branch ran.
                        if ((Boolean) dialogVisible.getValue()) {
                            composerImpl.startReplaceGroup(210522035);
                            Object hideDialog = composerImpl.rememberedValue();
                            if (hideDialog == empty) {
                                // Captures only the remembered dialogVisible state, so it is
                                // created once.
                                hideDialog = new StateFlagToggle(dialogVisible, (byte) 13);
                                composerImpl.updateRememberedValue(hideDialog);
                            }
                            Supplier2 onDismiss = (Supplier2) hideDialog;
                            // The dismiss action above has no keys, but the confirm action depends
                            // on the source instance.
                            boolean sourceChanged = composerImpl.changedInstance(source);
                            Object onConfirm = composerImpl.rememberedValue();
                            // Rebuilt when the source instance changes, so confirming always acts
                            // on the current source.
                            if (sourceChanged || onConfirm == empty) {
                                onConfirm = new ViewModelAction(source, dialogVisible, (byte) 29);
                                composerImpl.updateRememberedValue(onConfirm);
                            }
                            // The confirm dialog receives the remembered dismiss and confirm
                            // actions.
                            CommonComponents.confirmDialog(onDismiss, (Function2) onConfirm, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(210836282);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Only the three call arguments are forwarded. The captured fields stay reachable
            // through this instance.
            case 9:
                return invokeKind9(p1, p2, p3);
            case 10:
                return invokeKind10(p1, p2, p3);
            case 11:
                return invokeKind11(p1, p2, p3);
            case 12:
                return invokeKind12(p1, p2, p3);
            case 13:
                return invokeKind13(p1, p2, p3);
            case 14:
                return invokeKind14(p1, p2, p3);
            case 15:
                return invokeKind15(p1, p2, p3);
            case 16:
                return invokeKind16(p1, p2, p3);
            case 17:
                return invokeKind17(p1, p2, p3);
            case 18:
                return invokeKind18(p1, p2, p3);
            case 19:
                return invokeKind19(p1, p2, p3);
            case 20:
                return invokeKind20(p1, p2, p3);
            case 21:
                return invokeKind21(p1, p2, p3);
            case 22:
                return invokeKind22(p1, p2, p3);
            case 23:
                return invokeKind23(p1, p2, p3);
            case 24:
                return invokeKind24(p1, p2, p3);
            case 25:
                return invokeKind25(p1, p2, p3);
            case 26:
                return invokeKind26(p1, p2, p3);
            case 27:
                return invokeKind27(p1, p2, p3);
            case 28:
                return invokeKind28(p1, p2, p3);
            default:
                {
                    // item may be null, and the scale read below handles that case.
                    TextItem item = (TextItem) collector;
                    UnaryFunction onScaleChange = (UnaryFunction) engine;
                    // The slider state is captured by the change and start actions but is not
                    // passed to the slider itself.
                    ValueSetter sliderState = (ValueSetter) detector;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = (Integer) p3;
                    scope.getClass();
                    // Same skip rule as kind 0: the body may be skipped only when bit 4 is set and
                    // bit 0 is clear.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                        // The panel is full width and clipped to a circle. It gets a 0.6 alpha
                        // background, a 0.5 border in the outline color at 0.2 alpha, and 16 by 6
                        // padding.
                        Modifier clippedModifier = ModifierClips.clip(widthModifier, shape);
                        ThemeLocal themeLocal = ThemeLocals.current;
                        Modifier panelModifier = LayoutPaddings.padding(Borders.border(FoundationModifiers.background(clippedModifier,
                                ColorValue.withAlpha(0.6F,
                                ((ThemeValues) composerImpl.consume(themeLocal)).colors.panelBackground),
                                Shapes.DEFAULT), 0.5F,
                                ColorValue.withAlpha(0.2F,
                                ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), shape),
                                16.0F, 6.0F);
                        Alignment.Companion.getClass();
                        // A top-start box holds the slider as its only child.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = LayoutNodeSetters.nodeFactory;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setLocalMap, localMap);
                        Integer integer = hashCode;
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setKeyHash, integer);
                        NodeUpdaters.apply(composerImpl, LayoutNodeSetters.keyHashUpdate);
                        NodeUpdaters.set(composerImpl, LayoutNodeSetters.setModifier, boxNodeModifier);
                        TextTranslation translation;
                        float scale;
                        // scale falls back to 1.0 when either item or its translation is null.
                        if (item != null && (translation = item.getTranslation()) != null) {
                            // The translation's scale is used exactly as stored.
                            scale = translation.scale;
                        } else {
                            scale = 1.0F;
                        }
                        // The slider fills the width and is fixed at 32 high.
                        Modifier sliderModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 32.0F);
                        // The slider range is 0.2 to 2.0. scale is passed through as read, without
                        // clamping to this range.
                        ClosedFloatingPointRange range = RangesKt.rangeTo(0.2F, 2.0F);
                        // Rebuilt when item or onScaleChange changes. sliderState is captured from
                        // the composition that built the action.
                        boolean changed = composerImpl.changed(item) | composerImpl.changed(onScaleChange);
                        Object changeAction = composerImpl.rememberedValue();
                        cached: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (changeAction != empty) {
                                    break cached;
                                }
                            }
                            // The change action captures the item, onScaleChange and sliderState.
                            // Tag 26 selects its behavior.
                            changeAction = new TextItemAction(item, onScaleChange, sliderState, (byte) 26);
                            composerImpl.updateRememberedValue(changeAction);
                        }
                        UnaryFunction onChange = (UnaryFunction) changeAction;
                        Object startAction = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        // The start and end actions are created once, while their slots are empty,
                        // and reused afterwards.
                        if (startAction == empty) {
                            // Because this action is created only while the slot is empty, it
                            // keeps the sliderState from the first composition even if a different
                            // one is passed later.
                            startAction = new SliderStateAction(sliderState, (byte) 0);
                            composerImpl.updateRememberedValue(startAction);
                        }
                        Supplier2 onStart = (Supplier2) startAction;
                        Object endAction = composerImpl.rememberedValue();
                        if (endAction == empty) {
                            // The end action captures nothing, so a single instance serves every
                            // later composition.
                            endAction = new SliderEndAction((byte) 12);
                            composerImpl.updateRememberedValue(endAction);
                        }
                        // The slider receives the scale, the range and the three remembered
                        // actions. The false argument is passed as given.
                        renrevik.ui.image.editor.ui.ScaleSliders.scaleSlider(scale, onChange, sliderModifier, range,
                                onStart, (UnaryFunction) endAction, false, composerImpl, 1794432, 0);
                        // Closes the panel box. The slider was its only child.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Returns unit whether the slider body ran or was skipped.
                    return unit;
                }
        }
    }
}
