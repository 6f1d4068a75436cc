/*
 * Launches a crop of the image at imageUri in the view model scope, using isProcessing to ignore
 * requests that arrive while a crop is pending. Results are published as Uris through a conflated
 * channel that is exposed as a flow.
 */
package renrevik.ui.motion.editor.template.crop

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MotionCropViewModel(
  private val context: Context,
  private val imageUri: Uri,
) : ViewModel() {
  interface CropListener

  private val _isProcessing = MutableStateFlow(false)
  val isProcessing = _isProcessing.asStateFlow()

  /**
   * CONFLATED keeps only the newest undelivered Uri, so sending never suspends. receiveAsFlow
   * hands each value to one collector only.
   */
  private val _cropResult = Channel<Uri>(Channel.CONFLATED)
  val cropResult = _cropResult.receiveAsFlow()

  private var lastCropFile: File? = null

  fun performCrop(
    zoom: Float,
    offsetX: Float,
    offsetY: Float,
    boxW: Float,
    boxH: Float,
    rotationDegrees: Float,
  ) {
    // Sets the flag before launching, so repeated calls return here instead of starting another
    // crop.
    if (_isProcessing.value) return
    _isProcessing.value = true

    viewModelScope.launch {
      // cropBitmap takes its arguments in a different order from performCrop's parameters: box
      // size, zoom, rotation, then offsets.
      cropBitmap(boxW, boxH, zoom, rotationDegrees, offsetX, offsetY)
    }
  }
}
