package com.evrimex.colors.oppo.engine

/**
 * The source of a [ControllerContract]. Its callers use no member of it.
 */
interface ControllerSource
