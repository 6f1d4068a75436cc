/*
 * Two small helpers. One unwraps the Android ClipboardManager from a Compose AndroidClipboard and
 * reports an illegal argument naming the class for any other clipboard type. The other returns the
 * d1 array of a kotlin.Metadata annotation, throwing MetadataException when it is empty.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ClipboardManager;

import androidx.compose.ui.platform.AndroidClipboard;

import kotlin.Metadata;

public abstract class ClipboardUtils {
    public static EffectSettings effectSettings;

    public static final ClipboardManager toClipboardManager(ClipboardSource clipboard) {
        if (clipboard instanceof AndroidClipboard) {
            return ((AndroidClipboard) clipboard).getClipboardManager();
        }
        Class type = clipboard.getClass();
        Errors.illegalArgument(TextUtil.concat("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
                ClassNames.INSTANCE.forClass(type).displayName()));
        return null;
    }

    public static final String[] getMetadataData1(Metadata metadata) {
        String[] d1 = metadata.d1();
        if (!(d1.length == 0)) {
            return d1;
        }
        throw new MetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
    }
}
