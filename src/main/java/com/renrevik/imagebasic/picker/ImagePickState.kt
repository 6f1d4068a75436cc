/*
 * Backs an image picker in Compose: while remembered, it loads images with context.getAllImage()
 * on an IO scope, fills the folder list, then keeps currentImageList filtered by
 * selectedImageFolder. imagePickList turns currentImageList into a flat list of headers and
 * images. The scope lives from onRemembered until onForgotten or onAbandoned.
 */
package com.renrevik.imagebasic.picker

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Stable
class ImagePickState(private val context: Context) : RememberObserver {

    private var rememberScope: CoroutineScope? = null
    private val allImageItemList = mutableStateListOf<ImageItem>()
    val imagePickList
        by derivedStateOf {
            // A date header is only added before an item when its date differs from the previous
            // item's and more than 10 items precede it. For example, with 12 items dated A and
            // then one dated B, item 13 gets a B header, while a date change at item 5 adds none.
            if (currentImageList.isEmpty()) emptyList()
            else {
                ArrayList<ImagePickItems>().apply {
                    add(ImagePickItems.Head(value = "最近"))
                    var count = 0
                    var date = ""
                    currentImageList.forEach {
                        // Date headers only appear once the first recent items are listed
                        if (date.isNotBlank() && date != it.addDate && count > 10) {
                            add(ImagePickItems.Head(value = it.addDate))
                        }
                        add(ImagePickItems.Image(uri = it.uri))
                        date = it.addDate
                        count += 1
                    }
                }
            }
        }
    var selectedImageFolder by mutableStateOf<ImageFolderType>(ImageFolderType.All)
    val imageFolderList = mutableStateListOf<ImageFolderType>(ImageFolderType.All)
    val currentImageList = mutableStateListOf<ImageItem>()

    override fun onRemembered() {
        // The guard keeps a second onRemembered from starting another scope and loading images
        // twice.
        if (rememberScope != null) return
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        rememberScope = scope
        scope.launch {

            // This flow emits once and completes, so collectLatest returns before the folder
            // filter below starts collecting; errors are swallowed and leave the lists unchanged.
            flow {
                emit(context.getAllImage())
            }.distinctUntilChanged()
                .catch { }
                .collectLatest {
                    // Folders are appended after the All entry, one per distinct folder value.
                    imageFolderList.addAll(it.map { it.folder }.distinct().map { ImageFolderType.Folder(it) })
                    delay(200)
                    allImageItemList.addAll(it)

                }

            snapshotFlow {
                selectedImageFolder
            }.combine(
                snapshotFlow {
                    allImageItemList
                }) { folder, images ->
                if (folder == ImageFolderType.All) images
                else {
                    images.filter { it.folder == folder.name }
                }
            }.catch { }.collectLatest {
                // Clearing first makes the list match the latest filter result instead of adding
                // to it.
                currentImageList.clear()
                currentImageList.addAll(it)
            }
        }
    }

    /**
     * Both hooks cancel and clear the scope, so a later onRemembered can start a new one.
     */
    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

}

@Composable
fun rememberImagePickState(): ImagePickState {
    val context = LocalContext.current
    // With no key, a new Context does not replace the remembered instance.
    return remember {
        ImagePickState(context)
    }
}
