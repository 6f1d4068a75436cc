/*
 * Filter state named "path" by anamorphicFrame that holds a CodedOutput reference.
 */
package com.evrimex.colors.oppo.engine;

public final class PathConfig extends BaseFilterState {
    public CodedOutput codedOutput;

    @Override
    public final String anamorphicFrame() {
        return "path";
    }
}
