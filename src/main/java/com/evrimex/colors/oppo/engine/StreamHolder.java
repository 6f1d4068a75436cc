package com.evrimex.colors.oppo.engine;

/**
 * StreamHolder - holds a shared stream provider instance.
 */
public final class StreamHolder {
    /**
     * Created once during class initialisation and shared by every caller.
     */
    public static final StreamProvider stream;

    public static final StreamHolder INSTANCE = new StreamHolder();

    static {
        StreamProvider s = new StreamProvider(ConstantsHolder.DEFAULT);
        stream = s;
    }
}
