/*
 * Converts flat position and color arrays into VertexData and draws them as triangles with a
 * single paint. Positions are read in x,y pairs, so surfacePositions needs at least 2×vertexCount
 * floats and surfaceColors at least vertexCount ints. Indices are widened to Int one for one.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.BlendModeValue
import com.evrimex.colors.oppo.engine.ColorValue
import com.evrimex.colors.oppo.engine.ComposePaint
import com.evrimex.colors.oppo.engine.MeshCanvas
import com.evrimex.colors.oppo.engine.VertexData

class DefaultMeshGradientRenderer : BaseMeshGradientRenderer() {
    
    /**
     * Created once and reused for every draw call.
     */
    private val paint: ComposePaint = AndroidPaint()

    override fun drawTriangles(
        canvas: MeshCanvas,
        surfacePositions: FloatArray,
        surfaceColors: IntArray,
        indices: ShortArray,
        vertexCount: Int
    ) {
        // The same position list also serves as the texture coordinates.
        val positions = List(vertexCount) { i ->
            val x = surfacePositions[i * 2]
            // Vertex i reads floats 2i and 2i+1; for example, vertex 1 uses indices 2 and 3.
            val y = surfacePositions[i * 2 + 1]
            // Packs the raw bits of both coordinates into one long.
            Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        val vertices = VertexData(
            positions = positions,
            texCoords = positions,
            colors = List(vertexCount) { i -> ColorValue(surfaceColors[i].toLong() shl 32) },
            indices = List(indices.size) { i -> indices[i].toInt() }
        )
        
        canvas.drawVertices(vertices, BlendModeValue(2), paint)
    }
}
