/*
 * Holds fixed integer id arrays as public constants with no logic; the arrays are shared mutable
 * objects, so changing an entry affects every reader.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ResourceIds {

    public static final int[] ATTRS_COMMON = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969326};

    public static final int[] ATTRS_ITEM = new int[]{2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};

    public static final int[] ATTRS_BINDER = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969186, 2130969196, 2130969197, 2130969198, 2130970232};

    /**
     * ATTRS_BLOCK repeats two ids of ATTRS_ITEM and one of ATTRS_BINDER.
     */
    public static final int[] ATTRS_BLOCK = new int[]{2130969194, 2130969195, 2130969197};

    public static final int[] ATTRS_BUFFER = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] ATTRS_CELL = new int[]{16843173, 16844052};

}
