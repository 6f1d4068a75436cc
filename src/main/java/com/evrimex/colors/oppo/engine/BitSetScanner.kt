package com.evrimex.colors.oppo.engine

// 0x8080808080808080
private const val MSB_MASK = -0x7F7F7F7F7F7F7F80L

/**
 * Yields the element of every slot whose metadata byte is below 0x80, scanning the
 * metadata one word (8 bytes) at a time. The index of each slot is stored in [tag]
 * before its element is yielded.
 */
suspend fun SequenceScope<Any?>.scanBitSet(
    holder: BitSetHolder,
    tag: PersistentCollectionIterator
) {
    val words = holder.set.words
    val last = words.size - 2
    // With fewer than two words nothing is scanned, and the final word of the array is never read.
    if (last < 0) return
    for (sign in 0..last) {
        val packed = words[sign]
        // Skip words in which every byte has its high bit set and its low bit clear.
        if (packed.inv() shl 7 and packed and MSB_MASK != MSB_MASK) {
            val count = 8 - ((sign - last).inv() ushr 31) // 8 inside, 7 on the last word
            var shift = 0
            repeat(count) {
                val byte = (packed shr shift) and 0xFF
                if (byte < 0x80) {
                    // Bytes are read low byte first, so byte 3 of word 2 is slot 2 * 8 + 3 = 19.
                    val offset = sign shl 3 or it
                    // The index is set before yielding so the consumer sees the index of this
                    // slot.
                    tag.value = offset
                    yield(holder.set.values[offset])
                }
                shift += 8
            }
            if (count != 8) return // The last word has been scanned.
        }
    }
}
