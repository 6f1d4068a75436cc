/*
 * Shows a multi-image picker that waits for storage permissions. While any permission in
 * imagePermissions is still missing, it shows a permission request screen. Once all are granted,
 * it animates over to a Scaffold whose top bar and body come from the pick state, which is built
 * with minCount and maxCount. ImageItem draws one grid cell: an image with a check icon, whose
 * inset and corner radius animate with the selection.
 */
package com.renrevik.imagebasic

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.renrevik.imagebasic.permission.PermissionRequestContent
import com.renrevik.imagebasic.picker.rememberImageMultiplePickState

/**
 * 获取多张图像组件
 *
 * @param navigateUp 返回调用事件
 * @param onPick 图像选择成功后的回调，包含Uri列表
 * @param minCount 最小选择数量，默认为1张
 * @param maxCount 最大选择数量，默认为9张
 * @param modifier 应用于内容切换容器的修饰符
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ImageMultiplePicker(
    navigateUp: () -> Unit,
    onPick: (List<Uri>) -> Unit,
    minCount: Int = 1,
    maxCount: Int = 9,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions. Its allPermissionsGranted flag is the only input that
    // switches the content below.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = imagePermissions
    )
    // The new content slides in from a quarter of the width to the right while the old slides a
    // quarter to the left. Both slides take 600 ms on the same easing. The fades start after 100
    // ms and last 300 ms, so opacity settles at 400 ms while the slide runs to 600 ms. For a 400
    // px wide container, the slide starts 100 px off.
    AnimatedContent(
        targetState = permissionsState.allPermissionsGranted,
        modifier = modifier,
        transitionSpec = {
                slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 600,
                        easing = CubicBezierEasing(.48f,.19f,.05f,1.03f)
                    ),
                    initialOffsetX = { it / 4 }
                ) + fadeIn(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 100
                    ),
                    initialAlpha = 0f
                ) togetherWith slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 600,
                        easing = CubicBezierEasing(.48f,.19f,.05f,1.03f)
                    ),
                    targetOffsetX = { -it / 4 }
                )+ fadeOut(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 100
                    ),
                    targetAlpha = 0f
                )
        },
        label = "Permission Content"
    ) {
        // The lambda receives the target granted flag, so while the animation runs both branches
        // can be composed at once.
        if (!it) {
            PermissionRequestContent(
                title = "图片存取权限申请",
                message = "为了提供更完善的图片编辑功能\n" +
                        " App 需要访问您的设备相册\n" +
                        "我们将严格保护您的隐私\n" +
                        "仅用于读取图片进行编辑、保存编辑后的图片",
                navigateUp = navigateUp
            ) {
                // Runs when the request screen's action fires, asking for every permission in
                // imagePermissions together.
                permissionsState.launchMultiplePermissionRequest()
            }
        } else {
            val context = LocalContext.current
            // Created inside the granted branch, so it exists only after permissions are granted,
            // and it leaves the composition when the branch does.
            val pickMultipleMediaState = rememberImageMultiplePickState(minCount, maxCount)
            // Keyed on pickHints, so launchPick runs on entry and again each time pickHints
            // changes to an unequal value.
            LaunchedEffect(pickMultipleMediaState.pickHints) {
                pickMultipleMediaState.launchPick(context)
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    pickMultipleMediaState.TopBar(navigateUp, minCount, onPick, maxCount)
                }
            ) { innerPadding ->
                pickMultipleMediaState.Content(innerPadding)
            }
        }
    }
}

@Composable
internal fun ImageItem(
    uri: Uri,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A click anywhere in the cell calls onClick. The 30% primary background shows as a frame when
    // the image is inset.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .background(MaterialTheme.colorScheme.primary.copy(alpha = .3f)),
        contentAlignment = Alignment.TopStart
    ) {
        // One transition drives both padding and corner radius, so they move in step. Selecting
        // insets the image by 10 dp and rounds it to 16 dp.
        val transition = updateTransition(selected, label = "Picked Transition")
        val padding by transition.animateDp(label = "Padding Animate") {
            if (it) 10.dp else 0.dp
        }
        val corner by transition.animateDp(label = "Corner Animate") {
            if (it) 16.dp else 0.dp
        }
        // matchParentSize makes the image take the Box's size instead of setting it. Padding comes
        // before clip, so the rounded corners apply to the inset image.
        AsyncImage(
            model = uri,
            contentDescription = "Image",
            modifier = Modifier
                .matchParentSize()
                .padding(padding)
                .clip(
                    RoundedCornerShape(corner)
                ),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so it sits on top at the top-start corner.
        Icon(
            imageVector = if (selected) {
                Icons.Filled.CheckCircle
            } else Icons.Filled.RadioButtonUnchecked,
            contentDescription = "Check",
            modifier = Modifier.padding(4.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
