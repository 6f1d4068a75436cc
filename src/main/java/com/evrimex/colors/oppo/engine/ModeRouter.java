/*
 * Draws the tool panel for the current editor mode and wires that panel's callbacks, inside a
 * Jetpack Compose restartable group. renderMode first records each argument's change state in the
 * packed changed mask and skips its body when every argument is reported unchanged. Otherwise it
 * switches on the mode's ordinal. Each branch remembers a holder built from
 * onReplaceResultBackground and reads a typed value from it through one of the accessors at the
 * bottom. When that value is usable, the branch remembers callbacks built from sideWidthBuffer and
 * calls the panel's content function. The order of remember calls and groups must stay fixed
 * between compositions, because the composer matches slots by position.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.AdjustFilter;
import renrevik.ui.image.editor.core.model.AdjustModeState;
import renrevik.ui.image.editor.core.model.BlendFilterValue;
import renrevik.ui.image.editor.core.model.BlendImageValue;
import renrevik.ui.image.editor.core.model.BlendModeState;
import renrevik.ui.image.editor.core.model.FilterModeState;
import renrevik.ui.image.editor.core.model.SegmenterModeState;
import renrevik.ui.image.editor.core.model.SideModeState;
import renrevik.ui.image.editor.core.model.StyleModeState;
import renrevik.ui.image.editor.core.model.TextItem;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Pair;

/**
 * Dispatches the editor mode to its panel composable and forwards callbacks.
 */
public abstract class ModeRouter {

    /**
     * Composable entry point: host is the Compose Composer, and changedFlags is its packed change
     * mask for the seven parameters. Slot i takes bits 3i+1 to 3i+3, and bit 0 is handed to
     * shouldExecute. session, onReplaceResultBackground and sideWidthBuffer must be non-null,
     * while onReplaceResultSticker may be null. onReplaceResultBackground feeds every state holder
     * and sideWidthBuffer feeds every callback. session reaches only the ordinal 0 panel;
     * onReplaceResultSticker and onAddSticker reach only the ordinal 4 panel.
     */
    public static final void renderMode(Modifier modifier, EditTool mode, ConfigHolder2 session, Supplier2 onReplaceResultBackground, VertexKind onReplaceResultSticker, UnaryFunction onAddSticker, UnaryFunction sideWidthBuffer, Composer host, int changedFlags) {
        // getClass() on each of these three throws NullPointerException at entry if the argument
        // is null. This happens before startRestartGroup, so no group has been opened yet when it
        // fails.
        session.getClass();
        onReplaceResultBackground.getClass();
        sideWidthBuffer.getClass();
        // The cast needs the runtime's ComposerImpl; any other Composer implementation fails here
        // with ClassCastException.
        ComposerImpl composer = (ComposerImpl) host;
        // Opens the restart group for this call, balanced by the endRestartGroup after the switch;
        // the key is a fixed constant for this call site.
        composer.startRestartGroup(100137934);
        // Keeps the caller's mask from before the updates below. It is the value captured by the
        // restart lambda at the end, so a rerun starts from the change information the caller
        // supplied rather than from the locally completed mask.
        int restartFlags = changedFlags;
        // A slot still at zero means the caller gave no change information, so the composer
        // compares the argument with the last call. 4 (0b10 in slot 0) marks it different and 2
        // (0b01) marks it the same. For example, a zero mask with a modifier equal to last time
        // leaves changedFlags at 2. Slots the caller already filled are left untouched.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            // mode is compared as an int through its ordinal, so it must be non-null or ordinal()
            // throws. Any change of constant sets 0x20 in slot 1.
            changedFlags |= composer.changed(mode.ordinal()) ? 0x20 : 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            changedFlags |= composer.changed(session) ? 0x100 : 0x80;
        }
        if ((changedFlags & 0xc00) == 0) {
            // changedInstance compares by identity. A callback object the caller rebuilds on each
            // pass therefore counts as different even if it behaves the same, and that rebuilds
            // every holder keyed on slot 3.
            changedFlags |= composer.changedInstance(onReplaceResultBackground) ? 0x800 : 0x400;
        }
        if ((changedFlags & 0x6000) == 0) {
            // A null onReplaceResultSticker is compared as -1, so switching between null and a
            // constant still registers as a change without calling ordinal() on null.
            changedFlags |= composer.changed(onReplaceResultSticker == null ? -1 : onReplaceResultSticker.ordinal()) ? 0x4000 : 0x2000;
        }
        if ((0x30000 & changedFlags) == 0) {
            changedFlags |= composer.changedInstance(onAddSticker) ? 0x20000 : 0x10000;
        }
        // 1572864 is 0x180000, the two lower bits of slot 6 (bits 19 and 20), which hold
        // sideWidthBuffer's state. 0x100000 marks it different and 0x80000 the same.
        if ((1572864 & changedFlags) == 0) {
            changedFlags |= composer.changedInstance(sideWidthBuffer) ? 0x100000 : 0x80000;
        }
        // 0x92493 keeps bit 0 plus the lowest bit of each of the seven slots. 599186 is 0x92492:
        // that bit set in every slot, with bit 0 clear. The two are equal only when every argument
        // was reported the same and no force bit is set; only then may shouldExecute let the body
        // be skipped. A slot reported different (for example 0x20 for mode) has that low bit
        // clear, which breaks equality.
        if (composer.shouldExecute((0x92493 & changedFlags) != 599186, changedFlags & 1)) {
            boolean keys = ComposerKt.isTraceInProgress();
            // Called before the switch on every executed pass, so whatever slots it uses keep the
            // same position for every mode. Every branch except ordinal 0 keys its last callback
            // on this value.
            su7 measurer = PointerMath.rememberMeasurer(composer);
            // Each ordinal gets its own replace group with a distinct key. As a result, the slots
            // one panel remembered are never matched against another panel's slots when the mode
            // changes.
            switch (mode.ordinal()) {
                case 0: {
                    // Ordinal 0 reads three Boolean holders and always calls ToneControls.content;
                    // it is the only panel that receives session.
                    composer.startReplaceGroup(-1792499968);
                    // True only when slot 3 (onReplaceResultBackground) holds exactly the
                    // "different" value 0x800. Any other value keeps the remembered holder.
                    boolean invalidParam = (changedFlags & 0x1c00) == 0x800;
                    Object figure = composer.rememberedValue();
                    // Remember pattern: reuse the stored slot value unless the key flag is set or
                    // the slot is still empty on first composition; otherwise build a fresh value
                    // and store it. Each rememberedValue call moves to the next slot, so
                    // reordering these three blocks would give one holder another's stored object.
                    if (invalidParam || figure == SlotDefaults.empty) {
                        // The byte passed to ActionLambda and ActionLambda2 differs at every
                        // holder site in this method, so no two branches build their holder from
                        // the same class and byte pair.
                        figure = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 21));
                        composer.updateRememberedValue(figure);
                    }
                    ValueHolder4 backgroundRenderAction = (ValueHolder4) figure;
                    invalidParam = (changedFlags & 0x1c00) == 0x800;
                    figure = composer.rememberedValue();
                    if (invalidParam || figure == SlotDefaults.empty) {
                        figure = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 24));
                        composer.updateRememberedValue(figure);
                    }
                    ValueHolder4 stickerRenderAction = (ValueHolder4) figure;
                    invalidParam = (changedFlags & 0x1c00) == 0x800;
                    figure = composer.rememberedValue();
                    if (invalidParam || figure == SlotDefaults.empty) {
                        figure = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 26));
                        composer.updateRememberedValue(figure);
                    }
                    ValueHolder4 clipRenderAction = (ValueHolder4) figure;
                    // The three flags are unboxed from the holders' current values; a null value
                    // throws NullPointerException in the accessor.
                    boolean input = blockFlag(backgroundRenderAction);
                    boolean input2 = channelFlag(stickerRenderAction);
                    boolean input3 = detectorFlag(clipRenderAction);
                    // Callbacks are keyed on slot 6 instead. They are rebuilt only when
                    // sideWidthBuffer is reported different and otherwise stay the same instances
                    // across recompositions.
                    boolean invalidParam2 = (changedFlags & 0x380000) == 0x100000;
                    figure = composer.rememberedValue();
                    if (invalidParam2 || figure == SlotDefaults.empty) {
                        figure = new EditorActionDispatcher(sideWidthBuffer, (byte) 21);
                        composer.updateRememberedValue(figure);
                    }
                    // The casts follow the panel parameter types: EditorActionDispatcher,
                    // RecomposeScopeFactory and CacheActionRunner objects are used as Supplier2,
                    // ActionDispatcher3, UiEventForwarder and BrushColorChangeMapper as
                    // UnaryFunction, and ValueSynthesizer as BinaryLambda.
                    Supplier2 onUpdateRenderAction = (Supplier2) figure;
                    invalidParam2 = (changedFlags & 0x380000) == 0x100000;
                    figure = composer.rememberedValue();
                    if (invalidParam2 || figure == SlotDefaults.empty) {
                        figure = new EditorActionDispatcher(sideWidthBuffer, (byte) 24);
                        composer.updateRememberedValue(figure);
                    }
                    Supplier2 onUpdateActionEvent = (Supplier2) figure;
                    invalidParam2 = (changedFlags & 0x380000) == 0x100000;
                    figure = composer.rememberedValue();
                    if (invalidParam2 || figure == SlotDefaults.empty) {
                        figure = new ActionDispatcher3(sideWidthBuffer, (byte) 6);
                        composer.updateRememberedValue(figure);
                    }
                    // The panel receives the modifier's slot unchanged in bits 1-3. Session's slot
                    // moves from bits 7-9 to bits 22-24 by the shift of 15, which matches
                    // session's place as the eighth argument (slot 7). For example, session
                    // reported different (0x100) becomes 0x100 << 15 = 0x800000 in the panel's
                    // mask.
                    ToneControls.content(modifier, input, input2, input3, onUpdateRenderAction, onUpdateActionEvent, (UnaryFunction) figure, session, composer, (changedFlags & 0xe) | ((changedFlags << 15) & 0x1c00000));
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    // Ordinal 1 reads a Pair of a KernelSpec and a number from its holder. Only
                    // when the pair is non-null does it build nine callbacks and call
                    // BlurPanel.content.
                    composer.startReplaceGroup(-1789704760);
                    boolean invalidParam3 = (changedFlags & 0x1c00) == 0x800;
                    Object figure2 = composer.rememberedValue();
                    if (invalidParam3 || figure2 == SlotDefaults.empty) {
                        figure2 = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 28));
                        composer.updateRememberedValue(figure2);
                    }
                    Pair p = kernelPairOf((ValueHolder4) figure2);
                    if (p != null) {
                        composer.startReplaceGroup(-1789244751);
                        KernelSpec kind = (KernelSpec) p.getFirst();
                        // The second element is cast to Number and converted with floatValue, so
                        // any boxed numeric type is accepted; a null second element throws.
                        float strength = ((Number) p.getSecond()).floatValue();
                        boolean invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        Object callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new UiEventForwarder(sideWidthBuffer, (byte) 29);
                            composer.updateRememberedValue(callback);
                        }
                        UnaryFunction onMode = (UnaryFunction) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new ActionDispatcher3(sideWidthBuffer, (byte) 3);
                            composer.updateRememberedValue(callback);
                        }
                        UnaryFunction onStrengthChange = (UnaryFunction) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new EditorActionDispatcher(sideWidthBuffer, (byte) 29);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onComplete = (Supplier2) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new RecomposeScopeFactory(sideWidthBuffer, (byte) 1);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onCompare = (Supplier2) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new RecomposeScopeFactory(sideWidthBuffer, (byte) 2);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onStartCompare = (Supplier2) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new RecomposeScopeFactory(sideWidthBuffer, (byte) 3);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onCompareMenu = (Supplier2) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new EditorActionDispatcher(sideWidthBuffer, (byte) 9);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onShowActionEvent = (Supplier2) callback;
                        invalidParam4 = (changedFlags & 0x380000) == 0x100000;
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new EditorActionDispatcher(sideWidthBuffer, (byte) 10);
                            composer.updateRememberedValue(callback);
                        }
                        Supplier2 onUpdateAction = (Supplier2) callback;
                        // Uses the non-short-circuit | so that composer.changed(measurer) runs
                        // even when the slot 6 test is already true. changed() reads and stores
                        // its own slot, and skipping it on some passes would shift every later
                        // slot. The callback is rebuilt when either sideWidthBuffer or measurer
                        // changes.
                        invalidParam4 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        callback = composer.rememberedValue();
                        if (invalidParam4 || callback == SlotDefaults.empty) {
                            callback = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 0);
                            composer.updateRememberedValue(callback);
                        }
                        // Only the modifier's slot is forwarded, OR-ed with the constant 64
                        // (0x40), which sets the top bit of the panel's slot 1, the kind argument.
                        BlurPanel.content(modifier, kind, strength, onMode, onStrengthChange, onComplete, onCompare, onStartCompare, onCompareMenu, onShowActionEvent, onUpdateAction, (Supplier2) callback, composer, (changedFlags & 0xe) | 64);
                        composer.endReplaceGroup();
                    } else {
                        // With a null pair an empty group with its own key is still emitted. The
                        // composer then sees a distinct group here, and the panel content from an
                        // earlier pass is not matched against these slots.
                        composer.startReplaceGroup(-1788165548);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-1791231820);
                    boolean invalidParam5 = (changedFlags & 0x1c00) == 0x800;
                    Object stateHolder = composer.rememberedValue();
                    if (invalidParam5 || stateHolder == SlotDefaults.empty) {
                        // Ordinal 2 builds its holder from ActionLambda2, as ordinals 7, 9 and 10
                        // do, and reads it as a FilterModeState.
                        stateHolder = ShaderFactory.create(new ActionLambda2(onReplaceResultBackground, (byte) 3));
                        composer.updateRememberedValue(stateHolder);
                    }
                    FilterModeState state = filterModeOf((ValueHolder4) stateHolder);
                    if (state != null) {
                        composer.startReplaceGroup(-1790971699);
                        // The four state values are read once per composition and passed as plain
                        // values, so the panel gets a snapshot taken at this call.
                        List<FilterCategory> categories = state.getFilterCategories();
                        int filterCategoryIndex = state.getSelectedCategoryIndex();
                        String filterName = state.getActiveFilterName();
                        float filterValue = state.getFilterIntensity();
                        boolean invalidParam6 = (changedFlags & 0x380000) == 0x100000;
                        Object pixelFn = composer.rememberedValue();
                        if (invalidParam6 || pixelFn == SlotDefaults.empty) {
                            pixelFn = new ValueSynthesizer(sideWidthBuffer, (byte) 14);
                            composer.updateRememberedValue(pixelFn);
                        }
                        BinaryLambda onFilterItemClick = (BinaryLambda) pixelFn;
                        invalidParam6 = (changedFlags & 0x380000) == 0x100000;
                        pixelFn = composer.rememberedValue();
                        if (invalidParam6 || pixelFn == SlotDefaults.empty) {
                            pixelFn = new ActionDispatcher3(sideWidthBuffer, (byte) 11);
                            composer.updateRememberedValue(pixelFn);
                        }
                        UnaryFunction onFilterValueChange = (UnaryFunction) pixelFn;
                        invalidParam6 = (changedFlags & 0x380000) == 0x100000;
                        pixelFn = composer.rememberedValue();
                        if (invalidParam6 || pixelFn == SlotDefaults.empty) {
                            pixelFn = new UiEventForwarder(sideWidthBuffer, (byte) 16);
                            composer.updateRememberedValue(pixelFn);
                        }
                        UnaryFunction onCategoryItemClick = (UnaryFunction) pixelFn;
                        invalidParam6 = (changedFlags & 0x380000) == 0x100000;
                        pixelFn = composer.rememberedValue();
                        if (invalidParam6 || pixelFn == SlotDefaults.empty) {
                            pixelFn = new EditorActionDispatcher(sideWidthBuffer, (byte) 13);
                            composer.updateRememberedValue(pixelFn);
                        }
                        Supplier2 onReset = (Supplier2) pixelFn;
                        invalidParam6 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        pixelFn = composer.rememberedValue();
                        if (invalidParam6 || pixelFn == SlotDefaults.empty) {
                            pixelFn = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 3);
                            composer.updateRememberedValue(pixelFn);
                        }
                        // Here only the modifier's slot (changedFlags & 0xe) is forwarded, as in
                        // ordinals 3, 5, 6, 7, 8, 9 and 10. Every other slot in the panel's mask
                        // is zero.
                        ClickableLayout.content(modifier, categories, filterCategoryIndex, filterName, filterValue, onFilterItemClick, onFilterValueChange, onCategoryItemClick, onReset, (Supplier2) pixelFn, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1789796396);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-1788088265);
                    boolean invalidParam7 = (changedFlags & 0x1c00) == 0x800;
                    Object obj = composer.rememberedValue();
                    if (invalidParam7 || obj == SlotDefaults.empty) {
                        obj = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 22));
                        composer.updateRememberedValue(obj);
                    }
                    // Ordinal 3 reads an AdjustModeState and draws ExposureControls only when it
                    // is non-null.
                    AdjustModeState state2 = adjustModeOf((ValueHolder4) obj);
                    if (state2 != null) {
                        composer.startReplaceGroup(-1787828144);
                        List<AdjustFilter> adjustFilter = state2.getAdjustFilters();
                        int selectIndex = state2.getAdjustIndex();
                        float adjustValue = state2.getAdjustValue();
                        // The Kotlin closed float range is passed through as is; adjustValue is
                        // not clamped against it here.
                        ClosedFloatingPointRange<Float> valueRange = state2.getAdjustValueRange();
                        boolean invalidParam8 = (changedFlags & 0x380000) == 0x100000;
                        Object obj2 = composer.rememberedValue();
                        if (invalidParam8 || obj2 == SlotDefaults.empty) {
                            obj2 = new UiEventForwarder(sideWidthBuffer, (byte) 17);
                            composer.updateRememberedValue(obj2);
                        }
                        UnaryFunction onTabItemClicked = (UnaryFunction) obj2;
                        invalidParam8 = (changedFlags & 0x380000) == 0x100000;
                        obj2 = composer.rememberedValue();
                        if (invalidParam8 || obj2 == SlotDefaults.empty) {
                            obj2 = new UiEventForwarder(sideWidthBuffer, (byte) 18);
                            composer.updateRememberedValue(obj2);
                        }
                        UnaryFunction onAdjustValueChange = (UnaryFunction) obj2;
                        invalidParam8 = (changedFlags & 0x380000) == 0x100000;
                        obj2 = composer.rememberedValue();
                        if (invalidParam8 || obj2 == SlotDefaults.empty) {
                            obj2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 11);
                            composer.updateRememberedValue(obj2);
                        }
                        Supplier2 onValueReset = (Supplier2) obj2;
                        invalidParam8 = (changedFlags & 0x380000) == 0x100000;
                        obj2 = composer.rememberedValue();
                        if (invalidParam8 || obj2 == SlotDefaults.empty) {
                            obj2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 12);
                            composer.updateRememberedValue(obj2);
                        }
                        Supplier2 onAdjustReset = (Supplier2) obj2;
                        invalidParam8 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        obj2 = composer.rememberedValue();
                        if (invalidParam8 || obj2 == SlotDefaults.empty) {
                            obj2 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 1);
                            composer.updateRememberedValue(obj2);
                        }
                        ExposureControls.content(modifier, adjustFilter, selectIndex, adjustValue, valueRange, onTabItemClicked, onAdjustValueChange, onValueReset, onAdjustReset, (Supplier2) obj2, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1787055500);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-1783780257);
                    boolean invalidParam9 = (changedFlags & 0x1c00) == 0x800;
                    Object renderInterface = composer.rememberedValue();
                    if (invalidParam9 || renderInterface == SlotDefaults.empty) {
                        renderInterface = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 27));
                        composer.updateRememberedValue(renderInterface);
                    }
                    // Ordinal 4 copies four fields straight from the ViewerSpec: seed as a long,
                    // amount and radius as floats, and enabled as a boolean, passed on in that
                    // order.
                    ViewerSpec spec = viewerOf((ValueHolder4) renderInterface);
                    if (spec != null) {
                        composer.startReplaceGroup(-1783068466);
                        long time = spec.seed;
                        float speed = spec.amount;
                        float remainingTime = spec.radius;
                        boolean isPaused = spec.enabled;
                        boolean invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        Object mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            // BrushColorChangeMapper takes only sideWidthBuffer, with no byte
                            // argument, unlike every other callback in this method.
                            mVar = new BrushColorChangeMapper(sideWidthBuffer);
                            composer.updateRememberedValue(mVar);
                        }
                        UnaryFunction onSpeedChange = (UnaryFunction) mVar;
                        invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new UiEventForwarder(sideWidthBuffer, (byte) 24);
                            composer.updateRememberedValue(mVar);
                        }
                        UnaryFunction onRemainingTimeChange = (UnaryFunction) mVar;
                        invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new UiEventForwarder(sideWidthBuffer, (byte) 25);
                            composer.updateRememberedValue(mVar);
                        }
                        UnaryFunction onIsPausedChange = (UnaryFunction) mVar;
                        invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new EditorActionDispatcher(sideWidthBuffer, (byte) 19);
                            composer.updateRememberedValue(mVar);
                        }
                        Supplier2 onReset = (Supplier2) mVar;
                        invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new UiEventForwarder(sideWidthBuffer, (byte) 26);
                            composer.updateRememberedValue(mVar);
                        }
                        UnaryFunction onColorChange = (UnaryFunction) mVar;
                        invalidParam10 = (changedFlags & 0x380000) == 0x100000;
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new EditorActionDispatcher(sideWidthBuffer, (byte) 20);
                            composer.updateRememberedValue(mVar);
                        }
                        Supplier2 onConfirm = (Supplier2) mVar;
                        invalidParam10 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        mVar = composer.rememberedValue();
                        if (invalidParam10 || mVar == SlotDefaults.empty) {
                            mVar = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 5);
                            composer.updateRememberedValue(mVar);
                        }
                        // This panel takes two masks. In the first, modifier stays in slot 0 and
                        // onReplaceResultSticker moves from slot 4 (bits 13-15) to slot 5 (bits
                        // 16-18) by the shift of 3, matching its place in this call. In the
                        // second, onAddSticker, the eleventh argument, moves from slot 5 (bits
                        // 16-18) down to slot 0 (bits 1-3) by the shift of 15. For example,
                        // onAddSticker reported different sets 0x20000, and 0x20000 >> 15 = 4.
                        GlowPanel.content(modifier, time, speed, remainingTime, isPaused, onReplaceResultSticker, onSpeedChange, onRemainingTimeChange, onIsPausedChange, onReset, onAddSticker, onColorChange, onConfirm, (Supplier2) mVar, composer, (changedFlags & 0xe) | ((changedFlags << 3) & 0x70000), (changedFlags >> 15) & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1781955628);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-1785589479);
                    boolean invalidParam11 = (changedFlags & 0x1c00) == 0x800;
                    Object state3 = composer.rememberedValue();
                    if (invalidParam11 || state3 == SlotDefaults.empty) {
                        state3 = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 25));
                        composer.updateRememberedValue(state3);
                    }
                    // Ordinal 5 is the only branch that calls its panel when the holder value is
                    // null. In that case isShowTextReplace is false and the panel gets an empty
                    // text, a new StageLayout and a new StageStyle(7).
                    TextItem currentTextItem = textItemOf((ValueHolder4) state3);
                    boolean isShowTextReplace = currentTextItem != null;
                    String text;
                    // The fallback also applies when an item exists but its text is null, so the
                    // panel always receives a non-null String.
                    if (currentTextItem == null || (text = currentTextItem.getText()) == null) {
                        text = "";
                    }
                    StageLayout textStyle;
                    // This fallback, and the StageStyle fallback below, are created fresh on every
                    // composition rather than remembered. The panel therefore gets new instances
                    // on each pass while there is no usable value.
                    if (currentTextItem == null || (textStyle = currentTextItem.getTextStyle()) == null) {
                        textStyle = new StageLayout();
                    }
                    StageStyle textTranslate;
                    if (currentTextItem == null || (textTranslate = currentTextItem.getTranslation()) == null) {
                        textTranslate = new StageStyle(7);
                    }
                    boolean invalidParam12 = (changedFlags & 0x380000) == 0x100000;
                    Object mode2 = composer.rememberedValue();
                    if (invalidParam12 || mode2 == SlotDefaults.empty) {
                        mode2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 16);
                        composer.updateRememberedValue(mode2);
                    }
                    Supplier2 onTextDoubleClick = (Supplier2) mode2;
                    invalidParam12 = (changedFlags & 0x380000) == 0x100000;
                    mode2 = composer.rememberedValue();
                    if (invalidParam12 || mode2 == SlotDefaults.empty) {
                        mode2 = new UiEventForwarder(sideWidthBuffer, (byte) 21);
                        composer.updateRememberedValue(mode2);
                    }
                    UnaryFunction onTextContentChange = (UnaryFunction) mode2;
                    Supplier2 supplier2;
                    // Only this callback depends on an item existing, so its remember sits in its
                    // own replace group, and the null branch opens an empty group with another
                    // key. The callbacks remembered after it then keep their slot positions
                    // whether or not an item exists. Without an item the panel gets null for this
                    // argument.
                    if (currentTextItem != null) {
                        composer.startReplaceGroup(-1784565425);
                        boolean invalidParam13 = (changedFlags & 0x380000) == 0x100000;
                        Object obj3 = composer.rememberedValue();
                        if (invalidParam13 || obj3 == SlotDefaults.empty) {
                            obj3 = new EditorActionDispatcher(sideWidthBuffer, (byte) 17);
                            composer.updateRememberedValue(obj3);
                        }
                        supplier2 = (Supplier2) obj3;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1784460800);
                        composer.endReplaceGroup();
                        supplier2 = null;
                    }
                    boolean invalidParam14 = (changedFlags & 0x380000) == 0x100000;
                    Object obj4 = composer.rememberedValue();
                    if (invalidParam14 || obj4 == SlotDefaults.empty) {
                        obj4 = new UiEventForwarder(sideWidthBuffer, (byte) 22);
                        composer.updateRememberedValue(obj4);
                    }
                    UnaryFunction onTextStyleChange = (UnaryFunction) obj4;
                    invalidParam14 = (changedFlags & 0x380000) == 0x100000;
                    obj4 = composer.rememberedValue();
                    if (invalidParam14 || obj4 == SlotDefaults.empty) {
                        obj4 = new UiEventForwarder(sideWidthBuffer, (byte) 23);
                        composer.updateRememberedValue(obj4);
                    }
                    UnaryFunction onTextTranslateChange = (UnaryFunction) obj4;
                    invalidParam14 = (changedFlags & 0x380000) == 0x100000;
                    obj4 = composer.rememberedValue();
                    if (invalidParam14 || obj4 == SlotDefaults.empty) {
                        obj4 = new EditorActionDispatcher(sideWidthBuffer, (byte) 18);
                        composer.updateRememberedValue(obj4);
                    }
                    Supplier2 onRecoverClick = (Supplier2) obj4;
                    invalidParam14 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                    obj4 = composer.rememberedValue();
                    if (invalidParam14 || obj4 == SlotDefaults.empty) {
                        obj4 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 4);
                        composer.updateRememberedValue(obj4);
                    }
                    // Called with or without an item; the holder value decides only
                    // isShowTextReplace, the defaults above and whether the third callback is
                    // null.
                    TextReplaceAction.content(modifier, isShowTextReplace, text, textStyle, textTranslate, onTextDoubleClick, onTextContentChange, supplier2, onTextStyleChange, onTextTranslateChange, onRecoverClick, (Supplier2) obj4, composer, changedFlags & 0xe);
                    composer.endReplaceGroup();
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(-1786969165);
                    boolean invalidParam15 = (changedFlags & 0x1c00) == 0x800;
                    Object sideBitmap = composer.rememberedValue();
                    if (invalidParam15 || sideBitmap == SlotDefaults.empty) {
                        sideBitmap = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 23));
                        composer.updateRememberedValue(sideBitmap);
                    }
                    // Ordinal 6 reads a Pair of a Bitmap and a number. The bitmap is passed on as
                    // is, and the number as a float alpha.
                    Pair bitmapDataPair = bitmapPairOf((ValueHolder4) sideBitmap);
                    if (bitmapDataPair != null) {
                        composer.startReplaceGroup(-1786410173);
                        Bitmap sideBitmap2 = (Bitmap) bitmapDataPair.getFirst();
                        float sideBitmapAlpha = ((Number) bitmapDataPair.getSecond()).floatValue();
                        boolean invalidParam16 = (changedFlags & 0x380000) == 0x100000;
                        Object obj5 = composer.rememberedValue();
                        if (invalidParam16 || obj5 == SlotDefaults.empty) {
                            obj5 = new UiEventForwarder(sideWidthBuffer, (byte) 19);
                            composer.updateRememberedValue(obj5);
                        }
                        UnaryFunction onAlphaChange = (UnaryFunction) obj5;
                        invalidParam16 = (changedFlags & 0x380000) == 0x100000;
                        obj5 = composer.rememberedValue();
                        if (invalidParam16 || obj5 == SlotDefaults.empty) {
                            obj5 = new EditorActionDispatcher(sideWidthBuffer, (byte) 14);
                            composer.updateRememberedValue(obj5);
                        }
                        Supplier2 onBitmapEffectResetAction = (Supplier2) obj5;
                        invalidParam16 = (changedFlags & 0x380000) == 0x100000;
                        obj5 = composer.rememberedValue();
                        if (invalidParam16 || obj5 == SlotDefaults.empty) {
                            obj5 = new UiEventForwarder(sideWidthBuffer, (byte) 20);
                            composer.updateRememberedValue(obj5);
                        }
                        UnaryFunction onColorValueChange = (UnaryFunction) obj5;
                        invalidParam16 = (changedFlags & 0x380000) == 0x100000;
                        obj5 = composer.rememberedValue();
                        if (invalidParam16 || obj5 == SlotDefaults.empty) {
                            obj5 = new EditorActionDispatcher(sideWidthBuffer, (byte) 15);
                            composer.updateRememberedValue(obj5);
                        }
                        Supplier2 onCompareAction = (Supplier2) obj5;
                        invalidParam16 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        obj5 = composer.rememberedValue();
                        if (invalidParam16 || obj5 == SlotDefaults.empty) {
                            obj5 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 2);
                            composer.updateRememberedValue(obj5);
                        }
                        // The fourth argument is always null from this call site.
                        BitmapEffectComposer.content(modifier, sideBitmap2, sideBitmapAlpha, null, onAlphaChange, onBitmapEffectResetAction, onColorValueChange, onCompareAction, (Supplier2) obj5, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1785686540);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 7: {
                    composer.startReplaceGroup(-1778930152);
                    boolean invalidParam17 = (changedFlags & 0x1c00) == 0x800;
                    Object uiActionState = composer.rememberedValue();
                    if (invalidParam17 || uiActionState == SlotDefaults.empty) {
                        uiActionState = ShaderFactory.create(new ActionLambda2(onReplaceResultBackground, (byte) 2));
                        composer.updateRememberedValue(uiActionState);
                    }
                    // Ordinal 7 reads a SegmenterModeState. The panel is drawn only when that
                    // state is non-null.
                    SegmenterModeState state4 = segmenterModeOf((ValueHolder4) uiActionState);
                    if (state4 != null) {
                        composer.startReplaceGroup(-1778661382);
                        boolean isOpenMode = state4.getSegmenterOpenBackground();
                        float storeWidth = state4.getSegmenterStoreWidth();
                        boolean isOpenBackgroundBuffer = state4.getSegmenterOpenWidthPreview();
                        // canUndo is true for any line index of 0 or more, and canRedo compares
                        // the same index with ListIndexes.lastIndex of the line list. For example,
                        // with index 1 and a lastIndex of 2 both are true; with index 2 only
                        // canUndo is true; with index -1 only canRedo is true, provided lastIndex
                        // is 0 or more.
                        boolean canUndo = state4.getSegmenterLineIndex() >= 0;
                        boolean canRedo = state4.getSegmenterLineIndex() < ListIndexes.lastIndex(state4.getSegmenterLineList());
                        boolean isOpenPenMode = state4.getSegmenterOpenManual();
                        boolean isEraser = state4.getSegmenterIsRestoreMode();
                        // The value list, the shown position and the pick position are read from
                        // the state once and passed unchanged.
                        List<SegmenterBackgroundShowValue> valueItemList = state4.getSegmenterBackgroundShowValueList();
                        int valueItemSelected = state4.getSegmenterBackgroundValueShowPosition();
                        SegmenterBackgroundPickPosition showItem = state4.getSegmenterBackgroundValuePickPosition();
                        boolean invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        Object mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 26);
                            composer.updateRememberedValue(mVar2);
                        }
                        Supplier2 onSegmenterBackgroundReset = (Supplier2) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 4);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onBackgroundValueChange = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 5);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onChangeShowItem = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 27);
                            composer.updateRememberedValue(mVar2);
                        }
                        Supplier2 undo = (Supplier2) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new EditorActionDispatcher(sideWidthBuffer, (byte) 28);
                            composer.updateRememberedValue(mVar2);
                        }
                        Supplier2 redo = (Supplier2) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 7);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onOpenPenMode = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 8);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onOpenWidthPreview = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 9);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onStoreWidthChange = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ActionDispatcher3(sideWidthBuffer, (byte) 10);
                            composer.updateRememberedValue(mVar2);
                        }
                        UnaryFunction onIsRestore = (UnaryFunction) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new ValueSynthesizer(sideWidthBuffer, (byte) 13);
                            composer.updateRememberedValue(mVar2);
                        }
                        BinaryLambda onAddBackgroundValue = (BinaryLambda) mVar2;
                        invalidParam18 = (changedFlags & 0x380000) == 0x100000;
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new RecomposeScopeFactory(sideWidthBuffer, (byte) 0);
                            composer.updateRememberedValue(mVar2);
                        }
                        Supplier2 postEvent = (Supplier2) mVar2;
                        invalidParam18 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        mVar2 = composer.rememberedValue();
                        if (invalidParam18 || mVar2 == SlotDefaults.empty) {
                            mVar2 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 9);
                            composer.updateRememberedValue(mVar2);
                        }
                        // The call passes 23 values before the composer but only one mask, and
                        // that mask carries only the modifier's slot.
                        ListRenderer.content(modifier, isOpenMode, storeWidth, isOpenBackgroundBuffer, canUndo, canRedo, isOpenPenMode, isEraser, valueItemList, valueItemSelected, showItem, onSegmenterBackgroundReset, onBackgroundValueChange, onChangeShowItem, undo, redo, onOpenPenMode, onOpenWidthPreview, onStoreWidthChange, onIsRestore, onAddBackgroundValue, postEvent, (Supplier2) mVar2, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1775438188);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 8: {
                    composer.startReplaceGroup(-1781879058);
                    boolean invalidParam19 = (changedFlags & 0x1c00) == 0x800;
                    Object mode3 = composer.rememberedValue();
                    if (invalidParam19 || mode3 == SlotDefaults.empty) {
                        mode3 = ShaderFactory.create(new ActionLambda(onReplaceResultBackground, (byte) 29));
                        composer.updateRememberedValue(mode3);
                    }
                    // Ordinal 8 reads a BlendModeState: two lists, the current index into each and
                    // the bitmap from getBlendNoneBitmap.
                    BlendModeState state5 = blendModeOf((ValueHolder4) mode3);
                    if (state5 != null) {
                        composer.startReplaceGroup(-1781621820);
                        List<BlendImageValue> blendItemList = state5.getBlendImageList();
                        List<BlendFilterValue> filterItemList = state5.getBlendFilterList();
                        int imageItemSelected = state5.getCurrentBlendImageIndex();
                        int filterItemSelected = state5.getCurrentBlendFilterIndex();
                        Bitmap noBlendBitmap = state5.getBlendNoneBitmap();
                        boolean invalidParam20 = (changedFlags & 0x380000) == 0x100000;
                        Object obj6 = composer.rememberedValue();
                        if (invalidParam20 || obj6 == SlotDefaults.empty) {
                            obj6 = new UiEventForwarder(sideWidthBuffer, (byte) 27);
                            composer.updateRememberedValue(obj6);
                        }
                        UnaryFunction onBlendItemClick = (UnaryFunction) obj6;
                        invalidParam20 = (changedFlags & 0x380000) == 0x100000;
                        obj6 = composer.rememberedValue();
                        if (invalidParam20 || obj6 == SlotDefaults.empty) {
                            obj6 = new UiEventForwarder(sideWidthBuffer, (byte) 28);
                            composer.updateRememberedValue(obj6);
                        }
                        UnaryFunction onFilterItemClick2 = (UnaryFunction) obj6;
                        invalidParam20 = (changedFlags & 0x380000) == 0x100000;
                        obj6 = composer.rememberedValue();
                        if (invalidParam20 || obj6 == SlotDefaults.empty) {
                            obj6 = new EditorActionDispatcher(sideWidthBuffer, (byte) 22);
                            composer.updateRememberedValue(obj6);
                        }
                        Supplier2 onBlendReset = (Supplier2) obj6;
                        invalidParam20 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        obj6 = composer.rememberedValue();
                        if (invalidParam20 || obj6 == SlotDefaults.empty) {
                            obj6 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 6);
                            composer.updateRememberedValue(obj6);
                        }
                        BlendPanel.content(modifier, blendItemList, filterItemList, imageItemSelected, filterItemSelected, noBlendBitmap, onBlendItemClick, onFilterItemClick2, onBlendReset, (Supplier2) obj6, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1780837644);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 9: {
                    composer.startReplaceGroup(-1780767274);
                    boolean invalidParam21 = (changedFlags & 0x1c00) == 0x800;
                    Object renderModeState = composer.rememberedValue();
                    if (invalidParam21 || renderModeState == SlotDefaults.empty) {
                        renderModeState = ShaderFactory.create(new ActionLambda2(onReplaceResultBackground, (byte) 0));
                        composer.updateRememberedValue(renderModeState);
                    }
                    // Ordinal 9 reads a SideModeState. Its list, current index and width
                    // proportion go to ModifierBlock.content with three callbacks and the
                    // measurer-keyed one.
                    SideModeState state6 = sideModeOf((ValueHolder4) renderModeState);
                    if (state6 != null) {
                        composer.startReplaceGroup(-1780512919);
                        List<SideItem> sideItemList = state6.getSideList();
                        int sideItemSelected = state6.getCurrentSideIndex();
                        float sideItemWidth = state6.getSideWidthProportion();
                        boolean invalidParam22 = (changedFlags & 0x380000) == 0x100000;
                        Object obj7 = composer.rememberedValue();
                        if (invalidParam22 || obj7 == SlotDefaults.empty) {
                            obj7 = new ActionDispatcher3(sideWidthBuffer, (byte) 0);
                            composer.updateRememberedValue(obj7);
                        }
                        UnaryFunction onSideItemClick = (UnaryFunction) obj7;
                        invalidParam22 = (changedFlags & 0x380000) == 0x100000;
                        obj7 = composer.rememberedValue();
                        if (invalidParam22 || obj7 == SlotDefaults.empty) {
                            obj7 = new ActionDispatcher3(sideWidthBuffer, (byte) 1);
                            composer.updateRememberedValue(obj7);
                        }
                        UnaryFunction onSideProportionChange = (UnaryFunction) obj7;
                        invalidParam22 = (changedFlags & 0x380000) == 0x100000;
                        obj7 = composer.rememberedValue();
                        if (invalidParam22 || obj7 == SlotDefaults.empty) {
                            obj7 = new EditorActionDispatcher(sideWidthBuffer, (byte) 23);
                            composer.updateRememberedValue(obj7);
                        }
                        Supplier2 sideReset = (Supplier2) obj7;
                        invalidParam22 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        obj7 = composer.rememberedValue();
                        if (invalidParam22 || obj7 == SlotDefaults.empty) {
                            obj7 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 7);
                            composer.updateRememberedValue(obj7);
                        }
                        ModifierBlock.content(modifier, sideItemList, sideItemSelected, sideItemWidth, onSideItemClick, onSideProportionChange, sideReset, (Supplier2) obj7, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1779887308);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 10: {
                    composer.startReplaceGroup(-1779820751);
                    boolean invalidParam23 = (changedFlags & 0x1c00) == 0x800;
                    Object sideModeState = composer.rememberedValue();
                    if (invalidParam23 || sideModeState == SlotDefaults.empty) {
                        sideModeState = ShaderFactory.create(new ActionLambda2(onReplaceResultBackground, (byte) 1));
                        composer.updateRememberedValue(sideModeState);
                    }
                    // Ordinal 10 reads a StyleModeState. The colors are the List<Integer> from
                    // getStyleList, with the current index as the selection.
                    StyleModeState state7 = styleModeOf((ValueHolder4) sideModeState);
                    if (state7 != null) {
                        composer.startReplaceGroup(-1779563513);
                        List<Integer> colorList = state7.getStyleList();
                        int colorItemSelected = state7.getCurrentStyleIndex();
                        boolean invalidParam24 = (changedFlags & 0x380000) == 0x100000;
                        Object obj8 = composer.rememberedValue();
                        if (invalidParam24 || obj8 == SlotDefaults.empty) {
                            obj8 = new ActionDispatcher3(sideWidthBuffer, (byte) 2);
                            composer.updateRememberedValue(obj8);
                        }
                        UnaryFunction onColorItemClick = (UnaryFunction) obj8;
                        invalidParam24 = (changedFlags & 0x380000) == 0x100000;
                        obj8 = composer.rememberedValue();
                        if (invalidParam24 || obj8 == SlotDefaults.empty) {
                            obj8 = new EditorActionDispatcher(sideWidthBuffer, (byte) 25);
                            composer.updateRememberedValue(obj8);
                        }
                        Supplier2 colorReset = (Supplier2) obj8;
                        invalidParam24 = ((changedFlags & 0x380000) == 0x100000) | composer.changed(measurer);
                        obj8 = composer.rememberedValue();
                        if (invalidParam24 || obj8 == SlotDefaults.empty) {
                            obj8 = new CacheActionRunner(sideWidthBuffer, measurer, (byte) 8);
                            composer.updateRememberedValue(obj8);
                        }
                        ColorRangeControlKt.content(modifier, colorList, colorItemSelected, onColorItemClick, colorReset, (Supplier2) obj8, composer, changedFlags & 0xe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1779089740);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                // Any other ordinal opens and closes an empty group, calls TraceSupport.endTrace
                // and returns at once, without reaching the code after the switch.
                default: {
                    composer.startReplaceGroup(1743307051);
                    composer.endReplaceGroup();
                    TraceSupport.endTrace();
                    return;
                }
            }
        } else {
            // Reached when shouldExecute declines: the composer skips to the end of this restart
            // group, and none of the branches run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; only a non-null scope is given the restart lambda.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures every argument together with restartFlags, the caller's original
            // mask rather than the updated one, so a rerun gets the same arguments and change
            // information as this call.
            ComposableDispatchLambda processHolder = new ComposableDispatchLambda(modifier, mode, session, onReplaceResultBackground, onReplaceResultSticker, onAddSticker, sideWidthBuffer, restartFlags);
            ((RecomposeScopeImpl) recomposeScope).anamorphicChannel(processHolder);
        }
    }

    /**
     * Each accessor below casts a holder's current value, and the cast is checked at run time: a
     * value of another type throws ClassCastException. Null passes through for the reference
     * types, and most branches above treat null as "draw nothing".
     */
    public static final FilterModeState filterModeOf(ValueHolder4 holder) {
        return (FilterModeState) holder.getValue();
    }

    public static final AdjustModeState adjustModeOf(ValueHolder4 holder) {
        return (AdjustModeState) holder.getValue();
    }

    /**
     * The pair's element types are not checked here; ordinal 6 casts the first element to Bitmap
     * and the second to Number.
     */
    public static final Pair bitmapPairOf(ValueHolder4 holder) {
        return (Pair) holder.getValue();
    }

    /**
     * The elements are cast later by ordinal 1: first to KernelSpec, second to Number.
     */
    public static final Pair kernelPairOf(ValueHolder4 holder) {
        return (Pair) holder.getValue();
    }

    /**
     * The Boolean cast is unboxed for the boolean return, so a null value throws
     * NullPointerException instead of being returned. The same holds for the two flag accessors
     * that follow.
     */
    public static final boolean blockFlag(ValueHolder4 holder) {
        return (Boolean) holder.getValue();
    }

    public static final boolean channelFlag(ValueHolder4 holder) {
        return (Boolean) holder.getValue();
    }

    public static final boolean detectorFlag(ValueHolder4 holder) {
        return (Boolean) holder.getValue();
    }

    /**
     * Unlike the other reference accessors, a null result here still leads to a drawn panel,
     * because ordinal 5 substitutes defaults.
     */
    public static final TextItem textItemOf(ValueHolder4 holder) {
        return (TextItem) holder.getValue();
    }

    public static final BlendModeState blendModeOf(ValueHolder4 holder) {
        return (BlendModeState) holder.getValue();
    }

    /**
     * Read by ordinal 4, which copies four of its fields.
     */
    public static final ViewerSpec viewerOf(ValueHolder4 holder) {
        return (ViewerSpec) holder.getValue();
    }

    public static final SideModeState sideModeOf(ValueHolder4 holder) {
        return (SideModeState) holder.getValue();
    }

    /**
     * Read by ordinal 7, which derives canUndo and canRedo from its line index and line list.
     */
    public static final SegmenterModeState segmenterModeOf(ValueHolder4 holder) {
        return (SegmenterModeState) holder.getValue();
    }

    public static final StyleModeState styleModeOf(ValueHolder4 holder) {
        return (StyleModeState) holder.getValue();
    }

}
