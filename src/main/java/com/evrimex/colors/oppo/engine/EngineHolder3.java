/*
 * Abstract type exposing one shared Companion instance created at class load.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineHolder3 {
    public static final EmptyPlaceholderOne Companion = new EmptyPlaceholderOne();
}
