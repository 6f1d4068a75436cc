/*
 * A three-way dialog status shared by the resize page and the sticker page.
 */
package com.renrevik.imagelocal.resolution

/**
 * What the resolution and stack pages show in their dialog: nothing, a spinner, or a message to
 * acknowledge.
 */
sealed interface ImageResolutionStatus {
    data object Normal : ImageResolutionStatus
    data object Processing : ImageResolutionStatus
    data class Message(val msg: String) : ImageResolutionStatus
}
