/*
 * Stores the CodedOutput varargs array itself, so an array passed in stays shared.
 */
package com.evrimex.colors.oppo.engine;

public final class StageArray {
    public final CodedOutput[] items;

    public StageArray(CodedOutput... codedOutputArr) {
        this.items = codedOutputArr;
    }
}
