/*
 * Adds an integer count and an enabled check to CaptureSessionWrapper.
 */
package com.evrimex.colors.oppo.engine

interface ChannelFlags : CaptureSessionWrapper {
     fun count():Int
     fun isEnabled():Boolean
}
