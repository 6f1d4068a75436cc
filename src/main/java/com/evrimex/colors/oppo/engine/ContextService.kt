/*
 * Offers one static factory that builds a DefaultContextService from a context and optional
 * options.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context

interface ContextService {
    companion object {
        @JvmStatic
        fun create(context: Context, options: ServiceOptions?): DefaultContextService =
            DefaultContextService(context, options)
    }
}
