/*
 * Exposes FaceRestorationPage as a composable value forwarding its Uri and callback.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.FaceRestorationPage

internal val lambda3:@Composable (Uri,()->Unit)->Unit={image,nav->FaceRestorationPage(image,nav)}
