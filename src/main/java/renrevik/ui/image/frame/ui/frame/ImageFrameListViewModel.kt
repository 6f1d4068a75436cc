/*
 * Holds the frame list screen's state. On creation it seeds default frames once, if the repository
 * reports none, and then keeps collecting categories and frames into state flows. The visible list
 * combines all frames with the selected category id, so changing the selection only swaps the id
 * and the filter runs again.
 */
package renrevik.ui.image.frame.ui.frame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.FrameCategory
import com.evrimex.colors.oppo.engine.ImageFrame
import com.evrimex.colors.oppo.engine.ImageFrameRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for frame list with category filtering.
 */
class ImageFrameListViewModel(
    private val imageFrameRepository: ImageFrameRepository
) : ViewModel() {

    private val _allFrames = MutableStateFlow<List<ImageFrame>>(emptyList())
    private val _categories = MutableStateFlow<List<FrameCategory>>(emptyList())
    val categories: StateFlow<List<FrameCategory>> = _categories.asStateFlow()

    private val _selectedCategoryId = MutableStateFlow<String?>(null)
    val selectedCategoryId: StateFlow<String?> = _selectedCategoryId.asStateFlow()

    /**
     * A null id shows every frame, while an id such as "x" keeps only frames whose categoryId
     * equals "x". Upstream collection stops five seconds after the last subscriber leaves.
     */
    val filteredFrames: StateFlow<List<ImageFrame>> = combine(
        _allFrames,
        _selectedCategoryId
    ) { frames, categoryId ->
        if (categoryId == null) frames
        else frames.filter { it.categoryId == categoryId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Seed defaults if needed
                val isSeeded = withContext(Dispatchers.IO) { imageFrameRepository.isSeeded() }
                // Seeding completes before either collector below is launched.
                if (!isSeeded) {
                    withContext(Dispatchers.IO) { imageFrameRepository.seedDefaults() }
                }

                // Load categories and frames in parallel
                launch(Dispatchers.IO) {
                    imageFrameRepository.getCategories().collect { cats ->
                        _categories.value = cats
                    }
                }
                launch(Dispatchers.IO) {
                    imageFrameRepository.getAllFrames().collect { frames ->
                        _allFrames.value = frames
                        // Only the frames collector clears the loading flag, so categories may
                        // still be empty when loading ends.
                        _isLoading.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The flag is also cleared on failure, so the screen stops waiting.
                _isLoading.value = false
            }
        }
    }

    fun selectCategory(categoryId: String?) {
        _selectedCategoryId.value = categoryId
    }
}
