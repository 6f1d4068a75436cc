/*
 * Edits the adjustment-layer list and the layer selection held in a StateHolderFlow. Each edit
 * builds a new state from a copied list and commits it with compareAndSet, retrying until the swap
 * succeeds. Edits that change rendering flag the RenderBridge with markDirty, and where a
 * ColorStateTask is passed, it runs once the state has been committed.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.gl.RenderBridge
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/** Manages the adjustment-layer list (replace, toggle, rename, invert, select, remove). */
class AdjustmentLayerEditor(
    colorMaskReducer: ColorMaskReducer,
    val renderUpdater: ColorsRenderUpdater,
    val imageCache: ImageCache,
) {

    /**
     * Removing a layer shifts the later ones down, so a selection past i is decremented
     * (Selected(3), remove 1 → Selected(2)). A selection of i itself is cleared. An out-of-range i
     * commits the unchanged state, but the bridge is still dirtied and ut still runs.
     */
    fun removeAdjustmentLayer(dz: StateHolderFlow, bridge: RenderBridge, i: Int, ut: ColorStateTask) {
        var o: ImageColorsUiState
        do {
            val prev = dz.value
            o = prev
            val n = o.adjustmentLayerList.toArrayList()
            if (i in n.indices) {
                n.removeAt(i)
                val selected = o.colorProcessType
                val newType = when {
                    selected is ColorProcessType.Mask.Adjust.Selected && selected.index == i ->
                        ColorProcessType.Mask.Adjust.NotSelected
                    selected is ColorProcessType.Mask.Adjust.Selected && selected.index > i ->
                        selected.copy(index = selected.index - 1)
                    else -> selected
                }
                o = o.copy(adjustmentLayerList = n, colorProcessType = newType)
            }
        } while (!dz.compareAndSet(prev, o))
        // -1L sets every bit, so all layers are flagged, because the indices of every later layer
        // changed.
        bridge.markDirty(-1L)
        ut()
    }

    fun invertLayer(dz: StateHolderFlow, bridge: RenderBridge, i: Int) {
        // Dirty bit for layer i is bit i + 1.
        bridge.markDirty(0x01L shl (i + 1))
        // The dirty flag is set before the state changes, and no ColorStateTask runs afterwards.
        var o: ImageColorsUiState
        do {
            val prev = dz.value
            o = prev
            val n = o.adjustmentLayerList.toArrayList()
            if (i in n.indices) {
                val layer = n[i]
                n[i] = layer.copy(isInverted = !layer.isInverted)
                o = o.copy(adjustmentLayerList = n)
            }
        } while (!dz.compareAndSet(prev, o))
    }

    /**
     * Renaming only rewrites the state: no dirty flag is set and no task runs.
     */
    fun renameLayer(dz: StateHolderFlow, i: Int, s: String) {
        var o: ImageColorsUiState
        do {
            val prev = dz.value
            o = prev
            if (i in o.adjustmentLayerList.indices) {
                val layer = o.adjustmentLayerList[i]
                val index = o.adjustmentLayerList.indexOf(layer)
                if (index != -1) {
                    val n = o.adjustmentLayerList.toArrayList()
                    n[index] = layer.copy(name = s)
                    o = o.copy(adjustmentLayerList = n)
                }
            }
        } while (!dz.compareAndSet(prev, o))
    }

    fun toggleVisibility(dz: StateHolderFlow, bridge: RenderBridge, i: Int, ut: ColorStateTask) {
        var o: ImageColorsUiState
        do {
            val prev = dz.value
            o = prev
            val n = o.adjustmentLayerList.toArrayList()
            if (i in n.indices) {
                val layer = n[i]
                n[i] = layer.copy(isVisible = !layer.isVisible)
                o = o.copy(adjustmentLayerList = n)
            }
        } while (!dz.compareAndSet(prev, o))
        // The mask uses the same bit scheme as invertLayer, so i = 0 gives mask 2 and i = 2 gives
        // mask 8.
        bridge.markDirty(0x01L shl (i + 1))
        ut()
    }

    /**
     * Does nothing unless a layer is selected. The selected index must be inside the list, because
     * n[spt.index] throws otherwise. refreshLayer is called before the new list is committed.
     */
    fun replaceSelectedLayer(dz: StateHolderFlow, layer: AdjustmentLayer) {
        val j = dz
        val spt = j.value.colorProcessType
        if (spt is ColorProcessType.Mask.Adjust.Selected) {
            val n = j.value.adjustmentLayerList.toArrayList()
            n[spt.index] = layer
            renderUpdater.refreshLayer(spt.index)
            do {
                val o = j.value
            } while (!j.compareAndSet(o, o.copy(adjustmentLayerList = n)))
        }
    }

    /**
     * -1 clears the selection. Any other i is stored as Selected(i) without being checked against
     * the list length, and ut runs in both cases.
     */
    fun selectLayer(dz: StateHolderFlow, i: Int, ut: ColorStateTask) {
        val j = dz
        if (i == -1) {
            do {
                val o = j.value
            } while (!j.compareAndSet(o, o.copy(colorProcessType = ColorProcessType.Mask.Adjust.NotSelected)))
        } else {
            do {
                val o = j.value
            } while (!j.compareAndSet(o, o.copy(colorProcessType = ColorProcessType.Mask.Adjust.Selected(i))))
        }
        ut()
    }
}
