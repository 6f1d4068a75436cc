package com.evrimex.colors.oppo.engine

/**
 * Annotation on ChildGrid; nothing reads it.
 */
annotation class SpecificationHelper
