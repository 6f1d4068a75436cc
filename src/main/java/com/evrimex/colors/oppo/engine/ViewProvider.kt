/*
 * Exposes a typed Android View and also acts as a ResultListener.
 */
package com.evrimex.colors.oppo.engine

import android.view.View

interface ViewProvider<T: View>: ResultListener {
    val view: T
}
