/*
 * Shows the shared one-step page with AImageService::faceRestoration as its job, under its own
 * title and button label.
 */
package com.renrevik.imageaigc.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import renrevik.core.aigc.service.AImageService

@Composable
fun FaceRestorationPage(image: Uri, navigateUp: () -> Unit) {
    OneStepAigcPage(image, navigateUp, title = "人脸修复", action = "一键修复", job = AImageService::faceRestoration)
}
