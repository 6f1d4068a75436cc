/*
 * Exposes a drawable surface and an image request through one interface.
 */
package com.evrimex.colors.oppo.engine

interface CellSource {
    fun surface(): DrawableSurface

    fun request(): ImageRequest
}
