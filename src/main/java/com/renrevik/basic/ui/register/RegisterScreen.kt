/*
 * Registration form with four text fields, the agreement line and a register button, all bound to
 * the RegisterState from rememberRegisterState. Every edit writes straight into that state. The
 * button hands popUpToHome to state.register, which validates the form and calls the service.
 * ProcessDialog reflects state.status while the request runs or after it fails.
 */
package com.renrevik.basic.ui.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.ui.register.state.rememberRegisterState
import com.renrevik.basic.widget.PrivacyAgreement
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.basic.widget.RenrevikTopBar

/**
 * navigateUp backs out of the form, popUpToHome runs only after a successful registration has been
 * stored, and navigateToPrivacy opens one of the agreement texts.
 */
@Composable
fun RegisterScreen(
    navigateUp: () -> Unit,
    popUpToHome: () -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit
) {
    val state = rememberRegisterState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("注册", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // KeyboardType.Phone only picks the keyboard; the mobile format is checked by register
            // when the button is pressed.
            OutlinedTextField(
                value = state.mobile,
                onValueChange = { state.mobile = it },
                label = { Text("手机号") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth()
            )
            // This field is compared with mobile character for character, and any difference stops
            // register before the format check runs.
            OutlinedTextField(
                value = state.verifyMobile,
                onValueChange = { state.verifyMobile = it },
                label = { Text("确认手机号") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth()
            )
            // PasswordVisualTransformation only masks what is drawn; state.password holds the
            // plain text.
            OutlinedTextField(
                value = state.password,
                onValueChange = { state.password = it },
                label = { Text("密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = state.verifyPassword,
                onValueChange = { state.verifyPassword = it },
                label = { Text("确认密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            // The checkbox writes privacyAgreed, and register refuses to send while it is false.
            PrivacyAgreement(state.privacyAgreed, { state.privacyAgreed = it }, navigateToPrivacy)
            // A failed check only shows a toast; status changes only once a valid form has been
            // launched as a request.
            Button(onClick = { state.register(popUpToHome) }, modifier = Modifier.fillMaxWidth()) {
                Text("注册")
            }
        }
        // Dismissing resets status to Dismiss. It sits after the Column, so it is not part of the
        // scrolling form.
        ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
    }
}
