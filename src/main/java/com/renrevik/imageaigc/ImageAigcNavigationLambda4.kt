/*
 * Holds a composable that renders LamaCleanerPage with the given Uri and callback.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.LamaCleanerPage

internal val lambda4:@Composable (Uri,()->Unit)->Unit={image,nav->LamaCleanerPage(image,nav)}
