/*
 * Fills a gallery list once at construction with whatever getLocalTemplates returns, exposing it
 * and a loading flag as read-only state flows. The work runs in viewModelScope, and any exception
 * is swallowed, so the list keeps its earlier value, which is empty on this single load.
 */
package renrevik.ui.motion.editor.template.ui

import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.PagAssetRepository
import com.evrimex.colors.oppo.engine.PagTemplate
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.launchTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TemplateGalleryViewModel(
    private val pagRepository: PagAssetRepository
) : ViewModel() {
    private val _templates = MutableStateFlow<List<PagTemplate>>(emptyList())
    val templates: StateFlow<List<PagTemplate>> = ContextFactories.readOnly(_templates)

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = ContextFactories.readOnly(_isLoading)

    init {
        loadTemplates()
    }

    private fun loadTemplates() {
        viewModelScope.launchTask {
            try {
                val remoteTemplates =
                    pagRepository.getLocalTemplates()
                _templates.update { remoteTemplates }
            } catch (e: Exception) {
                // Keep the current list when loading fails
            } finally {
                // Runs in finally so loading ends even when the list stays empty after a failure.
                _isLoading.update { false }
            }
        }
    }

}
