/*
 * Lays out the mobile and password sign-in page: two fields, the agreement checkbox with links to
 * the policy pages, a sign-in button and a link to registration, all bound to LoginState. Checks
 * and the request run in LoginState.login. Success stores the sign-in and runs popUpToHome, while
 * errors show through ProcessDialog from the state's status. The register and policy links only
 * call the navigation callbacks the caller passes in.
 */
package com.renrevik.basic.ui.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.ui.login.state.rememberLoginState
import com.renrevik.basic.widget.PrivacyAgreement
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.basic.widget.RenrevikTopBar

/**
 * Mobile and password sign-in; a successful sign-in returns to Home.
 */
@Composable
fun LoginScreen(
    navigateUp: () -> Unit,
    popUpToHome: () -> Unit,
    navigateToRegister: () -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit
) {
    val state = rememberLoginState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("手机号登录", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The phone keyboard only eases entry; the 11-digit format is checked in login, not
            // here.
            OutlinedTextField(
                value = state.mobile,
                onValueChange = { state.mobile = it },
                label = { Text("手机号") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth()
            )
            // Masked on screen, but the field holds the plain text that login sends.
            OutlinedTextField(
                value = state.password,
                onValueChange = { state.password = it },
                label = { Text("密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            // Receives the agreed flag, a setter for it and the callback that opens a policy page.
            // Sign-in is refused while the flag is false.
            PrivacyAgreement(state.agreed, { state.agreed = it }, navigateToPrivacy)
            // Never disabled: login reports invalid input with a toast instead.
            Button(onClick = { state.login(popUpToHome) }, modifier = Modifier.fillMaxWidth()) {
                Text("登录")
            }
            TextButton(onClick = navigateToRegister) {
                Text("没有账号？立即注册")
            }
        }
        ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
    }
}
