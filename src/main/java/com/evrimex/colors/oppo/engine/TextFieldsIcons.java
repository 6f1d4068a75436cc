/*
 * Builds a filled text-fields vector icon on first request and caches it in textFieldsIcon, so
 * later calls to textFields return the same instance. The icon is one path of two closed subpaths,
 * added to an ImageVectorBuilder with a solid fill. HOLDER is created once at class load from
 * fixed constructor values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class TextFieldsIcons {
    public static EffectSettings cachedIcon;
    public static EffectSettings textFieldsIcon;
    public static final LazyHolder HOLDER;

    static {
        HolderSeed seed = new HolderSeed((byte) 0x1b);
        HOLDER = new LazyHolder(1823199695, false, seed);
    }

    /**
     * Not guarded by a lock; the only check is the null test on the cached field.
     */
    public static final EffectSettings textFields() {
        EffectSettings cached = textFieldsIcon;
        if (cached != null) {
            return cached;
        }
        // The icon is named "Filled.TextFields" and given 24-unit size and viewport values.
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 0x60);
        StringResolver.ensureLoaded();
        SynthesizerHolder.Companion.getClass();
        // Opaque black fill
        SolidColor color = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 path = new PathBuilder2((byte) 2);
        // The first subpath mixes absolute and relative horizontal moves and ends with an arc
        // before closing.
        path.moveTo(2.5f, 4.0f);
        path.horizontalTo(3.0f);
        path.verticalTo(5.0f);
        path.horizontalTo(12.0f);
        path.verticalTo(3.0f);
        path.horizontalRelativeTo(7.0f);
        path.verticalTo(5.0f);
        path.horizontalRelativeTo(4.0f);
        path.arcSweep(2.5f);
        path.close();
        // The second subpath starts a new figure at its own absolute point, so it is independent
        // of where the first one closed.
        path.moveTo(21.5f, 9.0f);
        path.verticalTo(-9.0f);
        path.horizontalTo(3.0f);
        path.verticalTo(3.0f);
        path.horizontalTo(7.0f);
        path.verticalTo(3.0f);
        path.horizontalTo(-7.0f);
        path.verticalTo(3.0f);
        path.horizontalRelativeTo(9.0f);
        path.close();
        // Both subpaths go in as one path with the shared solid color and alpha 1.0, so they
        // render with the same fill.
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 0x3800);
        EffectSettings icon = builder.build();
        // Storing the result before returning makes the next call take the early return on the
        // cached value.
        textFieldsIcon = icon;
        return icon;
    }
}
