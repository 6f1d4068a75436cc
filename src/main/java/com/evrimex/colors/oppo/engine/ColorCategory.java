/*
 * Abstract base holding four values fixed at construction: a key, a display name, an icon resource
 * id and an asset path, all read directly from its public final fields.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Base of the motion editor's effect presets (dispersion, smoke, sparkle): the preset's key
 * (EffectPresets.find matches it), the label shown for it, its thumbnail drawable and the path of
 * its sprite sheet in the assets, which the renderer opens.
 */
public abstract class ColorCategory {
    public final String key;
    public final String displayName;
    public final int iconRes;
    public final String assetPath;

    public ColorCategory(String key, String displayName, int iconRes, String assetPath) {
        this.key = key;
        this.displayName = displayName;
        this.iconRes = iconRes;
        this.assetPath = assetPath;
    }
}
