/*
 * Receives the outcome of a CallHandle, either a CallResponse or an IOException.
 */
package com.evrimex.colors.oppo.engine

import java.io.IOException

interface CallResultCallback {
    fun onResponse(call: CallHandle, response: CallResponse)
    fun onFailure(call: CallHandle, exception: IOException)
}
