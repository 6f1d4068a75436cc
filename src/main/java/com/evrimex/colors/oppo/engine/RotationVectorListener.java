/*
 * Turns rotation-vector sensor readings into a 4x4 rotation matrix corrected for the display's
 * rotation, and makes it relative to the first reading. It hands that matrix and the roll angle to
 * the first two processors. All matrices are preallocated fields reused on every event. Each
 * processor therefore receives the same rotationMatrix array, which the next event overwrites.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationVectorListener implements SensorEventListener {
    /**
     * Column-major 4x4 matrix that holds the current rotation and, at the end of each event, the
     * rotation relative to the reference.
     */
    public final float[] rotationMatrix = new float[16];
    /**
     * Scratch matrix for steps whose input and output must not be the same array.
     */
    public final float[] tempMatrix = new float[16];
    public final FloatArrayProcessor[] processors;
    public final Display display;
    /**
     * Inverse of the first corrected rotation; it is filled once, when hasReference is still
     * false.
     */
    public final float[] referenceMatrix = new float[16];
    /**
     * Azimuth, pitch and roll in radians, as written by SensorManager.getOrientation.
     */
    public final float[] orientation = new float[3];
    public boolean hasReference;

    /**
     * At least two processors must be given, because every event indexes processors 0 and 1.
     */
    public RotationVectorListener(Display display, FloatArrayProcessor... processors) {
        this.display = display;
        this.processors = processors;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        // The cases are the four display rotations, 0, 90, 180 and 270 degrees; any other value
        // reaches the unreachable branch.
        switch (this.display.getRotation()) {
            case 0: {
                break;
            }
            case 1: {
                // remapCoordinateSystem needs different input and output arrays, so the matrix is
                // copied into tempMatrix first.
                System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
                // For 90 degrees the device axes are remapped to Y and minus X.
                SensorManager.remapCoordinateSystem(this.tempMatrix, 2, 129, this.rotationMatrix);
                break;
            }
            case 2: {
                System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
                // For 180 degrees the device axes are remapped to minus X and minus Y.
                SensorManager.remapCoordinateSystem(this.tempMatrix, 129, 130, this.rotationMatrix);
                break;
            }
            case 3: {
                System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
                // For 270 degrees the device axes are remapped to minus Y and X.
                SensorManager.remapCoordinateSystem(this.tempMatrix, 130, 1, this.rotationMatrix);
                break;
            }
            default:
                Assertions.unreachable();
                return;
        }
        // Remaps into tempMatrix with axes X and minus Z before reading the orientation.
        // rotationMatrix itself stays unchanged for the steps after this one.
        SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.tempMatrix);
        SensorManager.getOrientation(this.tempMatrix, this.orientation);
        // Roll is index 2 of the orientation array, in radians, and is taken before the matrix is
        // rotated below.
        float roll = this.orientation[2];
        // Rotates the corrected matrix by 90 degrees about the X axis before it is compared with
        // the reference.
        Matrix.rotateM(this.rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // The first reading becomes the reference orientation
        if (!this.hasReference) {
            // The reference is the inverse of this first rotated matrix. Multiplying the first
            // reading by it gives the identity, so later readings come out relative to where the
            // device started.
            MatrixMath.invert(this.referenceMatrix, this.rotationMatrix);
            this.hasReference = true;
        }
        // multiplyMM must not write into one of its input arrays, so the current matrix is copied
        // into tempMatrix first.
        System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
        Matrix.multiplyMM(this.rotationMatrix, 0, this.tempMatrix, 0, this.referenceMatrix, 0);
        // Only the first two processors are notified
        int i = 0;
        while (true) {
            if (i >= 2) {
                return;
            }
            this.processors[i].process(this.rotationMatrix, roll);
            i++;
        }
    }
}
