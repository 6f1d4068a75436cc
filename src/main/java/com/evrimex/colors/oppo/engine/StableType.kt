package com.evrimex.colors.oppo.engine

/**
 * Annotation on [KeyboardController]; nothing reads it.
 */
annotation class StableType
