package com.evrimex.colors.oppo.engine;

/**
 * Empty final class that has no members, state or behavior of its own.
 */
public final class PlaceholderOne3 {}
