/*
 * Page status for the filters page: either no filter is being tried, or one UiFilter is on trial.
 */
package com.renrevik.imagelocal.filters.states

import com.renrevik.imagelocal.filters.model.UiFilter

/**
 * 滤镜页面状态：选择滤镜类型，或正在试用某个滤镜（应用或取消）
 */
sealed interface ImageFiltersPageStatus {

    data object None : ImageFiltersPageStatus

    data class Process(val filter: UiFilter<*>) : ImageFiltersPageStatus
}
