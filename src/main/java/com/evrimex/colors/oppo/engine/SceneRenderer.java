/*
 * Feeds a GL renderer. createTexture sets up GL state and returns a SurfaceTexture with a frame
 * listener. Each frame callback records sample-to-presentation time. Only when the projection
 * index or the config bytes change does it build a mesh pair, parsed from the config bytes or
 * generated as a sphere, and queue it in sceneFilter under the sample time. Motion callbacks queue
 * transforms, and a reset clears the queues.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SceneRenderer implements MediaSampleSink, MotionSink {
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public byte[] configData;
    public final AtomicBoolean ready = new AtomicBoolean();
    public final AtomicBoolean needsUpdate = new AtomicBoolean(true);
    public final MeshRenderer meshBuffer = new MeshRenderer();
    public final JsBridgeCallback renderState = new JsBridgeCallback();
    public final TimedQueue timestampFilter = new TimedQueue();
    public final TimedQueue sceneFilter = new TimedQueue();
    public final float[] filterMatrix = new float[16];
    public final float[] frameMatrix = new float[16];

    /**
     * Volatile so a value set through setDefaultIndex is seen by the frame callback, which uses it
     * when a frame's stereo mode is -1.
     */
    public volatile int defaultIndex = 0;
    /**
     * Starts at -1, so the first frame counts as a change unless its resolved index is also -1.
     */
    public int currentIndex = -1;

    public final SurfaceTexture createTexture() {
        try {
            // lets the checked catch below compile
            if (false) {
                throw (ImageDecodeException) null;
            }
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            GlUtils.checkError();
            this.meshBuffer.init();
            GlUtils.checkError();

            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GlUtils.checkError();
            int tid = textures[0];
            GlUtils.bindTexture(36197, tid, GLES20.GL_LINEAR);

            this.textureId = tid;
        } catch (ImageDecodeException ex) {
            AppLog.error("SceneRenderer", "Failed to initialize the renderer", (Throwable) ex);
        }

        // If GL setup threw, textureId keeps its earlier value, which is 0 before any success, and
        // the SurfaceTexture is still built on it.
        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture.setOnFrameAvailableListener(new FrameReadyListener(this));
        return this.surfaceTexture;
    }

    @Override
    public void onFrameAboutToRender(long presentationTimeUs, long sampleTimeUs, BitmapCallback bitmap, MediaFormat format) {
        // Keyed by sample time, the same key sceneFilter uses below.
        this.timestampFilter.add(sampleTimeUs, presentationTimeUs);

        byte[] prevConfig = this.configData;
        int prevProjection = this.currentIndex;
        this.configData = bitmap.projectionData;

        int newProjection = bitmap.stereoMode;
        if (newProjection == -1) {
            newProjection = this.defaultIndex;
        }
        this.currentIndex = newProjection;

        // Arrays.equals treats two null arrays as equal, so a frame with no config data and an
        // unchanged index queues nothing.
        if (prevProjection != this.currentIndex || !Arrays.equals(prevConfig, this.configData)) {
            IdentityPair2 frameData = null;
            byte[] frameBytes = this.configData;

            if (frameBytes != null) {
                StageArray videoStage = null;
                int projection = this.currentIndex;

                int quantizer = ZlibSampleParser.DEFAULT_MODE;
                BitReader reader = new BitReader(frameBytes);
                ArrayList<StageArray> stages = null;

                try {
                    // Reads the int at offset 4 as a box type, then rewinds so both branches start
                    // from the beginning.
                    reader.skipBytes(4);
                    int boxType = reader.readInt();
                    reader.setPosition(0);

                    if (boxType != 1886547818) {
                        stages = ZlibSampleParser.parseMeshes(reader);
                    } else {
                        // Skips the 8-byte outer header; each child box then starts with a 4-byte
                        // size and a 4-byte type.
                        reader.skipBytes(8);
                        int boxStart = reader.position;
                        int dataEnd = reader.limit;
                        while (boxStart < dataEnd) {
                            int boxSize = reader.readInt();
                            int boxEnd = boxStart + boxSize;
                            // Stops on a size that is zero, negative or overflows the sum, or that
                            // runs past the data. For example, boxStart 8 with size 20 gives
                            // boxEnd 28, where the next box starts.
                            if (boxEnd <= boxStart || boxEnd > dataEnd) {
                                break;
                            }
                            int childType = reader.readInt();
                            if (childType == 2037673328 || childType == 1836279920) {
                                // Limits the reader to this child so mesh parsing stays inside it;
                                // the first matching child wins.
                                reader.setLimit(boxEnd);
                                ArrayList<StageArray> childStages = ZlibSampleParser.parseMeshes(reader);
                                stages = childStages;
                                break;
                            }
                            reader.setPosition(boxEnd);
                            boxStart = boxEnd;
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Data too short for these reads ends up here, and the generated sphere is
                    // used instead.
                    stages = null;
                }

                if (stages != null) {
                    // One stage fills both members of the pair, two stages are used in order, and
                    // any other count leaves frameData null.
                    switch (stages.size()) {
                        case 1:
                            videoStage = stages.get(0);
                            frameData = new IdentityPair2(videoStage, videoStage, projection);
                            break;
                        case 2:
                            videoStage = stages.get(0);
                            StageArray depthStage = stages.get(1);
                            frameData = new IdentityPair2(videoStage, depthStage, projection);
                            break;
                    }
                }
            }

            // Builds a fallback sphere of radius 50 in 36 latitude bands, also used when
            // MeshRenderer rejects the parsed pair.
            if (frameData == null || !MeshRenderer.isSupported(frameData)) {
                int defaultProjection = this.currentIndex;

                float piValue = (float) Math.toRadians(180.0);
                float turnValue = (float) Math.toRadians(360.0);

                int latSteps = 36;
                int lonSteps = 72;
                float latStep = piValue / latSteps;
                float lonStep = turnValue / lonSteps;

                // each latitude band holds (lonSteps + 1) * 2 vertices plus two degenerate ones
                float[] positions = new float[latSteps * ((lonSteps + 1) * 2 + 2) * 3];
                float[] uvCoords = new float[latSteps * ((lonSteps + 1) * 2 + 2) * 2];

                int posIdx = 0;
                int uvIdx = 0;

                for (int lat = 0; lat < latSteps; lat++) {
                    float latHigh = ((lat + 1) * latStep) - (piValue / 2.0f);
                    float latLow = (lat * latStep) - (piValue / 2.0f);

                    for (int lon = 0; lon < lonSteps + 1; lon++) {
                        for (int band = 0; band < 2; band++) {
                            float phi = band == 0 ? latLow : latHigh;
                            // The added and subtracted terms are both pi in float, so theta is in
                            // effect lon * lonStep, running from 0 to 2 pi.
                            double theta = ((lon * lonStep) + 3.1415927f) - (turnValue / 2.0f);

                            // y follows latitude, from -50 at the bottom pole to 50 at the top; x
                            // and z place the point around the vertical axis.
                            positions[posIdx + 0] = -((float) (Math.cos(phi) * (Math.sin(theta) * 50.0)));
                            positions[posIdx + 1] = (float) (Math.sin(phi) * 50.0);
                            positions[posIdx + 2] = (float) (Math.cos(phi) * (Math.cos(theta) * 50.0));

                            // u runs from 0 to 1 across the 73 columns and v from 0 to 1 across
                            // the bands; for example, lat 0 with band 1 gives v = 1/36.
                            uvCoords[uvIdx + 0] = (lon * lonStep) / turnValue;
                            uvCoords[uvIdx + 1] = ((lat + band) * latStep) / piValue;

                            // The first and last vertex of each band are written twice, so a band
                            // fills 73 * 2 + 2 = 148 vertex slots, 5328 in all.
                            if ((lon == 0 && band == 0) || (lon == lonSteps && band == 1)) {
                                System.arraycopy(positions, posIdx, positions, posIdx + 3, 3);
                                posIdx += 6;
                                System.arraycopy(uvCoords, uvIdx, uvCoords, uvIdx + 2, 2);
                                uvIdx += 4;
                            } else {
                                posIdx += 3;
                                uvIdx += 2;
                            }
                        }
                    }
                }

                float[] vertices = positions;
                float[] uvs = uvCoords;

                CodedOutput meshData = new CodedOutput(vertices, 0, 1, uvs);
                StageArray defaultStage = new StageArray(meshData);
                frameData = new IdentityPair2(defaultStage, defaultStage, defaultProjection);
            }

            this.sceneFilter.add(sampleTimeUs, frameData);
        }
    }

    /**
     * Affects only frames whose stereo mode is -1; a changed default makes the next such frame
     * rebuild the mesh.
     */
    public final void setDefaultIndex(int index) {
        this.defaultIndex = index;
    }

    /**
     * Queues each transform in renderState's queue under its timestamp.
     */
    @Override
    public void onMotion(long timestampNs, float[] transform) {
        ((TimedQueue) this.renderState.queue).add(timestampNs, transform);
    }

    /**
     * Drops queued timing and motion data, marks renderState inactive, then raises needsUpdate.
     */
    @Override
    public void onMotionReset() {
        this.timestampFilter.clear();
        JsBridgeCallback state = this.renderState;
        ((TimedQueue) state.queue).clear();
        state.active = false;
        this.needsUpdate.set(true);
    }
}
