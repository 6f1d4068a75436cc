/*
 * Lets an implementer supply an input connection for editor attributes, or none.
 */
package com.evrimex.colors.oppo.engine

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

interface InputConnectionProvider {
    fun createInputConnection(outAttrs: EditorInfo?): InputConnection?
}
