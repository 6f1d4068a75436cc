/*
 * Sends a JSON result back to a web page once, through a JavaScript callback, for a weakly held
 * view-like target; it also offers a helper that builds a rotation matrix about the Y axis.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.Matrix;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class JsBridgeCallback {
    public final Object target;
    public final Serializable callbackId;
    public final Object payload;
    /**
     * Set only after a result has actually been delivered, so later dispatch calls do nothing.
     */
    public boolean called;

    public JsBridgeCallback() {
        this.target = new float[16];
        this.callbackId = new float[16];
        this.payload = new MatrixHolder();
    }

    /**
     * Keeps only the horizontal direction given by elements 8 and 10 of the 4x4 input and
     * normalises it; for example, 3 and 4 give length 5, so elements 0 and 10 become 0.8, element
     * 2 becomes 0.6 and element 8 becomes -0.6. If both inputs are zero the division yields NaN.
     */
    public static void setRotationMatrix(float[] result_matrix, float[] water_matrix) {
        Matrix.setIdentityM(result_matrix, 0);
        float temp1 = (float)
              Math.sqrt((water_matrix[10] * water_matrix[10]) + water_matrix[8] * water_matrix[8]);
        result_matrix[0] = water_matrix[10] / temp1;
        result_matrix[2] = water_matrix[8] / temp1;
        result_matrix[8] = -water_matrix[8] / temp1;
        result_matrix[10] = result_matrix[0];
    }

    /**
     * Delivers at most once: if the target has been collected, nothing is sent and called stays
     * false.
     */
    public void dispatch(JSONObject result) {
        if (!this.called) {
            AnimationCallback animation = (AnimationCallback) ((WeakReference) this.target).get();
            if (animation != null) {
                this.called = true;
                String cb = (String) this.payload;
                // Single quotes are removed from both strings because each is placed inside
                // single-quoted JavaScript arguments; null or empty input becomes an empty string.
                String v1_4 = cb != null && !TextUtils.isEmpty(cb) ?
                      cb.replace("\'", "") : "";
                String result_str = result.toString();
                String v2 = result_str != null && !TextUtils.isEmpty(result_str) ?
                      result_str.replace("\'", "") : "";
                animation.evaluate(
                      EngineHelpers.concat("javascript:window.AlipayJSBridge.callBackFromNativeFunc(\'",
                            v1_4, "\',\'", v2, "\');"));
            }
        }
    }

    public JsBridgeCallback(AnimationCallback animation, String callbackId, String payload) {
        this.called = false;
        this.target = new WeakReference<>(animation);
        this.callbackId = callbackId;
        this.payload = payload;
    }
}
