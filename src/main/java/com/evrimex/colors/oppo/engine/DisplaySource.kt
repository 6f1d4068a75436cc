package com.evrimex.colors.oppo.engine

/**
 * What [SkyOption.displaySource] gives to show a sky option. Its callers use no member of it.
 */
interface DisplaySource
