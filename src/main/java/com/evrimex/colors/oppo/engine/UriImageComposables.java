/*
 * A composable that shows an image from a Uri held in a remembered mutable state, which starts as
 * null, and fills the available size. AsyncImage reads that state's current value. The content
 * lambda receives both the ImageSource and the same state holder. A restart lambda lets the
 * runtime recompose this function on its own.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class UriImageComposables {
    public static final void UriImage(int i, Modifier modifier, ImageSource imageSource, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2052030249);
        // The 48 marks the modifier slot as static. imageSource is compared by instance, giving 4
        // when changed and 2 when the same.
        int i2 = (composerImpl.changedInstance(imageSource) ? 4 : 2) | i | 48;
        // 147 is 1|2|16|128 and 146 is 2|16|128. The body runs when imageSource changed, the force
        // bit is set, or the third slot's unchanged bit is clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            modifier = Modifier.Companion;
            StringKey stringKey = RuntimeMarkers.marker;
            // The state is created only while the slot is empty, that is, on first composition.
            // Later recompositions reuse the same holder and its current Uri.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueHolder4 valueHolder4 = (ValueSetter) rememberedValue;
            // The image area adds fill-max-size after the modifier. The content lambda is
            // remembered under a fixed key and captures both the source and the state holder.
            FadeThroughComposables.AsyncImage((Uri) valueHolder4.getValue(), modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.rememberComposableLambda(1657098221, true, new ImageContentLambda(imageSource, valueHolder4, (byte) 8), composerImpl, 54), composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When a restart scope exists, the restart lambda captures imageSource, the modifier and
        // the original flags so this function can be re-invoked alone.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ImageToolsScreenLambda(imageSource, modifier, i, (byte) 13));
        }
    }
}
