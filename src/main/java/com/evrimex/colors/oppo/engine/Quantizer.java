package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import android.content.Context;

import androidx.compose.foundation.text.BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.concurrent.Executor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.ScrollKt;

public abstract class Quantizer {
    /**
     * i is the mode: 1 and 3 show only the visible index and mask the rest, 2 masks every position
     * with c, and any other value passes a null function.
     */
    public static final void renderPixel(dt7 textFieldState, Modifier modifier, boolean z, TextStyle textStyleSpec, va2 keyboardOptions, EraseActionHandler eraseActionHandler, SolidColor solidColor, CellPainter cellPainter, int i, char c, ContentMeasurer contentMeasurer, Composer composer, int i2) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        // The group key must stay fixed; a different key would drop the remembered slots below.
        startRestartGroup.startRestartGroup(1568790509);

        // Change bits for every parameter, used to decide whether the group may be skipped.
        int i3 = i2 | (startRestartGroup.changed(textFieldState) ? 4 : 2)
                | (startRestartGroup.changed(modifier) ? 32 : 16)
                | (startRestartGroup.changed(z) ? 256 : 128) | 0xc00
                | (startRestartGroup.changed(null) ? 16384 : 8192)
                | (startRestartGroup.changed(textStyleSpec) ? 131072 : 65536)
                | (startRestartGroup.changed(keyboardOptions) ? 1048576 : 524288)
                | (startRestartGroup.changed(null) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(null) ? 67108864 : 33554432)
                | (startRestartGroup.changed(eraseActionHandler) ? 536870912 : 268435456);
        // Second flag word, three bits per parameter, for solidColor, cellPainter and i.
        int i4 = (startRestartGroup.changed(solidColor) ? 4 : 2)
                | (startRestartGroup.changed(cellPainter) ? 32 : 16)
                | (startRestartGroup.changed(i) ? 256 : 128);

        Object nextSlot = startRestartGroup.nextSlot();
        int i5;
        // c is compared with the value recorded last time and written back when it differs. 1024
        // means unchanged and 2048 means changed.
        if ((nextSlot instanceof Character) && c == ((Character) nextSlot).charValue()) {
            i5 = 1024;
        } else {
            startRestartGroup.updateValue(c);
            i5 = 2048;
        }

        // 0x2000 falls inside 0xe000, which is cleared below once contentMeasurer is resolved.
        int i6 = i5 | i4 | 0x2000;
        ContentMeasurer contentMeasurer2;
        // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 removed, and 9362 is 0x2492.
        // Both equal only when every parameter group reports unchanged, which lets the tracker
        // skip.
        if (startRestartGroup.shouldExecute((0x12492493 & i3) != 306783378 || (i6 & 0x2493) != 9362, i3 & 1)) {
            startRestartGroup.startDefaults();
            int changedFlags;
            // The caller's contentMeasurer is kept only when bit 0 is set and defaults are still
            // valid. Otherwise it is replaced by the composer-supplied one.
            if ((i2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                changedFlags = i6 & ~0xe000;
                contentMeasurer2 = contentMeasurer;
            } else {
                contentMeasurer2 = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
                changedFlags = i6 & ~0xe000;
            }
            startRestartGroup.endDefaults();

            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // The mask character sits in an updated-state holder, so suppliers created once below
            // still read the latest char.
            ValueSetter maskState = StateFactory.rememberUpdated(c, startRestartGroup);
            ProvidableCompositionLocal themeKey = RangeKeys.themeKey;
            Context context = (Context) startRestartGroup.consume(ContextProviderKey.INSTANCE);
            Executor executor = (Executor) startRestartGroup.consume(themeKey);
            boolean changed = startRestartGroup.changed(context);

            Object nextSlot2 = startRestartGroup.rememberedValue();
            Object emptyAnchor = Composer.Companion.getEmpty();

            // FlagSource is rebuilt only on the first composition or when the context changes.
            if (changed || nextSlot2 == emptyAnchor) {
                nextSlot2 = (FlagSource) RangeKeys.ditherProcessor.invoke(context);
                startRestartGroup.updateRememberedValue(nextSlot2);
            }

            FlagSource flagSource = (FlagSource) nextSlot2;
            boolean changed2 = startRestartGroup.changed(flagSource);
            Object nextSlot3 = startRestartGroup.rememberedValue();
            if (changed2 || nextSlot3 == emptyAnchor) {
                // lowBit true and highBit false give flags 1, and both true give 3.
                int lowBit = flagSource.lowBit() ? 1 : 0;
                int highBit = flagSource.highBit() ? 2 : 0;
                nextSlot3 = StateFactory.create(new SplitVisibilitySettings(lowBit | highBit));
                startRestartGroup.updateRememberedValue(nextSlot3);
            }

            ValueHolder flagsState = (ValueSetter) nextSlot3;
            boolean changed3 = startRestartGroup.changed(flagSource);
            Object nextSlot4 = startRestartGroup.rememberedValue();
            if (changed3 || nextSlot4 == emptyAnchor) {
                // Recreated only when flagSource changes; a different executor alone reuses the
                // existing SerialExecutor.
                nextSlot4 = new SerialExecutor(executor);
                startRestartGroup.updateRememberedValue(nextSlot4);
            }

            SerialExecutor serialExecutor = (SerialExecutor) nextSlot4;
            boolean changed4 = startRestartGroup.changedInstance(serialExecutor) | startRestartGroup.changedInstance(flagSource) | startRestartGroup.changed(flagsState);
            Object nextSlot5 = startRestartGroup.rememberedValue();
            if (changed4 || nextSlot5 == emptyAnchor) {
                nextSlot5 = new FlagObserver(serialExecutor, flagSource, flagsState, (byte) 2);
                startRestartGroup.updateRememberedValue(nextSlot5);
            }

            Effects.disposable(serialExecutor, (UnaryFunction) nextSlot5, startRestartGroup);
            SplitVisibilitySettings settings = (SplitVisibilitySettings) flagsState.getValue();
            int flags = settings.flags;
            // Index and settings are held as updated state, because the controller below is built
            // once and reads them through suppliers.
            ValueSetter indexState = StateFactory.rememberUpdated(new ChannelIndex(i), startRestartGroup);
            ValueSetter settingsState = StateFactory.rememberUpdated(settings, startRestartGroup);

            Object nextSlot6 = startRestartGroup.rememberedValue();
            // The controller is created on the first composition only and is never rebuilt. Kinds
            // 0, 1 and 2 feed it the char, the index and the settings.
            if (nextSlot6 == emptyAnchor) {
                nextSlot6 = new FocusHideController(new ChannelSupplier(maskState, (byte) 0),
                        new ChannelSupplier(indexState, (byte) 1), new ChannelSupplier(settingsState, (byte) 2));
                startRestartGroup.updateRememberedValue(nextSlot6);
            }

            FocusHideController focusHideController = (FocusHideController) nextSlot6;
            boolean changed5 = startRestartGroup.changedInstance(focusHideController);
            Object nextSlot7 = startRestartGroup.rememberedValue();
            if (changed5 || nextSlot7 == emptyAnchor) {
                nextSlot7 = new LaunchedBlock(focusHideController, null, (byte) 0);
                startRestartGroup.updateRememberedValue(nextSlot7);
            }
            Effects.launched(startRestartGroup, (BinaryLambda) nextSlot7, focusHideController);

            ChannelIndex.Companion.getClass();
            // Modes 1 and 3 share the masked path, so the second effect restarts only when the
            // mode crosses between masked and unmasked.
            boolean z2 = i == 1 || i == 3;
            Boolean valueOf = z2;
            boolean changed6 = startRestartGroup.changed(z2) | startRestartGroup.changedInstance(focusHideController);
            Object nextSlot8 = startRestartGroup.rememberedValue();
            if (changed6 || nextSlot8 == emptyAnchor) {
                nextSlot8 = new LaunchedBlock(z2, focusHideController, null);
                startRestartGroup.updateRememberedValue(nextSlot8);
            }
            Effects.launched(startRestartGroup, (BinaryLambda) nextSlot8, valueOf);

            // The bits for i lie in 0x380. 0x100 means changed, so no query is made. 0x80 gives
            // 0x100 after the xor, which is not above 256, so the answer is unchanged. 0 gives
            // 0x180 (384), so the composer is asked.
            int i7 = changedFlags & 0x380 ^ 0x180;
            boolean changed7 = (i7 > 256 && startRestartGroup.changed(i) || (changedFlags & 0x180) == 256) | startRestartGroup.changed(focusHideController);
            Object nextSlot9 = startRestartGroup.rememberedValue();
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
                startRestartGroup.updateRememberedValue(channelFunction);
                nextSlot9 = channelFunction;
            }

            CodepointTransformation synthesizer = (CodepointTransformation) nextSlot9;
            boolean changed8 = i7 > 256 && startRestartGroup.changed(i) || (changedFlags & 0x180) == 256;
            Object nextSlot10 = startRestartGroup.rememberedValue();
            if (changed8 || nextSlot10 == emptyAnchor) {
                // Keyed only on the mode, which is all KeyboardStateSetter captures.
                nextSlot10 = new KeyboardStateSetter(i);
                startRestartGroup.updateRememberedValue(nextSlot10);
            }

            Modifier semanticsModifier = SemanticsBridge.apply(modifier, false, (UnaryFunction) nextSlot10);
            Object nextSlot11 = startRestartGroup.rememberedValue();
            if (nextSlot11 == emptyAnchor) {
                nextSlot11 = KeyFilters.instance;
                startRestartGroup.updateRememberedValue(nextSlot11);
            }

            // The controller's modifier is chained after the semantics and the key filter.
            Modifier fieldModifier = androidx.compose.ui.input.key.anamorphic.anamorphicArray(semanticsModifier, (UnaryFunction) nextSlot11)
                    .then(focusHideController.modifier);
            // The field is wrapped by renderRadiance, so it sees the copy-disabled toolbar.
            renderRadiance(ComposableLambdas.create(135148049,
                    new PixelContent(focusHideController, textFieldState, fieldModifier, z, textStyleSpec, keyboardOptions, eraseActionHandler, solidColor, synthesizer, cellPainter, contentMeasurer2), startRestartGroup), startRestartGroup, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
            contentMeasurer2 = contentMeasurer;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved contentMeasurer2, so a re-run keeps the
            // value chosen here.
            PointContent pointContent = new PointContent(textFieldState, modifier, z, textStyleSpec, keyboardOptions, eraseActionHandler, solidColor, cellPainter, i, c, contentMeasurer2, i2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(pointContent);
        }
    }

    /**
     * Provides a wrapper around the current OverlayMenu under the filter key to the given content.
     */
    public static final void renderRadiance(ComposableBlock VideoCore, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1141174275);
        if (startRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            ProvidableCompositionLocal menuKey = OverlayKeys.filter;
            OverlayMenu fx = (OverlayMenu) startRestartGroup.consume(menuKey);
            boolean changed = startRestartGroup.changed(fx);
            Object nextSlot = startRestartGroup.rememberedValue();
            // The wrapper is rebuilt only when the provided menu instance changes.
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1(fx);
                startRestartGroup.updateRememberedValue(nextSlot);
            }
            ComposeGraphicsUtils.render(menuKey.provides((BasicSecureTextFieldKt$DisableCutCopy$copyDisabledToolbar$1$1) nextSlot), VideoCore, startRestartGroup, 48);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ToolbarRestart toolbarRestart = new ToolbarRestart(VideoCore, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(toolbarRestart);
        }
    }
}
