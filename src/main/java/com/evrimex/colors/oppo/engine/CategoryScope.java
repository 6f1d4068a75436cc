/*
 * Bundles exactly eight category entries into fixed final fields, one per named position, rather
 * than a list. The constructor assigns them directly with no checks, so any of them may be null
 * and the set can't change after construction.
 */
package com.evrimex.colors.oppo.engine;

public final class CategoryScope {
    public final CategoryItemData item1;
    public final CategoryItemData item2;
    public final CategoryItemData item3;
    public final CategoryItemData item4;
    public final CategoryItemData item5;
    public final CategoryItemData item6;
    public final CategoryItemData item7;
    public final CategoryItemData item8;
    public CategoryScope(CategoryItemData item1, CategoryItemData item2, CategoryItemData item3, CategoryItemData item4, CategoryItemData item5, CategoryItemData item6, CategoryItemData item7, CategoryItemData item8) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
    }
}
