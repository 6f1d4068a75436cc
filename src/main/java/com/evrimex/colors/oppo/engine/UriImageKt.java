package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

public abstract class UriImageKt {
    public static final void UriImage(final ImageSource imageSource, ComposeContext composer, int i) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startGroup(-807925936);

        int i2 = (composerImpl.changedInstance(imageSource) ? 4 : 2) | i;

        // The caller's bits are ORed in unchecked. The body is skipped only when imageSource is
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ThemeLocal current = ThemeLocals.current;
            Object objRememberedValue = composerImpl.rememberedValue();
            ComposeContext.Companion.getClass();
            if (objRememberedValue == ComposeContextCompanion.Empty) {
                // The holder survives recompositions and starts as null. Until its value is set,
                // uriImage receives a null Uri.
                objRememberedValue = StateFactory.state(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }

            final ValueHolder valueHolder = (MutableValueHolder) objRememberedValue;

            final ContentLambda contentLambdaRemember = StateFlowFactory.remember(-22943724, new ExposureParams(imageSource, valueHolder, (byte) 6), composerImpl);
            PhotoUri.uriImage((Uri) valueHolder.getValue(),
                    Modifier.Companion.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2),
                    null, contentLambdaRemember, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RestartScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();

        if (recomposeScopeEndRestartGroup != null) {
            PatchParams patchParams = new PatchParams(
                    imageSource,
                    i,
                    (byte) 20);

            ((RestartScopeImpl) recomposeScopeEndRestartGroup).updateScope = patchParams;
        }
    }
}
