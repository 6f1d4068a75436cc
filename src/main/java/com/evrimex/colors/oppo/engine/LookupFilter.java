/*
 * A GL filter that draws an input texture together with a second lookup texture taken from
 * lookupBitmap. onInit finds the inputImageTexture2 uniform, and onInitialized hands the bitmap to
 * runOnDraw inside a DispatchTask. onDraw runs the pending tasks, binds both textures and draws
 * one quad.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class LookupFilter extends GlFilter {
 
    public int secondTextureLocation;
    /**
     * A value of -1 makes onDraw skip binding the lookup texture.
     */
    public int secondTextureId;
    public Bitmap lookupBitmap;
 
    public LookupFilter(String fragmentShader) {
        super(fragmentShader);
    }
 
    @Override
    public final void onInit() {
        super.onInit();
        secondTextureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture2");
    }
 
    @Override
    public final void onInitialized() {
        super.onInitialized();
        final Bitmap bitmap = lookupBitmap;
        // A null or recycled bitmap queues nothing, so the lookup texture stays as it was.
        if (bitmap != null && !bitmap.isRecycled()) {
            runOnDraw(new DispatchTask(this, bitmap, (byte) 19));
        }
    }
 
    @Override
    public final void onDraw(int textureId, FloatBuffer cube, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        // Pending tasks run after glUseProgram, so they act while this filter's program is
        // current.
        runPendingOnDrawTasks();
 
        // Each buffer is rewound because the GL pointer reads from the buffer's current position;
        // each vertex takes two floats.
        cube.position(0);
        GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, cube);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordinateAttribute, 2, GLES20.GL_FLOAT, false, 0,
                textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordinateAttribute);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(inputTextureUniform, 0);
        }
        // The lookup texture is bound to texture unit 3.
        if (secondTextureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondTextureId);
            GLES20.glUniform1i(secondTextureLocation, 3);
        }
        // Four vertices drawn as a triangle strip cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttribute);
        GLES20.glDisableVertexAttribArray(textureCoordinateAttribute);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public static final EmptyMarker14 Companion = new EmptyMarker14();
}
