/*
 * Holds eleven int settings in an immutable object: the single constructor assigns each public
 * final field once, and the fields never change afterward.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicSettings {
    public final int anamorphic;
    public final int anamorphicArray;
    public final int anamorphicBinder;
    public final int anamorphicBlock;
    public final int anamorphicBuffer;
    public final int anamorphicCell;
    public final int anamorphicChannel;
    public final int anamorphicCodec;
    public final int anamorphicCollector;
    public final int anamorphicDetector;
    public final int anamorphicEngine;

    /**
     * Each parameter is stored in the field of the same name, in declaration order, with no range
     * or consistency check, so any int, including zero or a negative value, is kept as given.
     */
    public AnamorphicSettings(int anamorphic, int anamorphicArray, int anamorphicBinder, int anamorphicBlock, int anamorphicBuffer, int anamorphicCell, int anamorphicChannel, int anamorphicCodec, int anamorphicCollector, int anamorphicDetector, int anamorphicEngine) {
        this.anamorphic = anamorphic;
        this.anamorphicArray = anamorphicArray;
        this.anamorphicBinder = anamorphicBinder;
        this.anamorphicBlock = anamorphicBlock;
        this.anamorphicBuffer = anamorphicBuffer;
        this.anamorphicCell = anamorphicCell;
        this.anamorphicChannel = anamorphicChannel;
        this.anamorphicCodec = anamorphicCodec;
        this.anamorphicCollector = anamorphicCollector;
        this.anamorphicDetector = anamorphicDetector;
        this.anamorphicEngine = anamorphicEngine;
    }
}
