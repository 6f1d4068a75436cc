/*
 * Renders a composable through androidx.compose.material3.anamorphic.anamorphic, passing one
 * lambda built from the string and another from the supplier. It follows the restart-group
 * protocol: a dirty bitmask records which arguments changed, and defaults for the key and rotation
 * type are filled in when the defaults bits ask for them. On exit, a ComposableInvoker capturing
 * the final arguments is registered so the runtime can call flare again on recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public abstract class FlareComposables {
    public static final void flare(String str, Supplier2 viewModelStoreOwner, Modifier modifier, SixLongKey sixLongKey, Function3 flareRotationType, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        // Throws NullPointerException at once when the supplier is null.
        viewModelStoreOwner.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1120125781);
        int dirty = (composerImpl.changed(viewModelStoreOwner) ? 32 : 16) | changed | 384;
        if ((defaults & 8) == 0 && composerImpl.changedInstance(sixLongKey)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(flareRotationType) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier2 = Modifier.Companion;
                // Bit 8 of defaults selects a freshly created SixLongKey; -7169 is ~7168, so the
                // mask clears the change bits 1024, 2048 and 4096 recorded for sixLongKey.
                if ((defaults & 8) != 0) {
                    sixLongKey = SixLongKeyDefaults.create(composerImpl);
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    flareRotationType = NodeMerger.DEFAULT;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                modifier2 = modifier;
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The flags move argument bits into the callee's layout: flareRotationType's bit 16384
            // becomes 16384 >> 3 = 2048, and sixLongKey's bit 2048 becomes 2048 << 9 = 1048576.
            androidx.compose.material3.anamorphic.anamorphic(ComposableLambdaKt.rememberComposableLambda(-406474118, true, new StringLambda(str, (byte) 15), composerImpl, 54), modifier2, ComposableLambdaKt.rememberComposableLambda(92082684, true, new SupplierLambda(viewModelStoreOwner, (byte) 21), composerImpl, 54), flareRotationType, 0.0f, null, sixLongKey, null, null, composerImpl, ((dirty >> 3) & 7168) | 438 | ((dirty << 9) & 3670016), 432);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            ComposableInvoker block = new ComposableInvoker(str, viewModelStoreOwner, modifier2, sixLongKey, flareRotationType, changed, defaults);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(block);
        }
    }
}
