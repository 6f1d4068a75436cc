/*
 * Provides the single general-purpose support contact, built from a link and a drawable resource,
 * as the shared GENERAL instance.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.R;

public final class GeneralSupportContact extends SupportContact {
    public static final GeneralSupportContact GENERAL = new GeneralSupportContact("https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER", R.drawable.customer_service_qrcode_general);

    public GeneralSupportContact(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances of this class are equal, which agrees with the fixed hash code and the
        // fixed "General" text.
        return obj instanceof GeneralSupportContact;
    }

    @Override
    public final int hashCode() {
        return 26994530;
    }

    @Override
    public final String toString() {
        return "General";
    }
}
