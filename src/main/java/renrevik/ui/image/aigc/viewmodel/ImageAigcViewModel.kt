/*
 * Reports whether political review is required, reading appInfo on every access without caching
 * it.
 */
package renrevik.ui.image.aigc.viewmodel

import com.evrimex.colors.oppo.engine.AppInfo
import androidx.lifecycle.ViewModel

/**
 * 图片AIGC模块共用ViewModel
 * 封装合规相关状态
 */
class ImageAigcViewModel(private val appInfo: AppInfo) : ViewModel() {

    val requiresPoliticalReview: Boolean
        get() = appInfo.politicalReviewRequired
}
