/*
 * Shares six spring animation specs as static constants. AnimationSpecKt.spring takes the damping
 * ratio first, then the stiffness, with a null visibility threshold. A ratio of 0.9 lets motion
 * overshoot slightly and a ratio of 1 settles without overshoot, and higher stiffness settles
 * faster.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class MotionSpecs2 implements DownloadConfig {
    public static final MotionSpecs2 INSTANCE = new MotionSpecs2();
    public static final SpringSpec bouncy300 = AnimationSpecKt.spring(0.9f, 300.0f, null);
    public static final SpringSpec bouncy700 = AnimationSpecKt.spring(0.9f, 700.0f, null);

    public static final SpringSpec bouncy1400 = AnimationSpecKt.spring(0.9f, 1400.0f, null);
    public static final SpringSpec defaultSpring1600 = AnimationSpecKt.spring(1.0f, 1600.0f, null);
    public static final SpringSpec defaultSpring3800 = AnimationSpecKt.spring(1.0f, 3800.0f, null);
    public static final SpringSpec defaultSpring800 = AnimationSpecKt.spring(1.0f, 800.0f, null);
}
