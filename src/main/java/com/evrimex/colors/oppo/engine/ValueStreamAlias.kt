package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's read-only state as its screen collects it: LocalTemplateViewModel and
 * TemplateGalleryViewModel expose their MutableStateFlows (`_templates`, `_isLoading`) under this
 * type, read-only.
 */
typealias ValueStream<T> = StateFlow<T>
