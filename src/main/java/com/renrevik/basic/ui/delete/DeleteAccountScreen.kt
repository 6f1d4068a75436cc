/*
 * Lays out the account-deletion page: a warning, mobile and password fields bound to
 * DeleteAccountState, and a button that opens a confirmation dialog only when the input passes
 * validation. Confirming starts the deletion. ProcessDialog shows its progress or error from the
 * state's status, and on success the caller's popUpToHome runs. All input and dialog flags live in
 * the state object, so the composable only reads and writes them.
 */
package com.renrevik.basic.ui.delete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.renrevik.basic.ui.delete.state.rememberDeleteAccountState
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.basic.widget.RenrevikTopBar

@Composable
fun DeleteAccountScreen(
    navigateUp: () -> Unit,
    popUpToHome: () -> Unit
) {
    // Kept across recompositions; once remembered, the state also fills the mobile field from
    // storage.
    val state = rememberDeleteAccountState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("注销账号", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .padding(24.dp)
        ) {
            Text("注销后，账号及其会员权益将被删除且无法恢复。")
            OutlinedTextField(
                value = state.mobile,
                onValueChange = { state.mobile = it },
                label = { Text("手机号") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = state.password,
                onValueChange = { state.password = it },
                label = { Text("密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            // openConfirmDialog validates first and sets dialogOpen only when the mobile and
            // password pass; otherwise it shows a toast.
            Button(
                onClick = state::openConfirmDialog,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                Text("申请注销")
            }
        }
        // Tapping outside or cancel just closes the dialog. Confirm also closes it, inside
        // deleteAccount, before the request goes out.
        if (state.dialogOpen) {
            AlertDialog(
                onDismissRequest = { state.dialogOpen = false },
                confirmButton = {
                    TextButton(onClick = { state.deleteAccount(popUpToHome) }) {
                        Text("确认注销")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { state.dialogOpen = false }) {
                        Text("取消")
                    }
                },
                title = {
                    Text("提示")
                },
                text = {
                    Text("确定要注销账号吗？此操作无法撤销。")
                },
            )
        }
        // Gets the current status and a callback that resets it to Dismiss once the user closes
        // it.
        ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
    }
}
