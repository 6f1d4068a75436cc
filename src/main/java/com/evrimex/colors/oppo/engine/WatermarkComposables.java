/*
 * Composes a dialog for editing watermark text. It remembers a FocusRequester, keeps the edited
 * text in rememberSaveable state seeded from watermarkText, and runs an EntryWriter effect with
 * the focus handle. The dialog gets a shimmer-brush border and a rounded shape, and its slots are
 * filled by remembered composable lambdas that share the haptic feedback, text state and focus
 * handle. On exit the restart scope stores a CodecRenderAction holding the same arguments, so
 * recomposition calls Watermark again with them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class WatermarkComposables {

    public static final void Watermark(final String watermarkText, final UnaryFunction onTextChange, final Supplier2 textStyle, Modifier modifier, String placeholder, String label, String helpsHeading, int helpsHeadingCount, Composer composer, final int changed) {
        watermarkText.getClass();
        onTextChange.getClass();
        textStyle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-241511296);
        // Each checked argument adds one of two bits in its own slot: watermarkText adds 4 when
        // changed and 2 when not, onTextChange adds 32 or 16, and so on. The constants 0xC00 and
        // 0xC00000 are set without any comparison.
        int dirty = changed | (composerImpl.changed(watermarkText)?4:2) | (composerImpl.changedInstance(onTextChange)?32:16) | (composerImpl.changedInstance(textStyle)?256:128) | 0xC00 | (composerImpl.changed(placeholder)?16384:8192) | (composerImpl.changed(label)?0x20000:65536) | (composerImpl.changed(helpsHeading)?0x100000:524288) | 0xC00000;
        Modifier modifier1;
        // Run the body unless nothing changed and the group may be skipped
        if(composerImpl.shouldExecute((dirty & 0x492493) != 0x492492, dirty & 1)) {
            composerImpl.startDefaults();
            // When defaults need not be recomputed, the caller's modifier is kept. Otherwise the
            // modifier becomes Modifier.Companion and helpsHeadingCount becomes 100 whatever the
            // caller passed, so a call with helpsHeadingCount 5 runs with 100.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier1 = modifier;
            }
            else {
                Modifier.Companion companion = Modifier.Companion;
                helpsHeadingCount = 100;
                modifier1 = companion;
            }
            composerImpl.endDefaults();
            DefaultLocal defaultLocal = DefaultLocals.LOCAL;
            final HapticFeedback view = (HapticFeedback)composerImpl.consume(LocalsHolder.HAPTIC);
            // Remembered slots are read in a fixed order on each composition. The FocusRequester
            // is created only when the slot still holds the empty sentinel.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = SlotValues.EMPTY;
            if(remembered == empty) {
                remembered = new FocusRequester();
                composerImpl.updateRememberedValue(remembered);
            }
            FocusRequester focusHandle = (FocusRequester)remembered;
            Object[] keys = new Object[0];
            TextFieldValue.Companion.getClass();
            // This is true only when watermarkText's bits read 4, meaning it changed; the
            // initial-value supplier is then rebuilt from the new text.
            boolean textChanged = (dirty & 0xE) == 4;
            Object initial = composerImpl.rememberedValue();
            if(textChanged || initial == empty) {
                initial = new TaskDispatcher(watermarkText, (byte)13);
                composerImpl.updateRememberedValue(initial);
            }
            Supplier2 initialValue = (Supplier2)initial;
            Object[] inputs = Arrays.copyOf(keys, 0);
            SaveLambda saveLambda = new SaveLambda((byte)25);
            RestoreLambda restoreLambda = new RestoreLambda((byte)1);
            final ValueSetter valueSetter = (ValueSetter)RememberSaveableKt.rememberSaveable(inputs, new StateSaver(saveLambda, restoreLambda), initialValue, composerImpl, 384);
            Object effect = composerImpl.rememberedValue();
            if(effect == empty) {
                effect = new EntryWriter(focusHandle, null, (byte)4);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect object is remembered once and launched with the constant unit value as
            // its key.
            Effects.effect(composerImpl, (BinaryLambda)effect, UnitValue.INSTANCE);
            PaletteLocal paletteLocal = ThemeLocals.LOCAL_PALETTE;
            // The border brush is built from the palette's surface colour. The same radius, 28, is
            // used for both the border shape and the dialog shape.
            Pair pair = ComposeGraphicsUtils.shimmerBrush(0.5f, ((Palette3)composerImpl.consume(paletteLocal)).colors.surface);
            RoundedCornerShape shape = RoundedShapes.rounded(28.0f);
            Modifier bordered = AnimationSpecFactory.border(modifier1, pair.first, pair.second, shape);
            RoundedCornerShape dialogShape = RoundedShapes.rounded(28.0f);
            long containerColor = ((Palette3)composerImpl.consume(paletteLocal)).colors.container;
            ContentLambda screenContent = ComposableLambdaKt.rememberComposableLambda(769315528, true, new ScreenContentLambda(view, onTextChange, valueSetter, ((byte)3)), composerImpl, 54);
            ContentLambda dispatchContent = ComposableLambdaKt.rememberComposableLambda(-1926502710, true, new ContentDispatchLambda(view, textStyle, ((byte)24)), composerImpl, 54);
            ContentLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-327353652, true, new LabelLambda(placeholder, ((byte)23)), composerImpl, 54);
            ContentLambda panelContent = ComposableLambdaKt.rememberComposableLambda(472220877, true, new ShapedPanelContent(focusHandle, helpsHeadingCount, valueSetter, label, helpsHeading, view), composerImpl, 54);
            // dirty >> 6 & 0xE moves textStyle's change bits, 256 or 128, down to 4 or 2 for
            // render's first slot.
            AlertDialogLayout.render(textStyle, screenContent, bordered, dispatchContent, DialogSlots.ICON, labelContent, panelContent, dialogShape, containerColor, 0L, 0L, 0L, null, composerImpl, dirty >> 6 & 0xE | 0x1B6C30, 384, 11776);
        }
        else {
            // Skipping keeps the caller's modifier, so the restart action below replays it
            // unchanged.
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope recomposeScopeImpl = composerImpl.endRestartGroup();
        if(recomposeScopeImpl != null) {
            CodecRenderAction action = new CodecRenderAction(watermarkText, onTextChange, textStyle, modifier1, placeholder, label, helpsHeading, helpsHeadingCount, changed);
            ((UpdatableScope)recomposeScopeImpl).updateScope = action;
        }
    }
}
