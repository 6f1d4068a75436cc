package com.evrimex.colors.oppo.engine;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Tagged value holder.
 *
 * <p>The {@code kind} field distinguishes the uses of ResultNode:
 * <ul>
 *   <li>Kind 0 — CollectionItemInfo created by {@link #create}</li>
 *   <li>Kind 2 — a result value</li>
 * </ul>
 */
public final class ResultNode {

    public final byte kind;
    /**
     * The value stays mutable, while kind is fixed at construction.
     */
    public Object value;

    public ResultNode(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Row span and column span are both 1 and heading is false; only position and selection vary.
     */
    public static ResultNode create(
            int rowIndex,
            int columnIndex,
            boolean selected) {
        return new ResultNode(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        rowIndex,
                        1,
                        columnIndex,
                        1,
                        false,
                        selected
                ),
                (byte) 0
        );
    }

    @Override
    public String toString() {
        // Only kind 2 gets custom text, e.g. "[Result: <Value: 5>]"; every other kind uses
        // Object's default.
        return switch (kind) {
            case 2 -> "[Result: <" +
                    "Value: " + value +
                    ">]";
            default -> super.toString();
        };
    }
}
