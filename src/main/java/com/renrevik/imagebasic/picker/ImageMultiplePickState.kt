/*
 * Holds the multi-image picker's state. launchPick loads the gallery off the main thread into
 * imageItemList, and taps toggle items in a private pick list. TopBar shows the count and hands
 * back the picked uris once the count is in range. Content gives this state to
 * ImageMultiplePickerContent for the grid. rememberImageMultiplePickState builds one state per
 * pair of counts.
 */
package com.renrevik.imagebasic.picker

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.renrevik.imagebasic.ImageMultiplePickerContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks between minCount and maxCount gallery images, in the order they were tapped.
 */
@Stable
class ImageMultiplePickState(private val minCount: Int, private val maxCount: Int) {

    /**
     * Public so the grid can read it; launchPick replaces its whole contents.
     */
    val imageItemList = mutableStateListOf<ImageItem>()
    /**
     * Kept in tap order, which is the order of the uris passed to onPick.
     */
    private val pickedList = mutableStateListOf<ImageItem>()

    // Changes only with the counts, so the gallery is read again only when they change.
    val pickHints: String = "请选择 $minCount-$maxCount 张图片"

    suspend fun launchPick(context: Context) {
        // The gallery query runs on the IO dispatcher; the lists are then updated back in the
        // caller's context.
        val images = withContext(Dispatchers.IO) { context.getAllImage() }
        imageItemList.clear()
        imageItemList.addAll(images)
        // Picks that left the gallery are dropped.
        pickedList.retainAll { it in images }
    }

    /**
     * Uses ImageItem data-class equality, so every field, index and date included, must match.
     */
    fun isPickedOf(item: ImageItem): Boolean = item in pickedList

    // A tap unpicks a picked image; a new pick past maxCount is ignored.
    fun onClickOf(item: ImageItem) {
        // Example with maxCount 2: tapping A, B, then C leaves [A, B]; tapping A then leaves [B],
        // and C can now be added.
        if (item in pickedList) pickedList.remove(item)
        else if (pickedList.size < maxCount) pickedList.add(item)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar(
        navigateUp: () -> Unit,
        minCount: Int,
        onPick: (List<Uri>) -> Unit,
        maxCount: Int
    ) {
        // The title and the Done button's enabled range use the minCount and maxCount passed to
        // TopBar.
        TopAppBar(
            title = {
                Text(if (pickedList.isEmpty()) pickHints else "已选择 ${pickedList.size}/$maxCount")
            },
            navigationIcon = {
                IconButton(onClick = navigateUp) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            },
            actions = {
                TextButton(
                    onClick = { onPick(pickedList.map { it.uri }) },
                    enabled = pickedList.size in minCount..maxCount
                ) {
                    Text("完成")
                }
            }
        )
    }

    @Composable
    fun Content(padding: PaddingValues) {
        // ImageMultiplePickerContent(this) returns a function of the padding, which is called at
        // once.
        ImageMultiplePickerContent(this)(padding)
    }
}

@Composable
fun rememberImageMultiplePickState(minCount: Int, maxCount: Int): ImageMultiplePickState {
    // Keyed on both counts, so changing either builds a new state with no picks.
    return remember(minCount, maxCount) {
        ImageMultiplePickState(minCount, maxCount)
    }
}
