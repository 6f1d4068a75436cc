/*
 * Shows the image picker until the user chooses an image, then swaps to the caller's content for
 * that URI with an animated transition. The chosen URI is held in remembered state, and
 * AnimatedContent keys its transition on that value. Setting it from the picker's callback is what
 * moves the screen forward.
 */
package com.renrevik.imagelocal

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renrevik.imagebasic.ImagePicker

@Composable
fun ImageLocalScreen(
    navigateUp: () -> Unit,
    content: @Composable (Uri) -> Unit
) {
    var imageUri: Uri? by remember { mutableStateOf(null) }
    // On each change the new screen slides in from a quarter of the width to the right over 600 ms
    // while the old one slides a quarter to the left; both fades last 300 ms after a 100 ms delay,
    // so they end at 400 ms, before the slide does.
    AnimatedContent(
        targetState = imageUri,
        transitionSpec = {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 600, easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)),
                { h -> h / 4 }
            ) + fadeIn(
                tween(durationMillis = 300, delayMillis = 100),
                initialAlpha = 0f
            ) togetherWith slideOutHorizontally(
                animationSpec = tween(durationMillis = 600, easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)),
                { h -> -h / 4 }
            ) + fadeOut(
                tween(durationMillis = 300, delayMillis = 100),
                targetAlpha = 0f
            )
        },
        label = "Image AIGC"
    ) { screen ->
        if (screen == null) {
            ImagePicker(
                modifier = Modifier.fillMaxSize(),
                navigateUp = navigateUp
            ) { uri ->
                imageUri = uri
            }
        } else {
            // content gets the lambda's screen value rather than imageUri, so during a transition
            // the exiting and entering content each draw with the URI they were built for.
            content(screen)
        }
    }
}
