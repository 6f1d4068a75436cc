/*
 * A single-method interface, so callers can supply it as a lambda.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Asked before each frame while the splash screen is up: true keeps the splash on screen.
 */
public interface SplashCondition {
    boolean shouldKeepOnScreen();
}
