/*
 * Immutable value holding an id, a name and a list of filters, with equality, hashing and text all
 * built from those three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class FilterCategory {
  public final String id;
  public final String name;
  public final List filters;

  public FilterCategory(String id, String name, List filters) {
    this.id = id;
    this.name = name;
    this.filters = filters;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FilterCategory)) {
      return false;
    }
    FilterCategory filterCategory = (FilterCategory) other;
    // Fields are dereferenced directly, so a null id, name or list on this side throws
    // NullPointerException.
    return id.equals(filterCategory.id)
        && name.equals(filterCategory.name)
        && filters.equals(filterCategory.filters);
  }

  @Override
  public final int hashCode() {
    // Mixes id and name with multiplier 31 through the helper, then adds the list hash.
    return filters.hashCode() + StringHelpers.combine(id.hashCode() * 31, 31, name);
  }

  @Override
  public final String toString() {
    return ObjectHelpers.appendList(
        ObjectHelpers.appendStrings(
            "FilterCategory(id=",
            this.id,
            ", name=",
            this.name,
            ", filters="),
        this.filters,
        ")");
  }
}
