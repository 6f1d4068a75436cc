/*
 * Registers the home destination, keyed by the HomeRoute type, and fades it in on first entry and
 * when returning from the back stack. The four navigation callbacks go unchanged into HomeScreen,
 * so the caller decides where each one leads.
 */
package com.evrimex.colors.ui.home.navigation

import androidx.compose.animation.fadeIn
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evrimex.colors.ui.home.HomeScreen
import com.renrevik.imageaigc.ImageAigcRoutes
import com.renrevik.imagelocal.ImageLocalRoutes

fun NavGraphBuilder.homeGraph(
    navigateToMine: () -> Unit,
    navigateToFrameList: () -> Unit,
    navigateToRoute: (ImageAigcRoutes) -> Unit,
    navigateToImageLocal: (ImageLocalRoutes) -> Unit,
) {
    composable<HomeRoute>(
        enterTransition = {
            fadeIn()
        },
        popEnterTransition = {
            fadeIn()
        }
    ) {
        // The navigateToRoute parameter is passed on under the name navigateToImageAigc.
        HomeScreen(
            navigateToMine = navigateToMine,
            navigateToFrameList = navigateToFrameList,
            navigateToImageAigc = navigateToRoute,
            navigateToImageLocal = navigateToImageLocal
        )
    }
}
