/*
 * Shows an image picker until the user chooses an image, then renders the caller's content slot
 * with that image's Uri and the same navigateUp callback. AnimatedContent is keyed on the
 * remembered Uri, so picking an image drives a slide-and-fade swap from picker to content. Nothing
 * here sets the Uri back to null, so the picker does not come back while this composable stays in
 * composition.
 */
package com.renrevik.imageaigc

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renrevik.imagebasic.ImagePicker

@Composable
fun ImageAigcScreen(
    navigateUp: () -> Unit,
    content: @Composable (Uri, () -> Unit) -> Unit
) {
    // Null means no image has been picked yet; this value is the animation target.
    var imageUri: Uri? by remember { mutableStateOf(null) }

    // Both sides move together: for a 1080 px wide screen the new content enters from offset 270
    // and the old leaves toward -270 over 600 ms, while each fade lasts 300 ms after a 100 ms
    // delay.
    AnimatedContent(
        targetState = imageUri,
        transitionSpec = {
            slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth / 4 },
                animationSpec = tween(
                    durationMillis = 600,
                    easing = CubicBezierEasing(.48f, .19f, .05f, 1.03f),
                ),
            ) + fadeIn(animationSpec = tween(300, 100)) togetherWith
                    (slideOutHorizontally(
                        targetOffsetX = { fullWidth -> -fullWidth / 4 },
                        animationSpec = tween(
                            durationMillis = 600,
                            easing = CubicBezierEasing(.48f, .19f, .05f, 1.03f),
                        ),
                    ) + fadeOut(animationSpec = tween(300, 100)))
        },
        label = "Image AIGC"
    ) { uri ->
        if (uri == null) {
            // Storing the picked Uri recomposes AnimatedContent with a new target, which starts
            // the transition.
            ImagePicker(
                modifier = Modifier.fillMaxSize(),
                navigateUp = navigateUp
            ) { imageUri = it }
        } else {
            // Uses the lambda's own uri rather than imageUri, so each side renders the state it
            // was created for while both are on screen.
            content(uri, navigateUp)
        }
    }
}
