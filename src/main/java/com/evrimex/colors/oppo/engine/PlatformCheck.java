/*
 * Picks how font sources are made, based on a one-time class-load check for the Android framework.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PlatformCheck {
    // True when android.os.Build is present on the classpath
    public static final boolean isAndroid;

    static {
        boolean z;
        try {
            Class.forName("android.os.Build");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        isAndroid = z;
    }

    public static final FontSource fontSource(String str) {
        // Off Android, FontFactory builds the source; on Android, the name is wrapped in a
        // ResourceSource.
        if (!isAndroid) {
            return FontFactory.create(str);
        }
        return new ResourceSource(str);
    }
}
