/*
 * Three UI states that ProcessDialog switches on.
 */
package com.renrevik.basic.widget

sealed class ProcessStatus {
    data object Dismiss : ProcessStatus()
    data class Message(val text: String) : ProcessStatus()
    data object Processing : ProcessStatus()
}
