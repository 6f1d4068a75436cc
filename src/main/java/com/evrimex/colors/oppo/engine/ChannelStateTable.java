/*
 * Holds 24 immutable long values and picks among them by a control's enabled and selected flags.
 * Six pick methods each map one pair of flags to one of three fields: a disabled value, a selected
 * value and a default value. Equality compares all 24 fields through UnsignedLong.areEqual, and
 * hashCode folds all 24 fields, so two tables with the same values act as equal keys. An instance
 * carries no mutable state, so it can be shared freely once built.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ChannelStateTable {
    /**
     * The values are set once in the constructor and never change. The pick methods read 18 of the
     * 24 fields, while equals and hashCode read all of them.
     */
    public final long state;
    public final long stateArray;
    public final long stateBinder;
    public final long stateBlock;
    public final long stateBuffer;
    public final long stateCell;
    public final long stateChannel;
    public final long stateCodec;
    public final long stateCollector;
    public final long stateDetector;
    public final long stateEngine;
    public final long stateEstimator;
    public final long stateFactor;
    public final long stateFilter;
    public final long stateFrame;
    public final long stateGrid;
    public final long stateHolder;
    public final long stateIndex;
    public final long stateKernel;
    public final long stateLookup;
    public final long stateMapper;
    public final long stateMatrix;
    public final long stateModifier;
    public final long stateNode;

    /**
     * Takes all 24 values positionally in field declaration order, so swapping two arguments of
     * the same long type compiles but silently moves a value into the wrong field.
     */
    public ChannelStateTable(long state, long stateArray, long stateBinder, long stateBlock, long stateBuffer, long stateCell, long stateChannel, long stateCodec, long stateCollector, long stateDetector, long stateEngine, long stateEstimator, long stateFactor, long stateFilter, long stateFrame, long stateGrid, long stateHolder, long stateIndex, long stateKernel, long stateLookup, long stateMapper, long stateMatrix, long stateModifier, long stateNode) {
        this.state = state;
        this.stateArray = stateArray;
        this.stateBinder = stateBinder;
        this.stateBlock = stateBlock;
        this.stateBuffer = stateBuffer;
        this.stateCell = stateCell;
        this.stateChannel = stateChannel;
        this.stateCodec = stateCodec;
        this.stateCollector = stateCollector;
        this.stateDetector = stateDetector;
        this.stateEngine = stateEngine;
        this.stateEstimator = stateEstimator;
        this.stateFactor = stateFactor;
        this.stateFilter = stateFilter;
        this.stateFrame = stateFrame;
        this.stateGrid = stateGrid;
        this.stateHolder = stateHolder;
        this.stateIndex = stateIndex;
        this.stateKernel = stateKernel;
        this.stateLookup = stateLookup;
        this.stateMapper = stateMapper;
        this.stateMatrix = stateMatrix;
        this.stateModifier = stateModifier;
        this.stateNode = stateNode;
    }

    /**
     * The enabled check is made before selected, so a disabled control always gets stateCollector
     * whatever selected is. For example, pickBinder(true, true) returns stateMapper and
     * pickBinder(true, false) returns stateBinder.
     */
    public final long pickBinder(boolean enabled, boolean selected) {
        return !enabled ? this.stateCollector : selected ? this.stateMapper : this.stateBinder;
    }

    /**
     * Same three-way choice: disabled gives stateDetector, enabled and selected gives stateMatrix,
     * and enabled but not selected gives stateBlock. For example, pickCell(true, false) returns
     * stateBlock.
     */
    public final long pickCell(boolean enabled, boolean selected) {
        return !enabled ? this.stateDetector : selected ? this.stateMatrix : this.stateBlock;
    }

    /**
     * Disabled gives stateChannel, selected gives stateKernel, and otherwise the plain state field
     * is returned.
     */
    public final long pickState(boolean enabled, boolean selected) {
        return !enabled ? this.stateChannel : selected ? this.stateKernel : this.state;
    }

    /**
     * Disabled gives stateCodec, selected gives stateLookup, and otherwise stateArray is returned.
     */
    public final long pickArray(boolean enabled, boolean selected) {
        return !enabled ? this.stateCodec : selected ? this.stateLookup : this.stateArray;
    }

    /**
     * Disabled gives stateEngine, selected gives stateModifier, and otherwise stateBuffer is
     * returned.
     */
    public final long pickBlock(boolean enabled, boolean selected) {
        return !enabled ? this.stateEngine : selected ? this.stateModifier : this.stateBuffer;
    }

    /**
     * Disabled gives stateEstimator, selected gives stateNode, and otherwise stateCell is
     * returned.
     */
    public final long pickBuffer(boolean enabled, boolean selected) {
        return !enabled ? this.stateEstimator : selected ? this.stateNode : this.stateCell;
    }

    /**
     * A reference to the same object returns true at once. A null or a foreign type returns false.
     * Otherwise the fields are compared in declaration order, and the chain of && stops at the
     * first pair that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ChannelStateTable)) {
            return false;
        }
        ChannelStateTable channelStateTable = (ChannelStateTable) obj;
        return UnsignedLong.areEqual(this.state, channelStateTable.state) && UnsignedLong.areEqual(this.stateArray, channelStateTable.stateArray) && UnsignedLong.areEqual(this.stateBinder, channelStateTable.stateBinder) && UnsignedLong.areEqual(this.stateBlock, channelStateTable.stateBlock) && UnsignedLong.areEqual(this.stateBuffer, channelStateTable.stateBuffer) && UnsignedLong.areEqual(this.stateCell, channelStateTable.stateCell) && UnsignedLong.areEqual(this.stateChannel, channelStateTable.stateChannel) && UnsignedLong.areEqual(this.stateCodec, channelStateTable.stateCodec) && UnsignedLong.areEqual(this.stateCollector, channelStateTable.stateCollector) && UnsignedLong.areEqual(this.stateDetector, channelStateTable.stateDetector) && UnsignedLong.areEqual(this.stateEngine, channelStateTable.stateEngine) && UnsignedLong.areEqual(this.stateEstimator, channelStateTable.stateEstimator) && UnsignedLong.areEqual(this.stateFactor, channelStateTable.stateFactor) && UnsignedLong.areEqual(this.stateFilter, channelStateTable.stateFilter) && UnsignedLong.areEqual(this.stateFrame, channelStateTable.stateFrame) && UnsignedLong.areEqual(this.stateGrid, channelStateTable.stateGrid) && UnsignedLong.areEqual(this.stateHolder, channelStateTable.stateHolder) && UnsignedLong.areEqual(this.stateIndex, channelStateTable.stateIndex) && UnsignedLong.areEqual(this.stateKernel, channelStateTable.stateKernel) && UnsignedLong.areEqual(this.stateLookup, channelStateTable.stateLookup) && UnsignedLong.areEqual(this.stateMapper, channelStateTable.stateMapper) && UnsignedLong.areEqual(this.stateMatrix, channelStateTable.stateMatrix) && UnsignedLong.areEqual(this.stateModifier, channelStateTable.stateModifier) && UnsignedLong.areEqual(this.stateNode, channelStateTable.stateNode);
    }

    /**
     * Uses the usual 31-multiplier fold in declaration order, from state through stateNode.
     * Objects.hashCode on a long boxes it to Long, so each term equals Long.hashCode of that
     * field. For example, with state 1 and stateArray 2 the innermost term is 1*31+2=33, which is
     * then multiplied by 31 before stateBinder is added. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.stateNode) + ((Objects.hashCode(this.stateModifier) + (Objects.hashCode(this.stateMatrix) + (Objects.hashCode(this.stateMapper) + (Objects.hashCode(this.stateLookup) + (Objects.hashCode(this.stateKernel) + (Objects.hashCode(this.stateIndex) + (Objects.hashCode(this.stateHolder) + (Objects.hashCode(this.stateGrid) + (Objects.hashCode(this.stateFrame) + (Objects.hashCode(this.stateFilter) + (Objects.hashCode(this.stateFactor) + (Objects.hashCode(this.stateEstimator) + (Objects.hashCode(this.stateEngine) + (Objects.hashCode(this.stateDetector) + (Objects.hashCode(this.stateCollector) + (Objects.hashCode(this.stateCodec) + (Objects.hashCode(this.stateChannel) + (Objects.hashCode(this.stateCell) + (Objects.hashCode(this.stateBuffer) + (Objects.hashCode(this.stateBlock) + (Objects.hashCode(this.stateBinder) + (Objects.hashCode(this.stateArray) + Long.hashCode(this.state) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31);
    }
}
