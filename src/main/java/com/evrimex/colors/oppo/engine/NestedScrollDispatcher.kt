/*
 * Forwards fling and post-scroll events to the parent node of preParent, and returns zero when
 * there is none. Only onPostFling falls back to postParent. resolvePacket asks packetProvider for
 * a scope and substitutes DispatchScopeDefaults.fallback when it gets null.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher {
    var preParent: NestedScrollNode? = null
    var postParent: NestedScrollNode? = null
    var packet: DispatchScope? = null

    /**
     * The default lambda reads packet each time it is called, so later assignments to packet are
     * seen until the provider is replaced.
     */
    var packetProvider: () -> DispatchScope? = { packet }

    suspend fun onPreFling(available: Velocity): Velocity {
        val parent = preParent?.parentNestedScrollNode ?: return Velocity.Zero
        return parent.onPreFling(available)
    }

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val parent = preParent?.parentNestedScrollNode ?: postParent ?: return Velocity.Zero
        return parent.onPostFling(consumed, available)
    }

    fun onPostScroll(consumed: Offset, source: NestedScrollSource, available: Offset): Offset {
        val parent = preParent?.parentNestedScrollNode ?: return Offset.Zero
        // The dispatcher takes source before available, but the parent call takes available before
        // source.
        return parent.onPostScroll(consumed, available, source)
    }

    fun resolvePacket(): DispatchScope {
        val provided = packetProvider()
        return provided ?: DispatchScopeDefaults.fallback
    }
}
