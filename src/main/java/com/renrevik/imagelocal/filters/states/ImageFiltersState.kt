/*
 * Holds the editing session for one image in Compose state: it decodes the image from its Uri once
 * the display box is measured, scales it to fit that box, previews filters on it and keeps an undo
 * and redo history of PNG files in the cache directory. The RememberObserver callbacks start and
 * cancel one IO coroutine scope, and every background action launches into it with a null-checked
 * call, so nothing is launched before onRemembered or after onForgotten. imageBitmap is the
 * committed image and currentImageBitmap is what the page shows. updateFilter changes only the
 * shown image, cache commits it as a new history step, and undo and redo move cacheIndex through
 * cacheList and reload both bitmaps from that step's file. The five actions set processStatus to
 * Processing and back to Dismiss, whether they succeed or fail.
 */
package com.renrevik.imagelocal.filters.states

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Animation
import androidx.compose.material.icons.rounded.EditRoad
import androidx.compose.material.icons.rounded.FilterHdr
import androidx.compose.material.icons.rounded.FormatColorFill
import androidx.compose.material.icons.rounded.LensBlur
import androidx.compose.material.icons.rounded.Light
import androidx.compose.material.icons.rounded.Pix
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.TableChart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import coil3.transform.Transformation
import com.renrevik.imagebasic.extension.cacheBitmap
import com.renrevik.imagelocal.filters.basic.IntegerSize
import com.renrevik.imagelocal.filters.basic.Transformation as FilterTransformation
import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.filters.provider.AndroidFilterProvider
import com.renrevik.imagelocal.filters.utils.toCoil
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import com.renrevik.logger.Logger
import com.renrevik.logger.RenrevikLogger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 按图片原始尺寸进行转换
 */
suspend inline fun FilterTransformation<Bitmap>.transform(bitmap: Bitmap): Bitmap =
    transform(bitmap, IntegerSize(bitmap.width, bitmap.height))

/**
 * The state is built only on the first composition; remember has no keys, so a later recomposition
 * with a different imageUri keeps the first instance.
 */
@Composable
fun rememberImageFiltersState(imageUri: Uri): ImageFiltersState {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember { ImageFiltersState(context, density, imageUri) }
}

/**
 * Background work follows how long the composition keeps this object: onRemembered starts it, and
 * onForgotten or onAbandoned cancels it.
 */
class ImageFiltersState(
  internal val context: Context,
  internal val density: Density,
  internal val imageUri: Uri,
) : RememberObserver {
  /**
   * Null until onRemembered and again after cleanup; while it is null, the actions launch nothing.
   */
  private var rememberScope: CoroutineScope? = null

  internal val logger: Logger = RenrevikLogger.logger {}

  /**
   * Read by the page's progress dialog; each background action sets it to Processing when it
   * starts.
   */
  var processStatus: ProcessDialogStatus by mutableStateOf(ProcessDialogStatus.Dismiss)

  /**
   * Built on first use, so the provider is only created once a filter is actually converted.
   */
  internal val filterProvider: AndroidFilterProvider by lazy { AndroidFilterProvider(context) }

  /**
   * Measured container size in pixels; it stays Size.Zero until updateImageBoxSize is called, and
   * that holds back loading the image.
   */
  private var imageBoxSize: Size by mutableStateOf(Size.Zero)

  /**
   * Derived in onRemembered from the bitmap and the box, so the image fills the box along one axis
   * without being cropped.
   */
  var imageDisplaySize: DpSize by mutableStateOf(DpSize.Zero)

  /**
   * The committed image: the decoded source, a restored history step or the result of cache.
   */
  var imageBitmap: ImageBitmap? by mutableStateOf(null)

  /**
   * Equal to imageBitmap except while a preview from updateFilter is shown.
   */
  var currentImageBitmap: ImageBitmap? by mutableStateOf(null)

  /**
   * None when no filter is being previewed; updateFilter sets Process(filter), and clearFilter or
   * cache reset it.
   */
  var pageStatus: ImageFiltersPageStatus by mutableStateOf(ImageFiltersPageStatus.None)

  /**
   * Labels are read once, when the state is created, so the nine tab titles keep the language in
   * use at that moment.
   */
  val filterTypes: List<Pair<ImageVector, String>> =
      listOf(
          Icons.Rounded.Speed to
              context.getString(com.renrevik.imagelocal.R.string.simple_effects),
          Icons.Rounded.FormatColorFill to
              context.getString(com.renrevik.imagelocal.R.string.color),
          Icons.Rounded.TableChart to
              context.getString(com.renrevik.imagelocal.R.string.lut),
          Icons.Rounded.Light to
              context.getString(com.renrevik.imagelocal.R.string.light_aka_illumination),
          Icons.Rounded.FilterHdr to
              context.getString(com.renrevik.imagelocal.R.string.effect),
          Icons.Rounded.LensBlur to
              context.getString(com.renrevik.imagelocal.R.string.blur),
          Icons.Rounded.Pix to
              context.getString(com.renrevik.imagelocal.R.string.pixelation),
          Icons.Rounded.Animation to
              context.getString(com.renrevik.imagelocal.R.string.distortion),
          Icons.Rounded.EditRoad to
              context.getString(com.renrevik.imagelocal.R.string.dithering),
      )

  /**
   * The grouped filter entries are computed when this property is first read.
   */
  val allFilters: List<List<UiFilter<*>>> by derivedStateOf { UiFilter.groupedEntries(context) }

  /**
   * Absolute paths of PNG files, one per history step; index 0 is the source image once it has
   * loaded, and cache appends the later steps.
   */
  internal val cacheList = mutableStateListOf<String>()

  /**
   * Position of the step that is shown; undo and redo move it by one, and cache sets it to the
   * last index.
   */
  internal var cacheIndex by mutableIntStateOf(0)

  /**
   * Example: with three steps and cacheIndex 1, lastIndex is 2, so redo is enabled, and undo is
   * enabled too.
   */
  val redoEnable: Boolean by derivedStateOf { cacheIndex < cacheList.lastIndex }

  val undoEnable: Boolean by derivedStateOf { cacheIndex > 0 }

  /**
   * Set by download to the Uri that MediaStore returned for the saved image.
   */
  internal var downloadUri: Uri? by mutableStateOf(null)

  /**
   * Becomes true after the first successful download and stays true, because nothing in this class
   * clears downloadUri.
   */
  val celebrate: Boolean by derivedStateOf { downloadUri != null }

  /**
   * Cancelling stops the loading and sizing flows and any running action; clearing the field lets
   * a later onRemembered create a new scope.
   */
  override fun onForgotten() {
    rememberScope?.cancel()
    rememberScope = null
  }

  /**
   * Same cleanup as onForgotten, for an instance that was created but never remembered.
   */
  override fun onAbandoned() {
    rememberScope?.cancel()
    rememberScope = null
  }

  /**
   * A new size re-runs the sizing flow and, while no bitmap is loaded yet, the loading flow too.
   */
  fun updateImageBoxSize(size: IntSize) {
    imageBoxSize = size.toSize()
  }

  /**
   * The guard stops a second call from creating another scope.
   */
  override fun onRemembered() {
    if (rememberScope != null) return
    // SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.IO moves
    // decoding and file work off the main thread.
    rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    with(rememberScope!!) {
      launch {
        // The dialog shows Processing until the source has been decoded, even while the box is
        // still unmeasured.
        processStatus = ProcessDialogStatus.Processing
        // Load the source image once the box has been measured
        snapshotFlow { imageBoxSize }
            .filter { !it.isEmpty() && imageBitmap == null }
            .distinctUntilChanged()
            .map {
              // The stream is closed by use after decoding; a null decode result fails in
              // asImageBitmap and goes to the catch.
              context.contentResolver
                  .openInputStream(imageUri)
                  .use { stream -> BitmapFactory.decodeStream(stream) }
                  .asImageBitmap()
            }
            .catch { OnRememberedErrorHandler(this@ImageFiltersState)(this, it) }
            .collectLatest {
              // Both bitmaps start as the source, so the shown image matches the committed one.
              imageBitmap = it
              currentImageBitmap = it
              // The loaded image is history step 0, so undo can go back to it
              cacheList.add(context.cacheBitmap(it.asAndroidBitmap()))
              processStatus = ProcessDialogStatus.Dismiss
            }
      }
      // combine re-runs whenever either the bitmap or the box size changes, so undo, redo, cache
      // and resizing all recompute the display size.
      launch {
        // Fit the image into the box while keeping its aspect ratio
        snapshotFlow { imageBitmap }
            .filterNotNull()
            .combine(snapshotFlow { imageBoxSize }) { bitmap, boxSize -> bitmap to boxSize }
            .catch {}
            .collectLatest { (bitmap, boxSize) ->
              val scale = minOf(boxSize.width / bitmap.width, boxSize.height / bitmap.height)
              // Example: a 1000x500 image in a 600x600 box gives scale min(0.6, 1.2) = 0.6, so
              // 600x300 pixels, which density then turns into dp.
              imageDisplaySize =
                  with(density) {
                    DpSize((bitmap.width * scale).toDp(), (bitmap.height * scale).toDp())
                  }
            }
      }
    }
  }

  /**
   * The provider's transformation is adapted to a Coil Transformation, and updateFilter runs it
   * directly at the original size.
   */
  fun filterToTransformation(filter: UiFilter<*>): Transformation =
      filterProvider.filterToTransformation(filter).toCoil()

  /**
   * Previews the filter on the committed image only; imageBitmap and the history stay as they are
   * until cache is called.
   */
  fun updateFilter(filter: UiFilter<*>) {
    // The page shows the apply or cancel bar for this filter
    pageStatus = ImageFiltersPageStatus.Process(filter)
    // Each call launches its own coroutine, so the run that finishes last decides the preview.
    rememberScope?.launch {
      flow {
            processStatus = ProcessDialogStatus.Processing
            // checkNotNull throws while no image is loaded, and the catch then only dismisses the
            // dialog.
            emit(checkNotNull(imageBitmap))
          }
          .map { bitmap ->
            filterToTransformation(filter)
                .transform(bitmap.asAndroidBitmap(), coil3.size.Size.ORIGINAL)
                .asImageBitmap()
          }
          .catch { processStatus = ProcessDialogStatus.Dismiss }
          .collectLatest {
            currentImageBitmap = it
            processStatus = ProcessDialogStatus.Dismiss
          }
    }
  }

  /**
   * Loads the next history step into both bitmaps, which also drops any preview that was not
   * cached.
   */
  fun redo() {
    rememberScope?.launch {
      flow {
            processStatus = ProcessDialogStatus.Processing
            // The path is read before cacheIndex moves, so a failed lookup leaves the index
            // unchanged and the catch only dismisses the dialog.
            val path = cacheList[cacheIndex + 1]
            cacheIndex += 1
            emit(path)
          }
          .map { path -> BitmapFactory.decodeFile(path).asImageBitmap() }
          .catch { processStatus = ProcessDialogStatus.Dismiss }
          .collectLatest {
            imageBitmap = it
            currentImageBitmap = it
            processStatus = ProcessDialogStatus.Dismiss
          }
    }
  }

  /**
   * The mirror of redo, one step back; reaching step 0 restores the source image.
   */
  fun undo() {
    rememberScope?.launch {
      flow {
            processStatus = ProcessDialogStatus.Processing
            val path = cacheList[cacheIndex - 1]
            cacheIndex -= 1
            emit(path)
          }
          .map { path -> BitmapFactory.decodeFile(path).asImageBitmap() }
          .catch { processStatus = ProcessDialogStatus.Dismiss }
          .collectLatest {
            imageBitmap = it
            currentImageBitmap = it
            processStatus = ProcessDialogStatus.Dismiss
          }
    }
  }

  /**
   * Drops the preview with no background work by showing the committed image again.
   */
  fun clearFilter() {
    pageStatus = ImageFiltersPageStatus.None
    currentImageBitmap = imageBitmap
  }

  /**
   * Commits the shown image as a new history step by writing it as a PNG in the cache directory.
   */
  fun cache() {
    rememberScope?.launch {
      flow {
            processStatus = ProcessDialogStatus.Processing
            emit(checkNotNull(currentImageBitmap))
          }
          .map { bitmap ->
            val file = File(context.cacheDir, "${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality value of 100 has no effect; the file is named after
            // the current time in milliseconds.
            file.outputStream().use {
              bitmap.asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            file.absolutePath
          }
          .catch { processStatus = ProcessDialogStatus.Dismiss }
          .collectLatest { path ->
            // Drop the redo history behind the current step before appending
            while (cacheList.lastIndex > cacheIndex) cacheList.removeAt(cacheList.lastIndex)
            // Example: with steps [a, b, c] and cacheIndex 0, b and c are removed, the new path d
            // gives [a, d], and cacheIndex becomes 1.
            cacheList.add(path)
            cacheIndex = cacheList.lastIndex
            // The preview becomes the committed image, so later filters build on it.
            imageBitmap = currentImageBitmap
            pageStatus = ImageFiltersPageStatus.None
            processStatus = ProcessDialogStatus.Dismiss
          }
    }
  }

  /**
   * Saves the shown image to the device gallery through MediaStore.insertImage, titled with the
   * current time in milliseconds.
   */
  fun download() {
    rememberScope?.launch {
      flow {
            processStatus = ProcessDialogStatus.Processing
            emit(checkNotNull(currentImageBitmap))
          }
          .map { bitmap ->
            Uri.parse(
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    bitmap.asAndroidBitmap(),
                    System.currentTimeMillis().toString(),
                    null,
                ))
          }
          .catch { processStatus = ProcessDialogStatus.Dismiss }
          .collectLatest {
            // Storing the Uri turns celebrate on.
            downloadUri = it
            processStatus = ProcessDialogStatus.Dismiss
          }
    }
  }
}
