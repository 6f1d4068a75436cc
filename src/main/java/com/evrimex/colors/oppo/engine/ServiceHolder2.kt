/*
 * Declares an empty interface whose only content is a bare companion object.
 */
package com.evrimex.colors.oppo.engine

interface ServiceHolder2 {
    companion object
}
