/*
 * Passes the image Uri and callback unchanged to DeOldifyPage inside a composable.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.DeOldifyPage

internal val lambda2:@Composable (Uri,()->Unit)->Unit={image,nav->DeOldifyPage(image,nav)}
