/*
 * Turns surface parameters into a request body through one provide call.
 */
package com.evrimex.colors.oppo.engine

interface SurfaceProvider {
    fun provide(
        context: SurfaceParams
    ): RequestBody

    companion object
}
