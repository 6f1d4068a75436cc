/*
 * Extends zbtz: finish first calls the inherited zbn, then passes the inherited zba object, cast
 * to ShaderPresetMessage, to ShaderPresetMessage.finish.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MessageWrapper extends zbtz implements zbvn {
    public final void finish() {
        zbn();
        // The cast throws ClassCastException if zba does not hold a ShaderPresetMessage.
        ShaderPresetMessage.finish((ShaderPresetMessage) this.zba);
    }

    public MessageWrapper(zbuf buf) {
        super(buf);
    }
}
