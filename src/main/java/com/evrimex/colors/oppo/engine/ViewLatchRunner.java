/*
 * Runnable that performs one draw on a MyStaticGLSurfaceView and passes it a CountDownLatch. Mode
 * 0 calls drawCell, and any other mode calls drawIndex.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CountDownLatch;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;

public final class ViewLatchRunner implements Runnable {
	public final byte mode;
    public final MyStaticGLSurfaceView view;
    public final CountDownLatch latch;

    /**
     * The mode is fixed at construction, so one class serves both draw calls.
     */
    public ViewLatchRunner(MyStaticGLSurfaceView view, CountDownLatch latch, byte mode) {
    	this.mode = mode;
        this.view = view;
        this.latch = latch;
    }

    @Override
    public final void run() {
    	byte mode = this.mode;
    	CountDownLatch latch = this.latch;
    	MyStaticGLSurfaceView view = this.view;
    	switch (mode) {
    	case 0:
    		MyStaticGLSurfaceView.drawCell(view, latch);
    		break;
    	default:
    		MyStaticGLSurfaceView.drawIndex(view, latch);
    	}
    }
}
