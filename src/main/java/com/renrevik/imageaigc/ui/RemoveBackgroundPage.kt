/*
 * Shows the shared one-step page with AImageService::removeBackground as its job, under its own
 * title and button label.
 */
package com.renrevik.imageaigc.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import renrevik.core.aigc.service.AImageService

@Composable
fun RemoveBackgroundPage(image: Uri, navigateUp: () -> Unit) {
    OneStepAigcPage(image, navigateUp, title = "智能抠图", action = "一键抠图", job = AImageService::removeBackground)
}
