/*
 * Declares callbacks for a view and its parent ViewGroup, plus an integer id.
 */
package com.evrimex.colors.oppo.engine

import android.view.View
import android.view.ViewGroup

interface ViewTransitionListener {

	fun willInsert(view: View, parent: ViewGroup)

	fun didUpdate(view: View, parent: ViewGroup)

	fun didInsert(view: View, parent: ViewGroup)

	fun getId(): Int
}
