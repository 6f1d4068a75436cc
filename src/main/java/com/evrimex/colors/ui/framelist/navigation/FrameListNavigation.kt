/*
 * Registers the frame list destination in a navigation graph and hands the caller's up and
 * frame-selection callbacks straight to the screen.
 */
package com.evrimex.colors.ui.framelist.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evrimex.colors.ui.framelist.FrameListScreen

fun NavGraphBuilder.frameListGraph(
    navigateUp: () -> Unit, navigateToFrame:(Int) -> Unit
) {
    // The destination is keyed by the serializable route type, not by a string.
    composable<FrameListRoute> {
        FrameListScreen(navigateUp, navigateToFrame)
    }
}
