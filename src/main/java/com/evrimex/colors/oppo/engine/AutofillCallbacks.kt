/*
 * Declares the autofill hooks a caller supplies: reporting views that appear, disappear or change
 * text, creating ids and virtual structures, and flushing.
 */
package com.evrimex.colors.oppo.engine

import android.view.ViewStructure
import android.view.autofill.AutofillId

interface AutofillCallbacks {
    fun notifyViewAppeared(structure: ViewStructure)

    fun notifyViewDisappeared(id: AutofillId)

    fun notifyViewTextChanged(id: AutofillId, value: CharSequence)

    fun newAutofillId(virtualId: Long): AutofillId

    fun newVirtualViewStructure(
        parentId: AutofillId,
        virtualId: Long
    ): ViewStructureHolder

    fun flush()
}
