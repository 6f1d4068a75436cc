/*
 * Looks up a typeface, a Compose font family and a preview asset by font id. The typeface and
 * family lookups may return null.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Typeface
import renrevik.core.remote.resource.model.RemoteAsset
import androidx.compose.ui.text.font.FontFamily

interface FontProvider {
    fun getTypeface(fontId: String): Typeface?
    fun getPreviewAsset(fontId: String): RemoteAsset
    fun getFontFamily(fontId: String): FontFamily?
}
