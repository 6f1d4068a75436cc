/*
 * Renders content for an optional image Uri. With no Uri it shows a full-size MediaPickerScreen
 * whose selection callback wraps the stored ValueSetter; with a Uri it hands the Uri to the stored
 * UriContent renderer. invoke takes the Uri second, the Composer third and the changed flags
 * fourth.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ImageRenderLambda implements Function4 {
    public final MediaFilter mediaFilter;
    public final Supplier2 supplier;
    public final UriContent uriContent;
    public final ValueSetter valueSetter;
    public final boolean pickerFlag;

    public ImageRenderLambda(MediaFilter mediaFilter, boolean pickerFlag, Supplier2 supplier, UriContent uriContent, ValueSetter valueSetter) {
        this.mediaFilter = mediaFilter;
        this.pickerFlag = pickerFlag;
        this.supplier = supplier;
        this.uriContent = uriContent;
        this.valueSetter = valueSetter;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Uri uri = (Uri) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        ContentDefaults defaults = ContentDefaultsProvider.DEFAULT;
        if (uri == null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch opens a replace group with its own key, so switching between picker and
            // content replaces the group's slot contents instead of reusing them.
            composerImpl.startReplaceGroup(-220294624);
            Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The ValueSetterLambda is built only while the slot is empty and is then remembered,
            // so recompositions reuse one callback instance.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ValueSetterLambda(this.valueSetter, (byte) 4);
                composerImpl.updateRememberedValue(remembered);
            }
            MediaPickerScreenKt.MediaPickerScreen(then, false, this.mediaFilter, this.pickerFlag, this.supplier, (UnaryFunction) remembered, composerImpl, 196614, 2);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-220043090);
            // Shifts the caller's flags right by three and keeps bits 1 to 3 for render; for
            // example, 48 >> 3 = 6 and 6 & 14 = 6.
            this.uriContent.render(uri, composerImpl2, (intValue >> 3) & 14);
            composerImpl2.endReplaceGroup();
        }
        return UnitValue.INSTANCE;
    }
}
