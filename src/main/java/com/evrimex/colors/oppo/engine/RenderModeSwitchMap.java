package com.evrimex.colors.oppo.engine;

// Maps RenderMode ordinals to switch case labels.
public abstract class RenderModeSwitchMap {
    public static final int[] RENDER_MODE;

    static {
        // Ordinals 0–2 map to labels 1–3; any other ordinal stays 0.
        int[] iArr = new int[RenderMode.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        RENDER_MODE = iArr;
    }
}
