package com.evrimex.colors.oppo.engine

/**
 * What an [Applicable] is applied to. Its callers use no member of it.
 */
interface ApplyTarget
