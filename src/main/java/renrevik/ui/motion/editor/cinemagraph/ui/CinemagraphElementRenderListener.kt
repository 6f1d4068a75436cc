/*
 * Passes each aspect ratio reported by the native cinemagraph renderer on to the wrapped node. The
 * reserved index goes to anamorphicHolder.anamorphicCodec, and any other index is stored in
 * anamorphicGrid under that element index.
 */
package renrevik.ui.motion.editor.cinemagraph.ui

import com.evrimex.colors.oppo.engine.morphologyNode
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer.ElementRenderStateListener

class CinemagraphElementRenderListener(private val node: morphologyNode) : ElementRenderStateListener {
    override fun onElementAspectResolved(elementIndex: Int, aspect: Float) {
        // 索引 100 为整体画面比例，其余为各元素比例
        if (elementIndex == 100) {
            node.anamorphicHolder.anamorphicCodec(aspect)
        } else {
            node.anamorphicGrid.put(elementIndex, aspect)
        }
    }
}
