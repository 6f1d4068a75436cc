/*
 * Immutable pair of a label and a ResultHolder4 action with value equality over both fields, so
 * instances built from equal parts compare and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final ResultHolder4 action;
    public final String label;

    public AccessibilityAction(String str, ResultHolder4 resultHolder4) {
        this.label = str;
        this.action = resultHolder4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose labels and actions
        // are all null are equal.
        if (!Intrinsics.areEqual(this.label, accessibilityAction.label) || !Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.label;
        int i = 0;
        // A null field adds 0 to the hash; e.g. label "a" (hash 97) with a null action gives
        // 97*31+0 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ResultHolder4 resultHolder4 = this.action;
        if (resultHolder4 != null) {
            i = resultHolder4.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
