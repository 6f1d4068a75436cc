/*
 * Wraps AnimePage as a composable taking an image Uri and callback.
 */
package com.renrevik.imageaigc

import android.net.Uri
import androidx.compose.runtime.Composable
import com.renrevik.imageaigc.ui.AnimePage

internal val lambda1:@Composable (Uri,()->Unit)->Unit={image,nav->AnimePage(image,nav)}
