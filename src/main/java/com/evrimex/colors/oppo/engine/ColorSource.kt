/*
 * Combines Settings2 with an empty companion object and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface ColorSource : Settings2 {
    companion object
}
