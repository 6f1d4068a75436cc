/*
 * Shows the shared one-step page with AImageService::deOldify as its job, under its own title and
 * button label.
 */
package com.renrevik.imageaigc.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import renrevik.core.aigc.service.AImageService

@Composable
fun DeOldifyPage(image: Uri, navigateUp: () -> Unit) {
    OneStepAigcPage(image, navigateUp, title = "老照片上色", action = "一键上色", job = AImageService::deOldify)
}
