/*
 * A stateless singleton whose only behaviour is toString returning "Hidden", so logs and state
 * dumps show this status by name and not by object hash.
 */
package com.evrimex.colors.oppo.engine

/**
 * The processing status that shows nothing: no loader and no message dialog. A screen's state
 * starts with it and goes back to it when a job ends. The other statuses are
 * [ProcessingMessage] (a loader with its text), [MessageHolder] (a dialog with a message) and
 * [ResMessage] (a dialog with a string resource).
 */
object CoroutineStatus : CameraCallbacks {
    override fun toString(): String = "Hidden"
}
