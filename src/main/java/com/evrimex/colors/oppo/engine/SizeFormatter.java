/*
 * Formats byte counts for display and flattens the tag names of every TagGroup into one list,
 * keeping enum order and then tag order.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import kotlin.enums.EnumEntries;

public final class SizeFormatter {
    /**
     * Counts below 1024 print as whole bytes, and negative values also land here. Counts below
     * 1048576 print as kilobytes with one decimal, so 1536 gives "1.5 KB". Larger counts print as
     * megabytes with two decimals, so 1048576 gives "1.00 MB". The decimal separator follows the
     * default locale.
     */
    public static String format(long j) {
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            Locale locale = Locale.getDefault();
            Object[] objArr = {Double.valueOf(((double) j) / 1024.0d)};
            return String.format(locale, "%.1f KB", Arrays.copyOf(objArr, 1));
        }
        Locale locale2 = Locale.getDefault();
        Object[] objArr2 = {Double.valueOf(((double) j) / ((double) 1048576))};
        return String.format(locale2, "%.2f MB", Arrays.copyOf(objArr2, 1));
    }

    public static ArrayList collectTagNames() {
        EnumEntries enumList = TagGroup.ENTRIES;
        ArrayList arrayList = new ArrayList();
        enumList.getClass();
        EnumListIterator enumListIterator = new EnumListIterator(enumList);
        while (enumListIterator.hasNext()) {
            Iterable iterable = ((TagGroup) enumListIterator.next()).tags;
            ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(((MetadataTagDef) it.next()).name);
            }
            CollectionAppends.addAllTo(arrayList2, arrayList);
        }
        return arrayList;
    }
}
