/*
 * Returns the MutableVector of CellListener cached in a shared nonlinearShader holder, creating
 * and storing an empty one when the holder has none.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.collection.MutableVector;

public abstract class SharedHolder3 {
    public static final nonlinearShader anamorphic = new nonlinearShader((byte) 19);

    public static final MutableVector anamorphic() {
        nonlinearShader nonlinearshader = anamorphic;
        MutableVector buffer = (MutableVector) nonlinearshader.anamorphicScalar();
        if (buffer != null) {
            return buffer;
        }
        MutableVector created = new MutableVector(new CellListener[0], 0);
        // Storing the new vector makes later calls return this same instance.
        nonlinearshader.anamorphicWeight(created);
        return created;
    }
}
