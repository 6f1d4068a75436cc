package com.evrimex.colors.oppo.engine;

public abstract class AndroidSdkVersion {
    public static final Integer sdkVersion;

    static {
        // Looked up reflectively so this also loads off Android; null when unavailable or not positive.
        Object obj;
        try {
            obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable unused) {
            obj = null;
        }
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        // Zero, negative or non-Integer values all become null.
        sdkVersion = num != null && num.intValue() > 0 ? num : null;
    }
}
