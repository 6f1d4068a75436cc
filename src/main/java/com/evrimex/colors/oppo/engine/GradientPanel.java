/*
 * Renders a panel surface with a back icon slot and gradient content built from the current
 * Material color scheme. Panel reads the theme's primary, secondary and tertiary colors and turns
 * secondary and tertiary into a linear gradient. It passes the gradient, texts, barHeight, primary
 * and barAction to a remembered content lambda, and back to a separate icon lambda. A restart
 * object is registered so later recompositions call Panel again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposerKt;

public abstract class GradientPanel {
    public static final void Panel(String title, String subtitle, Function0 back, Supplier2 barAction, Modifier modifier, int barHeight, Composer composer, int changed) {
        // title, subtitle and barAction fail fast on null; back and modifier are not checked.
        title.getClass();
        subtitle.getClass();
        barAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1902792335);
        // The modifier slot (bits 13-15) is forced to 0x6000 rather than compared, so a new
        // modifier alone never makes the body run; the other five arguments are compared and get
        // their higher bit when changed.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changedInstance(back) ? 256 : 128) | (composerImpl.changedInstance(barAction) ? 2048 : 1024) | 0x6000
                | (composerImpl.changed(barHeight) ? 131072 : 65536);
        Modifier modifier3;
        // Execution is skipped only when bit 0 is clear and every slot's low bit is set, i.e. the
        // masked value equals 74898.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // The passed modifier is used whether or not the defaults group is replayed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier3 = modifier;
            } else {
                modifier3 = modifier;
            }
            composerImpl.endDefaults();
            boolean shadowMetrics = ComposerKt.isTraceInProgress();
            Color[] colors = new Color[2];
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // Primary is not part of the gradient; it is only passed to the content lambda.
            long primary = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            GradientPoint gradientPoint = GradientProcessor.Companion;
            long secondary = ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl, 6));
            colors[0] = new Color(secondary);
            long tertiary = ColorSchemeRoles.tertiary(themeKey.getColorScheme(composerImpl, 6));
            colors[1] = new Color(tertiary);
            // Secondary is the first gradient stop and tertiary the second.
            LinearGradient gradient = GradientPoint.linearGradient(gradientPoint,
                    CollectionsKt.listOf(colors), 0.0F, 0.0F, 14);
            Color.Companion.getClass();
            // rememberComposableLambda keeps each lambda instance across recompositions and
            // updates its captured values instead of allocating a new one.
            SurfaceKt.Surface(modifier3, ComposableLambdaKt.rememberComposableLambda(147839285, true, new BackIconContent(back), composerImpl, 54), null, null, null, 0,
                    0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-727089088, true, new GradientContentLambda(gradient, title, subtitle, barHeight, primary, barAction), composerImpl, 54), composerImpl,
                    806879286, 444);
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        RecomposeScopeBridge scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PanelRestart restart = new PanelRestart(title, subtitle, back, barAction, modifier3, barHeight, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
