/*
 * Adapts RemoveBackgroundPage to a composable (Uri, () -> Unit) function value.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.RemoveBackgroundPage

/**
 * Both arguments reach RemoveBackgroundPage in the same order they arrive.
 */
internal val lambda5:@Composable (Uri,()->Unit)->Unit={image,nav->RemoveBackgroundPage(image,nav)}
