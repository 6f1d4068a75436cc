/*
 * Builds a new MaskStyleState field by field, taking each value either from an existing state or
 * from the matching argument. Two bit masks make that choice for each field.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import renrevik.ui.image.body.reshape.engine.BodyToolMode

/**
 * Declares no members of its own. Its companion holds copyState.
 */
interface CopyHelper {
    companion object {
        /**
         * Builds a new [MaskStyleState] from the given values. Every value whose bit is set in
         * [lowMask] or [highMask] is taken from [source] instead of the argument.
         */
        @JvmStatic
        fun copyState(
            source: CopyHelper,
            isLoading: Boolean,
            isProcessing: Boolean,
            isSaving: Boolean,
            statusText: String?,
            errorText: String?,
            bitmap: Bitmap?,
            toolMode: BodyToolMode?,
            brushSize: Float,
            brushStrength: Float,
            chest: Float,
            waist: Float,
            hips: Float,
            shoulders: Float,
            arms: Float,
            legs: Float,
            legLength: Float,
            neck: Float,
            head: Float,
            belly: Float,
            thighs: Float,
            calves: Float,
            buttocks: Float,
            height: Float,
            slim: Float,
            face: Float,
            isAutoAdjust: Boolean,
            zoom: Float,
            rotation: Float,
            canUndo: Boolean,
            canRedo: Boolean,
            isComparing: Boolean,
            showMask: Boolean,
            showGrid: Boolean,
            isExporting: Boolean,
            isSaved: Boolean,
            showTutorial: Boolean,
            sourceUri: Uri?,
            resultUri: Uri?,
            lowMask: Int,
            highMask: Int,
        ): MaskStyleState {
            // The cast fails for any CopyHelper that is not a MaskStyleState.
            val state = source as MaskStyleState
            // Each constructor position uses one bit, in order: lowMask 0x1 through Int.MIN_VALUE,
            // then highMask 0x1 through 0x100. For example, lowMask 0x800 with highMask 0 keeps
            // the state's chest and takes every other value from the arguments. isReady and
            // hasError have no parameter, so a clear bit gives true and false respectively. editor
            // always comes from the state, and lowMask bit 0x100 is never read. toolMode is
            // asserted non-null, so a null toolMode argument with bit 0x80 clear throws
            // NullPointerException.
            return MaskStyleState(
                if ((lowMask and 0x1) != 0) state.isLoading else isLoading,
                if ((lowMask and 0x2) != 0) state.isReady else true,
                if ((lowMask and 0x4) != 0) state.isProcessing else isProcessing,
                if ((lowMask and 0x8) != 0) state.isSaving else isSaving,
                if ((lowMask and 0x10) != 0) state.statusText else statusText,
                if ((lowMask and 0x20) != 0) state.errorText else errorText,
                if ((lowMask and 0x40) != 0) state.bitmap else bitmap,
                (if ((lowMask and 0x80) != 0) state.toolMode else toolMode)!!,
                state.editor,
                if ((lowMask and 0x200) != 0) state.brushSize else brushSize,
                if ((lowMask and 0x400) != 0) state.brushStrength else brushStrength,
                if ((lowMask and 0x800) != 0) state.chest else chest,
                if ((lowMask and 0x1000) != 0) state.waist else waist,
                if ((lowMask and 0x2000) != 0) state.hips else hips,
                if ((lowMask and 0x4000) != 0) state.shoulders else shoulders,
                if ((lowMask and 0x8000) != 0) state.arms else arms,
                if ((lowMask and 0x10000) != 0) state.legs else legs,
                if ((lowMask and 0x20000) != 0) state.legLength else legLength,
                if ((lowMask and 0x40000) != 0) state.neck else neck,
                if ((lowMask and 0x80000) != 0) state.head else head,
                if ((lowMask and 0x100000) != 0) state.belly else belly,
                if ((lowMask and 0x200000) != 0) state.thighs else thighs,
                if ((lowMask and 0x400000) != 0) state.calves else calves,
                if ((lowMask and 0x800000) != 0) state.buttocks else buttocks,
                if ((lowMask and 0x1000000) != 0) state.height else height,
                if ((lowMask and 0x2000000) != 0) state.slim else slim,
                if ((lowMask and 0x4000000) != 0) state.face else face,
                if ((lowMask and 0x8000000) != 0) state.isAutoAdjust else isAutoAdjust,
                if ((lowMask and 0x10000000) != 0) state.zoom else zoom,
                if ((lowMask and 0x20000000) != 0) state.rotation else rotation,
                if ((lowMask and 0x40000000) != 0) state.canUndo else canUndo,
                if ((lowMask and Int.MIN_VALUE) != 0) state.canRedo else canRedo,
                if ((highMask and 0x1) != 0) state.isComparing else isComparing,
                if ((highMask and 0x2) != 0) state.showMask else showMask,
                if ((highMask and 0x4) != 0) state.showGrid else showGrid,
                if ((highMask and 0x8) != 0) state.isExporting else isExporting,
                if ((highMask and 0x10) != 0) state.isSaved else isSaved,
                if ((highMask and 0x20) != 0) state.hasError else false,
                if ((highMask and 0x40) != 0) state.showTutorial else showTutorial,
                if ((highMask and 0x80) != 0) state.sourceUri else sourceUri,
                if ((highMask and 0x100) != 0) state.resultUri else resultUri,
            )
        }
    }
}
