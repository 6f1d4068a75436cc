package com.evrimex.colors.oppo.engine;

public abstract class Defaults {
    public static final MotionSpec ZERO_SPEC = StreamCloser.create$default(0.0f, 0.0f, null, 7);
}
