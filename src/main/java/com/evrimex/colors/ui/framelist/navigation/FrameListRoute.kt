/*
 * Serializable destination key for the frame list, carrying no arguments.
 */
package com.evrimex.colors.ui.framelist.navigation

import kotlinx.serialization.Serializable

@Serializable
object FrameListRoute
