/*
 * Builder over a zbub default instance with three setters. Each setter calls zbn() first, then
 * passes its argument's zbk() result, cast to the expected type, to a static ConfigAccess setter
 * that writes into the zba object this builder holds.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ConfigBuilder2 extends zbua {

    public ConfigBuilder2(zbub defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The argument's zbk() result must be a zbix, or the cast throws ClassCastException before
     * ConfigAccess is reached.
     */
    public final void setCallback(zbiu value) {
        zbn();
        ConfigAccess.setCallback((ConfigAccess) this.zba, (zbix) value.zbk());
    }

    public final void setGroup(zbbb value) {
        zbn();
        ConfigAccess.setGroup((ConfigAccess) this.zba, (zbbe) value.zbk());
    }

    public final void setBlock(ImageBuilder rect) {
        zbn();
        ConfigAccess.setBlock((ConfigAccess) this.zba, (ScanRequest) rect.zbk());
    }
}
