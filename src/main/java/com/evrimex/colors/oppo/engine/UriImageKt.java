/*
 * Shows an image from a Uri held in remembered state. UriImage keeps a MutableState that starts at
 * null and hands it with the image source to a remembered content lambda. It passes the state's
 * current Uri to PhotoUri.uriImage, filling the available space. Reading the state during
 * composition ties this call to it, so a new value reruns UriImage through the lambda registered
 * at the end.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;

public abstract class UriImageKt {
    public static final void UriImage(final ImageSource imageSource, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-807925936);

        // Only imageSource is compared; a skip needs its slot to read unchanged (2).
        int i2 = (composerImpl.changedInstance(imageSource) ? 4 : 2) | i;

        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeLocal current = ThemeLocals.current;
            Object objRememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The state is created on the first composition; later ones get the same object back
            // from the slot.
            if (objRememberedValue == ComposeContextCompanion.Empty) {
                objRememberedValue = StateFactory.state(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }

            final ValueHolder valueHolder = (MutableState) objRememberedValue;

            final ContentLambda contentLambdaRemember = ComposableLambdaKt.rememberComposableLambda(-22943724, true, new ExposureParams(imageSource, valueHolder, (byte) 6), composerImpl, 54);
            // 3120 marks the modifier and content slots static for uriImage. Default mask 4
            // matches the third argument, passed as null.
            PhotoUri.uriImage((Uri) valueHolder.getValue(),
                    Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, contentLambdaRemember, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();

        if (recomposeScopeEndRestartGroup != null) {
            // The lambda reruns UriImage with the same source and the original flags i.
            PatchParams patchParams = new PatchParams(
                    imageSource,
                    i,
                    (byte) 20);

            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(patchParams);
        }
    }
}
