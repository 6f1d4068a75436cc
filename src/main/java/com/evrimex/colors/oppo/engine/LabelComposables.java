/*
 * Compose UI function that fades a subtitle in when it is non-empty and out when it is null or
 * empty. It draws the subtitle with the style taken from the current theme values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class LabelComposables {

    // Shows the subtitle animated in and out while it is non-empty
    public static final void Label(
            int commitLimit,
            Modifier modifier,
            Composer operator,
            String subtitle
    ) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1825089254);
        int context = commitLimit;
        // When the caller's mask leaves the subtitle slot (bits 6) undecided, the composer
        // compares with the last composition: 4 means changed, 2 means unchanged. The modifier
        // uses slot 0x30 with 32 and 16.
        if ((commitLimit & 6) == 0) {
            context |= (composer.changed(subtitle) ? 4 : 2);
        }
        if ((commitLimit & 0x30) == 0) {
            context |= (composer.changed(modifier) ? 32 : 16);
        }

        // The body runs unless context & 0x13 equals 18, that is, subtitle reported 2 and modifier
        // 16 (both unchanged) with bit 1 clear; in that case the composer may skip to the group
        // end.
        if (composer.shouldExecute(((context & 0x13) != 18), (context & 1))) {
            LayoutValue layoutDefault = LayoutDefaults.defaultValue;
            ThemeValues values = (ThemeValues) composer.consume(SelectionComposableKt.localThemeValues);
            ThemeStyle style = values.style;
            boolean subtitleVisible = subtitle != null && !subtitle.isEmpty();

            String label = null;
            Modifier modifier1 = modifier;
            // Passes the modifier's change bits to AnimatedVisibility in the same slot; 0x30d80
            // adds fixed bits for the other arguments.
            int code = (context & 0x70);
            AnimatedVisibilityKt.AnimatedVisibility(
                    subtitleVisible,
                    modifier1,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3),
                    label,
                    ComposableLambdaKt.rememberComposableLambda(
                            -647538702, true,
                            new SubjectComposeLambda(subtitle, (byte) 5, style),
                            composer
                    , 54),
                    composer,
                    (code | 0x30d80),
                    16);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means there is nothing to restart. Otherwise the scope gets a RestartLambda
        // that holds the same subtitle, modifier and mask for recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(
                    new RestartLambda(
                            subtitle, modifier, commitLimit, (byte) 15
                    ));
        }
    }
}
