/*
 * Hands each uncaught exception, together with its thread, to the static
 * AnimatedDrawable.anamorphicBinder.
 */
package com.evrimex.colors.oppo.engine;

import com.galmeno.jxlcoder.animation.AnimatedDrawable;

public final class DrawableExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        AnimatedDrawable.anamorphicBinder(thread, throwable);
    }
}
