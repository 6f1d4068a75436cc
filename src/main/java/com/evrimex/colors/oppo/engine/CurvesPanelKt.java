/*
 * Four composables, each using the same restart-group pattern: open a group keyed by a constant,
 * fold per-argument change flags into a dirty mask, run the body only when that mask reports a
 * change, and on exit register a callback that can rerun the function with its original arguments.
 * TitleField, CurveTypeSection and CurveHeader wrap their content in AnimatedVisibility with fade
 * transitions. Each takes visibility from its text or from a remembered state object. CurvesPanel
 * reads VideoColorsUiState and shows a bottom-aligned hint text only while the global curves type
 * is selected and its curves state reports isTATActive.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import renrevik.ui.image.colors.professional.components.widgets.video.ActionsContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class CurvesPanelKt {
    public static final void TitleField(final boolean visible, final String text, Modifier modifier, Composer composer, final int changed) {
        boolean show;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-937354128);
        // Each parameter gets a 3-bit slot holding 4 if the composer saw a new value or 2 if
        // unchanged: visible uses 4/2, text 32/16 and modifier 256/128.
        int dirty = changed | (composerImpl.changed(visible) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // Mask 147 keeps bit 1 plus the unchanged bit of every slot, so the result is exactly 146
        // (2+16+128) only when all three inputs are unchanged and no forced run is flagged.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            yc4 processor = refractionProcessor.anamorphic;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = refractionNode.anamorphicArray;
            // The text holder is created once, on the first composition that finds the empty
            // sentinel, and the same holder is reused on later passes.
            if (rememberedValue == empty) {
                rememberedValue = zr6.anamorphicFactor("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final az3 textState = (az3) rememberedValue;
            // The holder is overwritten only by a text that is non-null and for which
            // wa7.attenuate returns false. It keeps the last such value afterwards, so
            // StateContent still has text to render while the fade-out runs.
            if (text != null && !wa7.attenuate(text)) {
                textState.setValue(text);
            }
            boolean hasText = text != null && !wa7.attenuate(text);
            // Both conditions must hold, so visible=true with a null text still hides the content.
            if (hasText && visible) {
                show = true;
            } else {
                show = false;
            }
            vj enterTransition = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            lo exitTransition = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // Shifting by 3 moves modifier's 256/128 bits to 32/16, the slot that mask 112 passes
            // on as AnimatedVisibility's modifier flags.
            int shifted = dirty >> 3;
            AnimatedVisibilityKt.AnimatedVisibility(show, modifier, enterTransition, exitTransition, null, ra0.anamorphicPixel(-354947432, new StateContent(textState, (byte) 14), composerImpl), composerImpl, (shifted & 112) | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope stores a
        // ToggleAction built from the same arguments and the caller's changed flags, so this
        // function can be rerun on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            ToggleAction toggleAction = new ToggleAction(visible, text, modifier2, changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(toggleAction);
        }
    }

    /**
     * Shows the two actions through ActionsContent, with visibility read from a state object
     * remembered per colorProcessType.
     */
    public static final void CurveTypeSection(final ColorProcessType colorProcessType, final zc0 primaryAction, final zc0 secondaryAction, Modifier modifier, Composer composer, final int changed) {
        // Touching each required argument first makes a null argument fail with
        // NullPointerException before any group is opened.
        colorProcessType.getClass();
        primaryAction.getClass();
        secondaryAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-707509321);
        // Slots are colorProcessType 4/2, primaryAction 32/16, secondaryAction 256/128 and
        // modifier 2048/1024. The two actions are compared by instance, not by equality.
        int dirty = changed | (composerImpl.changed(colorProcessType) ? 4 : 2) | (composerImpl.changedInstance(primaryAction) ? 32 : 16) | (composerImpl.changedInstance(secondaryAction) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, so the body is skipped only when all four inputs are unchanged.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            yc4 processor = refractionProcessor.anamorphic;
            int typeBits = dirty & 14;
            boolean typeChanged = false;
            // typeBits equal to 4 means a new colorProcessType arrived, which forces the state
            // object to be rebuilt from it below.
            if (typeBits == 4) {
                typeChanged = true;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = refractionNode.anamorphicArray;
            if (typeChanged || rememberedValue == empty) {
                rememberedValue = d17.anamorphic(new TaskDispatcher(colorProcessType, (byte) 20));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Boolean isVisible = (Boolean) ((f67) rememberedValue).getValue();
            boolean visible = isVisible.booleanValue();
            vj enterTransition = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            lo exitTransition = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // Shifting by 6 moves modifier's 2048/1024 bits down to 32/16, the slot that mask 112
            // selects.
            int shifted = dirty >> 6;
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enterTransition, exitTransition, null, ra0.anamorphicPixel(-221771633, new ActionsContent(primaryAction, secondaryAction), composerImpl), composerImpl, (shifted & 112) | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            DispatchLambda dispatchLambda = new DispatchLambda(colorProcessType, primaryAction, secondaryAction, modifier2, changed, (byte) 10);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda);
        }
    }

    /**
     * The parameters come in a different order, yet the dirty slots are still text 4/2, action
     * 32/16 and modifier 256/128.
     */
    public static final void CurveHeader(final int changed, Modifier modifier, Composer composer, final zc0 action, final String text) {
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1903168180);
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changedInstance(action) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            yc4 processor = refractionProcessor.anamorphic;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            oz0 empty = refractionNode.anamorphicArray;
            if (rememberedValue == empty) {
                rememberedValue = zr6.anamorphicFactor("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final az3 textState = (az3) rememberedValue;
            // Only a non-null text replaces the holder's value, so when text turns null the last
            // header text stays available to StateContent during the exit fade.
            if (text != null) {
                textState.setValue(text);
            }
            boolean hasText = text != null;
            vj enterTransition = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            // A new text or a new action instance rebuilds the EngineTaskContinuation, so
            // mf.anamorphicBlock always receives one made from the current values together with
            // text.
            boolean textChanged = (dirty & 14) == 4;
            boolean actionChanged = (dirty & 112) == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (textChanged || actionChanged || rememberedValue2 == empty) {
                rememberedValue2 = new EngineTaskContinuation(text, action, null, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            mf.anamorphicBlock(composerImpl, (pd0) rememberedValue2, text);
            // The ModeSwitchFunction objects tagged 7 and 8 depend on no input, so each is created
            // once and reused; one extends the enter fade, the other the exit fade.
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ModeSwitchFunction((byte) 7);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            vj enter = enterTransition.anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicFrame((bd0) rememberedValue3));
            lo exitTransition = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ModeSwitchFunction((byte) 8);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            int shifted = dirty >> 3;
            // Visibility here depends on hasText alone, since this composable takes no separate
            // visible flag.
            AnimatedVisibilityKt.AnimatedVisibility(hasText, modifier, enter, exitTransition.anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicKernel((bd0) rememberedValue4)), null, ra0.anamorphicPixel(-311021348, new StateContent(textState, (byte) 13), composerImpl), composerImpl, (shifted & 112) | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            ModeDispatcher modeDispatcher = new ModeDispatcher(text, action, modifier2, changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(modeDispatcher);
        }
    }

    public static final void CurvesPanel(VideoColorsUiState videoColorsUiState, Modifier modifier, Composer composer, final int changed) {
        Modifier modifier2;
        videoColorsUiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1871345685);
        // Only the UI state gets a compared slot (32/16), while 384 sets both modifier bits
        // outright.
        int dirty = (composerImpl.changed(videoColorsUiState) ? 32 : 16) | changed | 384;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            yc4 processor = refractionProcessor.anamorphic;
            ColorProcessType colorProcessType = videoColorsUiState.getColorProcessType();
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composition can tell the branches apart when the condition flips. An empty branch
            // still emits an empty group.
            if (colorProcessType instanceof ColorProcessType.Global) {
                composerImpl.startReplaceGroup(-583576646);
                Object type = ((ColorProcessType.Global) colorProcessType).getType();
                GlobalProcessType.Type.Curves curves = GlobalProcessType.Type.Curves.INSTANCE;
                // The hint needs two things: fw1.anamorphicEstimator must match the global type
                // against Curves, and the curves UI state must report isTATActive.
                if (fw1.anamorphicEstimator(type, curves) && videoColorsUiState.getGlobalParams().getCurvesUiState().isTATActive()) {
                    composerImpl.startReplaceGroup(-583440928);
                    long fontSize = rl6.anamorphicEstimator(12);
                    parabolicSynthesizer.Companion.getClass();
                    Alignment.Companion.getClass();
                    BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
                    // The modifier chain is applied from inner to outer. It aligns the text to
                    // bottom-centre in the enclosing box and adds a bottom padding of 160 outside
                    // the background. It then draws the background with the theme's background
                    // shape, followed by horizontal padding 16 and vertical padding 8 inside it.
                    du7.anamorphicBinder("在画面上拖动即可调整曲线", LayoutPaddings.padding(LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, biasAlignment), 0.0F, 0.0F, 0.0F, 160.0F, 7), parabolicSynthesizer.anamorphicBinder(0.6F, -72057594037927936L), ((ThemeValues) composerImpl.consume(ThemeKey.local)).shapes.background), 16.0F, 0.0F, 2), 0.0F, 8.0F, 1), -4294967296L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24966, 0, 262120);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-582851401);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1228125231);
                composerImpl.endReplaceGroup();
            }
            // After running the body, the restart callback receives Modifier.Companion; after a
            // skip it keeps the passed modifier.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentDispatchLambda contentDispatchLambda = new ContentDispatchLambda(videoColorsUiState, modifier2, changed, (byte) 28);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contentDispatchLambda);
        }
    }
}
