/*
 * Two composables that animate content in a fade-through style. Both follow the same Compose
 * calling pattern: open a group, merge the caller's changed bits with local comparisons of each
 * argument, compose only when the composer allows it, then attach a restart lambda built from the
 * same arguments to the scope returned by endGroup. fadeThroughContent swaps content through
 * AnimatedContent keyed on targetState, using a remembered transition spec. fadeThroughVisibility
 * shows or hides content through AnimatedVisibility: it fades and scales in from 0.98 with
 * tweenSpec 300, and fades out with tweenSpec 150.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class FadeThroughComposables {
    public static final void fadeThroughContent(Object targetState, Modifier modifier, String label,
            FadeUnit content, Composer composer, int changed, int defaults) {
        AppComposerImpl impl = (AppComposerImpl) composer;
        impl.startGroup(1787648388);
        int flags;
        // Bits 1 and 2 carry targetState's change state. When both are clear, targetState is
        // compared here, with bit 3 choosing instance comparison, and 4 or 2 is added. For
        // example, changed 0 with an equal targetState gives 2.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? impl.hasChanged(targetState) : impl.hasChangedInstance(targetState)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bit 1 of defaults means modifier was not supplied. Its change bits are then set to 48
        // without comparison, and Modifier.Companion is substituted below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= impl.hasChanged(modifier) ? 32 : 16;
        }
        // Bit 2 of defaults does the same for label, setting 384 and later substituting
        // "M3FadeThroughContent".
        int labelDefault = defaults & 4;
        if (labelDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= impl.hasChanged(label) ? 256 : 128;
        }
        // content is always compared by instance, adding 2048 if it changed or 1024 if not, unless
        // the caller already filled bits 10 and 11.
        if ((changed & 3072) == 0) {
            flags |= impl.hasChangedInstance(content) ? 2048 : 1024;
        }
        final Modifier modifier2;
        final String label2;
        // The mask 1171 is the low bit plus the unchanged markers of all four arguments (2, 16,
        // 128, 1024). The second argument is false only when all four are marked unchanged and the
        // low bit is clear.
        if (impl.shouldCompose(flags & 1, (flags & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (labelDefault != 0) {
                label2 = "M3FadeThroughContent";
            } else {
                label2 = label;
            }
            boolean key = ComposerKt.isTraceInProgress();
            Object transitionSpec = impl.readRemembered();
            // the transition spec is created once and remembered
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new TransitionSpecLambda((byte) 26);
                impl.writeRemembered(transitionSpec);
            }
            // The packed changed value keeps the targetState bits and the modifier bits 4 to 6 in
            // place. It shifts label bits 7 to 9 up to 13 to 15 and content bits 10 to 12 up to 19
            // to 21, and ORs in 384. 40 is passed as the defaults mask.
            AnimatedContentKt.AnimatedContent(targetState, modifier2, (UnaryFunction) transitionSpec, null, label2, null, content, impl,
                    (flags & 8) | 384 | (flags & 14) | (flags & 112) | ((flags << 6) & 57344) | ((flags << 9) & 0x380000), 40);
        } else {
            // On a skip, the caller's modifier and label go to the restart lambda. After
            // composing, the lambda receives the substituted defaults instead, together with the
            // original changed and defaults values.
            impl.skipToGroupEnd();
            modifier2 = modifier;
            label2 = label;
        }
        // A non-null scope from endGroup gets a SlicePreviewLambda built from these arguments as
        // its restart block.
        ScopeUpdateScope scopeUpdateScope = impl.endGroup();
        if (scopeUpdateScope != null) {
            SlicePreviewLambda restart = new SlicePreviewLambda(targetState, modifier2, label2, content, changed, defaults);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
        }
    }

    public static final void fadeThroughVisibility(boolean visible, Modifier modifier, String label,
            FadeUnit content, Composer composer, int changed, int defaults) {
        AppComposerImpl impl = (AppComposerImpl) composer;
        impl.startGroup(-281421221);
        // Unlike fadeThroughContent, visible is always compared, and its 4 or 2 is ORed into
        // changed whatever the caller passed.
        int flags = changed | (impl.hasChangedFlag(visible) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            flags |= impl.hasChanged(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // the label is always treated as defaulted
        int allFlags = flags | 384;
        final String label2;
        if (impl.shouldCompose(allFlags & 1, (allFlags & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            boolean key = ComposerKt.isTraceInProgress();
            // Enter combines fadeIn and a scaleIn from 0.98 through anamorphic, both using
            // tweenSpec(300, ...) with the enter easing. Exit fades out using tweenSpec(150, ...)
            // with the exit easing.
            Easing enterEasing = ColorPresets.enterEasing;
            AnimatedVisibilityKt.AnimatedVisibility(
                    visible,
                    modifier2,
                    EnterExitTransitions.fadeIn(AnimationSpecFactory.tweenSpec(300, 0,
                            enterEasing, 2), 0.0f, 2).anamorphic(EnterExitTransitions.scaleIn(
                                    AnimationSpecFactory.tweenSpec(300, 0, enterEasing, 2), 0.98f, 0L, 4)),
                    EnterExitTransitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0,
                            ColorPresets.exitEasing, 2), 0.0f, 2),
                    "M3FadeThroughVisibility", content, impl, (allFlags & 126) | 0x36000, 0);
            // label2 takes the fixed label actually passed to AnimatedVisibility, so the restart
            // lambda receives that label rather than the caller's.
            label2 = "M3FadeThroughVisibility";
        } else {
            impl.skipToGroupEnd();
            label2 = label;
        }
        ScopeUpdateScope scopeUpdateScope = impl.endGroup();
        if (scopeUpdateScope != null) {
            DualModeInvoker restart = new DualModeInvoker(visible, modifier2, label2, content, changed, defaults);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
        }
    }
}
