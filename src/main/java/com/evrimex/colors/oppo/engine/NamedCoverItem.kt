/*
 * Describes an item that exposes an id, a name and a cover source.
 */
package com.evrimex.colors.oppo.engine

interface NamedCoverItem {
    fun cover(): CoverSource
    val id: String
    val name: String
}
