/*
 * Supplies the per-item content of lazy lists and grids: one Function4 instance receives the item
 * scope, the index, the composer and the changed flags, and the byte stored at construction picks
 * which of nineteen item renderers draws the item. Every renderer follows the same path. It merges
 * the caller's changed bits with its own scope and index comparisons, then asks the composer
 * whether to run. If so, it reads the item at the index from the stored item source, decides
 * whether that item matches the stored state, remembers a click callback keyed on what the
 * callback captures, and emits a chip, card or layout node inside a replace group. The three
 * Object fields are shared by all renderers but hold different types per kind, so constructor
 * arguments must match the kind or the casts fail when the first item composes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.relight.model.StudioPreset;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tyndall.engine.TyndallPresetConfig;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.enums.EnumEntries;

// Lazy list item content; attenuateCodec selects which item renderer runs.
public final class denoisePatch implements Function4 {
    /**
     * Selector read once per call by anamorphicBuffer. Values 0 to 8 run inline cases, 9 to 17
     * forward to the private renderers, and any other byte value, including negative ones, falls
     * through to the watermark renderer in the default branch.
     */
    public final byte attenuateCodec;
    /**
     * Item source indexed by the second Function4 argument. Depending on kind it is cast to
     * EnumEntries, to List or, for kind 4 only, to Object[]. An index outside its bounds throws
     * from get or from the array access before any group is opened.
     */
    public final Object attenuateDetector;
    /**
     * Usually the selected value or a UI state that each item is compared against. Some kinds keep
     * other things here: a view model (kinds 4 and 10), a second callback (kinds 11 and 12), a
     * HapticFeedback (kind 8) or a vectorizePipeline (kind 16).
     */
    public final Object attenuateEngine;
    /**
     * Usually the selection callback captured into each remembered click lambda. Kinds 3 and 13
     * keep a view model here, kind 4 a HapticFeedback, kind 8 a Callback5, kind 10 a ValueSetter
     * and kind 16 a spectralPacket.
     */
    public final Object attenuateCollector;

    /**
     * Takes the state before the handler. The other constructor takes them in the opposite order,
     * so a caller moving between the two must swap those arguments. Otherwise the renderer's casts
     * throw ClassCastException. For kind 11, where both slots are UnaryFunction, a swap does not
     * throw; it silently exchanges the primary and secondary actions.
     */
    public denoisePatch(Object items, Object state, Object handler, byte kind) {
        attenuateCodec = kind;
        attenuateDetector = items;
        attenuateEngine = state;
        attenuateCollector = handler;
    }

    /**
     * Kind 9 renderer. Draws one Mode from the EnumEntries source as a selectable chip with a 12
     * rounded shape, a composable label and two colors from the theme local. The chip is selected
     * exactly when attenuateEngine is the same Mode constant as this item.
     */
    private final Object anamorphic(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        // Both numeric arguments arrive boxed and are unboxed through Number.intValue; the same
        // unboxing opens every renderer in this class.
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction onSelect = (UnaryFunction) this.attenuateCollector;
        int flags;
        // Bits 1 and 2 (mask 6) carry the caller's verdict on the item scope. When the caller left
        // them at zero, the renderer compares the scope itself and records 4 for changed or 2 for
        // unchanged. A verdict the caller already supplied is kept as is.
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4 and 5 (mask 0x30) do the same for the index: 32 is added when it changed and 16
        // when it did not. A caller-supplied verdict is never overwritten.
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean selected = true;
        // Skipping is allowed only when the masked value equals 146, that is bit 0 clear and bits
        // 1, 4 and 7 set. A changed scope or index records 4 or 32 instead of 2 or 16, leaving bit
        // 1 or 4 clear. Bit 7 can only come from the caller. With changed 0 the flags become 2|16
        // = 18, and 18 & 0x93 is 18, so the item composes. With changed 128 they become 146, and
        // skipping is allowed.
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        // The composer makes the final decision from that verdict and bit 0. When it declines,
        // skipToGroupEnd keeps everything this item emitted last time, including its remembered
        // callbacks.
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            // The index goes straight to the enum entry list. An index at or past the number of
            // entries throws here, before startReplaceGroup, so no group is left unbalanced.
            Mode mode = (Mode) ((EnumEntries) attenuateDetector).get(index);
            // Opens the group paired with the endReplaceGroup at the end of this branch. Every
            // remembered slot and emitted node below lives inside it, so adding an early return
            // between the two would unbalance the composer.
            composer.startReplaceGroup(1728466124);
            // selected starts true and is cleared only on a mismatch. The reference comparison is
            // enough because each Mode value is a single enum constant.
            if ((Mode) attenuateEngine != mode) {
                selected = false;
            }
            // The click is rebuilt when the handler changed or when the entry's ordinal changed.
            // Because entries are fixed constants, the ordinal identifies the entry as well as the
            // entry itself would.
            boolean invalid = composer.changed(onSelect) | composer.changed(mode.ordinal());
            Object onClick = composer.rememberedValue();
            // Reuses the stored lambda unless a key changed or the slot still holds
            // refractionNode.anamorphicArray. In either of those cases a new bayerScope capturing
            // the handler and the mode replaces it. Without this block, every recomposition would
            // create a new callback and hand the chip a changed argument.
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new bayerScope(onSelect, mode, (byte) 25);
                composer.updateRememberedValue(onClick);
            }
            Supplier2 clickAction = (Supplier2) onClick;
            // The label is wrapped with rememberComposableLambda, so this item keeps one lambda
            // instance across recompositions while the BlendModeLambda inside captures the current
            // mode.
            ComposableLambdaImpl label = ComposableLambdaKt.rememberComposableLambda(-1928243746, true, new BlendModeLambda(mode, (byte) 0), composer, 54);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            ChipStyle chipStyle = ChipStyleDefaults.shared;
            ProvidableCompositionLocal themeLocal = SelectionComposableKt.anamorphic;
            // The theme local is consumed twice to take two colors from the anamorphic group of
            // ThemeValues. Those colors, with zero defaults around them, build the chip style. The
            // selection flag, click, label and 12 shape go in as the leading arguments.
            luminescenceTexture.anamorphicBuffer(selected, clickAction, label, null, false, null, shape,
                    ChipStyleDefaults.anamorphicArray(0L, 0L, 0L,
                    ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicBinder,
                    ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicBlock, 0L, composer, 3455),
                    null, null, null, null, composer, 384, 6, 14968);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 10 renderer. Shows one MetadataCategory from the list, wiring its click to the
     * MetadataEditorViewModel held in attenuateEngine and its change callback to the ValueSetter
     * held in attenuateCollector.
     */
    private final Object anamorphicBlock(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        MetadataEditorViewModel viewModel = (MetadataEditorViewModel) this.attenuateEngine;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            MetadataCategory category = (MetadataCategory) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(1028828335);
            // The click is keyed on the view model instance and on the category. If either
            // changes, a new ActionRunner2 is built, so the click never acts on an earlier view
            // model or category.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(category);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != empty) {
                        break remember;
                    }
                }
                onClick = new ActionRunner2(viewModel, category, (byte) 9);
                composer.updateRememberedValue(onClick);
            }
            Supplier2 clickAction = (Supplier2) onClick;
            // This second rememberedValue reads the next slot, so the two remember steps must keep
            // this order; slots are matched by position within the group. The change callback is
            // created only while its slot is empty. From the first composition of this item on, it
            // keeps wrapping the ValueSetter that was present then.
            Object onChange = composer.rememberedValue();
            Composer.Companion.getClass();
            if (onChange == empty) {
                onChange = new ValueSetter2((ValueSetter) attenuateCollector, (byte) 2);
                composer.updateRememberedValue(onChange);
            }
            // Receives the category, the keyed click and the once-created change callback. The
            // callback is cast to UnaryFunction for MetadataComposables.
            MetadataComposables.anamorphicArray(category, clickAction, (UnaryFunction) onChange, null, composer, 384);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 11 renderer. Draws one MetadataTemplate with two independent actions: the primary comes
     * from attenuateCollector and the secondary from attenuateEngine. Each is wrapped with the
     * template in its own WrappedCallAction.
     */
    private final Object anamorphicCell(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction secondaryAction = (UnaryFunction) this.attenuateEngine;
        UnaryFunction primaryAction = (UnaryFunction) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            MetadataTemplate template = (MetadataTemplate) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(-1713319691);
            // Each callback is keyed on its own action and on the template instance. Replacing
            // only the secondary action leaves the primary lambda untouched, and the reverse also
            // holds.
            boolean primaryInvalid = composer.changed(primaryAction) | composer.changedInstance(template);
            Object primaryClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberPrimary: {
                if (!primaryInvalid) {
                    Composer.Companion.getClass();
                    if (primaryClick != empty) {
                        break rememberPrimary;
                    }
                }
                primaryClick = new WrappedCallAction(primaryAction, template, (byte) 0);
                composer.updateRememberedValue(primaryClick);
            }
            Supplier2 primaryCallback = (Supplier2) primaryClick;
            boolean secondaryInvalid = composer.changed(secondaryAction) | composer.changedInstance(template);
            // Reads the slot after the primary callback. The two remember blocks must stay in this
            // sequence because remembered values are matched by position within the group.
            Object secondaryClick = composer.rememberedValue();
            rememberSecondary: {
                if (!secondaryInvalid) {
                    Composer.Companion.getClass();
                    if (secondaryClick != empty) {
                        break rememberSecondary;
                    }
                }
                secondaryClick = new WrappedCallAction(secondaryAction, template, (byte) 1);
                composer.updateRememberedValue(secondaryClick);
            }
            Supplier2 secondaryCallback = (Supplier2) secondaryClick;
            MetadataTemplateCompanion templateCompanion = MetadataTemplate.Companion;
            // The template and both callbacks go to the screen composable. The trailing 8 is
            // passed as given, the same value kind 12 passes to its slot renderer.
            ComposeScreens.anamorphicBinder(template, primaryCallback, secondaryCallback, null, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 12 renderer. Shows one EditableImageSlot whose click runs a DispatchTask3 that captures
     * the slot, the selection callback and the ValueSetter stored in attenuateEngine.
     */
    private final Object anamorphicChannel(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction onSelect = (UnaryFunction) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            EditableImageSlot slot = (EditableImageSlot) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(-1813958790);
            // Only the slot instance and the callback key this lambda. The ValueSetter is captured
            // when the lambda is created, so replacing attenuateEngine alone leaves the earlier
            // setter in use until the slot or the callback changes.
            boolean invalid = composer.changedInstance(slot) | composer.changed(onSelect);
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new DispatchTask3(slot, onSelect, (ValueSetter) attenuateEngine, (byte) 8);
                composer.updateRememberedValue(onClick);
            }
            renrevik.ui.motion.editor.template.editor.anamorphicBinder.anamorphicCell(slot, (Supplier2) onClick, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 13 renderer. A clickable vertical tab made of an icon, a 4 spacer and a label for one
     * TabSelection entry. The tab is tinted as selected when the NoiseImageUiState's
     * anamorphicChannel is this entry, and a click sends the entry to the NoiseImageViewModel
     * through ActionRunner2.
     */
    private final Object anamorphicCodec(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NoiseImageViewModel viewModel = (NoiseImageViewModel) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            TabSelection tab = (TabSelection) ((EnumEntries) attenuateDetector).get(index);
            composer.startReplaceGroup(1819249460);
            ProvidableCompositionLocal themeLocal;
            long tint;
            // Each color path opens its own nested group with its own key, so the composer can
            // tell which branch ran. Both branches assign the same theme local, which the label's
            // text style reads again later.
            if (((NoiseImageUiState) attenuateEngine).anamorphicChannel == tab) {
                composer.startReplaceGroup(751425499);
                themeLocal = SelectionComposableKt.anamorphic;
                tint = ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphic;
            } else {
                composer.startReplaceGroup(751426756);
                themeLocal = SelectionComposableKt.anamorphic;
                tint = ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicKernel;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = transmittanceNode.anamorphicCell(companion,
                    RoundedShapes.rounded(8.0F));
            // The click is keyed on the view model instance and the tab's ordinal, so the same
            // view model with the same tab keeps one lambda across recompositions.
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(tab.ordinal());
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new ActionRunner2(viewModel, tab, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            // The clickable gets the remembered ActionRunner2. The 12 padding is wrapped around
            // the clipped clickable chain before the chain is materialized for the column node.
            Modifier padded = LayoutPaddings.padding(FoundationModifiers.clickable(clipped,
                    false, null, null, (Supplier2) onClick, 15), 12.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // A column policy combining the shared demodulateTracker.anamorphicBuffer arrangement
            // with horizontal centering. The default branch builds the same policy.
            ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                    centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            // From here to endNode is a layout call spelled out. The node is created when the
            // composer is inserting and reused otherwise. Then the measure policy, the current
            // composition locals, the composite key hash and the materialized modifier are written
            // into it before the children are emitted. endNode must close the node before the
            // replace group ends.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, policy);
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer boxedHash = keyHash;
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, boxedHash);
            ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            // The icon from tab.attenuateCollector and the text from tab.attenuateCodec both use
            // the tint picked above, so selection changes icon and label together. The spacer
            // between them is a fixed 4.
            ButtonRow.anamorphic(tab.attenuateCollector, null, null, tint, composer, 48, 4);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), composer, 0);
            // The text style comes from the theme's anamorphicArray.anamorphicFrame, read through
            // the theme local chosen in the tint branch.
            ButtonDefaults.anamorphicBinder(tab.attenuateCodec, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((ThemeValues) composer.consume(themeLocal)).anamorphicArray.anamorphicFrame,
                    composer, 0, 0, 131066);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 14 renderer. One PopoutLayoutType entry, selected when it is the same constant as
     * attenuateEngine. Its click is an ActionRunner2 that hands the type to the selection
     * callback.
     */
    private final Object anamorphicCollector(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction onSelect = (UnaryFunction) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            PopoutLayoutType type = (PopoutLayoutType) ((EnumEntries) attenuateDetector).get(index);
            composer.startReplaceGroup(2024863609);
            boolean selected = type == (PopoutLayoutType) attenuateEngine;
            // As in the other enum renderers, the handler and the entry's ordinal key the click.
            // The selection flag is not a key, because it is passed directly to the item and not
            // captured.
            boolean invalid = composer.changed(onSelect) | composer.changed(type.ordinal());
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new ActionRunner2(onSelect, type, (byte) 12);
                composer.updateRememberedValue(onClick);
            }
            PopoutLayoutItem.anamorphic(type, selected, (Supplier2) onClick, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 15 renderer. Follows the kind 14 pattern for a StudioPreset, except that the item is
     * read from a List rather than EnumEntries. The ordinal still keys the click, so two positions
     * holding the same preset produce the same key value.
     */
    private final Object anamorphicEstimator(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction onSelect = (UnaryFunction) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            StudioPreset preset = (StudioPreset) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(1650689761);
            // Selection is by reference against attenuateEngine. A null state therefore leaves
            // every preset unselected.
            boolean selected = (StudioPreset) attenuateEngine == preset;
            boolean invalid = composer.changed(onSelect) | composer.changed(preset.ordinal());
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new ActionRunner2(onSelect, preset, (byte) 14);
                composer.updateRememberedValue(onClick);
            }
            StudioPresetKt.anamorphicArray(preset, selected, (Supplier2) onClick, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 16 renderer. A 45 by 80 PagTemplate thumbnail whose opacity and scale follow selected
     * or idle targets. Selection compares the pipeline's anamorphicMapper value with this item's
     * index, so it follows list position rather than the template itself.
     */
    private final Object anamorphicFactor(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        spectralPacket packet = (spectralPacket) this.attenuateCollector;
        vectorizePipeline pipeline = (vectorizePipeline) this.attenuateEngine;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            PagTemplate template = (PagTemplate) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(1823357295);
            int selected;
            // The mapper value is read as a Number. For example, a value of 2 selects only the
            // item at index 2, and reordering the list moves the highlight to whatever template
            // now sits there.
            if (((Number) pipeline.anamorphicMapper.getValue()).intValue() == index) {
                selected = 1;
            } else {
                selected = 0;
            }
            // Target opacity is 1.0 when selected and 0.5 otherwise; the scale target below is
            // 1.06 versus 0.9. The labels name the two holders, and the values drawn are read from
            // the holders through getValue, not taken from the targets directly.
            convoluteBinder opacity = convoluteBuffer.anamorphicArray(selected != 0 ? 1.0F : 0.5F, null, "item_opacity", null,
                    composer, 3072, 22);
            convoluteBinder scale = convoluteBuffer.anamorphicArray(selected != 0 ? 1.06F : 0.9F, null, "item_scale", null,
                    composer, 3072, 22);
            Modifier modifier = Modifier.Companion;
            // The scale is read twice so both axes match. At 1.06 the 45 by 80 box is drawn at
            // about 47.7 by 84.8; at 0.9 it is drawn at 40.5 by 72. The clip to an 8 rounded shape
            // is applied over the scaled layer.
            Modifier scaled = transmittanceNode.anamorphicCell(GraphicsLayers.graphicsLayer(LayoutSizes.size(modifier,
                    45.0F, 80.0F), ((Number) scale.getValue()).floatValue(),
                    ((Number) scale.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 0, 0,
                    1048572), RoundedShapes.rounded(8.0F));
            // The packet instance and the pipeline key the click because bayerShader captures
            // both, together with the index.
            boolean targetsChanged = composer.changedInstance(packet) | composer.changed(pipeline);
            // Java applies & before ^, so the left test is (flags & 0x70) ^ 0x30. With index bits
            // 16 (unchanged) that gives 32, which is not above 32, and 16 is not 32, so the index
            // does not invalidate. With 32 (changed) the right test is true. With bit 64 also set
            // the xor exceeds 32, and composer.changed(index) decides. targetsChanged is ORed in
            // afterwards.
            boolean invalid = ((flags & 0x70 ^ 0x30) > 32 && composer.changed(index) || (flags & 0x30) == 32) | targetsChanged;
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new bayerShader(packet, pipeline, index, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // Opacity is applied after the clickable, using the current holder value, so a dimmed
            // item still receives clicks.
            Modifier faded = AlphaModifiers.anamorphicCodec(FoundationModifiers.clickable(scaled,
                    false, null, null, (Supplier2) onClick, 15), ((Number) opacity.getValue()).floatValue());
            Alignment.Companion.getClass();
            // A centered box policy: the cover image is the only child of this box node.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, faded);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
            Integer boxedHash = keyHash;
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, boxedHash);
            ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
            RemoteAsset remoteAsset = template.anamorphicCollector;
            // A remote cover is used only when the template's anamorphicCodec flag is set and its
            // remote asset is present. A set flag with a null asset, or an unset flag, falls back
            // to a DefaultCoverSource built from anamorphicBuffer.
            CoverSource cover = template.anamorphicCodec && remoteAsset != null ? new RemoteCoverSource(remoteAsset)
                    : new DefaultCoverSource(template.anamorphicBuffer);
            String title = template.anamorphic;
            sharpenPipeline.Companion.getClass();
            ContentScale crop = sharpenPatch.anamorphicArray;
            // modifier is the empty Modifier.Companion, so then yields the fill-max-size modifier
            // alone. The cover therefore fills the box with crop scaling and receives the
            // template's anamorphic string as its title argument.
            CoverImage.anamorphic(cover, modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    title, crop, composer, 3120, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    /**
     * Kind 17 renderer. One TyndallPresetConfig, selected when its type is the same constant as
     * attenuateEngine. The whole config, compared with equals by the composer, keys the click: an
     * equal config keeps the lambda and an unequal one rebuilds it.
     */
    private final Object anamorphicFilter(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer operator = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        UnaryFunction onSelect = (UnaryFunction) this.attenuateCollector;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int forceBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            StringKey groupKey = refractionProcessor.anamorphic;
            TyndallPresetConfig config = (TyndallPresetConfig) ((List) attenuateDetector).get(index);
            composer.startReplaceGroup(1675533745);
            boolean selected = (TyndallPresetType) attenuateEngine == config.getType();
            boolean invalid = composer.changed(onSelect) | composer.changed(config);
            Object onClick = composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (onClick != refractionNode.anamorphicArray) {
                        break remember;
                    }
                }
                onClick = new ActionRunner2(onSelect, config, (byte) 21);
                composer.updateRememberedValue(onClick);
            }
            TyndallComposables.anamorphicBinder(config, selected, (Supplier2) onClick, null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.anamorphic;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        return anamorphicBuffer(scope, indexArg, composerArg, changedArg);
    }

    /**
     * Returns UnitValue.anamorphic on every path. The one exception is kind 5, which throws when a
     * preset has no label branch. The locals declared before the switch are visible to all inline
     * cases.
     */
    public final Object anamorphicBuffer(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.attenuateCodec;
        // Scale target for a selected kind 4 style; nothing else reads it.
        float fullScale = 1.0F;
        // Reset to 0 on every call. Only kind 3 raises it to 2. Kind 5 reuses it as the idle
        // border width, so an unselected kind 5 chip always gets a zero width border.
        float borderWidth = 0.0F;
        UnitValue unit = UnitValue.anamorphic;
        Object empty = Composer.Companion.getEmpty();
        Object state = this.attenuateEngine;
        Object items = this.attenuateDetector;
        // The unchanged marker 2 for the scope slot. The branches that write 2 literally produce
        // identical flags.
        int unchangedBit = 2;
        Object handler = this.attenuateCollector;
        switch (kind) {
            // Kind 0: one AtmosphereFilterType entry, selected by identity with the stored state.
            // A click hands the entry to the callback through bayerScope, and
            // denoisePixel.anamorphicCodec draws the item.
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        // The Composer.Empty sentinel fetched before the switch is the value each
                        // inline case's remember block compares against.
                        AtmosphereFilterType type = (AtmosphereFilterType) ((EnumEntries) items).get(index);
                        composer.startReplaceGroup(1842430800);
                        boolean selected = type == (AtmosphereFilterType) state;
                        boolean invalid = composer.changed(onSelect) | composer.changed(type.ordinal());
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, type, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        denoisePixel.anamorphicCodec(type, selected, (Supplier2) onClick, null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: one beatloop from the list, matched to the BeatloopsState's selected
            // beatloop by id instead of by reference. An updated copy with the same id therefore
            // stays highlighted.
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        exponentialVertex beatloop = (exponentialVertex) ((List) items).get(index);
                        composer.startReplaceGroup(-661035699);
                        exponentialVertex selectedBeatloop = ((BeatloopsState) state).getSelectedBeatloop();
                        // When no beatloop is selected, null is compared with the item's id, so an
                        // item is highlighted then only if its own id is also null.
                        boolean selected = Intrinsics.areEqual(selectedBeatloop != null
                                ? selectedBeatloop.getId() : null, beatloop.getId());
                        // The composer compares the beatloop with equals. An equal but distinct
                        // instance keeps the old lambda, which still holds the earlier instance.
                        boolean invalid = composer.changed(onSelect) | composer.changed(beatloop);
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, beatloop, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        exposureEstimator.anamorphic(beatloop, selected, (Supplier2) onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: a 68 wide clickable column holding a 64 square effect thumbnail and the
            // effect's name. An item counts as selected only when the CameraFxState is enabled and
            // its selected id equals the effect's anamorphic field, so disabling the state clears
            // every highlight.
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    CameraFxState fxState = (CameraFxState) state;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        interpolateCodec effect = (interpolateCodec) ((List) items).get(index);
                        composer.startReplaceGroup(1889898556);
                        int selected;
                        if (fxState.isEnabled() && fxState.getSelectedFxId() == effect.anamorphic) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                        // The column's vertical arrangement, built here from 4.0, true and a
                        // DbCodecSelector, instead of the shared arrangement used by kind 13 and
                        // the default branch.
                        demodulateTarget arrangement = new demodulateTarget(4.0F, true, new DbCodecSelector((byte) 25));
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier sized = LayoutSizes.width(companion,
                                68.0F);
                        // The handler and the effect, compared with equals, key the click. A new
                        // bayerScope is built whenever either differs.
                        boolean invalid = composer.changed(onSelect) | composer.changed(effect);
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, effect, (byte) 6);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier clickable = FoundationModifiers.clickable(sized, false,
                                null, null, (Supplier2) onClick, 15);
                        ColumnMeasurePolicy policy = quantizeOperator.anamorphic(arrangement, centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                        refractionKernel.Companion.getClass();
                        Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        // Outer node: the column. The updater entries are held in locals so the
                        // nested box below reuses the same node factory and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
                        ComposeUtils.anamorphicKernel(composer, setMeasurePolicy, policy);
                        refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
                        ComposeUtils.anamorphicKernel(composer, setLocalMap, localMap);
                        Integer boxedHash = keyHash;
                        refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
                        ComposeUtils.anamorphicKernel(composer, setKeyHash, boxedHash);
                        fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
                        ComposeUtils.anamorphicHolder(composer, applyKeyHash);
                        refractionHolder setModifier = refractionIndex.anamorphicBlock;
                        ComposeUtils.anamorphicKernel(composer, setModifier, materialized);
                        Modifier thumb = transmittanceNode.anamorphicCell(LayoutSizes.size(companion,
                                64.0F), RoundedShapes.rounded(12.0F));
                        // The border width is always 2; only its color depends on selection. The
                        // color comes from the theme's anamorphic group when selected and is 0L
                        // otherwise.
                        long borderColor;
                        if (selected != 0) {
                            composer.startReplaceGroup(1254736920);
                            borderColor = ((ThemeValues) composer.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic;
                            composer.endReplaceGroup();
                        } else {
                            // This branch opens and closes an empty group. That keeps the two
                            // color paths structurally distinct to the composer even though this
                            // one reads no local.
                            composer.startReplaceGroup(1254737532);
                            composer.endReplaceGroup();
                            parabolicSynthesizer.Companion.getClass();
                            borderColor = 0L;
                        }
                        Modifier bordered = StreamCloser.anamorphicBinder(thumb, 2.0F, borderColor,
                                RoundedShapes.rounded(12.0F));
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, bordered);
                        // Inner node: a top-start box around the clipped, bordered thumbnail. It
                        // is created or reused the same way as the column, and its endNode must
                        // come before the label, which belongs to the outer column.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, setMeasurePolicy, boxPolicy);
                        ComposeUtils.anamorphicKernel(composer, setLocalMap, boxLocalMap);
                        // fourierCell.anamorphicModifier takes the place of the pair of key-hash
                        // calls used for the outer node, receiving the box's hash and both
                        // key-hash updater entries.
                        fourierCell.anamorphicModifier(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.anamorphicKernel(composer, setModifier, boxModifier);
                        int iconRes = effect.anamorphicBinder;
                        String name = effect.anamorphicArray;
                        // The effect's resource id is turned into a painter. The Image call draws
                        // it 64 square with crop scaling and passes the effect name as the content
                        // description.
                        PainterHandle painter = ChannelSenderKt.anamorphicStage(iconRes, 0, composer);
                        sharpenPipeline.Companion.getClass();
                        ContentScale crop = sharpenPatch.anamorphicArray;
                        ImageKt.Image(painter, name,
                                LayoutSizes.size(companion, 64.0F),
                                null, crop, 0.0F, null, composer, PainterHandle.$stable | 0x6180, 104);
                        composer.endNode();
                        ProvidableCompositionLocal themeLocal = SelectionComposableKt.anamorphic;
                        // Label style: a font size from Codec.anamorphicEstimator(10) over the
                        // theme's anamorphicFrame style. Text color and weight follow selection
                        // below.
                        TextStyle labelStyle = TextStyleSpec.anamorphic(((ThemeValues) composer.consume(themeLocal)).anamorphicArray.anamorphicFrame,
                                0L, Codec.anamorphicEstimator(10), null, null, 0L, null, null, 0L, null, null, 16777213);
                        long textColor;
                        if (selected != 0) {
                            composer.startReplaceGroup(1254761976);
                            textColor = ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphic;
                        } else {
                            composer.startReplaceGroup(1254763233);
                            textColor = ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicKernel;
                        }
                        composer.endReplaceGroup();
                        ColorScheme.Companion.getClass();
                        // The closing endNode finishes the column, after both the box and this
                        // label have been emitted.
                        ButtonDefaults.anamorphicBinder(name, null, textColor, 0L, null,
                                selected != 0 ? ColorScheme.attenuateGrid : ColorScheme.attenuateFactor, null, 0L, null, null, 0L, 0, false,
                                0, 0, labelStyle, composer, 0, 0, 131002);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: a 40 circular swatch for one color from a list of parabolicSynthesizer
            // values. Its anamorphic long is painted as the background and sent to the view model
            // on click.
            case 3:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ImageCollagesViewModel viewModel = (ImageCollagesViewModel) handler;
                    ImageCollageUiState uiState = (ImageCollageUiState) state;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        long color = ((parabolicSynthesizer) ((List) items).get(index)).anamorphic;
                        composer.startReplaceGroup(236419494);
                        Modifier sized = LayoutSizes.size(Modifier.Companion,
                                40.0F);
                        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                        // Chain order: size, clip to a circle, rectangle-shaped background, then
                        // the border and click added below. Because the clip comes first, the
                        // rectangle background shows as a circle.
                        Modifier swatch = FoundationModifiers.background(transmittanceNode.anamorphicCell(sized,
                                circle), color, RectangleShapeKt.getRectangleShape());
                        // Floats.anamorphic compares the UI state's anamorphicBlock with the
                        // swatch color and is evaluated twice. When both calls agree on a match,
                        // the swatch gets width 2 and the theme color; otherwise it gets width 0
                        // and color 0L.
                        if (Floats.anamorphic(uiState.anamorphicBlock, color)) {
                            borderWidth = 2.0F;
                        }
                        long borderColor;
                        if (Floats.anamorphic(uiState.anamorphicBlock, color)) {
                            composer.startReplaceGroup(1947305414);
                            borderColor = ((ThemeValues) composer.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1947306026);
                            composer.endReplaceGroup();
                            parabolicSynthesizer.Companion.getClass();
                            borderColor = 0L;
                        }
                        Modifier bordered = StreamCloser.anamorphicBinder(swatch, borderWidth, borderColor, circle);
                        // The view model instance and the color long key the click, not the index.
                        // The same color appearing at another position keeps its lambda.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(color);
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new normalizeVector(viewModel, color, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The swatch is an empty Box; everything visible comes from its modifier
                        // chain.
                        androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(bordered,
                                false, null, null, (Supplier2) onClick, 15), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4: a pill chip for one ExifFrameStyle read from an Object[] source. Its
            // background color, content color and scale follow targets that depend on whether the
            // view model's current frame style is this one. A click runs a DispatchTask3 with the
            // haptics, the view model and the style.
            case 4:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    HapticFeedback haptics = (HapticFeedback) handler;
                    ExifFrameViewModel viewModel = (ExifFrameViewModel) state;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        ExifFrameStyle style = (ExifFrameStyle) ((Object[]) items)[index];
                        composer.startReplaceGroup(-696363350);
                        int selected;
                        if (viewModel.getFrameStyle() == style) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        long backgroundTarget;
                        // Selected chips target one theme color from
                        // ChannelSenderKt.anamorphicPatch. Others target anamorphicRange passed
                        // with 0.45 through parabolicSynthesizer.anamorphicBinder. Each path has
                        // its own group key.
                        if (selected != 0) {
                            composer.startReplaceGroup(-1130839065);
                            backgroundTarget = ChannelSenderKt.anamorphicPatch(composer).anamorphicHolder;
                        } else {
                            composer.startReplaceGroup(-1130836975);
                            backgroundTarget = parabolicSynthesizer.anamorphicBinder(0.45F,
                                    ChannelSenderKt.anamorphicPatch(composer).anamorphicRange);
                        }
                        composer.endReplaceGroup();
                        // The holders labeled style_bg, style_content and style_scale are read
                        // through getValue further down. The drawn colors and scale are those
                        // values, not the raw targets.
                        convoluteBinder background = ColorAnimationKt.anamorphic(backgroundTarget, null, "style_bg", composer, 384, 10);
                        long contentTarget;
                        if (selected != 0) {
                            composer.startReplaceGroup(-1130829179);
                            contentTarget = ChannelSenderKt.anamorphicPatch(composer).anamorphicGrid;
                        } else {
                            composer.startReplaceGroup(-1130827922);
                            contentTarget = ChannelSenderKt.anamorphicPatch(composer).anamorphicKernel;
                        }
                        composer.endReplaceGroup();
                        convoluteBinder content = ColorAnimationKt.anamorphic(contentTarget, null, "style_content", composer, 384, 10);
                        // For example, an unselected chip targets 0.95 on both axes, so it shrinks
                        // uniformly, while a selected one targets fullScale, which is 1.0.
                        convoluteBinder scale = convoluteBuffer.anamorphicArray(selected == 0 ? 0.95F : fullScale, null,
                                "style_scale", null, composer, 3072, 22);
                        Modifier.Companion companion = Modifier.Companion;
                        float scaleValue = ((Number) scale.getValue()).floatValue();
                        // RoundedCornerShape(50) is a percentage, giving fully rounded ends at any
                        // chip size. The background is drawn with a rectangle shape inside that
                        // clip.
                        Modifier chip = FoundationModifiers.background(transmittanceNode.anamorphicCell(EngineUtils.anamorphicTexture(companion,
                                scaleValue, scaleValue),
                                RoundedCornerShapeKt.RoundedCornerShape(50)),
                                ((parabolicSynthesizer) background.getValue()).anamorphic, RectangleShapeKt.getRectangleShape());
                        // Both borders are 0.5 wide on the same pill shape and differ only in
                        // color: 0.5 applied to one theme color when selected, 0.25 to another
                        // otherwise.
                        Modifier border;
                        if (selected != 0) {
                            composer.startReplaceGroup(-695232440);
                            border = StreamCloser.anamorphicBinder(companion, 0.5F,
                                    parabolicSynthesizer.anamorphicBinder(0.5F, ChannelSenderKt.anamorphicPatch(composer).anamorphic),
                                    RoundedCornerShapeKt.RoundedCornerShape(50));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-694849280);
                            border = StreamCloser.anamorphicBinder(companion, 0.5F,
                                    parabolicSynthesizer.anamorphicBinder(0.25F,
                                    ChannelSenderKt.anamorphicPatch(composer).anamorphicPatch),
                                    RoundedCornerShapeKt.RoundedCornerShape(50));
                            composer.endReplaceGroup();
                        }
                        Modifier bordered = chip.then(border);
                        // Uses the remembered interaction source when the slot holds one and calls
                        // fourierCell.anamorphicCodec only while the slot is still empty.
                        Object rememberedSource = composer.rememberedValue();
                        Composer.Companion.getClass();
                        EraseActionHandler interactionSource = (EraseActionHandler) (rememberedSource == empty
                                ? fourierCell.anamorphicCodec(composer) : rememberedSource);
                        // The HapticFeedback, the view model instance and the style's ordinal key
                        // the click. A change in any of them, or an empty slot, stores a new
                        // DispatchTask3.
                        boolean invalid = composer.changedInstance(haptics) | composer.changedInstance(viewModel)
                                | composer.changed(style.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DispatchTask3(haptics, viewModel, style, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // This clickable overload also receives the interaction source. The 11 and
                        // 5 padding is applied around the clickable chain before the box node
                        // materializes it.
                        Modifier padded = LayoutPaddings.padding(FoundationModifiers.clickable(bordered,
                                interactionSource, null, false, null, (Supplier2) onClick, 28), 11.0F, 5.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        refractionKernel.Companion.getClass();
                        Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        Integer boxedHash = keyHash;
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, boxedHash);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        String styleName = style.attenuateCodec;
                        long contentColor = ((parabolicSynthesizer) content.getValue()).anamorphic;
                        long fontSize = Codec.anamorphicEstimator(10);
                        // The font weight from ColorScheme follows selection; the font size 10 and
                        // the 0.5 passed through Codec.anamorphicEngine are the same for every
                        // style.
                        ColorScheme weight;
                        if (selected != 0) {
                            ColorScheme.Companion.getClass();
                            weight = ColorScheme.attenuateIndex;
                        } else {
                            ColorScheme.Companion.getClass();
                            weight = ColorScheme.attenuateFilter;
                        }
                        ButtonDefaults.anamorphicBinder(styleName, null, contentColor, fontSize, null,
                                weight, null, Codec.anamorphicEngine(0.5), null, null, 0L, 0, false, 0, 0, null,
                                composer, 100687872, 0, 261802);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: a chip with rounded corners of 20 for one LiquidGlassMaterialPreset, labeled
            // from string resources. Fixed long color values for the background, border and text
            // switch on selection.
            case 5:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (((ComposerImpl) operator).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        LiquidGlassMaterialPreset preset = (LiquidGlassMaterialPreset) ((EnumEntries) items).get(index);
                        composer.startReplaceGroup(-853786358);
                        int selected;
                        if ((LiquidGlassMaterialPreset) state == preset) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        String label;
                        // Each of the four presets loads its own string resource under its own
                        // key. Any other constant reaches default, which throws what
                        // ResourceUtils.anamorphicArray returns, so a new preset needs its own
                        // branch here.
                        switch (preset) {
                            case CRYSTAL_ICE:
                                label = CanvasPathHelpers.anamorphicCollector(composer, 526650697,
                                        com.evrimex.colors.R.string.image_liquid_glass_preset_crystal_ice, composer,
                                        false);
                                break;
                            case DEEP_WATER:
                                label = CanvasPathHelpers.anamorphicCollector(composer, 526654632,
                                        com.evrimex.colors.R.string.image_liquid_glass_preset_deep_water, composer, false);
                                break;
                            case MIRROR_GLASS:
                                label = CanvasPathHelpers.anamorphicCollector(composer, 526658602,
                                        com.evrimex.colors.R.string.image_liquid_glass_preset_mirror_glass, composer,
                                        false);
                                break;
                            case MATTE_MIST:
                                label = CanvasPathHelpers.anamorphicCollector(composer, 526662568,
                                        com.evrimex.colors.R.string.image_liquid_glass_preset_matte_mist, composer, false);
                                break;
                            default:
                                throw ResourceUtils.anamorphicArray(composer, 526648698, false);
                        }
                        Modifier clipped = transmittanceNode.anamorphicCell(Modifier.Companion,
                                RoundedShapes.rounded(20.0F));
                        // Used both as the idle border color and, through the same literal, as the
                        // idle background.
                        long idleBorderColor = -64140925634347008L;
                        long backgroundColor;
                        // Selected and idle chips use different background literals. Both branches
                        // read GlassTokens.anamorphic, but only the color affects what is drawn.
                        if (selected != 0) {
                            float glassToken = GlassTokens.anamorphic;
                            backgroundColor = -61031429441585152L;
                        } else {
                            float glassToken = GlassTokens.anamorphic;
                            backgroundColor = -64140925634347008L;
                        }
                        Modifier filled = FoundationModifiers.background(clipped, backgroundColor,
                                RectangleShapeKt.getRectangleShape());
                        long selectedColor = -55306577338433536L;
                        // Selected chips get a 1.5 border in the selected color. Idle chips get
                        // borderWidth, which is 0 on this path, so the idle border has zero width.
                        Modifier bordered = StreamCloser.anamorphicBinder(filled, selected != 0 ? 1.5F : borderWidth,
                                selected != 0 ? -55306577338433536L : idleBorderColor,
                                RoundedShapes.rounded(20.0F));
                        // The handler and the preset's ordinal key the click, following the other
                        // enum renderers.
                        boolean invalid = composer.changed(onSelect) | composer.changed(preset.ordinal());
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, preset, (byte) 18);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier padded = LayoutPaddings.padding(FoundationModifiers.clickable(bordered,
                                false, null, null, (Supplier2) onClick, 15), 16.0F, 8.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        refractionKernel.Companion.getClass();
                        Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        Integer boxedHash = keyHash;
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, boxedHash);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        long fontSize = Codec.anamorphicEstimator(12);
                        // Text uses the selected color literal when selected and another literal
                        // otherwise. Its size of 12 is fixed, and its weight comes from
                        // ColorScheme according to selection.
                        long textColor = selected == 0 ? -3670195583320064L : selectedColor;
                        ColorScheme.Companion.getClass();
                        ButtonDefaults.anamorphicBinder(label, null, textColor, fontSize, null,
                                selected != 0 ? ColorScheme.attenuateFrame : ColorScheme.attenuateFactor, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 24576, 0, 262058);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: one CollageOption, selected and keyed by equals rather than identity. A
            // newly built but equal option stays selected and keeps its click lambda.
            case 6:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        CollageOption option = (CollageOption) ((List) items).get(index);
                        composer.startReplaceGroup(1055102413);
                        boolean selected = Intrinsics.areEqual(option, (CollageOption) state);
                        boolean invalid = composer.changed(onSelect) | composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, option, (byte) 22);
                            composer.updateRememberedValue(onClick);
                        }
                        CollageComposablesKt.anamorphicArray(option, selected, (Supplier2) onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7: the same equality-based pattern for a parabolicPipeline, drawn by
            // CollageComposablesKt.anamorphicBlock.
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        parabolicPipeline pipeline = (parabolicPipeline) ((List) items).get(index);
                        composer.startReplaceGroup(-276172318);
                        // areEqual tolerates a null state and returns false for every non-null
                        // item in that case.
                        boolean selected = Intrinsics.areEqual(pipeline,
                                (parabolicPipeline) state);
                        boolean invalid = composer.changed(onSelect) | composer.changed(pipeline);
                        Object onClick = composer.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new bayerScope(onSelect, pipeline, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        CollageComposablesKt.anamorphicBlock(pipeline, selected, (Supplier2) onClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8 differs from the others: its scope is cast to LazyAnimationModifiers instead
            // of LazyItemScope, attenuateCollector holds a Callback5 and attenuateEngine a
            // HapticFeedback. It renders an ImageFrame cover sized from the item height.
            case 8:
                {
                    LazyAnimationModifiers gridScope = (LazyAnimationModifiers) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Callback5 callback = (Callback5) handler;
                    HapticFeedback haptics = (HapticFeedback) state;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(gridScope) ? 4 : unchangedBit);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, flags & 1)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        ImageFrame frame = (ImageFrame) ((List) items).get(index);
                        composer.startReplaceGroup(922275219);
                        CoverSource cover = frame.anamorphicArray();
                        // An aspect ratio of 0.6666667 makes the width two thirds of the height,
                        // so a 120 high item is 80 wide. fillMaxHeight is applied first, so the
                        // height decides the size.
                        Modifier ratio = LayoutPaddings.aspectRatio(0.6666667F,
                                androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion,
                                1.0F), false);
                        // The graphics layer block is a constant. It is stored once, while the
                        // slot is empty, and never replaced.
                        Object layerBlock = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (layerBlock == empty) {
                            layerBlock = ValueConverter2.attenuateHolder;
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(ratio, (UnaryFunction) layerBlock);
                        // HapticActionInvoker captures the haptics, the callback and the frame, so
                        // a change in any of them, or an empty slot, replaces it.
                        boolean invalid = composer.changedInstance(haptics) | composer.changed(callback) | composer.changedInstance(frame);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new HapticActionInvoker(haptics, callback, frame, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Supplier2 clickAction = (Supplier2) onClick;
                        // These getClass calls throw NullPointerException when either value is
                        // null, before the composed click modifier is built.
                        layered.getClass();
                        clickAction.getClass();
                        // The click is attached as a composed modifier wrapping exponentialRaster
                        // around the remembered action, with no inspector info.
                        Modifier clickable = ComposedModifierKt.composed(layered, InspectableValueKt.getNoInspectorInfo(),
                                new exponentialRaster(clickAction, (byte) 1));
                        sharpenPipeline.Companion.getClass();
                        ContentScale fillWidth = sharpenPatch.anamorphicBuffer;
                        // The frame's anamorphic value and the literal "Frame " go through
                        // SearchUtils.anamorphicFactor to give the cover's third argument. The
                        // image is scaled with sharpenPatch.anamorphicBuffer.
                        CoverImage.anamorphic(cover, clickable, SearchUtils.anamorphicFactor(frame.anamorphic, "Frame "), fillWidth,
                                composer, 3072, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 9 to 17 forward the same four arguments to the private renderers, each of
            // which returns UnitValue.anamorphic.
            case 9:
                return anamorphic(scope, indexArg, composerArg, changedArg);
            case 10:
                return anamorphicBlock(scope, indexArg, composerArg, changedArg);
            case 11:
                return anamorphicCell(scope, indexArg, composerArg, changedArg);
            case 12:
                return anamorphicChannel(scope, indexArg, composerArg, changedArg);
            case 13:
                return anamorphicCodec(scope, indexArg, composerArg, changedArg);
            case 14:
                return anamorphicCollector(scope, indexArg, composerArg, changedArg);
            case 15:
                return anamorphicEstimator(scope, indexArg, composerArg, changedArg);
            case 16:
                return anamorphicFactor(scope, indexArg, composerArg, changedArg);
            case 17:
                return anamorphicFilter(scope, indexArg, composerArg, changedArg);
            // Any other kind: one WatermarkType shown as a full-height column containing a 24 icon
            // and a label. The item is highlighted when the WatermarkUiState's anamorphicBinder is
            // this entry.
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) indexArg).intValue();
                    Composer operator = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    UnaryFunction onSelect = (UnaryFunction) handler;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) operator).changed(itemScope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(shouldCompose, forceBit)) {
                        StringKey groupKey = refractionProcessor.anamorphic;
                        WatermarkType type = (WatermarkType) ((EnumEntries) items).get(index);
                        composer.startReplaceGroup(-537659507);
                        int selected;
                        if (((WatermarkUiState) state).anamorphicBinder == type) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        long tint;
                        // The tint is the theme's anamorphic color when selected and
                        // anamorphicKernel otherwise, the same pair kind 13 uses. Each path has
                        // its own group key.
                        if (selected != 0) {
                            composer.startReplaceGroup(1229584311);
                            tint = ((ThemeValues) composer.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic;
                        } else {
                            composer.startReplaceGroup(1229585568);
                            tint = ((ThemeValues) composer.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicKernel;
                        }
                        composer.endReplaceGroup();
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion,
                                1.0F);
                        // Reuses the remembered interaction source, or creates one through
                        // fourierCell.anamorphicCodec while the slot is still empty.
                        Object rememberedSource = composer.rememberedValue();
                        Composer.Companion.getClass();
                        EraseActionHandler interactionSource = (EraseActionHandler) (rememberedSource == empty
                                ? fourierCell.anamorphicCodec(composer) : rememberedSource);
                        boolean handlerChanged = composer.changed(onSelect);
                        int ordinal = type.ordinal();
                        String label = type.attenuateCodec;
                        // The handler and the entry's ordinal key the click; an empty slot also
                        // forces a new ActionRunner2.
                        boolean invalid = handlerChanged | composer.changed(ordinal);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ActionRunner2(onSelect, type, (byte) 25);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier padded = LayoutPaddings.padding(FoundationModifiers.clickable(fillWidth,
                                interactionSource, null, false, null, (Supplier2) onClick, 28), 4.0F, 0.0F, 2);
                        ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                                centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        refractionKernel.Companion.getClass();
                        Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, policy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        Integer boxedHash = keyHash;
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, boxedHash);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        // The label serves as both the icon's argument and the text below it. The
                        // icon is 24 square and shares the selection tint with the text.
                        ButtonRow.anamorphic(type.attenuateCollector, label,
                                LayoutSizes.size(companion, 24.0F),
                                tint, composer, 384, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                4.0F), composer, 0);
                        long fontSize = Codec.anamorphicEstimator(12);
                        ColorScheme weight;
                        if (selected != 0) {
                            ColorScheme.Companion.getClass();
                            weight = ColorScheme.attenuateGrid;
                        } else {
                            ColorScheme.Companion.getClass();
                            weight = ColorScheme.attenuateFactor;
                        }
                        AverageAspect.Companion.getClass();
                        // The text uses font size 12 and a weight from ColorScheme picked by
                        // selection. The other values in the call are passed as given.
                        ButtonDefaults.anamorphicBinder(label, null, tint, fontSize, null,
                                weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241578);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the handler before the state, the reverse of the first constructor, and types the item
     * source as a List and the handler as UnaryFunction. Kind 4 cannot work through this
     * constructor: it casts its items to Object[], which no List is, so the first item would throw
     * when composed.
     */
    public denoisePatch(List list, UnaryFunction handler, Object state, byte kind) {
        attenuateCodec = kind;
        attenuateDetector = list;
        attenuateCollector = handler;
        attenuateEngine = state;
    }
}
