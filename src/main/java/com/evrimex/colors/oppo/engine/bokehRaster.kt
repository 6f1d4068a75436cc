/*
 * One class whose four loose fields mean different things depending on which constructor built the
 * instance. The roles are a spatializer state listener, a lock and waiter list for the suspending
 * anamorphic method, a handler pair around diffractionStage, a looping ambient-sound player on
 * SoundPool, and a holder for a store handle, a pending result and a cursor. Each method casts the
 * fields for its own role, so calling it on an instance built another way fails with
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

class bokehRaster {
    @JvmField
    val anamorphic: Any?

    @JvmField
    var anamorphicBinder: Any? = null

    @JvmField
    var anamorphicBlock: Any? = null

    @JvmField
    var anamorphicArray: Boolean = false

    /**
     * Registers for spatializer changes on the calling thread's Looper, and Objects.requireNonNull
     * throws if that thread has none. A null context, no AudioManager, or isForce true leaves
     * every field null or false.
     */
    constructor(context: Context?, runnable: Runnable, isForce: Boolean?) {
        val audioManager: AudioManager? = if (context == null) null else dilationCell.anamorphicFilter(context)
        if (audioManager != null && (isForce == null || !isForce)) {
            val spatializer = audioManager.spatializer
            anamorphic = spatializer
            anamorphicArray = spatializer.immersiveAudioLevel != 0
            val handler = Handler(Objects.requireNonNull(Looper.myLooper()))
            anamorphicBinder = handler
            val listener = SpatializerStateListener(runnable)
            anamorphicBlock = listener
            spatializer.addOnSpatializerStateChangedListener(
                resampleMatrix(handler, 0.toByte()),
                listener
            )
        } else {
            anamorphic = null
            anamorphicArray = false
            anamorphicBinder = null
            anamorphicBlock = null
        }
    }

    /**
     * Holds a lock object and two lists, with the flag starting true, so anamorphic(sobelEngine)
     * returns at once while the flag stays set.
     */
    constructor() {
        this.anamorphic = Any()
        this.anamorphicBinder = ArrayList<Any?>()
        this.anamorphicBlock = ArrayList<Any?>()
        this.anamorphicArray = true
    }

    /**
     * The flag keeps its default false here, so anamorphicBlock() returns early until the flag is
     * set elsewhere.
     */
    constructor(context: Context, looper: Looper, looper2: Looper, stream: diffractionStream, factory: HandlerFactory) {
        this.anamorphic = context.applicationContext
        this.anamorphicBlock = factory.anamorphic(looper, null)
        this.anamorphicBinder = diffractionStage(this, factory.anamorphic(looper2, null), stream)
    }

    /**
     * Sets up the ambient-sound role: a SoundPool for up to 19 media streams, a string-keyed map
     * of ranges in anamorphicBlock, and bokehQuantizer receiving load-complete callbacks.
     */
    constructor(anamorphic: Context) {
        this.anamorphic = anamorphic
        this.anamorphicBlock = HashMap<String, bokehRange>()
        this.anamorphicArray = true
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        val pool = SoundPool.Builder()
            .setMaxStreams(19)
            .setAudioAttributes(attributes)
            .build()
        this.anamorphicBinder = pool
        pool.setOnLoadCompleteListener(bokehQuantizer(this))
    }

    constructor(handle: StoreHandle, future: PendingResult, cursor: ReadCursor) {
        this.anamorphic = handle
        this.anamorphicBinder = future
        this.anamorphicBlock = cursor
        this.anamorphicArray = true
    }

    fun anamorphic(sobelEngine: sobelEngine): Any? {
        // A ReadyWaitFrame whose label has the sign bit set is reused after that bit is cleared;
        // anything else gets a fresh frame. Label 0 is the first run and label 1 is the resume
        // after suspending.
        val frame = if (sobelEngine is ReadyWaitFrame && (sobelEngine.attenuateDetector and Int.MIN_VALUE) != 0) {
            sobelEngine.attenuateDetector -= Int.MIN_VALUE
            sobelEngine
        } else {
            ReadyWaitFrame(this, sobelEngine)
        }
        var attenuateCodec: Any? = frame.attenuateCodec
        val attenuateDetector = frame.attenuateDetector
        when (attenuateDetector) {
            0 -> {
                d80Checks(attenuateCodec)
                synchronized(this.anamorphic!!) {
                    if (this.anamorphicArray)
                        return Unit
                }
                frame.attenuateDetector = 1
                val laplacePixel = laplacePixel(
                    1,
                    ContinuationUtils.anamorphicIndex(
                        frame
                    )
                )
                laplacePixel.anamorphicLookup()
                // The flag is checked again under the lock because it may have turned true after
                // the first check. Only after that second check is the waiter added to the list in
                // anamorphicBinder.
                synchronized(this.anamorphic) {
                    if (this.anamorphicArray)
                        return Unit
                    (this.anamorphicBinder as ArrayList<Any?>).add(
                        laplacePixel
                    )
                }
                val contrastPacket =
                    contrastPacket(
                        this,
                        laplacePixel,
                        6.toByte()
                    )
                laplacePixel.anamorphicMatrix(contrastPacket)
                attenuateCodec = spectralPipeline.COROUTINE_SUSPENDED
                // An unfinished waiter sends the suspended marker back to the caller, and a resume
                // re-enters with label 1.
                if (laplacePixel.anamorphicIndex() === attenuateCodec)
                    return attenuateCodec
            }
            1 -> d80Checks(attenuateCodec)
            else -> {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun d80Checks(result: Any?) {
        ResultChecks.anamorphicPixel(result)
    }

    fun anamorphicArray(range: bokehRange) {
        // Plays only when the range answers true from anamorphicBuffer and holds no stream id yet,
        // so a range that already has a stream is skipped.
        if (!range.anamorphicBuffer() || range.anamorphicBinder() != null)
            return
        val anamorphicBlock = range.anamorphicBlock()
        // Uses the same volume for left and right, priority 1, loop -1 (repeat until stopped) and
        // normal rate 1.0.
        val play = (this.anamorphicBinder as SoundPool).play(
            range.anamorphicArray(),
            anamorphicBlock,
            anamorphicBlock,
            1,
            -1,
            1.0f
        )
        // SoundPool.play returns 0 when no stream could start; otherwise the id is kept on the
        // range for a later stop.
        if (play != 0) {
            range.anamorphicChannel(play)
            Log.d(
                "AmbientSoundPlayer",
                fourierCell.anamorphicIndex(
                    play,
                    "环境音物理开播: ",
                    range.anamorphic(),
                    ", streamId: ",
                    ", 设定音量: "
                ).append(anamorphicBlock).toString()
            )
            return
        }
        Log.e(
            "AmbientSoundPlayer",
            "SoundPool 物理分配播放流失败: " + range.anamorphic()
        )
    }

    @Synchronized
    fun anamorphicBinder() {
        if (!this.anamorphicArray) {
            this.anamorphicArray = true
        }
        Log.d("AmbientSoundPlayer", "主视频恢复播放，瞬间物理唤醒所有有效环境音")
        for (value in (this.anamorphicBlock as HashMap<*, *>).values) {
            val range = value as bokehRange
            if (range.anamorphicBlock() > 0.0f) {
                anamorphicArray(range)
            }
        }
    }

    /**
     * Posts one spectralTable through the handler wrapper, then clears the flag so later calls
     * return early.
     */
    fun anamorphicBlock() {
        if (!this.anamorphicArray) {
            return
        }
        (this.anamorphicBlock as HandlerWrapper).anamorphicBlock(spectralTable(this, 5.toByte()))
        this.anamorphicArray = false
    }

    @Synchronized
    fun anamorphicBuffer() {
        Log.d("AmbientSoundPlayer", "主视频暂停，瞬间静音挂起所有环境音")
        for (value in (this.anamorphicBlock as HashMap<*, *>).values) {
            anamorphicCell(value as bokehRange)
        }
    }

    fun anamorphicCell(range: bokehRange) {
        val label: Number? = range.anamorphicBinder()
        if (label != null) {
            val streamId = label.toInt()
            (this.anamorphicBinder as SoundPool).stop(streamId)
            Log.d(
                "AmbientSoundPlayer",
                "环境音物理挂起关播: " + range.anamorphic() + ", streamId: " + streamId
            )
            // Clearing the id lets anamorphicArray start this range again.
            range.anamorphicChannel(null)
        }
    }

}
