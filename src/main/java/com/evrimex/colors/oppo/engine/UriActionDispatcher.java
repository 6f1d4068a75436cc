/*
 * A two-argument function used as composable content. Invoking it renders one of four composables
 * for the stored uri, action and modifier, chosen by the byte code, and then returns the unit
 * singleton. The first argument is cast to the Composer; the second is not read.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class UriActionDispatcher implements Function2 {
    public final byte code;
    public final Uri uri;
    public final Action action;
    public final Modifier modifier;

    public UriActionDispatcher(Uri uri, Action action, Modifier modifier, int i, byte b) {
        this.code = b;
        this.uri = uri;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // code selects which composable is rendered for the uri
        switch(this.code) {
        case 0:
            // Codes 0 to 2 pass the changed-flag value 433, while the default case passes 1; any
            // code other than 0, 1 or 2 renders uriImage.
            ImageScreens.imageScreen(uri, action, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(433));
            break;
        case 1:
            PreviewComposables.previewContent(uri, action, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(433));
            break;
        case 2:
            ImagePreviewKt.imagePreview(uri, action, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(433));
            break;
        default:
            UriImageComposables2.uriImage(uri, action, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
    }

    UnitValue u = UnitValue.INSTANCE;
    return u;

    }
}
