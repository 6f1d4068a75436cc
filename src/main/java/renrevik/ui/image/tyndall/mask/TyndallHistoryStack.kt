/*
 * Keeps a bounded, linear undo/redo history of mask snapshots as a list plus a cursor that points
 * at the current state. pushSnapshot drops everything after the cursor, appends a copy, evicts the
 * oldest entry past maxCapacity and puts the cursor at the end. undo and redo only move the cursor
 * and return copy() of the entry it lands on. Every access takes one monitor, and the nested
 * canUndo/canRedo reads inside undo and redo work because JVM monitors are reentrant.
 */
package renrevik.ui.image.tyndall.mask

import com.evrimex.colors.oppo.engine.MaskSnapshot

/**
 * 圖像局部的 Undo/Redo 資料結構。
 * 使用 ArrayList + cursor 實作，所有存取皆以 lock 同步。
 * 具備容量上限，超出時移除最舊項。
 *
 * [maxCapacity] 歷史記錄上限，預設 20。
 */
class TyndallHistoryStack(
    val maxCapacity: Int = 20
) {
    init {
        require(maxCapacity > 0) { "maxCapacity must be greater than 0" }
    }

    private val lock = Any()
    private val historyList: ArrayList<MaskSnapshot> = ArrayList(maxCapacity + 1)
    /**
     * A value of -1 means empty. After any push the cursor is the last index, and undo stops at
     * index 0 because canUndo needs currentIndex > 0.
     */
    private var currentIndex = -1

    // ---- 狀態安全存取 ----

    val canUndo: Boolean get() = synchronized(lock) { currentIndex > 0 }
    val canRedo: Boolean get() = synchronized(lock) { currentIndex >= 0 && currentIndex < historyList.size - 1 }
    val size: Int get() = synchronized(lock) { historyList.size }
    val currentCursor: Int get() = synchronized(lock) { currentIndex }

    // ---- 行為 ----

    fun clear() = synchronized(lock) {
        historyList.clear()
        currentIndex = -1
    }

    /**
     * 取出目前指標位置的快照拷貝。
     */
    val currentSnapshot: MaskSnapshot?
        get() = synchronized(lock) {
            if (currentIndex >= 0 && currentIndex < historyList.size) historyList[currentIndex].copy()
            else null
        }

    /**
     * 向前 Undo。回傳 Undo 後狀態快照（拷貝），或 null。
     */
    fun undo(): MaskSnapshot? = synchronized(lock) {
        if (canUndo) {
            currentIndex--
            historyList[currentIndex].copy()
        } else null
    }

    /**
     * 向後 Redo。回傳 Redo 後狀態快照（拷貝），或 null。
     */
    fun redo(): MaskSnapshot? = synchronized(lock) {
        if (canRedo) {
            currentIndex++
            historyList[currentIndex].copy()
        } else null
    }

    /**
     * 推入一次新的狀態，接受裸 ByteArray（會先複製）。
     */
    fun push(maskData: ByteArray, actionLabel: String = "MaskEdit", width: Int = TyndallMaskProcessor.DEFAULT_MASK_WIDTH, height: Int = TyndallMaskProcessor.DEFAULT_MASK_HEIGHT) = pushSnapshot(MaskSnapshot(maskData.copyOf(), width, height, System.currentTimeMillis(), actionLabel))

    /**
     * 推入一次新的狀態：捨棄目前指標之後的 Redo 項目、加入快照拷貝，超出上限時移除最舊項。
     */
    fun pushSnapshot(snapshot: MaskSnapshot) = synchronized(lock) {
        val snapshotCopy = snapshot.copy()
        // 清理 Redo Stack
        if (currentIndex in 0..<historyList.size - 1) {
            // Example: with size 5 and cursor 2, two trailing entries are removed; the append then
            // makes size 4 with cursor 3.
            val pop = historyList.size - 1 - currentIndex
            repeat(pop) { historyList.removeAt(historyList.size - 1) }
        }
        historyList.add(snapshotCopy)
        // 超出上限從底部抽離最舊項
        if (historyList.size > maxCapacity) {
            // The list briefly holds maxCapacity + 1 entries, which the initial ArrayList capacity
            // already covers.
            historyList.removeAt(0)
        }
        // 指標永遠在底部最新
        currentIndex = historyList.size - 1
    }
}
