/*
 * Wraps SuperResolutionPage in a composable function value with the same two arguments.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.SuperResolutionPage

internal val lambda6:@Composable (Uri,()->Unit)->Unit={image,nav->SuperResolutionPage(image,nav)}
