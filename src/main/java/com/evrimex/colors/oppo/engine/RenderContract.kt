/*
 * Extends CaptureSessionBase without adding members; its companion object is empty.
 */
package com.evrimex.colors.oppo.engine

interface RenderContract : CaptureSessionBase {

    companion object
}
