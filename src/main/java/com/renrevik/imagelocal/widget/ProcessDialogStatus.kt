/*
 * A closed set of dialog states, so a when over them must cover all three.
 */
package com.renrevik.imagelocal.widget

/**
 * What BasicProcessDialog shows. Only one status holds at a time.
 */
sealed class ProcessDialogStatus {
    data object Dismiss : ProcessDialogStatus()
    data class Message(val msg: String) : ProcessDialogStatus()
    data object Processing : ProcessDialogStatus()
}
