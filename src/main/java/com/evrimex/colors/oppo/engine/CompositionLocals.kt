/*
 * Marker interface with only a companion object, used as a parameter type in LayoutNodeSink.
 */
package com.evrimex.colors.oppo.engine

interface CompositionLocals {
    companion object
}
