/*
 * Pairs a byte kind with an untyped payload so that one class can serve many callback and reader
 * roles. Each constructor fixes the kind and the payload, and most methods cast payload to the one
 * type they need, so a method called on a holder built for another role throws at the cast. One
 * path moves a creation state flow from PENDING to CREATING in create, then to CREATED in
 * markCreated, and these must run in that order. Another reads WebP RIFF chunks into a NodeTable,
 * while the task callbacks count down a latch or run a task. Companion helpers gather device facts
 * and assemble byte packets.
 */
package com.evrimex.colors.oppo.engine

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Parcel
import android.os.StatFs
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Size
import android.util.SparseIntArray
import com.google.android.material.sidesheet.SideSheetBehavior
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.lang.reflect.Array as ReflectArray
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

class TypedHolder : SizeProvider2, ResultCallback, ChunkHandler, Defaults8, PairConsumer, ResultSuccessListener,
  FailureCallback, CancelListener {
  @JvmField
  val kind: Byte
  @JvmField
  var payload: Any? = null

  constructor(kind: Byte) {
    this.kind = kind
    // Kind 19 first reads SparseArrayConfig.instance and then stores a fresh SparseIntArray. Kind
    // 22 gets a one-count latch, and every other kind gets a Cache2 whose supplier refers back to
    // this holder.
    when (kind) {
      19.toByte() -> {
        SparseArrayConfig.instance
        payload = SparseIntArray()
      }
      22.toByte() -> payload = CountDownLatch(1)
      else -> payload = Cache2(ResourceSupplier(this))
    }
  }

  constructor(payload: Any?, kind: Byte) {
    this.kind = kind
    this.payload = payload
  }

  /**
   * Payload stays null; DEFAULT_INSTANCE is built through this constructor.
   */
  constructor(kind: Byte, flag: Boolean) {
    this.kind = kind
  }

  constructor(owner: RequestOwner?, payload: RequestTarget?, mode: RequestMode?) {
    kind = 13
    this.payload = payload
  }

  constructor(size: Size, rect: Rect, i: Int) {
    kind = 1
    payload = DimensionsWorker(size, rect, i)
  }

  /**
   * The flow starts at PENDING, which the resumed create step requires before it can move to
   * CREATING.
   */
  constructor(owner: CreationOwner) {
    kind = 2
    payload = MutableStateFlow(CreationState.PENDING)
  }

  constructor(payload: SideSheetBehavior<*>) {
    kind = 3
    this.payload = payload
    KindedCallback(this, 13.toByte())
  }

  // Continuation step; a set sign bit in the label marks a resumed call.
  fun create(engine: SuspendContinuation): Any? {
    val continuation =
      if (engine is CreateContinuation && (engine.label and Integer.MIN_VALUE) != 0) {
        // Subtracting MIN_VALUE clears only the sign bit, leaving the real label for the when
        // below.
        engine.label = engine.label - Integer.MIN_VALUE
        engine
      } else CreateContinuation(this, engine)
    val result = continuation.result
    when (continuation.label) {
      // Label 0 never returns normally: after the result check it throws.
      0 -> {
        ResultChecks.checkResult(result)
        throw NullPointerException()
      }

      1 -> {
        ResultChecks.checkResult(result)
        // The compare-and-set succeeds only from PENDING, so a second resume, or one after
        // markCreated, throws.
        if (!(payload as MutableStateFlow).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
          throw NullPointerException()
        }
        return VoidResult.instance
      }
    }
    // Any label other than 0 or 1 ends here; the null is returned only if illegalState returns.
    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
    return null
  }

  fun describe(i: Int): String? {
    val metadata = (payload as MetadataFormat)
    val o = metadata.getObject(i) ?: return null
    // Arrays of more than 16 elements are summarised by count, so a 20-element array gives "[20
    // values]"; shorter arrays fall through to getString.
    if (o.javaClass.isArray && ReflectArray.getLength(o) > 16) {
      return String.format("[%d values]", ReflectArray.getLength(o))
    }
    if (o is Date) {
      // The regex takes the last two zone digits, the space and the year, and puts a colon before
      // them, so a zone written +0530 comes out as +05:30.
      return SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy").format(o)
        .replace("([0-9]{2} [^ ]+)$".toRegex(), ":$1")
    }
    return metadata.getString(i)
  }

  fun describeIndexed(i: Int, i1: Int, vararg ss: String?): String? {
    val value = (payload as MetadataFormat).getLongObject(i) ?: return null
    // Subtracting i1 maps the stored number to an index into ss: with i1 = 1 and a stored 3, ss[2]
    // is returned. A negative or too-large index, or a null entry, gives "Unknown (3)" instead.
    val index = value - i1
    if (index >= 0L && index < ss.size) {
      val s = ss[index.toInt()]
      if (s != null) {
        return s
      }
    }
    return "Unknown ($value)"
  }

  fun wrapKey(): TaggedHolder {
    val vo: VolumeHourKey = (payload as ConfigHolder2).getKey()
    return TaggedHolder(vo, 29)
  }

  fun markCreated() {
    val holder = payload as MutableStateFlow
    val state = CreationState.CREATED
    // The state becomes CREATED whatever it was before; the call throws unless it was CREATING.
    if (MutableStateFlow.updater.getAndSet(holder, state) != CreationState.CREATING) {
      throw NullPointerException()
    }
  }

  fun createFlow(context: Context): FlowSource {
    // The continuation does the work inside BlockFlow, and flowOn runs that upstream collection on
    // IoDispatcher.instance.
    val engine = ImageExportContinuation(this, context, null)
    val offset = BlockFlow(engine)
    DispatcherHolder.defaultDispatcher
    return FlowFactory.flowOn(offset, IoDispatcher.instance)
  }

  override fun accept(o: Any?, o1: Any?) {
    val client: com.google.android.gms.common.internal.anamorphic = o as TelemetryClient
    val fm = o1 as TaskCompletionHolder
    val g: RemoteProxy = client.anamorphicKernel() as BinderSession

    val list = (payload as ParcelableIntList)
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(g.descriptor)
    ParcelHelper.writeTo(parcel, list)
    try {
      // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not wait for
      // the remote side. The finally block recycles the parcel even if transact throws, and in
      // that case setResult is never reached.
      g.remote.transact(1, parcel, null, 1)
    } finally {
      parcel.recycle()
    }

    fm.setResult(null)
  }

  override fun getOutputMinFrameDuration(i: Int, size: Size): Long =
    (payload as StreamConfigurationMap?)?.getOutputMinFrameDuration(i, size) ?: 0L

  override fun getOutputSizes(i: Int): Array<Size>? =
    (payload as StreamConfigurationMap?)?.getOutputSizes(i)
  override fun getOutputFormats(): Array<Int>? {
    // NullPointerException and IllegalArgumentException from the map are logged and turned into
    // null, and the IntArray is boxed into Array<Int> for the interface.
    val intArray = try {
      with(payload as StreamConfigurationMap?) {
        this?.outputFormats
      }
    } catch (e: NullPointerException) {
      Debug.logError(
        "StreamConfigurationMapCompatBaseImpl",
        "Failed to get output formats from StreamConfigurationMap",
        e
      )
      null
    } catch (e: IllegalArgumentException) {
      Debug.logError(
        "StreamConfigurationMapCompatBaseImpl",
        "Failed to get output formats from StreamConfigurationMap",
        e
      )
      null
    }
    return intArray?.toTypedArray()
  }


  override fun onError(e: Throwable?) {}

  /**
   * Each reported error goes into its own new WebpMetadata, which is added to the table.
   */
  override fun reportError(s: String) {
    val m: MetadataFormat = WebpMetadata()
    m.addError(s)
    (payload as NodeTable).addMetadata(m)
  }


  /**
   * Handles each chunk id that acceptsChunk allows; any other id, or a VP8X, VP8L or VP8 chunk of
   * the wrong size, adds nothing. Dimensions go into a fresh WebpMetadata, which is added to the
   * table only after every read in its branch succeeds.
   */
  override fun processChunk(s: String, bs: ByteArray) {

    val table = (payload as NodeTable)
    val m: MetadataFormat = WebpMetadata()
    if (s == "EXIF") {
      // EXIF data is read from offset 6 when it starts with the six-byte "Exif" header followed by
      // two NUL bytes, and from offset 0 otherwise.
      EmbeddedReaders.readExif(
        if (`bs`.size >= 6 && String(`bs`, 0, 6) == "Exif\u0000\u0000") BytesReader(
          `bs`,
          6
        ) else BytesReader(`bs`, 0), table, 0,
        null
      )
    } else if (s == "ICCP") {
      EmbeddedReaders.readIcc(
        BytesReader(`bs`, 0),
        table
      )
    } else if (s == "XMP ") {
      XmpParser.instance
      XmpParser.extract(bs, 0, bs.size, table)
    } else if (s == "VP8X" && `bs`.size == 10) {
      val matrix = BytesReader(`bs`, 0)
      // All multi-byte reads in these chunks are little-endian.
      matrix.bigEndian = false
      try {
        matrix.checkRange(0, 1)
        // Bits 1 and 4 of the first byte become the two boolean entries.
        val hasBit1 = (matrix.readByte(0).toInt() shr 1 and 1) == 1
        matrix.checkRange(0, 1)
        val hasBit4 = (matrix.readByte(0).toInt() shr 4 and 1) == 1
        // Width and height are stored minus one as 24-bit values at offsets 4 and 7, so a raw 127
        // becomes 128.
        val width: Int = matrix.readInt24(4) + 1
        val height: Int = matrix.readInt24(7) + 1
        m.setInt(2, width)
        m.setInt(1, height)
        m.setBoolean(3, hasBit4)
        m.setBoolean(4, hasBit1)
        table.addMetadata(m)
      } catch (e: IOException) {
        m.addError(e.message)
      }
    } else if (s == "VP8L" && `bs`.size > 4) {
      val offset: IndexedReader = BytesReader(`bs`, 0)
      offset.bigEndian = false
      try {
        // The first byte must equal 47; otherwise the chunk is skipped without any error.
        if (offset.readInt8(0).toInt() == 47) {
          val byte0: Short = offset.readUnsigned8(1)
          val byte1: Short = offset.readUnsigned8(2)
          val byte2: Short = offset.readUnsigned8(3)
          val byte3: Short = offset.readUnsigned8(4)
          // Width is the low 14 bits of bytes 1 and 2 plus one: byte0 0xFF and byte1 0x3F give
          // 16383 + 1 = 16384.
          m.setInt(
            2,
            1 + ((byte1.toInt() and 63) shl 8 or byte0.toInt())
          )
          // Height takes the next 14 bits: the top two bits of byte1, byte2 shifted left by 2 and
          // the low four bits of byte3 shifted left by 10, plus one. The infix and and shr share
          // precedence, so the byte1 term is (byte1 and 192) shr 6. For example, byte1 0xC0 with
          // the others zero gives 3 + 1 = 4.
          m.setInt(
            1,
            1 + ((byte3.toInt() and 15) shl 10 or (byte2.toInt() shl 2) or (byte1.toInt() and 192 shr 6))
          )
          table.addMetadata(m)
        }
      } catch (e: IOException) {
        m.addError(e.message)
      }
    } else if (s == "VP8 " && `bs`.size > 9) {
      val offset: IndexedReader = BytesReader(`bs`, 0)
      offset.bigEndian = false
      try {
        // Bytes 3 to 5 must be 157, 1 and 42 before the 16-bit width and height at offsets 6 and 8
        // are read. The size check above keeps offset 9 in range.
        if (offset.readUnsigned8(3) == 157.toShort() && offset.readUnsigned8(4) == 1
            .toShort() && offset.readUnsigned8(5) == 42.toShort()
        ) {
          val width = offset.readUnsigned16(6)
          val height = offset.readUnsigned16(8)
          m.setInt(2, width)
          m.setInt(1, height)
          table.addMetadata(m)
        }
      } catch (e: IOException) {
        m.addError(e.message)
      }
    }
  }

  override fun acceptsList(s: String): Boolean = false
  /**
   * Chunk ids are four characters long, hence the trailing spaces in "VP8 " and "XMP ". This list
   * must match the branches in processChunk.
   */
  override fun acceptsChunk(s: String): Boolean =
    s == "VP8X" || s == "VP8L" || s == "VP8 " || s == "EXIF" || s == "ICCP" || s == "XMP "

  override fun acceptsRiffType(s: String): Boolean = s == "WEBP"
  /**
   * Kind 1 delegates equality, hashing and toString to its DimensionsWorker, keeping equals and
   * hashCode consistent; other kinds use identity.
   */
  override fun equals(other: Any?): Boolean = when (kind) {
    1.toByte() -> (payload as DimensionsWorker).equals(other)
    else -> super.equals(other)
  }

  override fun hashCode(): Int = when (kind) {
    1.toByte() -> (payload as DimensionsWorker).hashCode()
    else -> super.hashCode()
  }

  /**
   * Cancel, failure and success all release the same one-count latch, so a waiter wakes on
   * whichever happens first.
   */
  override fun onCanceled() {
    (payload as CountDownLatch).countDown()
  }

  override fun onFailure(e: Exception) {
    (payload as CountDownLatch).countDown()
  }

  override fun onSuccess(o: Any?) {
    // Kind 7 runs its task, kind 21 notifies the task held in a nested holder's payload, and any
    // other kind counts down a latch.
    when (kind) {
      7.toByte() -> (payload as SchedulingTask).run()
      21.toByte() -> ((payload as TypedHolder).payload as TaskCompletionHolder).task.notifyCompletion()

      else -> (payload as CountDownLatch).countDown()
    }
  }

  override fun toString(): String {
    return when {
      kind == 1.toByte() -> (payload as DimensionsWorker).toString()
      else -> super.toString()
    }
  }

  companion object{
    /**
     * Kind 15 with no payload.
     */
    @JvmField
    val DEFAULT_INSTANCE: TypedHolder =
      TypedHolder(15.toByte(), false)

    // Concatenates the header fields and random parts into one byte array.
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun createPacket(s:String,l:Long,x:ByteBufferReset,s1:Short,b:NetworkTypeResolver?):TypedHolder{
      // Parts are joined in this order: a single byte 1, the first two characters of s truncated
      // to bytes, l as 8 little-endian bytes, 2 random bytes, x's type and flags bytes, a copy of
      // x.bytes, s1 as 2 little-endian bytes, 2 random bytes, a zero byte, an empty part and 4
      // random bytes. s must have at least two characters.
      val bs= byteArrayOf(1)
      val bs1= byteArrayOf(s[0].code.toByte(),s[1].code.toByte())
      val bs2= byteArrayOf(
        l.toByte(),l.shr(8).toByte(),l.shr(16).toByte(),
        l.shr(24).toByte(),l.shr(32).toByte(),l.shr(40).toByte(),
        l.shr(48).toByte(),l.shr(56).toByte()
      )
      val bs3=ByteArray(2)
      CryptoUtils.random().nextBytes(bs3)
      // x is reset before its type, flags and bytes are read.
      x.reset()
      val bs4= byteArrayOf(x.typeByte)
      val bs5= byteArrayOf(x.flagsByte)
      val bs6= x.bytes.clone()
      val bs7= byteArrayOf(s1.toByte(),s1.toInt().shr(8).toByte())
      val bs8=ByteArray(2)
      CryptoUtils.random().nextBytes(bs8)
      val bs9= ByteArray(0)
      val bs10= byteArrayOf(0)
      val bs11=bs9.clone()
      val bs12=ByteArray(4)
      CryptoUtils.random().nextBytes(bs12)


      return TypedHolder(

        with(
          arrayOf(
            bs,bs1,
            bs2,bs3,bs4,bs5,
            bs6,bs7,bs8,
              bs10,bs11,bs12
          )
        ){
          // The total is 24 plus x.bytes.size, so it is 24 for empty bytes. copyOf(total)
          // zero-pads the first part to full length, and each later part is copied in at the
          // running content offset.
          var total=0
          this.forEach{ total=total.plus(it.size) }
          var bs14:ByteArray?=null
          var content=0
          forEach { part ->
            val current = bs14
            if (current==null){
              bs14 = part.copyOf(total)
              content=part.size
            }else{
              System.arraycopy(part,0,current,content,part.size)
              content=content.plus(part.size)
            }
          }
          bs14
        }, 14)
    }

    /**
     * Any result other than PERMISSION_GRANTED counts as denied.
     */
    @JvmStatic
    fun isPermissionDenied(context: Context, s: String): Boolean =
      !(context.packageManager.checkPermission(s, context.packageName) == PackageManager.PERMISSION_GRANTED)

    @JvmStatic
    fun availableDataStorage(): String {
      val available = runCatching {
         val statFs = StatFs(Environment.getDataDirectory().path)
         // The product is taken in Long because 4096-byte blocks times 1,000,000 blocks is
         // 4,096,000,000, past Int range. Any failure reports 0 instead.
         val blockSize = statFs.blockSize
         val availableBlocks = statFs.availableBlocks
         blockSize.toLong() * availableBlocks.toLong()
       }.getOrDefault(0L)
      return CanvasPathHelpers.formatSize(available, "")
    }

    @JvmStatic
    fun cpuInfo(): String {
      return try {
        val bufferedReader = BufferedReader(FileReader("/proc/cpuinfo"))
        try {
          // Only the first line is read, and the split limit of 2 keeps later colons inside the
          // value, so "processor\t: 0" gives "0". A missing separator gives "", and a null first
          // line or read failure is caught and also gives "".
          val split = bufferedReader.readLine().split(Regex(":\\s+"), 2)
          if (split.size <= 1) {
            bufferedReader.close()
            ""
          } else {
            val str = split[1]
            bufferedReader.close()
            str
          }
        } finally {
          bufferedReader.close()
        }
      } catch (e: Throwable) {
        ""
      }
    }

    // Wall-clock time of the last boot, rounded down to whole seconds.
    @JvmStatic
    fun bootTime(): String {
      return try {
        // Current time minus uptime gives the boot instant; for example, 98765 minus its remainder
        // 765 gives 98000.
        val timestamp = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        (timestamp - timestamp % 1000L).toString()
      } catch (e: Throwable) {
        ""
      }
    }

    /**
     * Without ACCESS_NETWORK_STATE the result is "". No active network, a type other than Wi-Fi or
     * mobile, or any exception gives null. For mobile, the listed subtypes map to 2G or 3G, LTE
     * maps to 4G, and every other subtype gives "UNKNOW".
     */
    @JvmStatic
    fun networkType(context: Context): String? =
      if (isPermissionDenied(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        ""
      } else kotlin.runCatching {
        val connectivityManager =
          context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo.let {
          // return@runCatching leaves the lambda with null when there is no active network.
          it ?: return@runCatching null
        }
        when {
          activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
          activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE -> when (activeNetworkInfo.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, 11 -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, 12, 14, 15 -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            else -> "UNKNOW"
          }

          else -> null
        }
      }.getOrNull()

    }
}
