/*
 * Shows the shared one-step page with AImageService::superResolution as its job, under its own
 * title and button label.
 */
package com.renrevik.imageaigc.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import renrevik.core.aigc.service.AImageService

@Composable
fun SuperResolutionPage(image: Uri, navigateUp: () -> Unit) {
    OneStepAigcPage(image, navigateUp, title = "高清放大", action = "一键放大", job = AImageService::superResolution)
}
