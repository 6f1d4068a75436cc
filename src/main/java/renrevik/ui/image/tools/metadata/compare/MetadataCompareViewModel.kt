/*
 * Keeps the state of a two-image metadata comparison in a StateFlow of CompareState.
 * loadComparison passes both URIs and this view model to MetadataCompareLoader on the IO
 * dispatcher. The toggles change only display flags of the current state through update.
 */
package renrevik.ui.image.tools.metadata.compare

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.CompareState
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.MetadataCompareLoader
import com.evrimex.colors.oppo.engine.TaggedLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MetadataCompareViewModel(
    private val context: Context
) : ViewModel() {

    private val logger: TaggedLogger = DebugLogger("MetadataCompareViewModel")

    private val _uiState = MutableStateFlow(CompareState(emptyList(), "", "", false, true))
    val uiState: StateFlow<CompareState> = _uiState.asStateFlow()

    fun loadComparison(uriA: Uri, uriB: Uri) {
        // Each call starts a new load, and earlier loads are not cancelled here.
        viewModelScope.launch(
            Dispatchers.IO,
            block = MetadataCompareLoader(this, uriA, uriB)
        )
    }

    /**
     * Returns the fallback name when the query gives no row, no display-name column or a null
     * value.
     */
    fun resolveFileName(uri: Uri): String {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    return cursor.getString(nameIndex) ?: "未知文件"
                }
            }
        }
        return "未知文件"
    }

    fun toggleShowOnlyDifferences() {
        // Only the flag changes, and the blocks stay as they were loaded.
        _uiState.update { it.copy(showOnlyDifferences = !it.showOnlyDifferences) }
    }

    fun toggleCategory(name: String) {
        _uiState.update { current ->
            val newBlocks = current.blocks.map {
                // Flips expanded on every block whose name matches, so an unknown name changes
                // nothing.
                if (it.name == name) it.copy(expanded = !it.expanded) else it
            }
            current.copy(blocks = newBlocks)
        }
    }
}
