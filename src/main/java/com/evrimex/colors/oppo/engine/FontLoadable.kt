/*
 * Declares one read-only property, fontLoaded, a ValueHolder4 of any element type.
 */
package com.evrimex.colors.oppo.engine

interface FontLoadable {

    val fontLoaded: ValueHolder4<*>
}
