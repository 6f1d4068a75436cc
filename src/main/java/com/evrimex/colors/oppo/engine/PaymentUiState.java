/*
 * Holds an immutable snapshot of a product list, a processing object, a selected product, a
 * payment channel and two flags. The constructor also derives vipProduct as the first PERMANENT
 * product. copy() builds a new snapshot in which each set mask bit keeps the old field. equals,
 * hashCode and toString cover the six passed fields but not the derived one.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class PaymentUiState {

    public final List items;
    public final CameraCallbacks processing;
    public final Product selectedProduct;
    public final PayChannel paymentMethod;
    public final boolean vip;
    public final boolean spare;
    public final Product vipProduct;

    static {
        // makes sure Product's companion is initialized
        SerializerHolder2 companion = Product.Companion;
    }

    public PaymentUiState(List items, CameraCallbacks processing, Product selectedProduct, PayChannel paymentMethod, boolean vip, boolean spare) {
        // getClass() serves as a null check: items, processing and paymentMethod throw
        // NullPointerException when null, while selectedProduct may be null.
        items.getClass();
        processing.getClass();
        paymentMethod.getClass();
        this.items = items;
        this.processing = processing;
        this.selectedProduct = selectedProduct;
        this.paymentMethod = paymentMethod;
        this.vip = vip;
        this.spare = spare;

        Product vipProduct = null;
        // Every element must be a Product. The scan stops at the first PERMANENT one, and
        // vipProduct stays null if there is none.
        for (Object obj : items) {
            Product product = (Product) obj;
            if (product.type == VipType.PERMANENT) {
                vipProduct = product;
                break;
            }
        }
        this.vipProduct = vipProduct;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 keep items, processing, selectedProduct, paymentMethod, vip and
     * spare from the old state. For example, i = 59 replaces only selectedProduct with the passed
     * value.
     */
    public static PaymentUiState copy(PaymentUiState paymentUiState, List items, CameraCallbacks processing, Product selectedProduct, PayChannel paymentMethod, boolean vip, boolean spare, int i) {
        if ((i & 1) != 0) {
            items = paymentUiState.items;
        }

        if ((i & 2) != 0) {
            processing = paymentUiState.processing;
        }

        if ((i & 4) != 0) {
            selectedProduct = paymentUiState.selectedProduct;
        }

        if ((i & 8) != 0) {
            paymentMethod = paymentUiState.paymentMethod;
        }

        if ((i & 16) != 0) {
            vip = paymentUiState.vip;
        }

        if ((i & 32) != 0) {
            spare = paymentUiState.spare;
        }

        paymentUiState.getClass();
        items.getClass();
        processing.getClass();
        paymentMethod.getClass();
        return new PaymentUiState(items, processing, selectedProduct, paymentMethod, vip, spare);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PaymentUiState)) {
            return false;
        }

        PaymentUiState paymentUiState = (PaymentUiState) other;

        if (!Intrinsics.areEqual(this.items, paymentUiState.items)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.processing, paymentUiState.processing)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.selectedProduct, paymentUiState.selectedProduct)) {
            return false;
        }

        // paymentMethod is compared by identity, unlike the three fields above.
        if (this.paymentMethod != paymentUiState.paymentMethod) {
            return false;
        }

        if (this.vip != paymentUiState.vip) {
            return false;
        }

        return this.spare == paymentUiState.spare;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier. vipProduct is left out, which keeps
        // hashCode consistent with equals because it follows from items.
        int result = this.items.hashCode() * 31;
        result = HashOperator.combine(this.processing, result, 31);
        result = (result + (this.selectedProduct == null ? 0 : this.selectedProduct.hashCode())) * 31;
        result = (Objects.hashCode(this.vip) + (this.paymentMethod.hashCode() + result) * 31) * 31;
        return Boolean.hashCode(this.spare) + result;
    }

    @Override
    public final String toString() {
        // The items list is labelled "products" in the output.
        return "PaymentUiState(products=" + this.items + ", processing=" + this.processing + ", selectedProduct=" + this.selectedProduct + ", paymentMethod=" + this.paymentMethod + ", vip=" + this.vip + ", spare=" + this.spare + ")";
    }

}
