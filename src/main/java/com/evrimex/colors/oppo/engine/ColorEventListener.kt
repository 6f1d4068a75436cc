/*
 * Callback contract that delivers scope, action, render-target and node-callback events to an
 * implementer, with one method for each kind of event.
 */
package com.evrimex.colors.oppo.engine

interface ColorEventListener {
    fun onScopeChanged(scope: pn5)

    fun onScopeInvalidated(scope: pn5)

    fun onActionRequested(action: Supplier2)

    fun onRenderTargetChanged(target: RenderTargetProvider)

    fun onRenderTargetReleased(target: RenderTargetProvider)

    fun onNodeCallbackUpdated(callback: NodeCallback)

    fun onNodeCallbackChanged(callback: NodeCallback)

    fun onScopeRecomposed(scope: pn5)
}
