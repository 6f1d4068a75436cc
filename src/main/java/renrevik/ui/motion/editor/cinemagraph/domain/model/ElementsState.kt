/*
 * Immutable state for placed element instances, the one selected by id, the pickable catalog and
 * gallery sheet visibility.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.ElementAsset
import com.evrimex.colors.oppo.engine.ElementCatalog

data class ElementsState(
    val activeInstanceId: String? = null,
    val instances: List<ElementInstance> = emptyList(),
    val availableElements: List<ElementAsset> = ElementCatalog.defaultElements,
    val isGallerySheetOpen: Boolean = false
) {
    /**
     * Null when no id is set or no instance matches it.
     */
    val activeInstance: ElementInstance?
        get() = instances.find { it.instanceId == activeInstanceId }

    val isEnabled: Boolean get() = instances.isNotEmpty()
}
