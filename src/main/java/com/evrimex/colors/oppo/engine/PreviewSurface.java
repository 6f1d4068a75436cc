/*
 * Draws a full-size container in Compose, inside a restart group. It takes the background colour
 * from the current MaterialTheme colour scheme. It hands two remembered composable lambdas to
 * ProcessSettings.Button, and one of those lambdas is built around the caller's action. When the
 * composer finds nothing changed, the body is skipped. In either case an update block that carries
 * the same action and flags is registered on the recompose scope.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;

public abstract class PreviewSurface {
    public static final void MyApp(Function0 action, Composer composer, int i) {
        // Throws NullPointerException when action is null, before any group is started.
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1995603477);
        // Each of the three resource ids and the action adds one of two bit values, depending on
        // whether the composer sees it as changed. These bits are ORed with the incoming flags i,
        // and shouldExecute reads the result.
        int mergeRuntimeValues = (composerImpl.changed(R.drawable.ic_launcher) ? 4 : 2) | i
                | (composerImpl.changed(R.string.app_name) ? 32 : 16)
                | (composerImpl.changed(R.string.company_name) ? 256 : 128)
                | (composerImpl.changedInstance(action) ? 2048 : 1024);
        if (composerImpl.shouldExecute((mergeRuntimeValues & 1171) != 1170, mergeRuntimeValues & 1)) {
            StringKey controller = ProcessorDefaults.key;
            Modifier fillMaxSize = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            long background = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // The first lambda wraps the action through PreviewOffset variant 0, and the second is
            // PreviewOperator variant 0. The null and zero arguments leave the other slots empty,
            // and the computed background is passed in its colour slot.
            ProcessSettings.Button(fillMaxSize, ComposableLambdaKt.rememberComposableLambda(-390707281, true, new PreviewOffset(action, (byte) 0), composerImpl, 54), null,
                    null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1282324166, true, new PreviewOperator((byte) 0), composerImpl, 54), composerImpl, 805306422, 444);
        } else {
            // Leaves the previous output of the group in place without running the body.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant 1 of PreviewOffset is built with the same action and flags i and set as the
            // scope's update block.
            PreviewOffset block = new PreviewOffset(action, i, (byte) 1);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(block);
        }
    }
}
