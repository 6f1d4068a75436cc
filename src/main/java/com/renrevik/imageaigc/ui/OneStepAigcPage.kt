/*
 * Builds the page shared by the single-action tools. The photo is loaded into an image state and
 * laid out with AigcPageContent under the given title. The page adds one full-width button that
 * passes job to state.process. The button stays disabled until the source image has loaded.
 */
package com.renrevik.imageaigc.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renrevik.imageaigc.state.rememberImageAigcState

/**
 * A page whose only control sends the photo through job: cutout, colourise, super resolution and
 * face restoration.
 */
@Composable
internal fun OneStepAigcPage(
    image: Uri,
    navigateUp: () -> Unit,
    title: String,
    action: String,
    job: suspend (Bitmap) -> Result<Bitmap>,
) {
    val state = rememberImageAigcState(image)
    AigcPageContent(title = title, state = state, navigateUp = navigateUp) {
        Button(
            onClick = { state.process(job) },
            enabled = state.source != null,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(action)
        }
    }
}
