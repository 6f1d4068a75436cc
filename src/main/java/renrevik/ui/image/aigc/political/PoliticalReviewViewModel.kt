/*
 * Holds the state of an image compliance review for the UI. A mutable status flow starts at Idle,
 * is exposed read-only through reviewStatus, and is set back to Idle by resetStatus. checkImage
 * starts a ReviewImageCoroutine in viewModelScope, passing this view model and the image URI.
 */
package renrevik.ui.image.aigc.political

import android.content.Context
import android.net.Uri
import com.evrimex.colors.oppo.engine.AttenuationMarker2
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.ReviewImageCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.launchCoroutine
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.toReadOnly
import renrevik.feature.image.vision.compliance.usecase.PoliticalReviewUseCase

class PoliticalReviewViewModel(
    @JvmField val context: Context,
    @JvmField val politicalReviewUseCase: PoliticalReviewUseCase
) : ViewModel() {

    @JvmField
    val logger: TaggedLogger = DebugLogger("PoliticalReviewViewModel")

    /**
     * This is the writable handle, and the read-only view below wraps this same flow.
     */
    @JvmField
    val _reviewStatus =
        MutableStateFlow<AttenuationMarker2>(AttenuationMarker2.Idle)
    val reviewStatus: ValueHolder5<AttenuationMarker2> =
        (_reviewStatus as StateHolderFlow<AttenuationMarker2>).toReadOnly()

    /**
     * Each call launches a new coroutine, and nothing here cancels an earlier one.
     */
    fun checkImage(imageUri: Uri) {
        viewModelScope.launchCoroutine(block = ReviewImageCoroutine(this, imageUri, null, 8.toByte()))
    }

    /**
     * Writes Idle whether or not a review is still running.
     */
    fun resetStatus() {
        (_reviewStatus as StateHolderFlow<AttenuationMarker2>).updateState(null, AttenuationMarker2.Idle)
    }
}
