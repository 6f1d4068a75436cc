/*
 * Provides several orderings from one Comparator class, chosen by the variant byte. compare()
 * casts both arguments to the type its case expects and compares one key, either ascending or,
 * where the arguments are swapped, descending. DEFAULT uses variant 0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.ui.node.LayoutNode;

import java.nio.charset.Charset;
import java.util.Comparator;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public static final SortComparator DEFAULT = new SortComparator((byte) 0);
    // Selects which ordering compare() applies.
    public final byte variant;

    public SortComparator(byte variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            // Deeper layout nodes sort first; nodes at the same depth are ordered by hashCode.
            case 0:
                LayoutNode node1 = (LayoutNode) obj;
                LayoutNode node2 = (LayoutNode) obj2;
                int depthOrder = Intrinsics.compare(node2.getDepth$androidx_compose_ui_ui(), node1.getDepth$androidx_compose_ui_ui());
                if (depthOrder == 0) {
                    return Intrinsics.compare(node1.hashCode(), node2.hashCode());
                }
                return depthOrder;
            case 1:
                return Integer.valueOf(((IndexedItem) obj).index).compareTo(Integer.valueOf(((IndexedItem) obj2).index));
            case 2:
                return Integer.valueOf(((IndexedItem) obj).index).compareTo(Integer.valueOf(((IndexedItem) obj2).index));
            // For example, "abcdX" against "abcdA" compares 'X' with 'A' at index 4 and returns 1,
            // and "abcd1" against "abcd12" returns -1 because it is shorter.
            case 3:
                String str1 = (String) obj;
                String str2 = (String) obj2;
                // Compares from the fifth character on, shorter first on a common prefix.
                int min = Math.min(str1.length(), str2.length());
                for (int i = 4; i < min; i++) {
                    if (str1.charAt(i) != str2.charAt(i)) {
                        return Intrinsics.compare(str1.charAt(i), str2.charAt(i)) >= 0 ? 1 : -1;
                    }
                }
                if (str1.length() == str2.length()) {
                    return 0;
                }
                return str1.length() < str2.length() ? -1 : 1;
            case 4:
                // obj2 is compared with obj, so later timestamps sort first.
                return Long.valueOf(((ImageImageColorsSnapshot) obj2).getTimestamp()).compareTo(Long.valueOf(((ImageImageColorsSnapshot) obj).getTimestamp()));
            case 5:
                return Long.compare(((AnalyticsEvent) obj).sortKey, ((AnalyticsEvent) obj2).sortKey);
            case 6:
                // Unlike case 0, shallower nodes sort first here; ties are again broken by
                // hashCode.
                LayoutNode node12 = (LayoutNode) obj;
                LayoutNode node22 = (LayoutNode) obj2;
                int depthOrder2 = Intrinsics.compare(node12.getDepth$androidx_compose_ui_ui(), node22.getDepth$androidx_compose_ui_ui());
                if (depthOrder2 == 0) {
                    return Intrinsics.compare(node12.hashCode(), node22.hashCode());
                }
                return depthOrder2;
            case 7:
                int order$androidx_compose_foundation_foundation_layout = ((ResolvedFlexItemInfo) obj).getOrder$androidx_compose_foundation_foundation_layout();
                int order$androidx_compose_foundation_foundation_layout2 = ((ResolvedFlexItemInfo) obj2).getOrder$androidx_compose_foundation_foundation_layout();
                return Integer.valueOf(order$androidx_compose_foundation_foundation_layout).compareTo(Integer.valueOf(order$androidx_compose_foundation_foundation_layout2));
            case 8:
                Charset charset = (Charset) obj;
                Charset charset2 = (Charset) obj2;
                String charsetName = EncodingUtils.nameOf(charset);
                String charsetName2 = EncodingUtils.nameOf(charset2);
                return charsetName.compareTo(charsetName2);
            case 9:
                // Arguments are swapped, so pairs with larger Float first values sort first.
                return ValueComparison.compareValues((Float) ((AnyPair) obj2).first, (Float) ((AnyPair) obj).first);
            case 10:
                // Arguments are swapped, so the most recently imported LUTs sort first.
                return Long.valueOf(((LutItem) obj2).getImportTime()).compareTo(Long.valueOf(((LutItem) obj).getImportTime()));
            case 11:
                ((TypedMarker2) obj2).getClass();
                Comparable comparable = 0;
                ((TypedMarker2) obj).getClass();
                return comparable.compareTo(comparable);
            default:
                ((Marker) obj2).getClass();
                Comparable comparable2 = 0;
                ((Marker) obj).getClass();
                return comparable2.compareTo(comparable2);
        }
    }
}
