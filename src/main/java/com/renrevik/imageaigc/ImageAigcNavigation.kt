/*
 * Adds six type-safe destinations to the graph, one for each ImageAigcRoutes case. Each one
 * composes ImageAigcScreen with the shared navigateUp and its own lambda; the route's arguments
 * are not read here.
 */
package com.renrevik.imageaigc

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * One destination per AI route; each opens the picker first and then its page with the photo.
 */
fun NavGraphBuilder.imageAigcGraph(navigateUp: () -> Unit) {
    composable<ImageAigcRoutes.Anime> { ImageAigcScreen(navigateUp, lambda1) }
    composable<ImageAigcRoutes.DeOldify> { ImageAigcScreen(navigateUp, lambda2) }
    composable<ImageAigcRoutes.FaceRestoration> { ImageAigcScreen(navigateUp, lambda3) }
    composable<ImageAigcRoutes.LamaCleaner> { ImageAigcScreen(navigateUp, lambda4) }
    composable<ImageAigcRoutes.RemoveBackground> { ImageAigcScreen(navigateUp, lambda5) }
    composable<ImageAigcRoutes.SuperResolution> { ImageAigcScreen(navigateUp, lambda6) }
}
