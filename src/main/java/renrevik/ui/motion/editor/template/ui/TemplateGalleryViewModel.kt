package renrevik.ui.motion.editor.template.ui

import com.evrimex.colors.oppo.engine.CloseableStore
import com.evrimex.colors.oppo.engine.CodecType
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.PagAssetRepository
import com.evrimex.colors.oppo.engine.PagTemplate
import com.evrimex.colors.oppo.engine.StateFlowFactory
import com.evrimex.colors.oppo.engine.ValueStream
import com.evrimex.colors.oppo.engine.launchTask
import com.evrimex.colors.oppo.engine.storeScope
import com.evrimex.colors.oppo.engine.update

class TemplateGalleryViewModel(
    private val pagRepository: PagAssetRepository
) : CloseableStore() {
    private val _templates = StateFlowFactory.create<List<PagTemplate>>(CodecType.defaultList)
    val templates: ValueStream<List<PagTemplate>> = ContextFactories.readOnly(_templates)

    private val _isLoading = StateFlowFactory.create(true)
    val isLoading: ValueStream<Boolean> = ContextFactories.readOnly(_isLoading)

    init {
        loadTemplates()
    }

    private fun loadTemplates() {
        storeScope().launchTask {
            try {
                val remoteTemplates =
                    pagRepository.getLocalTemplates()
                _templates.update { remoteTemplates }
            } catch (e: Exception) {
                // Keep the current list when loading fails
            } finally {
                _isLoading.update { false }
            }
        }
    }

}
