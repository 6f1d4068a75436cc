package com.evrimex.colors.oppo.engine

/**
 * The options that [StringFormatter.format] formats with. Its callers use no member of it.
 */
interface FormatOptions
