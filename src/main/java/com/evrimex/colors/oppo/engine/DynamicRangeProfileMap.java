/*
 * Maps dynamic-range profile values to profile types and back, then picks a device-supported
 * profile for a requested type. The static block fills both maps in step, so each single value
 * maps to one type and each type maps to a list of its values in search order.
 * findSupportedProfile reads only the reverse map and walks that list against the device's
 * supported set.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class DynamicRangeProfileMap {
    /**
     * Value-to-type map; because it is a LinkedHashMap, iteration follows the insertion order of
     * the static block.
     */
    public static final LinkedHashMap profileTypes;
    /**
     * Type-to-values map; each list is the search order used by findSupportedProfile.
     */
    public static final LinkedHashMap profilesByType;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        profileTypes = linkedHashMap;
        profilesByType = new LinkedHashMap();
        Long valueOf = Long.valueOf(1L);
        ProfileType profileType = ProfileType.STANDARD;
        linkedHashMap.put(valueOf, profileType);
        profilesByType.put(profileType, CollectionsKt.listOf(valueOf));
        linkedHashMap.put(Long.valueOf(2L), ProfileType.HLG10);
        // The key is read back from profileTypes, so it is the HLG10 type just stored.
        profilesByType.put(linkedHashMap.get(Long.valueOf(2L)), CollectionsKt.listOf(Long.valueOf(2L)));
        linkedHashMap.put(Long.valueOf(4L), ProfileType.HDR10);
        profilesByType.put(ProfileType.HDR10, CollectionsKt.listOf(Long.valueOf(4L)));
        linkedHashMap.put(Long.valueOf(8L), ProfileType.HDR10_PLUS);
        profilesByType.put(ProfileType.HDR10_PLUS, CollectionsKt.listOf(Long.valueOf(8L)));
        // This list has no elements, so the loop adds nothing and MULTI_PROFILE maps to an empty
        // list. findSupportedProfile therefore returns null for that type.
        List profileList = CollectionsKt.listOf(new Long[]{});
        Iterator it = profileList.iterator();
        while (it.hasNext()) {
            Number l = (Number) it.next();
            long longValue = l.longValue();
            profileTypes.put(Long.valueOf(longValue), ProfileType.MULTI_PROFILE);
        }
        LinkedHashMap linkedHashMap2 = profilesByType;
        ProfileType profileType2 = ProfileType.MULTI_PROFILE;
        linkedHashMap2.put(profileType2, profileList);
        // Likewise for MULTI_PROFILE_ALT: the empty list leaves it mapped to no values.
        List profileList2 = CollectionsKt.listOf(new Long[]{});
        Iterator it2 = profileList2.iterator();
        while (it2.hasNext()) {
            Number l2 = (Number) it2.next();
            long longValue2 = l2.longValue();
            profileTypes.put(Long.valueOf(longValue2), ProfileType.MULTI_PROFILE_ALT);
        }
        profilesByType.put(ProfileType.MULTI_PROFILE_ALT, profileList2);
    }

    /** Returns the first profile of the given type that the device supports, or null. */
    public static Long findSupportedProfile(ProfileType profileType, DynamicRangeProfiles DynamicRangeProfiles) {
        // Both arguments must be non-null; getClass throws on null before any lookup.
        profileType.getClass();
        DynamicRangeProfiles.getClass();
        Iterable iterable = (List) profilesByType.get(profileType);
        if (iterable != null) {
            Set<Long> supportedProfiles = DynamicRangeProfiles.getSupportedProfiles();
            supportedProfiles.getClass();
            // Returns the first listed value the device supports. For example, HDR10 yields 4 only
            // if 4 is in the supported set; otherwise the result is null.
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                long longValue = ((Number) it.next()).longValue();
                if (supportedProfiles.contains(Long.valueOf(longValue))) {
                    return Long.valueOf(longValue);
                }
            }
        } else {
            return null;
        }
    }
}
