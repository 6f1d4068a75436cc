package com.evrimex.colors.oppo.engine

import android.content.Context

/**
 * The [ContextService] that [ContextService.create] makes: it holds the context and the options it
 * was created with.
 */
class DefaultContextService(val context: Context, val options: ServiceOptions?) : ContextService
