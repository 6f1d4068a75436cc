package com.evrimex.colors.oppo.engine

/**
 * The options that [ContextService.create] passes on to [DefaultContextService]. Its callers use no
 * member of it.
 */
interface ServiceOptions
