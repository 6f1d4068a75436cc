/*
 * Carries one package name as an immutable value that is compared and hashed by that name alone.
 * The two-argument constructor checks a presence mask before storing the name, and the
 * one-argument constructor stores it directly. Companion is a single shared static instance.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Request for the products of a package.
 */
@ProviderHint
public final class ProductsRequest {
    public static final ProductsRequestCompanion Companion = new ProductsRequestCompanion();
    public final String packageName;

    public ProductsRequest(int seenMask, String packageName) {
        // The package name is required.
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingFields(seenMask, 1, ProductsRequestSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns normally, throwing null raises a NullPointerException,
            // so this constructor never finishes without a package name.
            throw null;
        }
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductsRequest)) {
            return false;
        }
        ProductsRequest other = (ProductsRequest) o;
        if (!EqualityUtil.areEqual(packageName, other.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.concat("ProductsRequest(packageName=", packageName, ")");
    }

    public ProductsRequest(String packageName) {
        this.packageName = packageName;
    }
}
