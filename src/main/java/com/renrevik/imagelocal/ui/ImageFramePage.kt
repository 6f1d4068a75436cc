/*
 * Shows a frame chosen by frameId, lets the user add picked images to it and save the result.
 * ImageFramePage holds one frame state from rememberImageFrameState and a local flag for the
 * picker overlay. ImageFrameControl only forwards button taps back to the page. Inserting and
 * saving run as coroutines in the page's scope. The page then reacts to the state's processing,
 * downloaded and frameSavedUri values with a blocking spinner, confetti or a result dialog.
 */
package com.renrevik.imagelocal.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.renrevik.imagebasic.ImagePicker
import com.renrevik.imagebasic.confetti.Confetti
import com.renrevik.imagebasic.extension.shareImage
import com.renrevik.imagelocal.frame.ImageFrameBox
import com.renrevik.imagelocal.frame.rememberImageFrameState
import com.renrevik.imagelocal.widget.ProcessCelebrate
import kotlinx.coroutines.launch

@Composable
fun ImageFramePage(
    frameId : Int,
    navigateUp : () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this composable, so coroutines launched from the callbacks are
    // cancelled if the page leaves composition.
    val scope = rememberCoroutineScope()
    val frameState = rememberImageFrameState(frameId)

    // Picker visibility is kept outside frameState with plain remember, so it resets whenever the
    // page is composed anew.
    var openImagePicker by remember { mutableStateOf(false) }

    Scaffold(modifier = modifier) { contentPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the frame all height left over after the control row takes its own
            // size.
            ImageFrameBox(
                state = frameState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Tap handlers run outside composition, so saving is launched in the page scope and
            // the click returns at once.
            ImageFrameControl(
                onImagePick = { openImagePicker = true },
                onSave = { scope.launch { frameState.saveImageFrame() } },
                onBack = navigateUp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .navigationBarsPadding(),
            )

        }
        // This comes after the Column in the same content, so the picker draws over both frame and
        // controls. Passing the full height to the slides moves it in and out from just below the
        // screen.
        AnimatedVisibility(
            visible = openImagePicker,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            // The picker closes at once while the insert goes on in its coroutine.
            ImagePicker(
                navigateUp = { openImagePicker = false },
                onPick = { uri ->
                    scope.launch { frameState.insertImage(uri) }
                    openImagePicker = false
                },
            )
        }
        // Confetti is drawn above everything else in the Scaffold for as long as downloaded stays
        // true.
        if (frameState.downloaded) {
            Confetti(modifier = Modifier.fillMaxSize())
        }
    }
    // The empty onDismissRequest stops back presses and outside taps from closing the spinner. It
    // disappears only when processing turns false.
    if (frameState.processing) {
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator()
        }
    }
    // The result dialog is shown while a saved uri exists. Dismissing clears the uri, which
    // removes the dialog; onDone navigates up without clearing it. The context is read here
    // because composition locals can only be read during composition, not inside the share
    // callback.
    frameState.frameSavedUri?.let { uri ->
        val context = LocalContext.current
        ProcessCelebrate(
            processedImageUri = uri,
            onDismiss = { frameState.frameSavedUri = null },
            onShare = { context.shareImage(uri) },
            onDone = navigateUp,
        )
    }

}

/**
 * A stateless row of back, add-image and save buttons spaced with SpaceAround, whose behaviour
 * comes entirely from the three callbacks.
 */
@Composable
fun ImageFrameControl(
    onImagePick: () -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        IconButton(
            onClick = onBack,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        )
        IconButton(
            onClick = onImagePick,
            content = {
                Icon(
                    imageVector = Icons.Default.AddPhotoAlternate,
                    contentDescription = "Add image"
                )
            }
        )

        IconButton(
            onClick = onSave,
            content = {
                Icon(
                    imageVector = Icons.Default.SaveAlt,
                    contentDescription = "Save"
                )
            }
        )
    }
}
