/*
 * A composable that shows a Uri kept in rememberSaveable state through
 * FadeThroughComposables.show, filling the maximum size. The content comes from a remembered
 * lambda that captures the tracker and the state holder. It runs inside a restart group, may skip
 * when its inputs are unchanged, and registers itself to be called again when its scope
 * recomposes.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

public abstract class UriPreview {
    public static final void render(int changed, Modifier modifier, Tracker tracker, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(997440765);
        // Change bits: 4 if the tracker changed and 2 if not, combined with the caller's bits and
        // 48 for the modifier slot.
        int flags = (impl.changed(tracker) ? 4 : 2) | changed | 48;
        // The body runs unless the masked bits equal 146, meaning nothing relevant changed; bit 1
        // of flags is passed as the force flag.
        if (impl.shouldExecute((flags & 147) != 146, flags & 1)) {
            modifier = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            Object[] args = new Object[0];
            // The EntryProvider is created only when the slot is empty and is reused on later
            // recompositions as the rememberSaveable supplier.
            Object value = impl.rememberedValue();
            Composer.Companion.getClass();
            if (value == Composer.Companion.getEmpty()) {
                value = new EntryProvider((byte) 25);
                impl.updateRememberedValue(value);
            }
            // With no key arguments, the saved state depends only on its place in the composition
            // and is restored from saved state.
            ValueHolder4 holder = (ValueSetter) DataStoreFactory.rememberSaveable(args, (Supplier2) value, impl, 48);
            FadeThroughComposables.show((Uri) holder.getValue(), modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.rememberComposableLambda(771917761, true, new TrackerContentLambda(tracker, holder, (byte) 9), impl, 54), impl, 3072, 4);
        } else {
            impl.skipToGroupEnd();
        }
        // Null when no recompose scope was set up, and then there is nothing to register.
        ScopeUpdateScope lc = impl.endRestartGroup();
        if (lc != null) {
            // Re-invokes this function when the scope is recomposed
            ImageToolsScreenLambda lambda = new ImageToolsScreenLambda(tracker, modifier, changed, (byte) 18);
            ((RecomposeScopeImpl) lc).updateScope(lambda);
        }
    }
}
