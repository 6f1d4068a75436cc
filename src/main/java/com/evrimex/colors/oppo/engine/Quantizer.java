package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.text.BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.concurrent.Executor;

public abstract class Quantizer {
    /**
     * i is the mode: 1 and 3 show only the visible index and mask the rest, 2 masks every position
     * with c, and any other value passes a null function.
     */
    public static final void renderPixel(dt7 textFieldState, Modifier modifier, boolean z, TextStyleSpec textStyleSpec, va2 keyboardOptions, EraseActionHandler eraseActionHandler, SolidColor solidColor, CellPainter cellPainter, int i, char c, ContentMeasurer contentMeasurer, refractionOperator composer, int i2) {
        ug0 startRestartGroup = (ug0) composer;
        // The group key must stay fixed; a different key would drop the remembered slots below.
        startRestartGroup.attenuateBlock(1568790509);

        // Change bits for every parameter, used to decide whether the group may be skipped.
        int i3 = i2 | (startRestartGroup.anamorphicCell(textFieldState) ? 4 : 2)
                | (startRestartGroup.anamorphicCell(modifier) ? 32 : 16)
                | (startRestartGroup.anamorphicChannel(z) ? 256 : 128) | 0xc00
                | (startRestartGroup.anamorphicCell(null) ? 16384 : 8192)
                | (startRestartGroup.anamorphicCell(textStyleSpec) ? 131072 : 65536)
                | (startRestartGroup.anamorphicCell(keyboardOptions) ? 1048576 : 524288)
                | (startRestartGroup.anamorphicCell(null) ? 8388608 : 4194304)
                | (startRestartGroup.anamorphicCodec(null) ? 67108864 : 33554432)
                | (startRestartGroup.anamorphicCell(eraseActionHandler) ? 536870912 : 268435456);
        // Second flag word, three bits per parameter, for solidColor, cellPainter and i.
        int i4 = (startRestartGroup.anamorphicCell(solidColor) ? 4 : 2)
                | (startRestartGroup.anamorphicCell(cellPainter) ? 32 : 16)
                | (startRestartGroup.anamorphicBlock(i) ? 256 : 128);

        Object nextSlot = startRestartGroup.anamorphicRaster();
        int i5;
        // c is compared with the value recorded last time and written back when it differs. 1024
        // means unchanged and 2048 means changed.
        if ((nextSlot instanceof Character) && c == ((Character) nextSlot).charValue()) {
            i5 = 1024;
        } else {
            startRestartGroup.attenuateFilter(c);
            i5 = 2048;
        }

        // 0x2000 falls inside 0xe000, which is cleared below once contentMeasurer is resolved.
        int i6 = i5 | i4 | 0x2000;
        ContentMeasurer contentMeasurer2;
        // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 removed, and 9362 is 0x2492.
        // Both equal only when every parameter group reports unchanged, which lets the tracker
        // skip.
        if (startRestartGroup.anamorphicTracker(i3 & 1, (0x12492493 & i3) != 306783378 || (i6 & 0x2493) != 9362)) {
            startRestartGroup.anamorphicViewer();
            int changedFlags;
            // The caller's contentMeasurer is kept only when bit 0 is set and defaults are still
            // valid. Otherwise it is replaced by the composer-supplied one.
            if ((i2 & 1) != 0 && !startRestartGroup.anamorphicPatch()) {
                startRestartGroup.anamorphicVector();
                changedFlags = i6 & ~0xe000;
                contentMeasurer2 = contentMeasurer;
            } else {
                contentMeasurer2 = androidx.compose.foundation.anamorphicArray.anamorphicBuffer(startRestartGroup);
                changedFlags = i6 & ~0xe000;
            }
            startRestartGroup.anamorphicIndex();

            ProcessorKey2 processorKey2 = RuntimeKeys.KEY;
            // The mask character sits in an updated-state holder, so suppliers created once below
            // still read the latest char.
            ValueSetter maskState = StateFactory.rememberUpdated(c, startRestartGroup);
            ThemeKey themeKey = RangeKeys.themeKey;
            Context context = (Context) startRestartGroup.anamorphicDetector(ContextProviderKey.INSTANCE);
            Executor executor = (Executor) startRestartGroup.anamorphicDetector(themeKey);
            boolean changed = startRestartGroup.anamorphicCell(context);

            Object nextSlot2 = startRestartGroup.anamorphicSynthesizer();
            EmptyAnchor emptyAnchor = SlotMarkers.EMPTY;

            // FlagSource is rebuilt only on the first composition or when the context changes.
            if (changed || nextSlot2 == emptyAnchor) {
                nextSlot2 = (FlagSource) RangeKeys.ditherProcessor.invoke(context);
                startRestartGroup.attenuateFactor(nextSlot2);
            }

            FlagSource flagSource = (FlagSource) nextSlot2;
            boolean changed2 = startRestartGroup.anamorphicCell(flagSource);
            Object nextSlot3 = startRestartGroup.anamorphicSynthesizer();
            if (changed2 || nextSlot3 == emptyAnchor) {
                // lowBit true and highBit false give flags 1, and both true give 3.
                int lowBit = flagSource.lowBit() ? 1 : 0;
                int highBit = flagSource.highBit() ? 2 : 0;
                nextSlot3 = StateFactory.create(new SplitVisibilitySettings(lowBit | highBit));
                startRestartGroup.attenuateFactor(nextSlot3);
            }

            ValueHolder flagsState = (ValueSetter) nextSlot3;
            boolean changed3 = startRestartGroup.anamorphicCell(flagSource);
            Object nextSlot4 = startRestartGroup.anamorphicSynthesizer();
            if (changed3 || nextSlot4 == emptyAnchor) {
                // Recreated only when flagSource changes; a different executor alone reuses the
                // existing SerialExecutor.
                nextSlot4 = new SerialExecutor(executor);
                startRestartGroup.attenuateFactor(nextSlot4);
            }

            SerialExecutor serialExecutor = (SerialExecutor) nextSlot4;
            boolean changed4 = startRestartGroup.anamorphicCodec(serialExecutor) | startRestartGroup.anamorphicCodec(flagSource) | startRestartGroup.anamorphicCell(flagsState);
            Object nextSlot5 = startRestartGroup.anamorphicSynthesizer();
            if (changed4 || nextSlot5 == emptyAnchor) {
                nextSlot5 = new FlagObserver(serialExecutor, flagSource, flagsState, (byte) 2);
                startRestartGroup.attenuateFactor(nextSlot5);
            }

            Effects.disposable(serialExecutor, (UnaryFunction) nextSlot5, startRestartGroup);
            SplitVisibilitySettings settings = (SplitVisibilitySettings) flagsState.getValue();
            int flags = settings.flags;
            // Index and settings are held as updated state, because the controller below is built
            // once and reads them through suppliers.
            ValueSetter indexState = StateFactory.rememberUpdated(new ChannelIndex(i), startRestartGroup);
            ValueSetter settingsState = StateFactory.rememberUpdated(settings, startRestartGroup);

            Object nextSlot6 = startRestartGroup.anamorphicSynthesizer();
            // The controller is created on the first composition only and is never rebuilt. Kinds
            // 0, 1 and 2 feed it the char, the index and the settings.
            if (nextSlot6 == emptyAnchor) {
                nextSlot6 = new FocusHideController(new ChannelSupplier(maskState, (byte) 0),
                        new ChannelSupplier(indexState, (byte) 1), new ChannelSupplier(settingsState, (byte) 2));
                startRestartGroup.attenuateFactor(nextSlot6);
            }

            FocusHideController focusHideController = (FocusHideController) nextSlot6;
            boolean changed5 = startRestartGroup.anamorphicCodec(focusHideController);
            Object nextSlot7 = startRestartGroup.anamorphicSynthesizer();
            if (changed5 || nextSlot7 == emptyAnchor) {
                nextSlot7 = new LaunchedBlock(focusHideController, null, (byte) 0);
                startRestartGroup.attenuateFactor(nextSlot7);
            }
            Effects.launched(startRestartGroup, (BinaryLambda) nextSlot7, focusHideController);

            ChannelIndex.Companion.getClass();
            // Modes 1 and 3 share the masked path, so the second effect restarts only when the
            // mode crosses between masked and unmasked.
            boolean z2 = i == 1 || i == 3;
            Boolean valueOf = z2;
            boolean changed6 = startRestartGroup.anamorphicChannel(z2) | startRestartGroup.anamorphicCodec(focusHideController);
            Object nextSlot8 = startRestartGroup.anamorphicSynthesizer();
            if (changed6 || nextSlot8 == emptyAnchor) {
                nextSlot8 = new LaunchedBlock(z2, focusHideController, null);
                startRestartGroup.attenuateFactor(nextSlot8);
            }
            Effects.launched(startRestartGroup, (BinaryLambda) nextSlot8, valueOf);

            // The bits for i lie in 0x380. 0x100 means changed, so no query is made. 0x80 gives
            // 0x100 after the xor, which is not above 256, so the answer is unchanged. 0 gives
            // 0x180 (384), so the composer is asked.
            int i7 = changedFlags & 0x380 ^ 0x180;
            boolean changed7 = (i7 > 256 && startRestartGroup.anamorphicBlock(i) || (changedFlags & 0x180) == 256) | startRestartGroup.anamorphicCell(focusHideController);
            Object nextSlot9 = startRestartGroup.anamorphicSynthesizer();
            if (changed7 || nextSlot9 == emptyAnchor) {
                ChannelFunction channelFunction;
                if (i == 1 || i == 3) {
                    channelFunction = focusHideController.maskFunction;
                } else if (i == 2) {
                    channelFunction = new ChannelFunction(maskState, (byte) 0);
                } else {
                    channelFunction = null;
                }
                // A null function is stored too, so later passes reuse null from the slot instead
                // of recomputing it.
                startRestartGroup.attenuateFactor(channelFunction);
                nextSlot9 = channelFunction;
            }

            IntBinaryFunction synthesizer = (IntBinaryFunction) nextSlot9;
            boolean changed8 = i7 > 256 && startRestartGroup.anamorphicBlock(i) || (changedFlags & 0x180) == 256;
            Object nextSlot10 = startRestartGroup.anamorphicSynthesizer();
            if (changed8 || nextSlot10 == emptyAnchor) {
                // Keyed only on the mode, which is all KeyboardStateSetter captures.
                nextSlot10 = new KeyboardStateSetter(i);
                startRestartGroup.attenuateFactor(nextSlot10);
            }

            Modifier semanticsModifier = SemanticsBridge.apply(modifier, false, (UnaryFunction) nextSlot10);
            Object nextSlot11 = startRestartGroup.anamorphicSynthesizer();
            if (nextSlot11 == emptyAnchor) {
                nextSlot11 = KeyFilters.instance;
                startRestartGroup.attenuateFactor(nextSlot11);
            }

            // The controller's modifier is chained after the semantics and the key filter.
            Modifier fieldModifier = androidx.compose.ui.input.key.anamorphic.anamorphicArray(semanticsModifier, (UnaryFunction) nextSlot11)
                    .then(focusHideController.modifier);
            // The field is wrapped by renderRadiance, so it sees the copy-disabled toolbar.
            renderRadiance(ComposableLambdas.create(135148049,
                    new PixelContent(focusHideController, textFieldState, fieldModifier, z, textStyleSpec, keyboardOptions, eraseActionHandler, solidColor, synthesizer, cellPainter, contentMeasurer2), startRestartGroup), startRestartGroup, 6);
        } else {
            startRestartGroup.anamorphicVector();
            contentMeasurer2 = contentMeasurer;
        }
        lc6 endRestartGroup = startRestartGroup.anamorphicMapper();
        if (endRestartGroup != null) {
            // The restart block captures the resolved contentMeasurer2, so a re-run keeps the
            // value chosen here.
            PointContent pointContent = new PointContent(textFieldState, modifier, z, textStyleSpec, keyboardOptions, eraseActionHandler, solidColor, cellPainter, i, c, contentMeasurer2, i2);
            ((pn5) endRestartGroup).anamorphicBlock = pointContent;
        }
    }

    /**
     * Provides a wrapper around the current OverlayMenu under the filter key to the given content.
     */
    public static final void renderRadiance(ComposableBlock VideoCore, refractionOperator composer, int i) {
        ug0 startRestartGroup = (ug0) composer;
        startRestartGroup.attenuateBlock(1141174275);
        if (startRestartGroup.anamorphicTracker(i & 1, (i & 3) != 2)) {
            ProcessorKey2 processorKey2 = RuntimeKeys.KEY;
            LocalKey menuKey = OverlayKeys.filter;
            OverlayMenu fx = (OverlayMenu) startRestartGroup.anamorphicDetector(menuKey);
            boolean changed = startRestartGroup.anamorphicCell(fx);
            Object nextSlot = startRestartGroup.anamorphicSynthesizer();
            // The wrapper is rebuilt only when the provided menu instance changes.
            if (changed || nextSlot == SlotMarkers.EMPTY) {
                nextSlot = new BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1(fx);
                startRestartGroup.attenuateFactor(nextSlot);
            }
            ComposeGraphicsUtils.render(menuKey.provides((BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1) nextSlot), VideoCore, startRestartGroup, 48);
        } else {
            startRestartGroup.anamorphicVector();
        }
        lc6 endRestartGroup = startRestartGroup.anamorphicMapper();
        if (endRestartGroup != null) {
            ToolbarRestart toolbarRestart = new ToolbarRestart(VideoCore, i, (byte) 0);
            ((pn5) endRestartGroup).anamorphicBlock = toolbarRestart;
        }
    }
}
