/*
 * Draws the node's own content first and then a rectangle with the stored brush, position, size
 * and style, so the rectangle sits on top of the content.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentRectDraw(val brush: gammaProcessor,
                      val topLeft: Long,
                      val size: Long,
                      val style: ca) : bd0<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val contentDrawScope = p1 as ContentDrawScope
        contentDrawScope.drawContent()
        contentDrawScope.drawRect(this.brush, this.topLeft, this.size, style = this.style)
        return cg8.anamorphic
    }
}
