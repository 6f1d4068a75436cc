/*
 * Consent prompt whose only exit is the single confirm button wired to privacyAgree, while the two
 * links inside open the full texts through navigateToPrivacy.
 */
package com.renrevik.basic.ui.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.renrevik.basic.PrivacyType

/**
 * Consent asked before first use. Back and outside taps are ignored: only agreeing closes it.
 */
@Composable
fun PrivacyDialog(
    navigateToPrivacy: (PrivacyType) -> Unit,
    privacyAgree: () -> Unit
) {
    // There is no dismissButton, so agreeing is the only action the dialog offers.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = privacyAgree) {
                Text("同意")
            }
        },
        title = {
            Text("用户协议与隐私政策")
        },
        text = {
            Column {
                Text("请您在使用前仔细阅读并同意《用户协议》与《隐私政策》，我们将按照协议保护您的个人信息。")
                Row {
                    // The links pass PrivacyType.User or PrivacyType.Privacy, the same two cases
                    // PrivacyScreen turns into a title and text. Tapping them does not count as
                    // agreeing.
                    TextButton(onClick = { navigateToPrivacy(PrivacyType.User) }) {
                        Text("《用户协议》")
                    }
                    TextButton(onClick = { navigateToPrivacy(PrivacyType.Privacy) }) {
                        Text("《隐私政策》")
                    }
                }
            }
        },
    )
}
