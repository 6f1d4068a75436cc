/*
 * Defines a message type on the zbuf base. The static block creates the single DEFAULT_INSTANCE
 * and registers it with zbuf.zbD, and zbb answers requests by returning that instance, fresh
 * instances or a TextOptionsWrapper around it.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class EngineSettings extends zbuf implements zbvn {
    private static final EngineSettings DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsValue settings;

    static {
        EngineSettings engineSettings = new EngineSettings();
        DEFAULT_INSTANCE = engineSettings;
        // Registration runs at class load, before any zbb call can return DEFAULT_INSTANCE.
        zbuf.zbD(EngineSettings.class, engineSettings);
    }

    // Dispatches on the requested method kind; unsupported kinds yield null.
    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Kinds are 1-based: kind 1 reaches case 0 and returns 1, and kind 4 reaches case 3 and
        // returns a new instance; kind 2 and unknown kinds fall to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EngineSettings();
            case 4:
                return new TextOptionsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
