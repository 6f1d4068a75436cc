/*
 * Builds a lookup from PrivacyStackType ordinals to switch case numbers 1 to 3 for Privacy, User
 * and VIP; every other constant stays 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.basic.stacks.PrivacyStackType;

public abstract class PrivacyStackSwitchMap {
    public static final int[] $SwitchMap$renrevik$core$basic$stacks$PrivacyStackType;

    static {
        int[] map = new int[PrivacyStackType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            map[PrivacyStackType.Privacy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrivacyStackType.User.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrivacyStackType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$core$basic$stacks$PrivacyStackType = map;
    }
}
