package com.evrimex.colors.oppo.engine;

/**
 * Stateless; CaptureHolder exposes one shared instance as its Companion.
 */
public final class CompanionHolder {}
