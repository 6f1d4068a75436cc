/*
 * Draws the membership purchase page: a VIP notice, a self-scrolling strip of benefits, the
 * product list, the two payment channels and a pay button, all driven by the PaymentState
 * remembered for the given market. Choosing a product or channel writes straight into the state.
 * The pay button is enabled only once a product is selected, and PaymentClick builds its click
 * handler from the state. Progress and errors appear through ProcessDialog from the state's
 * status, and the agreement link calls navigateToPrivacy.
 */
package com.renrevik.basic.ui.payment

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.constants.Market
import com.renrevik.basic.protocol.payment.ProductsReply
import com.renrevik.basic.ui.payment.state.PaymentChannel
import com.renrevik.basic.ui.payment.state.PaymentState
import com.renrevik.basic.ui.payment.state.rememberPaymentState
import com.renrevik.basic.widget.ProcessDialog
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.basic.widget.RenrevikCheckBox
import com.renrevik.basic.widget.RenrevikTopBar

//会员权益，循环滚动展示
private val benefits = listOf(
    "AI一键抠图", "AI智能消除", "黑白照片上色", "卡通照片", "超清画质", "人像修复"
)

@Composable
fun PaymentScreen(
    market: Market,
    navigateUp: () -> Unit,
    navigateToPrivacy: (PrivacyType) -> Unit
) {
    // The state receives navigateUp as well as the market when it is remembered.
    val state = rememberPaymentState(market, navigateUp)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RenrevikTopBar("开通会员", navigateUp) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            if (state.vip) {
                Text("您已是VIP会员", style = MaterialTheme.typography.titleMedium)
            }
            // The list never ends: the items repeat the benefits, so the scroll never runs out.
            val columnState = rememberLazyListState()
            // Keyed on the list state, so autoScrollColumn is launched once, and its coroutine is
            // cancelled when the screen leaves the composition.
            LaunchedEffect(columnState) { autoScrollColumn(columnState) }
            // Users cannot scroll it. Its fixed 96 dp height lets it sit inside the outer vertical
            // scroll, which cannot hold a lazy list of unbounded height.
            LazyColumn(
                state = columnState,
                userScrollEnabled = false,
                modifier = Modifier.fillMaxWidth()
                    .height(96.dp)
            ) {
                // Example: with six benefits, index 7 shows benefits[1] and index 12 shows
                // benefits[0] again.
                items(Int.MAX_VALUE) { index ->
                    Text(benefits[index % benefits.size], modifier = Modifier.padding(4.dp))
                }
            }
            // One row per product; the highlighted row is whichever product equals
            // state.selectedProduct.
            state.products.forEach { product ->
                ProductItem(product, product == state.selectedProduct) { state.selectedProduct = product }
            }
            Spacer(Modifier.height(16.dp))
            // The two channel rows share state.channel, so picking one deselects the other.
            ChannelItem("微信支付", state, PaymentChannel.Wechat)
            ChannelItem("支付宝", state, PaymentChannel.Alipay)
            // PaymentClick(state) is called during composition to produce the onClick.
            Button(
                onClick = PaymentClick(state),
                enabled = state.selectedProduct != null,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                Text("立即支付")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("支付即表示同意", style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = { navigateToPrivacy(PrivacyType.User) }) {
                    Text("《用户协议》")
                }
            }
        }
        ProcessDialog(state.status) { state.status = ProcessStatus.Dismiss }
    }
}

@Composable
private fun ProductItem(product: ProductsReply.Product, selected: Boolean, onClick: () -> Unit) {
    // A selected product gets a 2 dp border in the primary color, others a 1 dp gray one. The
    // border comes before clickable and padding, so the ripple and content sit inside it.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 4.dp)
            .border(
                if (selected) 2.dp else 1.dp,
                if (selected) MaterialTheme.colorScheme.primary else Color.Gray,
                RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(product.name, style = MaterialTheme.typography.titleMedium)
            Text(product.description, style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            // Always shows two decimals; for example, 9.9 shows as ¥9.90.
            Text("¥%.2f".format(product.actualPrice), style = MaterialTheme.typography.titleMedium)
            // The price before the discount, struck through.
            Text(
                "¥%.2f".format(product.originPrice),
                style = MaterialTheme.typography.bodySmall,
                textDecoration = TextDecoration.LineThrough
            )
        }
    }
}

@Composable
private fun ChannelItem(title: String, state: PaymentState, channel: PaymentChannel) {
    // The whole row and the checkbox both set the same channel, so a tap anywhere on the row
    // selects it.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { state.channel = channel }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, modifier = Modifier.weight(1f))
        // Checked when this row's channel equals state.channel; the 8 dp spacer keeps it off the
        // right edge.
        RenrevikCheckBox(state.channel == channel, { state.channel = channel }, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
    }
}
