/*
 * Empty final class with no fields, methods or behaviour at all.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderHolder {}
