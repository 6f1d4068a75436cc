/*
 * Callback that receives a RefCountedState and an Int current time through onArrayUpdated.
 */
package com.evrimex.colors.oppo.engine

interface ArrayListener {
    fun onArrayUpdated(state: RefCountedState, currentTime: Int)
}
