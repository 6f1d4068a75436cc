/*
 * Copies a mesh's positions and normals into float buffers and picks a byte code from its mode.
 * The vertex count assumes three floats per vertex and uses integer division, so 12 floats give 4
 * vertices and 10 floats give 3.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.GlUtil;
import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final FloatBuffer normalBuffer;
    public final FloatBuffer positionBuffer;
    public final byte componentType;
    public final int vertexCount;

    public MeshBuffers(CodedOutput codedOutput) {
        float[] fArr = (float[]) codedOutput.positions;
        this.vertexCount = fArr.length / 3;
        this.positionBuffer = GlUtil.createBuffer(fArr);
        this.normalBuffer = GlUtil.createBuffer((float[]) codedOutput.normals);
        // Mode 1 maps to 5 and mode 2 to 6; any other mode, including 0 or a negative value, maps
        // to 4.
        int i = codedOutput.mode;
        if (i == 1) {
            this.componentType = (byte) 5;
            return;
        }
        if (i == 2) {
            this.componentType = (byte) 6;
        } else {
            this.componentType = (byte) 4;
        }
    }
}
