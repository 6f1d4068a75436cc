/*
 * Registers the image-tool destinations of a Compose navigation graph, each keyed by a type-safe
 * ImageLocalRoutes class. Most destinations hand their page to ImageLocalScreen, which calls back
 * with an image Uri for the page to open. Camera and Frame build their pages directly, and Stitch
 * collects several images through its own picker. Every page gets the navigateUp callback passed
 * to imageLocalGraph.
 */
package com.renrevik.imagelocal

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.renrevik.imagebasic.ImageMultiplePicker
import com.renrevik.imagelocal.ui.CameraPage
import com.renrevik.imagelocal.ui.ImageCuttingPage
import com.renrevik.imagelocal.ui.ImageEditorPage
import com.renrevik.imagelocal.ui.ImageFiltersPage
import com.renrevik.imagelocal.ui.ImageFramePage
import com.renrevik.imagelocal.ui.ImageResolutionPage
import com.renrevik.imagelocal.ui.ImageStackPage
import com.renrevik.imagelocal.ui.ImageStitchPage

fun NavGraphBuilder.imageLocalGraph(navigateUp: () -> Unit) {
    composable<ImageLocalRoutes.Camera> {
        CameraPage(navigateUp)
    }
    // toRoute rebuilds the Editor route object from the back stack entry's arguments, so type and
    // singlePage arrive as the navigating caller set them.
    composable<ImageLocalRoutes.Editor> { stackEntry ->
        val args = stackEntry.toRoute<ImageLocalRoutes.Editor>()
        ImageLocalScreen(navigateUp) { uri ->
            ImageEditorPage(
                imageUri = uri,
                type = args.type,
                singlePage = args.singlePage,
                navigateUp = navigateUp
            )
        }
    }
    composable<ImageLocalRoutes.Cutting> {
        ImageLocalScreen(navigateUp) { uri ->
            ImageCuttingPage(imageUri = uri, navigateUp = navigateUp)
        }
    }
    // Frame takes only frameId from its route and never receives an image Uri.
    composable<ImageLocalRoutes.Frame> { entry ->
        val args = entry.toRoute<ImageLocalRoutes.Frame>()
        ImageFramePage(frameId = args.frameId, navigateUp = navigateUp)
    }
    composable<ImageLocalRoutes.Resolution> {
        ImageLocalScreen(navigateUp) { uri ->
            ImageResolutionPage(imageUri = uri, navigateUp = navigateUp)
        }
    }
    composable<ImageLocalRoutes.Stacks> {
        ImageLocalScreen(navigateUp) { uri ->
            ImageStackPage(imageUri = uri, navigateUp = navigateUp)
        }
    }
    // images is held in remember, so it survives recomposition but starts empty for each new
    // composition of this destination. In the transition, the incoming child slides in from a
    // quarter of its width to the right while the outgoing child slides a quarter of its width to
    // the left, both over 600 ms. On a 1080 px wide child that offset is 270 px. The fades wait
    // 100 ms and last 300 ms, so they end at 400 ms, before the slides settle.
    composable<ImageLocalRoutes.Stitch> { _ ->
        val images = remember { mutableStateListOf<Uri>() }

        // Shows the picker until images are chosen, then the stitch page
        AnimatedContent(
            targetState = images.isEmpty(),
            transitionSpec = {
                (slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 600,
                        easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)
                    ),
                ) { it / 4 } +
                        fadeIn(
                            animationSpec = tween(
                                durationMillis = 300,
                                delayMillis = 100
                            )
                        ))
                    .togetherWith(slideOutHorizontally(
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)
                        ),
                    ) { -it / 4 } +
                            fadeOut(
                                animationSpec = tween(
                                    durationMillis = 300,
                                    delayMillis = 100
                                )
                            ))
            },
            label = "Image AIGC"
        ) { isEnableInput ->
            if (isEnableInput)
                // A pick of zero images leaves the list empty, so isEmpty stays true and the
                // picker remains on screen. ImageStitchPage receives the same list object that
                // gates this switch.
                ImageMultiplePicker(
                    navigateUp = navigateUp,
                    onPick = { images.addAll(it) },
                    modifier = Modifier.fillMaxSize()
                )
            else
                ImageStitchPage(navigateUp = navigateUp, imageUris = images)
        }
    }
    // Filters, like Cutting, Resolution and Stacks, only forwards the Uri from ImageLocalScreen
    // along with navigateUp.
    composable<ImageLocalRoutes.Filters> {
        ImageLocalScreen(navigateUp) { uri ->
            ImageFiltersPage(imageUri = uri, navigateUp = navigateUp)
        }
    }
}
