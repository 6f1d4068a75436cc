/*
 * Contract for a drawer that reports its opacity and paints into a ContentDrawScope.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface ContentDrawer
{
  fun opacity(): Float

  fun draw(contentDrawScope: ContentDrawScope, graphicsLayer: GraphicsLayerProvider)
}
