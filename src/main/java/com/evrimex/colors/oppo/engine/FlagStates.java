/*
 * Holds four Compose mutable states used as screen flags.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class FlagStates {
    /**
     * flagA to flagC start as Boolean.FALSE; flagD starts as null, so readers must handle a
     * missing value.
     */
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;

    public FlagStates() {
        Boolean bool = Boolean.FALSE;
        this.flagA = StateFactory.mutableStateOf(bool);
        this.flagB = StateFactory.mutableStateOf(bool);
        this.flagC = StateFactory.mutableStateOf(bool);
        this.flagD = StateFactory.mutableStateOf(null);
        StateFactory.mutableStateOf(bool);
        StateFactory.mutableStateOf(CodecRegistry3.DEFAULT_VALUE);
    }
}
