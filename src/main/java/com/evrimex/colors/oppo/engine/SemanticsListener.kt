/*
 * Callback that receives a Compose semantics node's info and its SemanticsConfiguration through
 * onSemanticsChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsInfo

interface SemanticsListener {
    fun onSemanticsChanged(info: SemanticsInfo, configuration: SemanticsConfiguration)
}
