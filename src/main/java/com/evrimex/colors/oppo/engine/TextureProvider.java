/*
 * Chooses, once during construction, which texture source this provider exposes, based on the
 * running platform level. The field cannot change afterwards.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public final class TextureProvider implements TextureSupplier {
    public final TextureSource texture;
    
    public TextureProvider() {
        TextureSource texture;
        // Android 14 (API 34) and later use their own source
        if (Build.VERSION.SDK_INT >= 34) {
            texture = ModernTextureSources.DEFAULT;
        } else {
            texture = LegacyTextureSources.DEFAULT;
        }
        this.texture = texture;

        CollectionHelper.of(new Integer[]{
                1, 2, 4, 8, 16, 32, 64, 128
        });
    }
}
