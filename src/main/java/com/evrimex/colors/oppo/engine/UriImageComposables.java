package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

public abstract class UriImageComposables {
    /**
     * Shows the image from imageSource through AsyncImage, filling the available space.
     */
    public static final void UriImage(int i, Modifier modifier, ImageSource imageSource, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2052030249);
        int i2 = (composerImpl.changedInstance(imageSource) ? 4 : 2) | i | 48;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The passed modifier is replaced by Modifier.Companion, and the restart lambda
            // captures that.
            modifier = Modifier.Companion_2;
            StringKey stringKey = RuntimeMarkers.marker;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The state is created once per composition slot and starts null, so AsyncImage first
            // receives a null Uri. The content lambda gets both imageSource and this holder.
            if (rememberedValue == ComposeKeys.Empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueHolder4 valueHolder4 = (ValueSetter) rememberedValue;
            FadeThroughComposables.AsyncImage((Uri) valueHolder4.getValue(), modifier.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), null, StateFlowFactory.rememberComposableLambda(1657098221, new ImageContentLambda(imageSource, valueHolder4, (byte) 8), composerImpl), composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RestartScopeImpl) endRestartGroup).block = new ImageToolsScreenLambda(imageSource, modifier, i, (byte) 13);
        }
    }
}
