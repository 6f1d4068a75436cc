/*
 * Full-screen camera page. It asks for the camera permission first and shows only the request
 * until the permission is granted. After that it remembers a camera device, the lens in use, the
 * last photo saved and a busy flag, and sends all three buttons through one onAction handler. A
 * shutter press takes a photo, saves it to the gallery on the IO dispatcher and keeps its uri. The
 * gallery button shows that photo as a thumbnail and opens it in a viewer.
 */
package com.renrevik.imagelocal.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.permission.PermissionRequestContent
import com.renrevik.imagelocal.camera.rememberCameraDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes photos into the gallery: shutter, switch lens, and open the gallery at the last photo.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPage(navigateUp: () -> Unit) {
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Because of the early return, the camera device and the state below are remembered only once
    // the permission is granted.
    if (!permissionState.status.isGranted) {
        PermissionRequestContent(
            title = "相机权限申请",
            message = "为了让您随时随地拍摄美照\n" +
                    "并直接在App内进行编辑\n" +
                    "我们需要您的相机权限",
            navigateUp = navigateUp,
            requestPermission = { permissionState.launchPermissionRequest() }
        )
        return
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val camera = rememberCameraDevice()
    var lensFacing by remember { mutableIntStateOf(CameraSelector.LENS_FACING_BACK) }
    // This is held with plain remember, so it covers only photos taken since this page entered
    // composition and is lost when the page leaves.
    var lastPhoto by remember { mutableStateOf<Uri?>(null) }
    // True from the shutter press until the save finishes or fails, and while true it greys the
    // shutter and blocks another press.
    var shooting by remember { mutableStateOf(false) }

    // Every button goes through this handler, which is built on each recomposition so it reads the
    // current state values.
    val onAction: (CameraUIAction) -> Unit = { action ->
        when (action) {
            CameraUIAction.OnCameraClick -> if (!shooting) {
                // One photo at a time; the shutter is ignored while one is being taken.
                shooting = true
                scope.launch {
                    try {
                        val bitmap = camera.takePhoto()
                        // Saving moves to the IO dispatcher, the file name carries the capture
                        // time in milliseconds, and the returned uri becomes the thumbnail.
                        lastPhoto = withContext(Dispatchers.IO) {
                            context.downloadImage(bitmap, "PS_CAMERA_${System.currentTimeMillis()}")
                        }
                        // withContext has returned to the composition's scope here, so the toast
                        // is shown on the main thread.
                        Toast.makeText(context, "照片已保存至相册", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        // Any exception from the capture or the save ends in a short failure
                        // toast.
                        Toast.makeText(context, "拍照失败", Toast.LENGTH_SHORT).show()
                    } finally {
                        // It is reset in finally so that a failure doesn't leave the shutter
                        // locked.
                        shooting = false
                    }
                }
            }

            CameraUIAction.OnSwitchCameraClick -> scope.launch {
                val other = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                    CameraSelector.LENS_FACING_FRONT
                } else CameraSelector.LENS_FACING_BACK
                // A phone with one lens keeps it.
                if (camera.hasLens(other)) lensFacing = other
            }

            CameraUIAction.OnGalleryViewClick -> {
                // The last photo taken here, or the gallery itself before the first one.
                val intent = lastPhoto?.let {
                    // The read grant passes access to this uri on to whichever viewer opens it.
                    Intent(Intent.ACTION_VIEW).setDataAndType(it, "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } ?: Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The system picks a viewer for the intent, and startActivity throws
                // ActivityNotFoundException when none is installed.
                context.startActivity(intent)
            }
        }
    }

    // Children stack in order, so the viewfinder fills the screen and the buttons are drawn over
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // lensFacing is passed on every recomposition, so a lens switch reaches the viewfinder.
        camera.Viewfinder(lensFacing, Modifier.fillMaxSize())
        IconButton(
            onClick = navigateUp,
            modifier = Modifier
                .statusBarsPadding()
                .padding(4.dp)
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        // The insets keep the controls above the navigation bar.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(vertical = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.DarkGray)
                    .clickable { onAction(CameraUIAction.OnGalleryViewClick) }
                    .semantics { contentDescription = "Gallery" },
                contentAlignment = Alignment.Center
            ) {
                // Copied to a local val so the delegated state can be smart cast to non-null.
                val photo = lastPhoto
                if (photo != null) {
                    // coil loads the saved uri and crops it to the square thumbnail.
                    AsyncImage(
                        model = photo,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    Icon(Icons.Filled.PhotoLibrary, contentDescription = null, tint = Color.White)
                }
            }
            // The shutter stays clickable while a photo is being taken, but onAction ignores the
            // press and the grey fill shows why.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .border(4.dp, Color.White, CircleShape)
                    .padding(8.dp)
                    .clip(CircleShape)
                    .background(if (shooting) Color.Gray else Color.White)
                    .clickable { onAction(CameraUIAction.OnCameraClick) }
                    .semantics { contentDescription = "Shutter" }
            )
            IconButton(onClick = { onAction(CameraUIAction.OnSwitchCameraClick) }) {
                Icon(Icons.Filled.Cameraswitch, contentDescription = "Switch lens", tint = Color.White)
            }
        }
    }
}
