/*
 * Shows a full-screen centered spinner while the splash state works out what comes next, and
 * overlays the privacy dialog whenever that state raises its flag. The state is handed
 * popUpSplashToHome, so leaving the splash happens from the state. The dialog's choices go either
 * to the state's privacyAgree or out to privacy navigation.
 */
package com.renrevik.basic.ui.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.ui.privacy.PrivacyDialog
import com.renrevik.basic.ui.splash.state.rememberSplashState

@Composable
fun SplashScreen(
    popUpSplashToHome: () -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit
) {
    val state = rememberSplashState(popUpSplashToHome)
    Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) { CircularProgressIndicator() }
        //隐私政策弹窗
        // Drawn after the Box, so the dialog sits over the spinner, only while the flag is set.
        if (state.openPrivacyDialog) {
            // Choosing a policy clears the flag first, so the dialog is already gone when
            // navigation to that policy happens.
            PrivacyDialog(
                navigateToPrivacy = { privacyType ->
                    state.openPrivacyDialog = false
                    navigateToPrivacy(privacyType)
                },
                privacyAgree = state::privacyAgree
            )
        }
    }

}
