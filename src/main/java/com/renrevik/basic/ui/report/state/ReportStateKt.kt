/*
 * Creates a ReportState from the current context once per composition slot; remembering it starts
 * its coroutine scope.
 */
package com.renrevik.basic.ui.report.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberReportState(): ReportState {
    val context = LocalContext.current
    return remember { ReportState(context) }
}
