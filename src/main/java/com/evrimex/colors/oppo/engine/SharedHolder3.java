package com.evrimex.colors.oppo.engine;

public abstract class SharedHolder3 {
    public static final nonlinearShader anamorphic = new nonlinearShader((byte) 19);

    /**
     * Returns the cached buffer, or creates an empty one and stores it for later calls.
     */
    public static final ObjectBuffer anamorphic() {
        nonlinearShader nonlinearshader = anamorphic;
        ObjectBuffer buffer = (ObjectBuffer) nonlinearshader.anamorphicScalar();
        if (buffer != null) {
            return buffer;
        }
        ObjectBuffer created = new ObjectBuffer(new CellListener[0], 0);
        nonlinearshader.anamorphicWeight(created);
        return created;
    }
}
