/*
 * Agreement row made of a checkbox, a tappable label and two links. The row holds no state:
 * checked comes from the caller, and every change goes back through onCheckedChange.
 */
package com.renrevik.basic.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renrevik.basic.PrivacyType

/**
 * The agreement line under the account forms: the box or its text toggles consent, the two titles
 * open the texts.
 */
@Composable
fun PrivacyAgreement(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The box gets its size here, 18 dp square.
        RenrevikCheckBox(checked, onCheckedChange, Modifier.size(18.dp))
        // The label flips the current value, so with checked false a tap sends true. clickable
        // comes before padding, so the 8 dp gap is tappable too.
        Text(
            "我已阅读并同意",
            modifier = Modifier.clickable { onCheckedChange(!checked) }
                .padding(start = 8.dp)
        )
        // The links only navigate and never change checked.
        TextButton(onClick = { navigateToPrivacy(PrivacyType.User) }) {
            Text("《用户协议》")
        }
        TextButton(onClick = { navigateToPrivacy(PrivacyType.Privacy) }) {
            Text("《隐私政策》")
        }
    }
}
