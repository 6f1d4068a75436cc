/*
 * Lays out the feedback page: a tall free-text field, an optional single-line contact field and a
 * submit button, all bound to FeedbackState. Submitting validates and sends through the state,
 * which closes the page with navigateUp once the back end accepts the feedback. Progress and
 * errors appear through ProcessDialog from the state's status.
 */
package com.renrevik.basic.ui.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.basic.ui.feedback.state.rememberFeedbackState
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.basic.widget.RenrevikTopBar

@Composable
fun FeedbackScreen(navigateUp: () -> Unit) {
    val state = rememberFeedbackState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("意见反馈", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .padding(24.dp)
        ) {
            // Not single-line and 200 dp tall, so longer feedback wraps across several lines.
            OutlinedTextField(
                value = state.text,
                onValueChange = { state.text = it },
                label = { Text("请输入您的意见或建议") },
                modifier = Modifier.fillMaxWidth()
                    .height(200.dp)
            )
            OutlinedTextField(
                value = state.contact,
                onValueChange = { state.contact = it },
                label = { Text("联系方式（选填）") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            Button(
                onClick = { state.submit(navigateUp) },
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                Text("提交")
            }
        }
        // Dismissing the dialog resets status to Dismiss, which also clears the empty-feedback
        // message set by submit.
        ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
    }
}
