// Stand-in for the vendor's back end (https://api.vendor.example: app control, statistics,
// products, orders, VIP, login, register, delete account, feedback), which cannot be reached here.
// A small HTTP server on localhost that speaks the app's own protobuf messages and keeps its
// records in memory. It never marks an order paid, and nobody is VIP unless setVip is called.
package vendor

import com.renrevik.basic.constants.VipType
import com.renrevik.basic.protocol.BadReply
import com.renrevik.basic.protocol.app.AppControlReply
import com.renrevik.basic.protocol.app.AppControlRequest
import com.renrevik.basic.protocol.app.SubmitFeedbackReply
import com.renrevik.basic.protocol.app.SubmitFeedbackRequest
import com.renrevik.basic.protocol.payment.AlipayCreateOrderReply
import com.renrevik.basic.protocol.payment.CreateOrderRequest
import com.renrevik.basic.protocol.payment.ProductsReply
import com.renrevik.basic.protocol.payment.ProductsRequest
import com.renrevik.basic.protocol.payment.WechatCreateOrderReply
import com.renrevik.basic.protocol.statistics.DownloadReply
import com.renrevik.basic.protocol.statistics.DownloadRequest
import com.renrevik.basic.protocol.user.DeleteAccountReply
import com.renrevik.basic.protocol.user.DeleteAccountRequest
import com.renrevik.basic.protocol.user.LoginReply
import com.renrevik.basic.protocol.user.LoginRequest
import com.renrevik.basic.protocol.user.RegisterReply
import com.renrevik.basic.protocol.user.RegisterRequest
import com.renrevik.basic.protocol.user.VipDetailReply
import com.renrevik.basic.protocol.user.VipRequest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import kotlinx.serialization.serializer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * packageNames are the apps this back end serves; a request for any other app is refused.
 */
@OptIn(ExperimentalSerializationApi::class)
class VendorServer(
    private val packageNames: Set<String> = setOf("com.evrimex.colors"),
    port: Int = 0,
) {
    class User(val uniquely: String, val mobile: String, val password: String)

    /**
     * paid stays false: no payment ever reaches this server.
     */
    class Order(
        val id: String,
        val channel: String,
        val request: CreateOrderRequest,
        val product: ProductsReply.Product,
        val paid: Boolean = false
    )

    private class Refused(val status: Int, override val message: String) : Exception(message)

    // App control settings, answered to every app this server serves.
    @Volatile var advertise = false
    @Volatile var payment = true
    @Volatile var trial = true
    @Volatile var spare = false

    @Volatile var products: List<ProductsReply.Product> = listOf(
        ProductsReply.Product(1, "终身会员", "一次购买，永久使用", VipType.PERMANENT, 68f, 128f)
    )

    val downloads: MutableList<DownloadRequest> = CopyOnWriteArrayList()
    val orders: MutableList<Order> = CopyOnWriteArrayList()
    val feedbacks: MutableList<SubmitFeedbackRequest> = CopyOnWriteArrayList()

    // Keyed by mobile.
    val users: MutableMap<String, User> = ConcurrentHashMap()

    // Identifier to the last day of its membership.
    private val vipDeadlines: MutableMap<String, LocalDate> = ConcurrentHashMap()

    private val orderNumbers = AtomicInteger()
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    /**
     * Makes an identifier VIP until deadLine (inclusive); only a test or the start code calls this.
     */
    fun setVip(uniquely: String, deadLine: LocalDate) {
        vipDeadlines[uniquely] = deadLine
    }

    init {
        server.executor = executor
        server.createContext("/") { exchange -> answer(exchange) }
    }

    fun start(): VendorServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val bytes = exchange.requestBody.readBytes()
            if (exchange.requestMethod != "POST") throw Refused(405, "只接受 POST")
            200 to when (exchange.requestURI.path) {
                "/app/control" -> reply(bytes) { request: AppControlRequest -> appControl(request) }
                "/app/feedback" -> reply(bytes) { request: SubmitFeedbackRequest -> feedback(request) }
                "/statistics/download" -> reply(bytes) { request: DownloadRequest -> download(request) }
                "/payment/products" -> reply(bytes) { request: ProductsRequest -> products(request) }
                "/payment/alipay" -> reply(bytes) { request: CreateOrderRequest -> alipay(request) }
                "/payment/wechat" -> reply(bytes) { request: CreateOrderRequest -> wechat(request) }
                "/user/vip_detail" -> reply(bytes) { request: VipRequest -> vip(request) }
                "/user/login" -> reply(bytes) { request: LoginRequest -> login(request) }
                "/user/fake_login" -> reply(bytes) { request: LoginRequest -> fakeLogin(request) }
                "/user/register" -> reply(bytes) { request: RegisterRequest -> register(request) }
                "/user/delete_account" -> reply(bytes) { request: DeleteAccountRequest -> deleteAccount(request) }
                else -> throw Refused(404, "没有这个接口: ${exchange.requestURI.path}")
            }
        } catch (e: Refused) {
            e.status to ProtoBuf.encodeToByteArray(BadReply.serializer(), BadReply(e.message))
        } catch (e: SerializationException) {
            400 to ProtoBuf.encodeToByteArray(BadReply.serializer(), BadReply("请求格式错误: ${e.message}"))
        }
        exchange.responseHeaders.add("Content-Type", "application/protobuf")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private inline fun <reified Q, reified R> reply(bytes: ByteArray, work: (Q) -> R): ByteArray {
        val request = ProtoBuf.decodeFromByteArray(serializer<Q>(), bytes)
        return ProtoBuf.encodeToByteArray(serializer<R>(), work(request))
    }

    private fun served(packageName: String) {
        if (packageName !in packageNames) throw Refused(404, "未知应用: $packageName")
    }

    private fun appControl(request: AppControlRequest): AppControlReply {
        served(request.packageName)
        return AppControlReply(advertise, payment, trial, spare)
    }

    private fun download(request: DownloadRequest): DownloadReply {
        served(request.packageName)
        downloads += request
        return DownloadReply(success = true)
    }

    private fun feedback(request: SubmitFeedbackRequest): SubmitFeedbackReply {
        served(request.packageName)
        if (request.content.isBlank()) throw Refused(400, "反馈内容不能为空")
        feedbacks += request
        return SubmitFeedbackReply(success = true)
    }

    private fun products(request: ProductsRequest): ProductsReply {
        served(request.packageName)
        return ProductsReply(products)
    }

    private fun newOrder(channel: String, request: CreateOrderRequest): Order {
        served(request.packageName)
        if (request.uniquely.isBlank()) throw Refused(400, "缺少用户标识")
        val product = products.firstOrNull { it.id == request.productId }
            ?: throw Refused(404, "没有这个商品: ${request.productId}")
        val order = Order("order-${orderNumbers.incrementAndGet()}", channel, request, product)
        orders += order
        return order
    }

    private fun alipay(request: CreateOrderRequest): AlipayCreateOrderReply {
        val order = newOrder("alipay", request)
        // A real Alipay order string carries app_id, method, biz_content and a sign, with its
        // values URL-encoded. This one is a bare query of order id, product name and price with no
        // signature, so the Alipay client itself would refuse it.
        return AlipayCreateOrderReply(
            "out_trade_no=${order.id}&subject=${order.product.name}&total_amount=${order.product.actualPrice}"
        )
    }

    private fun wechat(request: CreateOrderRequest): WechatCreateOrderReply {
        val order = newOrder("wechat", request)
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val sign = MessageDigest.getInstance("SHA-256")
            .digest("${order.id}&$nonce&$timestamp".toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The fields have the shape of a WeChat PayReq, but WeChat would not accept these values.
        // appId is the package name and partnerId is fixed. sign is a SHA-256 of order id, nonce
        // and timestamp, while WeChat Pay signs its own set of parameters with the merchant's key.
        return WechatCreateOrderReply(
            appId = request.packageName,
            nonceStr = nonce,
            packageValue = "Sign=WXPay",
            partnerId = "vendor-stand-in",
            prepayId = order.id,
            timestamp = timestamp,
            sign = sign
        )
    }

    private fun isVip(uniquely: String): Boolean {
        val deadLine = vipDeadlines[uniquely] ?: return false
        return !deadLine.isBefore(LocalDate.now())
    }

    private fun vip(request: VipRequest): VipDetailReply {
        served(request.packageName)
        if (request.uniquely.isBlank()) throw Refused(400, "缺少用户标识")
        return VipDetailReply(
            isVip = isVip(request.uniquely),
            isBind = users.values.any { it.uniquely == request.uniquely },
            deadLine = vipDeadlines[request.uniquely]?.toString().orEmpty()
        )
    }

    private fun checkedUser(mobile: String, password: String): User {
        val user = users[mobile] ?: throw Refused(404, "账号不存在")
        if (user.password != password) throw Refused(401, "密码错误")
        return user
    }

    private fun login(request: LoginRequest): LoginReply {
        served(request.packageName)
        val user = checkedUser(request.mobile, request.password)
        return LoginReply(user.uniquely, user.mobile, user.mobile, "", isVip(user.uniquely))
    }

    /**
     * Signs the identifier in as itself, with no account behind it.
     */
    private fun fakeLogin(request: LoginRequest): LoginReply {
        served(request.packageName)
        if (request.uniquely.isBlank()) throw Refused(400, "缺少用户标识")
        return LoginReply(request.uniquely, "", "", "", isVip(request.uniquely))
    }

    private fun register(request: RegisterRequest): RegisterReply {
        served(request.packageName)
        if (request.mobile.isBlank() || request.password.isBlank()) throw Refused(400, "手机号和密码不能为空")
        val user = User(UUID.randomUUID().toString(), request.mobile, request.password)
        if (users.putIfAbsent(request.mobile, user) != null) throw Refused(409, "该手机号已注册")
        return RegisterReply(user.uniquely, user.mobile, isVip(user.uniquely))
    }

    private fun deleteAccount(request: DeleteAccountRequest): DeleteAccountReply {
        served(request.packageName)
        val user = checkedUser(request.mobile, request.password)
        users.remove(user.mobile)
        vipDeadlines.remove(user.uniquely)
        return DeleteAccountReply(success = true, message = "账号已注销")
    }
}

/**
 * Starts the stand-in and prints its URL; point the app at it with
 * -Drenrevik.service.url=<that URL>.
 */
fun main(args: Array<String>) {
    val server = VendorServer(port = args.firstOrNull()?.toInt() ?: 0).start()
    println("Vendor back end stand-in: ${server.url}")
    Thread.currentThread().join()
}
