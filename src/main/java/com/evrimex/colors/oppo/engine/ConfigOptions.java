/*
 * Holds a set of configuration values copied field by field from a FrameState: eight ints, four
 * flags, eight CollectorHolder2 lists, a HolderType, a map and a set. Only the map and set pass
 * through copyOf; the lists and holder are assigned by reference, so they are the same objects the
 * FrameState holds. equals and hashCode give value semantics over these fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public class ConfigOptions {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final CollectorHolder2 firstList;
    public final CollectorHolder2 secondList;
    public final CollectorHolder2 thirdList;
    public final CollectorHolder2 fourthList;
    public final int seventhValue;
    public final CollectorHolder2 fifthList;
    public final int eighthValue;
    public final CollectorHolder2 sixthList;
    public final HolderType holder;
    public final CollectorHolder2 seventhList;
    public final boolean thirdFlag;
    public final CollectorHolder2 eighthList;
    public final boolean fourthFlag;
    public final AbstractImmutableMap mapping;
    public final ImmutableSetBase itemSet;

    static {
        // Runs once when the class loads: it builds and discards an instance from a default
        // FrameState, makes base-36 strings for 1 to 4 and 35 to 38, and passes 5 to 34 to
        // KeyUtils.keysFor in groups of five, keeping none of the results.
        FrameState d = new FrameState();
        new ConfigOptions(d);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
        KeyUtils.keysFor(5, 6, 7, 8, 9);
        KeyUtils.keysFor(10, 11, 12, 13, 14);
        KeyUtils.keysFor(15, 16, 17, 18, 19);
        KeyUtils.keysFor(20, 21, 22, 23, 24);
        KeyUtils.keysFor(25, 26, 27, 28, 29);
        KeyUtils.keysFor(30, 31, 32, 33, 34);
        Util.intToStringMaxRadix(35);
        Util.intToStringMaxRadix(36);
        Util.intToStringMaxRadix(37);
        Util.intToStringMaxRadix(38);
    }

    public ConfigOptions(FrameState d) {
        this.firstValue = d.firstValue;
        this.secondValue = d.secondValue;
        this.thirdValue = d.thirdValue;
        this.fourthValue = d.fourthValue;
        this.fifthValue = d.fifthValue;
        this.sixthValue = d.sixthValue;
        this.firstFlag = d.firstFlag;
        this.secondFlag = d.secondFlag;
        this.firstList = d.firstList;
        this.secondList = d.secondList;
        this.thirdList = d.thirdList;
        this.fourthList = d.fourthList;
        this.seventhValue = d.seventhValue;
        this.fifthList = d.fifthList;
        this.eighthValue = d.eighthValue;
        this.sixthList = d.sixthList;
        this.holder = d.holder;
        this.seventhList = d.seventhList;
        this.thirdFlag = d.thirdFlag;
        this.eighthList = d.eighthList;
        this.fourthFlag = d.fourthFlag;
        this.mapping = AbstractImmutableMap.copyOf(d.mapping);
        this.itemSet = ImmutableSetBase.copyOf(d.itemSet);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // ConfigOptions even when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigOptions configOptions = (ConfigOptions) obj;
        // Reference fields are compared by calling equals on this side, so a null list or holder
        // here throws instead of returning false; the map goes through MapUtils.areEqual.
        if (this.firstValue != configOptions.firstValue || this.secondValue != configOptions.secondValue || this.thirdValue != configOptions.thirdValue || this.fourthValue != configOptions.fourthValue || this.secondFlag != configOptions.secondFlag || this.fifthValue != configOptions.fifthValue || this.sixthValue != configOptions.sixthValue || this.firstFlag != configOptions.firstFlag || !this.firstList.equals(configOptions.firstList) || !this.secondList.equals(configOptions.secondList) || !this.thirdList.equals(configOptions.thirdList) || !this.fourthList.equals(configOptions.fourthList) || this.seventhValue != configOptions.seventhValue || !this.fifthList.equals(configOptions.fifthList) || this.eighthValue != configOptions.eighthValue || !this.sixthList.equals(configOptions.sixthList) || !this.holder.equals(configOptions.holder) || !this.eighthList.equals(configOptions.eighthList) || !this.seventhList.equals(configOptions.seventhList) || this.thirdFlag != configOptions.thirdFlag || this.fourthFlag != configOptions.fourthFlag || !MapUtils.areEqual(this.mapping, configOptions.mapping) || !this.itemSet.equals(configOptions.itemSet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based accumulation; the factors 961 (31²), 29791 (31³) and 28629151 (31⁵)
        // advance several 31-steps at once with nothing added in between, and all arithmetic wraps
        // on int overflow.
        int i = ((((((((this.firstValue + 31) * 31 + this.secondValue) * 31 + this.thirdValue) * 31 + this.fourthValue)
                * 28629151 + (this.secondFlag ? 1 : 0)) * 31 + this.fifthValue) * 31 + this.sixthValue) * 31
                + (this.firstFlag ? 1 : 0)) * 31;
        int i2 = (this.firstList.hashCode() + i) * 31;
        int i3 = (this.secondList.hashCode() + i2) * 31;
        int i4 = (this.thirdList.hashCode() + i3) * 961;
        int i5 = ((this.fourthList.hashCode() + i4) * 961 + this.seventhValue) * 31;
        int i6 = ((this.fifthList.hashCode() + i5) * 31 + this.eighthValue) * 31;
        int i7 = (this.sixthList.hashCode() + i6) * 31;
        // holder is dereferenced, so a null holder throws, but its value is not mixed in; equal
        // objects still hash alike because equals checks every field that is hashed.
        this.holder.getClass();
        int i8 = ((this.seventhList.hashCode() + (i7 + 29791) * 961) * 961 + (this.thirdFlag ? 1 : 0)) * 31;
        int i9 = ((this.eighthList.hashCode() + i8) * 28629151 + (this.fourthFlag ? 1 : 0)) * 31;
        int i10 = (this.mapping.hashCode() + i9) * 31;
        return this.itemSet.hashCode() + i10;
    }
}
