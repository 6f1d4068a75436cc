/*
 * Writes messages into the EffectSettings2 held in the inherited zba field: each apply method
 * first calls zbn, then takes the value's zbk result and stores it as the config or as the shader
 * preset.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ClientAdapter extends zbtz implements zbvn {
    public final void applyConfig(ConfigBuilder2 value) {
        zbn();
        EffectSettings2.setConfig((EffectSettings2) this.zba, (ConfigMessage) value.zbk());
    }

    public final void applyMessage(MessageWrapper value) {
        zbn();
        EffectSettings2.setShaderPreset((EffectSettings2) this.zba, (ShaderPresetMessage) value.zbk());
    }

    public ClientAdapter(zbuf app) {
        super(app);
    }
}
