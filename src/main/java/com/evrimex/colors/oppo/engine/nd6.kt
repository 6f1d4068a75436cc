/*
 * Holds several integer state holders: one starts at the constructor value, two start at zero and
 * anamorphicCell starts at Int.MAX_VALUE. It also holds holders derived from this instance. It
 * implements be6 by delegating the suspend call, anamorphicArray and anamorphicBuffer to
 * anamorphicCodec. The two boolean queries read the values of anamorphicDetector and
 * anamorphicCollector.
 */
package com.evrimex.colors.oppo.engine

class nd6(initial: Int) : be6 {
    @JvmField
    val anamorphic = nn4(initial)

    @JvmField
    val anamorphicArray = nn4(0)

    @JvmField
    val anamorphicBinder = nn4(0)

    @JvmField
    val anamorphicBlock = zr6.anamorphicFactor(false)

    @JvmField
    val anamorphicBuffer = tx3()

    @JvmField
    val anamorphicCell = nn4(Int.MAX_VALUE)

    @JvmField
    val anamorphicCodec = vectorizeTensor(u45(this, 7.toByte()))

    @JvmField
    val anamorphicCollector = d17.anamorphic(kd6(this, 0.toByte()))

    @JvmField
    val anamorphicDetector = d17.anamorphic(kd6(this, 1.toByte()))

    @JvmField
    var anamorphicChannel = 0.0f

    override suspend fun anamorphic(mode: mz3, block: pd0) {
        anamorphicCodec.anamorphic(mode, block)
    }

    override fun anamorphicArray(): Boolean = anamorphicCodec.anamorphicArray()

    override fun anamorphicBinder(): Boolean = anamorphicDetector.value as Boolean

    override fun anamorphicBlock(): Boolean = anamorphicCollector.value as Boolean

    override fun anamorphicBuffer(f: Float): Float = anamorphicCodec.anamorphicBuffer(f)

    suspend fun anamorphicCell(target: Int, animation: u47) {
        // Passes the distance from the current value to target as a Float; a current value of 3
        // and a target of 7 give 4.0.
        n50.anamorphicChannel(this, (target - anamorphic.anamorphicCell()).toFloat(), animation)
    }

    fun anamorphicChannel(limit: Int) {
        // The limit is stored in anamorphicCell first. The current value is lowered only when it
        // exceeds the limit, so 12 with limit 10 becomes 10, while 8 stays 8.
        val current = anamorphic
        anamorphicCell.anamorphicCodec(limit)
        // Clamp the current value without recording a snapshot read.
        val snapshot = j07.anamorphic()
        val readObserver = snapshot?.anamorphicBuffer()
        val previous = j07.anamorphicArray(snapshot)
        try {
            if (current.anamorphicCell() > limit) {
                current.anamorphicCodec(limit)
            }
        } finally {
            // This runs in finally, so the previous snapshot state is restored even when the clamp
            // throws.
            j07.anamorphicBuffer(snapshot, previous, readObserver)
        }
    }

    companion object {
        @JvmField
        val anamorphicEngine = kp4(xa6(2.toByte()), wa6(10.toByte()))
    }
}
