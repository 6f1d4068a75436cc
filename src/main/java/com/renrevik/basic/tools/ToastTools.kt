/*
 * Shows a short toast with the given text from any Context.
 */
package com.renrevik.basic.tools

import android.content.Context
import android.widget.Toast

/**
 * Must be called on the main thread.
 */
fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
