/*
 * Gates an image-picking screen behind the runtime permissions needed to read the device's images.
 * When every permission in imagePermissions is granted, it shows a top bar over a four-column grid
 * of header rows and thumbnails taken from ImagePickState. Otherwise it shows a screen asking for
 * the permissions. AnimatedContent switches between the two with a slide-and-fade each time the
 * granted flag changes. Tapping a thumbnail passes its uri to onPick, and the back action in both
 * branches calls navigateUp.
 */
package com.renrevik.imagebasic

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.renrevik.imagebasic.picker.ImagePickState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.renrevik.imagebasic.permission.PermissionRequestContent
import com.renrevik.imagebasic.picker.ImagePickItems
import com.renrevik.imagebasic.picker.rememberImagePickState

/**
 * On API 33 (TIRAMISU) and above, only the media-images permission is requested. Below that, the
 * legacy external-storage read and write pair is requested. The list is built once, when this
 * top-level property is initialized.
 */
val imagePermissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    listOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )
else
    listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    navigateUp: () -> Unit,
    onPick: (Uri) -> Unit
) {
    // Tracks the grant status of each listed permission. allPermissionsGranted is true only when
    // every one is granted, and it updates after the system dialog returns.
    val permissionState = rememberMultiplePermissionsState(imagePermissions)
    // The Boolean is the target state. On a flip, the outgoing branch slides a quarter of its
    // width left while the incoming one slides in from a quarter width right. The fades start
    // after 100ms and last 300ms, so they end at 400ms, before the 600ms slide settles.
    AnimatedContent(
        permissionState.allPermissionsGranted,
        transitionSpec = {
            // Slide in from the right and fade in.
            (slideInHorizontally(
                tween(
                    600,
                    easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)
                ),
                initialOffsetX = { it / 4 }) +
                fadeIn(tween(300, delayMillis = 100))).togetherWith(
                // Slide out to the left and fade out.
                slideOutHorizontally(
                    tween(
                        600,
                        easing = CubicBezierEasing(0.48f, 0.19f, 0.05f, 1.03f)
                    ),
                    targetOffsetX = { -it / 4 }) +
                    fadeOut(
                        tween(
                            300,
                            delayMillis = 100
                        )
                    ))
        }, label = "Permissions"
    ) {
        // Here `it` is the granted value for the branch being drawn. During a transition both
        // branches are composed at once, each with its own value.
        if (it) {
            // Because the pick state is remembered inside the granted branch, it is created only
            // once permission is granted. It is discarded if this branch leaves composition.
            val state = rememberImagePickState()
            Scaffold(
                modifier = modifier,
                topBar = {
                    ImagePickTopBar(navigateUp = navigateUp)
                },
                content = {
                    ImagePickContent(state, onPick)
                }
            )
        } else {
            // Keying on permissionState keeps the same lambda instance across recompositions, so
            // PermissionRequestContent receives a stable callback.
            val requestPermission = remember(permissionState) {
                {
                    // Opens one system request for all listed permissions. The results update
                    // permissionState, which in turn drives the AnimatedContent target above.
                    permissionState.launchMultiplePermissionRequest()
                }
            }
            PermissionRequestContent(
                title = "图片存取权限申请",
                message = "为了提供更完善的图片编辑功能\n" +
                        " App 需要访问您的设备相册\n" +
                        "我们将严格保护您的隐私\n" +
                        "仅用于读取图片进行编辑、保存编辑后的图片",
                navigateUp = navigateUp,
                requestPermission = requestPermission
            )
        }
    }
}

/**
 * An empty list shows a centered progress indicator in place of the grid. A non-empty list is laid
 * out as a lazy grid in which header rows and thumbnails share the same scrolling content.
 */
@Composable
private fun ImageDatePickImageList(
    list: List<ImagePickItems>,
    onPick: (Uri) -> Unit,
    bottomPadding: Dp,
    modifier: Modifier = Modifier
) {
    // Read once here and passed to every cell, so each Coil request is built with this
    // composition's context.
    val context = LocalContext.current
    if(list.isNotEmpty()) {
        // The bottom content padding lets the last row scroll up clear of the navigation bar,
        // while earlier rows still draw behind it.
        LazyVerticalGrid(
            modifier = modifier,
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(bottom = bottomPadding)
        ) {
            // Keys must be unique across the list, so a repeated image uri would crash the grid.
            // A header's key carries its position, and its String key never equals an image's Uri
            // key.
            itemsIndexed(list, key = { index, it ->
                when (it) {
                    is ImagePickItems.Head -> "$index:${it.value}"
                    is ImagePickItems.Image -> it.uri
                }
            }, span = { _, it ->
                // Headers take the full row, images one cell each.
                when (it) {
                    is ImagePickItems.Head -> GridItemSpan(4)
                    is ImagePickItems.Image -> GridItemSpan(1)
                }
            }) { _, it ->
                ImageDatePickItemContent(it, onPick, context)
            }
        }
    }else{
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ImagePickTopBar(navigateUp: () -> Unit) {
    // The AutoMirrored arrow flips direction in right-to-left layouts.
    TopAppBar(
        title = { Text("选择图片") },
        navigationIcon = {
            IconButton(onClick = navigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    )
}

/**
 * The bottom inset is read from the navigation bars of the current window, so the grid's bottom
 * padding follows the device's bar height.
 */
@Composable
internal fun ImagePickContent(state: ImagePickState, onPick: (Uri) -> Unit) {
    // The Scaffold's padding is not handed in, so the grid starts below the 64dp top bar and
    // keeps clear of the navigation bar itself.
    ImageDatePickImageList(
        list = state.imagePickList,
        onPick = onPick,
        bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 64.dp)
    )
}

/**
 * Renders one grid entry. A Head becomes a padded text row, and an Image becomes a square,
 * center-cropped thumbnail that reports its uri when tapped.
 */
@Composable
internal fun ImageDatePickItemContent(item: ImagePickItems, onPick: (Uri) -> Unit, context: Context) {
    // Example: on a 1080px-wide screen, a one-span cell is 270px wide. aspectRatio(1f) makes it
    // 270px tall, and size(256) asks Coil to decode the image to fit within 256px. The 1dp padding
    // on every side leaves a 2dp gap between neighbouring thumbnails.
    when (item) {
        is ImagePickItems.Head -> Text(
            text = item.value,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
        )

        is ImagePickItems.Image -> AsyncImage(
            // Thumbnails are decoded small: a cell is a quarter of the screen width.
            model = ImageRequest.Builder(context).data(item.uri).size(256).build(),
            contentDescription = "Image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(1.dp)
                .clickable { onPick(item.uri) }
        )
    }
}
