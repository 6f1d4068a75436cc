/*
 * Starts a platform text input session from a modifier node. It first requires the node to be
 * attached, then looks up the node's owner and layout node. The block is passed to the owner's
 * session only when the layout node's composition locals hold no value for the specifier key;
 * otherwise it fails.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.PlatformTextInputModifierNode

val sColoCacheSpecifier = ColorKey(KindSupplier(23.toByte()), 1.toByte())

public suspend fun PlatformTextInputModifierNode.establishTextInputSession(
    block: BinaryLambda<Any?, Any?, Any?>,
): Nothing =
    with(node) {
        if (!isAttached) {
            Failures.require("establishTextInputSession called from an unattached node")
        }
        val localOwner = NodeLookup.ownerOf(this@establishTextInputSession)
        val localComposition = NodeLookup.layoutNodeOf(this@establishTextInputSession)
        // A session is only started when the composition locals hold no value for this key.
        if (CompositionLocalReader.read(localComposition.compositionLocalMap, sColoCacheSpecifier) == null) {
            localOwner.establishSession(block)
        } else {
            ExceptionThrowers.fail()
        }
    }

/**
 * Because the return type is Nothing, this never returns normally to its caller: it either keeps
 * suspending or throws.
 */
suspend fun Owner.establishSession(
    block: BinaryLambda<Any?, Any?, Any?>,
): Nothing {
    textInputSession(block)
}
