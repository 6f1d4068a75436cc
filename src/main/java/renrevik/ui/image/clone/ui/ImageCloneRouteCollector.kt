/*
 * Turns each UI effect collected from a flow into an action. Toast texts go back to the view model
 * as SetToastMessage events, and NavigateBack calls the navigateUp callback.
 */
package renrevik.ui.image.clone.ui

import com.evrimex.colors.oppo.engine.ThrowHelper
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.FlowCollector

internal class ImageCloneRouteCollector<T>(
    private val viewModel: ImageCloneViewModel,
    private val navigateUp: Function0<Unit>
) : FlowCollector<ImageCloneUiEffect> {
    /**
     * SaveSuccess and BakeSuccess send fixed message texts, while ShowToast forwards its own
     * message unchanged.
     */
    override suspend fun emit(value: ImageCloneUiEffect) {
        if (value is ImageCloneUiEffect.SaveSuccess) {
            viewModel.onEvent(ImageCloneUiEvent.SetToastMessage("已成功保存至系统相册"))
        } else if (value is ImageCloneUiEffect.NavigateBack) {
            navigateUp.invoke()
        } else if (value is ImageCloneUiEffect.ShowToast) {
            viewModel.onEvent(ImageCloneUiEvent.SetToastMessage(value.message))
        } else if (value is ImageCloneUiEffect.BakeSuccess) {
            viewModel.onEvent(ImageCloneUiEvent.SetToastMessage("图层已烘焙出图"))
        } else {
            ThrowHelper.unmatchedBranch()
        }
    }
}
