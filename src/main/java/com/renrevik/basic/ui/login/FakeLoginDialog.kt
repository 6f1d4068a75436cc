/*
 * Shows the body of the quick sign-in dialog: a title, a short note, and cancel and sign-in
 * buttons inside a rounded surface. Sign-in goes through LoginState.fakeLogin, which needs no
 * mobile or password and calls navigateUp after the sign-in is stored. Cancel calls navigateUp
 * directly.
 */
package com.renrevik.basic.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.basic.ui.login.state.rememberLoginState
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus

/**
 * The content of a dialog destination: signs in with this device's identifier and closes.
 */
@Composable
fun FakeLoginDialog(navigateUp: () -> Unit) {
    // A fresh LoginState; only its status and fakeLogin are used here.
    val state = rememberLoginState()
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp)) {
            Text("快速登录", style = MaterialTheme.typography.titleLarge)
            Text("无需手机号，使用本设备登录", modifier = Modifier.padding(vertical = 16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = navigateUp) {
                    Text("取消")
                }
                TextButton(onClick = { state.fakeLogin(navigateUp) }) {
                    Text("登录")
                }
            }
        }
    }
    // Placed after the surface and given the same state's status; closing it resets status to
    // Dismiss.
    ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
}
