/*
 * Report form drawn as dialog content: a title, a text field for the report, and cancel and submit
 * buttons, all driven by the state from rememberReportState. Submitting hands navigateUp to
 * state.report. While state.processing is true, the field is replaced by a spinner and both
 * buttons are disabled.
 */
package com.renrevik.basic.ui.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.basic.ui.report.state.rememberReportState

/**
 * The content of a dialog destination: the host already puts it in a dialog window. The report
 * state leaves through navigateUp once the report is acknowledged.
 */
@Composable
fun ReportDialog(navigateUp: () -> Unit) {
    val state = rememberReportState()
    // Surface supplies the background and the large rounded shape, because the content goes into a
    // bare dialog window.
    Surface(shape = MaterialTheme.shapes.large) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("举报", style = MaterialTheme.typography.titleLarge)
            // The field is not composed while processing, so the text cannot be edited during the
            // request.
            if (state.processing) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                OutlinedTextField(
                    value = state.text,
                    onValueChange = { state.text = it },
                    label = { Text("举报内容") },
                    modifier = Modifier.padding(vertical = 16.dp)
                )
            }
            // While a report is on its way neither button works.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel leaves through navigateUp directly, and nothing is sent.
                TextButton(onClick = navigateUp, enabled = !state.processing) {
                    Text("取消")
                }
                TextButton(onClick = { state.report(navigateUp) }, enabled = !state.processing) {
                    Text("提交")
                }
            }
        }
    }
}
