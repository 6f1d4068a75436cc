/*
 * Three-argument composable lambda whose mode byte picks one of three screens, all sharing one
 * EditorTracker. Mode 0 renders the template editor for an EditorAssetKey's asset. Mode 1 shows a
 * single image picker whose content is a mode-2 NodeRenderer. Any other mode renders the
 * cinemagraph UI for the chosen Uri. Modes 0 and 1 follow the Compose changed-flags protocol and
 * call skipToEnd when shouldTrack returns false.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphUiHelper;
import renrevik.ui.motion.editor.template.editor.TemplateEditorHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class NodeRenderer implements Function3 {
    public final byte mode;
    public final EditorTracker tracker;

    public NodeRenderer(EditorTracker tracker, byte b) {
        this.mode = b;
        this.tracker = tracker;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.value;
        switch (mode) {
            case 0:
                EditorAssetKey assetKey = (EditorAssetKey) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                assetKey.getClass();
                // When the bits under mask 6 carry no change information, the Composer is asked
                // whether assetKey changed, and the result is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(assetKey)
                            : ((ComposerImpl) composer).changed(assetKey)) ? 4 : 2;
                }
                // shouldTrack receives the low bit and whether the flags masked with 19 differ
                // from 18; when it returns false the whole group is skipped.
                if (((ComposerImpl) composer).shouldTrack(changed & 1, (changed & 19) != 18)) {
                    StringKey providerKey = KeyProvider.key;
                    TemplateEditorHelper.apply(assetKey.asset, this.tracker, null, (ComposerImpl) composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToEnd();
                }
                return unitValue;
            case 1:
                CallbackScope2 callbackScope2 = (CallbackScope2) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                callbackScope2.getClass();
                if (((ComposerImpl) composer2).shouldTrack(changed2 & 1, (changed2 & 17) != 16)) {
                    StringKey providerKey2 = KeyProvider.key;
                    // The picker's content is a new mode-2 renderer on the same tracker, wrapped
                    // by rememberContent under a fixed key.
                    ComposableContent content = RuntimeUtils.rememberContent(-1388831204, new NodeRenderer(this.tracker, (byte) 2), (ComposerImpl) composer2);
                    SinglePickerScreen.show(MediaFilter.ImageOnly, false, this.tracker, content, (ComposerImpl) composer2, 3078, 2);
                } else {
                    ((ComposerImpl) composer2).skipToEnd();
                }
                return unitValue;
            default:
                Uri uri = (Uri) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                uri.getClass();
                StringKey providerKey3 = KeyProvider.key;
                // Only the flag bits under mask 14, which belong to the first parameter, are
                // forwarded.
                CinemagraphUiHelper.apply(uri, this.tracker, null, null, composer3, changed3 & 14);
                return unitValue;
        }
    }
}
