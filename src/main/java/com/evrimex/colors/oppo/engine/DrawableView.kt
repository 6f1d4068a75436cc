/*
 * Exposes a view component through both a Drawable and an Android View.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.drawable.Drawable
import android.view.View

interface DrawableView : ViewComponent {
    fun getDrawable(): Drawable
    fun getView(): View
}
