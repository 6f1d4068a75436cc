/*
 * Shows a full-screen explanation page before a system permission prompt. A back button sits in
 * the top corner, and the title, the message and one button are centred below it. Both actions are
 * plain callbacks, so the caller decides what going back and requesting the permission do. The
 * composable holds no state.
 */
package com.renrevik.imagebasic.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Explains why a permission is needed. The system request starts only from the confirm button.
 */
@Composable
fun PermissionRequestContent(
    title: String,
    message: String,
    navigateUp: () -> Unit,
    requestPermission: () -> Unit
) {
    // The Surface fills the screen with the theme background and sets the content colour for the
    // texts inside.
    Surface(color = MaterialTheme.colorScheme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            // statusBarsPadding keeps the back button below the status bar; as a Box child it sits
            // in the top-start corner, outside the centred column.
            IconButton(
                onClick = navigateUp,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(4.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
            // Centred in the whole box regardless of the back button, with 32 dp padding keeping
            // long messages off the screen edges.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(text = title, style = MaterialTheme.typography.titleLarge)
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
                // requestPermission runs on every press, so pressing again after a denial calls it
                // again.
                Button(onClick = requestPermission) {
                    Text(text = "去授权")
                }
            }
        }
    }
}
